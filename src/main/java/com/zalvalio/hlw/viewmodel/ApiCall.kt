package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one request and returns its result; a thrown failure other than cancellation comes back as a result with code -1
 * and a message picked by exception type, like the hand-written catches in the view models.
 * ConnectException is a SocketException, so its branch stays above that one.
 */
suspend fun <T> apiCall(call: suspend () -> ResponseResult<T>): ResponseResult<T> {
    return try {
        call()
    } catch (e: Throwable) {
        when (e) {
            is CancellationException -> throw e
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
