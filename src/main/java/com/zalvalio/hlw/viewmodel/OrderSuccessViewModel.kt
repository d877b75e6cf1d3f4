/*
 * Exposes one local repository write and three network requests for a view model, each run on the
 * IO dispatcher. Each of the three network methods calls HttpUtils.tocApi and returns the API's
 * ResponseResult as-is on success. If the call throws, the method returns a ResponseResult with
 * code -1 instead, with a message chosen by exception type. The repository write does not catch,
 * so its exceptions reach the caller.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.Userview1Entity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderSuccessViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Read from the application singleton on first access and then cached, so
     * MyApplication.instance must already be set when any method here first touches the
     * repository.
     */
    val repository : DataRepository by lazy { MyApplication.instance.dataRepository }

    /**
     * The entity is passed on even when null, and no exception is caught here.
     */
    suspend fun insertIdentity(identityEntity: IdentityEntity?): Unit = withContext(Dispatchers.IO) {
        repository.insertIdentity(identityEntity)
    }

    /**
     * On success the body comes straight from personalInfo1; on failure only the -1 code and
     * message are filled.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            // Network failures are mapped to an error result instead of being thrown
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.personalInfo1()
                } catch (e: Throwable) {
                    // ConnectException is a subclass of SocketException, so it must stay above
                    // that branch to get its own message. SocketTimeoutException is not a
                    // SocketException, so its order does not matter. A throwable whose message is
                    // null is mapped with its own description instead.
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    /**
     * qrCodeUrl and type are forwarded unchanged, nulls included, and failures map exactly as in
     * personalInfo.
     */
    suspend fun createPoster(qrCodeUrl: String?, type: String?): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.createPoster(qrCodeUrl, type)
                } catch (e: Throwable) {
                    // For example, a SocketTimeoutException yields code -1 with the timeout text,
                    // while an exception with no message falls to the last branch and carries its
                    // toString text.
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    /**
     * orderCode and both GPS values are sent as strings without parsing or validation.
     */
    suspend fun userview1(orderCode:String?, gpsX:String?,  gpsY:String?): ResponseResult<Userview1Entity.DataDTO> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.userview1(orderCode,gpsX,gpsY)
                } catch (e: Throwable) {
                    // For example, IllegalStateException("bad") matches no socket branch and
                    // becomes ResponseResult(-1, "bad").
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }
}
