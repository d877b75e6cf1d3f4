/*
 * Sends a remind request for an order code through the toC API; the payload is typed Any, and any
 * thrown error comes back as a ResponseResult with code -1.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend inline fun remindApiCall(orderCode: String): ResponseResult<Any> {
    try {
        return HttpUtils.getTocApi().remind(orderCode)
    } catch (e: Throwable) {
        // An unknown host and a refused connection share one message, while other socket failures
        // and timeouts each get their own.
        return when (e) {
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
               ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
}
