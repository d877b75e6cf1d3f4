/*
 * Fetches the order with the given code and returns the server's reply, or a code -1 result when
 * the call throws.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 获取订单
 */
suspend fun getOrderRequest(orderCode: String): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.getorder(orderCode)
    } catch (e: Throwable) {
        // UnknownHostException and ConnectException share one message, so a failed host lookup and
        // a refused connection look the same to the caller.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }

}
