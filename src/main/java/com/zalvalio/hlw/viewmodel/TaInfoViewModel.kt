/*
 * Wraps several network calls to the Toc API, plus one local insert through the shared data
 * repository, as suspend functions that run on the IO dispatcher. Each network method calls one
 * HttpUtils.getTocApi() endpoint. Instead of throwing, it turns any failure into a ResponseResult
 * with code -1 and a short Chinese message, so callers read success and failure from the same
 * return type. The methods share no state except the lazily resolved repository, and they can be
 * called in any order from a coroutine.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.ReviewlistEntity
import com.zalvalio.hlw.entity.ReviewviewEntity
import com.zalvalio.hlw.entity.UserviewEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Passes the Application on to BaseViewModel. The repository is the only member it declares beyond
 * the suspend methods.
 */
class TaInfoViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 服务类
     */
    val repository: DataRepository by lazy {
        // Resolved on first access rather than at construction, so MyApplication.instance must
        // already be set by then. Later reads reuse the same repository object.
        MyApplication.instance.dataRepository
    }

    /**
     * 本地插入用户身份信息
     */
    suspend fun insertIdentity(identityEntity: IdentityEntity){
        // Unlike the network methods below, this has no try/catch, so any exception from the
        // repository insert reaches the caller.
        withContext(Dispatchers.IO) {
            repository.insertIdentity(identityEntity)
        }
    }

    /**
     * Takes an order code and a user code. On success, the API's ResponseResult is returned
     * unchanged.
     */
    suspend fun orderchoose(orderCode: String, userCode: String): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                var result: ResponseResult<Any>
                // result is assigned either by the call or by the catch branch. It is a var because
                // the compiler cannot rule out the call's assignment before a throw.
                try {
                    result = HttpUtils.getTocApi().orderchoose(orderCode, userCode)
                } catch (e: Throwable) {
                    // ConnectException is a SocketException, so it must be checked before
                    // SocketException or it would be reported as "服务异常". SocketTimeoutException is
                    // not a SocketException, so its place does not matter. Any other throwable is
                    // returned with its own message, or its description when it has no message.
                    result = when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> ResponseResult(-1, e.message ?: e.toString())
                    }
                }
                // The last expression of the withContext block becomes the return value, whether
                // it came from the API or from the catch branch.
                result
            }
        }
    }

    /**
     *  关注用户接口
     */
    suspend fun userfavview(userCode: String): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                var result: ResponseResult<Any>
                try {
                    // The user to follow is identified only by userCode. No other parameter is
                    // sent to the endpoint.
                    result = HttpUtils.getTocApi().userfavview(userCode)
                } catch (e: Throwable) {
                    // Uses the same mapping as orderchoose. For example, a DNS failure throws
                    // UnknownHostException and gives ResponseResult(-1, "网络异常"), a read timeout
                    // gives ResponseResult(-1, "响应超时"), and IllegalStateException("bad") gives
                    // ResponseResult(-1, "bad").
                    result = when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> ResponseResult(-1, e.message ?: e.toString())
                    }
                }
                result
            }
        }
    }

    /**
     * 用户详情
     */
    suspend fun userview(
        userCode: String,
        gpsX:String,
        gpsY:String
    ): ResponseResult<UserviewEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                var result: ResponseResult<UserviewEntity.DataDTO>
                try {
                    // gpsX and gpsY are forwarded as strings without parsing or checking, so their
                    // format is whatever the endpoint accepts.
                    result = HttpUtils.getTocApi().userview(userCode,gpsX,gpsY)
                } catch (e: Throwable) {
                    result = when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> ResponseResult(-1, e.message ?: e.toString())
                    }
                }
                result
            }
        }
    }

    /**
     * 评论列表
     */
    suspend fun reviewlist(
        pageNum: Int,
        pageSize: Int,
        userCode: String
    ): ResponseResult<ReviewlistEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                var result: ResponseResult<ReviewlistEntity.DataDTO>
                try {
                    // pageNum and pageSize are passed straight through with no bounds check, so
                    // the server's paging rules decide what page comes back.
                    result = HttpUtils.getTocApi().reviewlist(pageNum, pageSize, userCode)
                } catch (e: Throwable) {
                    result = when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> ResponseResult(-1, e.message ?: e.toString())
                    }
                }
                result
            }
        }
    }

    /**
     * 获取个人信息
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {

        // Takes no arguments, so which user's information is returned is decided on the API side.
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                var result: ResponseResult<PersonalInfoEntity.DataBean>
                try {
                    // Calls personalInfo1, not a method named personalInfo, and returns its result
                    // typed as PersonalInfoEntity.DataBean.
                    result = HttpUtils.getTocApi().personalInfo1()
                } catch (e: Throwable) {
                    result = when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> ResponseResult(-1, e.message ?: e.toString())
                    }
                }
                result
            }
        }
    }

    /**
     * 订单评论信息查看接口
     */
    suspend fun reviewview(orderCode: String): ResponseResult<List<ReviewviewEntity.DataDTO>> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                var result: ResponseResult<List<ReviewviewEntity.DataDTO>>
                try {
                    // The result data is a list, so one order code can yield several review
                    // entries.
                    result = HttpUtils.getTocApi().reviewview(orderCode)
                } catch (e: Throwable) {
                    result = when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> ResponseResult(-1, e.message ?: e.toString())
                    }
                }
                // Failures here carry the same -1 code as every other method in this class, so
                // callers cannot tell from the code alone which endpoint failed.
                result
            }
        }
    }
}
