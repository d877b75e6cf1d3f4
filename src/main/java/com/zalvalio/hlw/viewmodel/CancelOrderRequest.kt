/*
 * Asks the server to cancel the order with the given code and returns its reply, or a code -1
 * result whose message is picked from the thrown exception's type.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 取消订单
 */
suspend fun cancelOrderRequest(orderCode: String): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.cancelOrder(orderCode)
    } catch (e: Throwable) {
        // ConnectException is a subclass of SocketException, so its branch must stay above the
        // SocketException one or refused connections would get the service-error message.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }

}
