package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.entity.OrderCodeBody
import com.zalvalio.hlw.entity.OrderuserviewEntity
import com.zalvalio.hlw.http.HttpUtils
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderInfoViewModel : BaseViewModel() {

    /**
     * Never throws for request failures: each caught Throwable becomes a result with code -1 and a
     * message, so callers branch on the code instead of catching.
     */
    suspend fun orderfavview(orderCode: String): ResponseResult<Any> {
        // The request runs on the IO dispatcher, so callers may invoke this from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.orderfavview(orderCode)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        ResponseResult(-1, e.message!!)
                    }
                }
            }
        }
    }
    suspend fun orderfinish(orderCode: String,finishPic:String): ResponseResult<Any> {
        // The body is filled before the dispatcher switch, so only the request itself runs on IO.
        val body = OrderCodeBody()
        body.orderCode=orderCode;
        body.finishPic=finishPic
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.orderfinish(body)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        ResponseResult(-1, e.message!!)
                    }
                }
            }
        }
    }

    suspend fun ordernotarize(orderCode: String): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.ordernotarize(orderCode)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        ResponseResult(-1, e.message!!)
                    }
                }
            }
        }
    }

    suspend fun orderuserfinish(orderCode: String): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.orderuserfinish(orderCode)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        ResponseResult(-1, e.message!!)
                    }
                }
            }
        }
    }
    /**
     * Takes the coordinates as strings and passes them to the request unchanged. Errors use the
     * same -1 mapping as the other calls, and the failure result carries no data.
     */
    suspend fun orderuserview(orderCode: String,gpsX: String, gpsY:String): ResponseResult<OrderuserviewEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.orderuserview(orderCode,gpsX,gpsY)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        ResponseResult(-1, e.message!!)
                    }
                }
            }
        }
    }
}
