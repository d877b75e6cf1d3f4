/*
 * Wraps five sign-in related requests on HttpUtils.tocApi as suspend functions that switch to
 * Dispatchers.IO, so callers can await them from the main thread. On success each returns the
 * API's ResponseResult unchanged. Anything thrown is caught and turned into a ResponseResult with
 * code -1 and a short Chinese message, so callers branch on the code instead of handling
 * exceptions. The functions share no state and can be called in any order.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.SignSaveBody
import com.zalvalio.hlw.entity.ViewTextEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved from MyApplication.instance on first access, so the application singleton must
     * already be set up by the time this property is first read.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    /**获取签到提示语句 */
    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataBean> = withContext(Dispatchers.IO) {
        // Any exception thrown by the API call lands in the catch below, so this function returns
        // a result for every failure, including ones that are not network errors.
        try {
            HttpUtils.tocApi.viewText(tCode)
        } catch (t: Throwable) {
            // ConnectException is a subclass of SocketException, so its branch must stay above the
            // SocketException branch. Otherwise a refused connection would be reported as a
            // service error instead of a network error. SocketTimeoutException does not extend
            // SocketException, so it still reaches its own branch.
            when (t) {
                is UnknownHostException -> {
                    ResponseResult(-1, "网络异常")
                }
                is ConnectException -> {
                    ResponseResult(-1, "网络异常")
                }
                is SocketException -> {
                    // Reached only by SocketException subtypes other than ConnectException, such
                    // as a connection reset during the request.
                    ResponseResult(-1, "服务异常")
                }
                is SocketTimeoutException -> {
                    ResponseResult(-1, "响应超时")
                }
                else -> {
                    // Falls back to toString() when the message is null, which still yields at
                    // least the exception's class name.
                    ResponseResult(-1, t.message ?: t.toString())
                }
            }

        }
    }

    /**保存用户签到 */
    suspend fun userSignSave(body: SignSaveBody): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        try {
            // Same error mapping as viewText: failures come back as code -1 with a message, so the
            // caller never gets an exception from this function.
            HttpUtils.tocApi.userSignSave(body)
        } catch (t: Throwable) {
            when (t) {
                is UnknownHostException -> {
                    ResponseResult(-1, "网络异常")
                }
                is ConnectException -> {
                    ResponseResult(-1, "网络异常")
                }
                is SocketException -> {
                    ResponseResult(-1, "服务异常")
                }
                is SocketTimeoutException -> {
                    ResponseResult(-1, "响应超时")
                }
                else -> {
                    ResponseResult(-1, t.message ?: t.toString())
                }
            }

        }
    }

    /**查看月份日历签到数据 */
    suspend fun viewMonthSignInfo(monthDate:String): ResponseResult<List<Int>> = withContext(Dispatchers.IO) {
        try {
            // monthDate is passed to the API as given, with no check or reformatting here.
            HttpUtils.tocApi.viewMonthSignInfo(monthDate)
        } catch (t: Throwable) {
            when (t) {
                is UnknownHostException -> {
                    ResponseResult(-1, "网络异常")
                }
                is ConnectException -> {
                    ResponseResult(-1, "网络异常")
                }
                is SocketException -> {
                    ResponseResult(-1, "服务异常")
                }
                is SocketTimeoutException -> {
                    ResponseResult(-1, "响应超时")
                }
                else -> {
                    ResponseResult(-1, t.message ?: t.toString())
                }
            }

        }
    }

    /**个人中心数据 */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> = withContext(Dispatchers.IO) {
        try {
            // Calls personalInfo1 on the API; the error mapping below matches the other functions.
            HttpUtils.tocApi.personalInfo1()
        } catch (t: Throwable) {
            when (t) {
                is UnknownHostException -> {
                    ResponseResult(-1, "网络异常")
                }
                is ConnectException -> {
                    ResponseResult(-1, "网络异常")
                }
                is SocketException -> {
                    ResponseResult(-1, "服务异常")
                }
                is SocketTimeoutException -> {
                    ResponseResult(-1, "响应超时")
                }
                else -> {
                    ResponseResult(-1, t.message ?: t.toString())
                }
            }

        }
    }

    /**根据二维码路径生成海报 */
    suspend fun createPoster(qrCodeUrl: String, type: String): ResponseResult<Any> = withContext(Dispatchers.IO) {
        try {
            // The success payload is typed as Any, so callers must inspect or cast the data
            // themselves.
            HttpUtils.tocApi.createPoster(qrCodeUrl,type)
        } catch (t: Throwable) {
            when (t) {
                is UnknownHostException -> {
                    ResponseResult(-1, "网络异常")
                }
                is ConnectException -> {
                    ResponseResult(-1, "网络异常")
                }
                is SocketException -> {
                    ResponseResult(-1, "服务异常")
                }
                is SocketTimeoutException -> {
                    ResponseResult(-1, "响应超时")
                }
                else -> {
                    ResponseResult(-1, t.message ?: t.toString())
                }
            }

        }
    }

}
