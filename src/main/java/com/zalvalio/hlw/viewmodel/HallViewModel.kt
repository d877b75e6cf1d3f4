/*
 * Wraps calls on the API object returned by HttpUtils.getTocApi() in suspend functions that run on
 * the IO dispatcher and return that call's ResponseResult. Each wrapper forwards its arguments
 * unchanged, returns the API result as-is on success, and catches any throwable from the call,
 * turning it into a ResponseResult with code -1 and a message. The wrappers share no mutable state
 * and need no call order. The only property declared here is a lazily resolved repository.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.GetorderBody
import com.zalvalio.hlw.entity.NoticeisUnreadEntity
import com.zalvalio.hlw.entity.OrderUseraddBody
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.ReceiveorderList1Entity
import com.zalvalio.hlw.entity.ReceiveorderListBody
import com.zalvalio.hlw.entity.ReceiveorderListEntity
import com.zalvalio.hlw.entity.ScFrameUserVipApplyviewEntity
import com.zalvalio.hlw.entity.ViewTextEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Application is only passed up to BaseViewModel. Every method here is a suspend function, so
 * callers must call it from a coroutine. The result resumes on the caller's dispatcher once the IO
 * work finishes, so UI code can use it directly.
 */
class HallViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Looked up from the MyApplication singleton on the first read, then cached. Creating the
     * ViewModel alone does not touch the singleton.
     */
    val repository: DataRepository by lazy {
        MyApplication.getInstance().dataRepository
    }

    /**
     * Fetches the receive-order list described by body and types the payload as
     * ReceiveorderListEntity.DataDTO.
     */
    suspend fun receiveorderList(body: ReceiveorderListBody): ResponseResult<ReceiveorderListEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // On success the API's ResponseResult is returned unchanged. Only a thrown
                    // exception reaches the mapping below.
                    HttpUtils.getTocApi().receiveorderList(body)
                } catch (e: Throwable) {
                    // Branch order matters here. ConnectException is a subclass of
                    // SocketException, so it must come before the SocketException case, or a
                    // refused connection would get the service-error text instead of the
                    // network-error text. SocketTimeoutException is not a SocketException, so it
                    // still reaches its own timeout branch. Example: a failed DNS lookup throws
                    // UnknownHostException and yields code -1 with the network-error text.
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

    /**
     * Same flow as receiveorderList with the same body type. It calls receiveorderList1 and types
     * the payload as ReceiveorderList1Entity.DataDTO instead.
     */
    suspend fun receiveorderList1(body: ReceiveorderListBody): ResponseResult<ReceiveorderList1Entity.DataDTO> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.getTocApi().receiveorderList1(body)
                } catch (e: Throwable) {
                    // The else branch uses the exception's message, or toString() when the message
                    // is null, so the result always carries some text.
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

    /**
     * Submits body through orderUseradd. The payload is typed Any, so whatever data the API
     * returns gets no specific type here.
     */
    suspend fun orderUseradd(body: OrderUseraddBody): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.getTocApi().orderUseradd(body)
                } catch (e: Throwable) {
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

    /**
     * Forwards the four strings in the order gpsX, gpsY, areaCode, address. Nothing here checks or
     * converts them, so they must already be in the form the API expects.
     */
    suspend fun updateGPS(gpsX: String, gpsY: String,areaCode:String,address:String): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.getTocApi().updateGPS(gpsX,gpsY,areaCode,address)
                } catch (e: Throwable) {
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

    /**
     * Takes no arguments and calls the API's personalInfo1 method. The payload is typed as
     * PersonalInfoEntity.DataBean.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.getTocApi().personalInfo1()
                } catch (e: Throwable) {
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

    /**
     * Forwards tCode unchanged to viewText. An empty or unknown code goes to the API as-is.
     */
    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataBean> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.getTocApi().viewText(tCode)
                } catch (e: Throwable) {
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

    /**
     * Takes no arguments and types the payload as ScFrameUserVipApplyviewEntity.DataBean. Failures
     * map to code -1 as in the other wrappers.
     */
    suspend fun scFrameUserVipApplyview(): ResponseResult<ScFrameUserVipApplyviewEntity.DataBean> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.getTocApi().scFrameUserVipApplyview()
                } catch (e: Throwable) {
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

    /**
     * Takes no arguments and types the payload as NoticeisUnreadEntity.DataDTO.
     */
    suspend fun noticeisUnread(): ResponseResult<NoticeisUnreadEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.getTocApi().noticeisUnread()
                } catch (e: Throwable) {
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
    /**
     * First of two getorder overloads. Kotlin chooses between them at compile time by argument
     * type, and this String version calls the API's getorder that takes orderCode.
     */
    suspend fun getorder(orderCode: String): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.getTocApi().getorder(orderCode)
                } catch (e: Throwable) {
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
    /**
     * Second getorder overload. It sends a GetorderBody instead of a bare order code, and like the
     * String version it returns an untyped Any payload.
     */
    suspend fun getorder(body: GetorderBody): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.getTocApi().getorder(body)
                } catch (e: Throwable) {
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
