/*
 * Loads the order view for an order code through the toC API and turns every thrown error into a
 * ResponseResult with code -1, so callers check the code instead of catching.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.entity.OrderuserviewEntity
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend inline fun orderviewApiCall(orderCode: String): ResponseResult<OrderuserviewEntity.DataDTO> {
    try {
        return HttpUtils.getTocApi().orderview(orderCode)
    } catch (e: Throwable) {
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
               // Falls back to toString when the exception has no message, so the result message
               // is never null.
               ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
}
