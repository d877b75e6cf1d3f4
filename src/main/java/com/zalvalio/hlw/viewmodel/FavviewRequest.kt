/*
 * Calls the favview endpoint with an order code and returns its reply, mapping any thrown error to
 * a code -1 result with a short message.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 调用 favview 接口
 */
suspend fun favviewRequest(orderCode: String): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.favview(orderCode)
    } catch (e: Throwable) {
        // SocketTimeoutException is not a SocketException, so it skips the service-error branch
        // and reaches its own timeout branch.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }

}
