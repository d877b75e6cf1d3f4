/*
 * Wraps calls to remote API endpoints and one local repository insert as suspend functions that
 * run on the IO dispatcher. Each network method calls one endpoint on HttpUtils.getTocApi() and
 * hands back its ResponseResult as is. If anything is thrown, it instead returns a ResponseResult
 * with code -1 and a message chosen by exception type, so the exception never reaches the caller.
 * The only field is the lazily resolved repository; the methods keep no other state and need no
 * call order.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.HlUserlistEntity
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.entity.NoticeisUnreadEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.UserlistBody
import com.zalvalio.hlw.entity.Userview1Entity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class FindViewModel(application: Application) : BaseViewModel(application){
    /**
     * Resolved on first access from the application singleton, so the application instance and its
     * dataRepository must exist before insertIdentity is first called.
     */
    val repository: DataRepository by lazy { MyApplication.getInstance().dataRepository }
    /**
     * Suspends the caller while the insert runs on the IO dispatcher; a null entity is passed
     * straight through to the repository.
     */
    suspend fun insertIdentity(identityEntity: IdentityEntity?){
        withContext(Dispatchers.IO){
            repository.insertIdentity(identityEntity)
        }
    }
    /**
     * The request body may be null and is forwarded unchanged.
     */
    suspend fun userlist(body: UserlistBody?):ResponseResult<HlUserlistEntity.DataDTO>{
        return withContext(Dispatchers.IO){
            try {
                // withContext returns the value of this try expression, so the API response
                // becomes the method's result on success.
                var api= HttpUtils.getTocApi().userlist(body)
                api
            }catch (e: Throwable){
                // Branch order matters: ConnectException is a subclass of SocketException, so it
                // must be tested first to get its own message. An unmatched exception, for example
                // an IllegalStateException with message "bad", yields ResponseResult(-1, "bad");
                // with no message its toString() is used.
                when(e){
                    is UnknownHostException -> ResponseResult(-1,"网络异常")
                    is ConnectException -> ResponseResult(-1,"网络异常")
                    is SocketException -> ResponseResult(-1,"服务异常")
                    is SocketTimeoutException -> ResponseResult(-1,"响应超时")
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }

        }
    }
    /**
     * Forwards the coordinates, area code and address as given, nulls included; the result type is
     * Any, so callers can read only the status.
     */
    suspend fun updateGPS(gpsX:String?,gpsY:String?,areaCode:String?,address:String?):ResponseResult<Any>{
        return withContext(Dispatchers.IO){
            try {
                var api= HttpUtils.getTocApi().updateGPS(gpsX, gpsY, areaCode, address)
                api
            }catch (e: Throwable){
                when(e){
                    is UnknownHostException -> ResponseResult(-1,"网络异常")
                    is ConnectException -> ResponseResult(-1,"网络异常")
                    is SocketException -> ResponseResult(-1,"服务异常")
                    is SocketTimeoutException -> ResponseResult(-1,"响应超时")
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }

        }
    }
    /**
     * Takes no arguments and calls the endpoint named personalInfo1; errors map as in userlist.
     */
    suspend fun personalInfo():ResponseResult<PersonalInfoEntity.DataBean>{
        return withContext(Dispatchers.IO){
            try {
                var api= HttpUtils.getTocApi().personalInfo1()
                api
            }catch (e: Throwable){
                when(e){
                    is UnknownHostException -> ResponseResult(-1,"网络异常")
                    is ConnectException -> ResponseResult(-1,"网络异常")
                    is SocketException -> ResponseResult(-1,"服务异常")
                    is SocketTimeoutException -> ResponseResult(-1,"响应超时")
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }
        }
    }
    /**
     * Sends an order code and a user code; like the other methods, a failure comes back as code -1
     * and is not thrown.
     */
    suspend fun orderchoose(orderCode:String?,userCode:String?):ResponseResult<Any>{
        return withContext(Dispatchers.IO){
            try {
                var api= HttpUtils.getTocApi().orderchoose(orderCode,userCode)
                api
            }catch (e: Throwable){
                when(e){
                    is UnknownHostException -> ResponseResult(-1,"网络异常")
                    is ConnectException -> ResponseResult(-1,"网络异常")
                    is SocketException -> ResponseResult(-1,"服务异常")
                    is SocketTimeoutException -> ResponseResult(-1,"响应超时")
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }
        }
    }
    /**
     * Queries the unread-notice endpoint; errors map to code -1 messages as above.
     */
    suspend fun noticeisUnread():ResponseResult<NoticeisUnreadEntity.DataDTO>{
        return withContext(Dispatchers.IO){
            try {
                var api= HttpUtils.getTocApi().noticeisUnread()
                api
            }catch (e: Throwable){
                when(e){
                    is UnknownHostException -> ResponseResult(-1,"网络异常")
                    is ConnectException -> ResponseResult(-1,"网络异常")
                    is SocketException -> ResponseResult(-1,"服务异常")
                    is SocketTimeoutException -> ResponseResult(-1,"响应超时")
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }
        }
    }
    /**
     * Passes the order code with the caller's coordinates to userview1; errors map as in userlist.
     */
    suspend fun userview1(orderCode:String?,gpsX:String?,gpsY:String?):ResponseResult<Userview1Entity.DataDTO>{
        return withContext(Dispatchers.IO){
            try {
                var api= HttpUtils.getTocApi().userview1(orderCode,gpsX,gpsY)
                api
            }catch (e: Throwable){
                when(e){
                    is UnknownHostException -> ResponseResult(-1,"网络异常")
                    is ConnectException -> ResponseResult(-1,"网络异常")
                    is SocketException -> ResponseResult(-1,"服务异常")
                    is SocketTimeoutException -> ResponseResult(-1,"响应超时")
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }
        }
    }
}
