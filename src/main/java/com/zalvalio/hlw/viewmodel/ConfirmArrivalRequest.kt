/*
 * Confirms arrival for the given order code and returns the server's reply; any thrown error
 * becomes a code -1 result instead of propagating to the caller.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 *  确认到货
 */
suspend fun confirmArrivalRequest(orderCode: String): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.confirmarrival(orderCode)
    } catch (e: Throwable) {
        // Only the first matching branch runs; when none matches and the exception has no message,
        // the text falls back to its toString().
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }

}
