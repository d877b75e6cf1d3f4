/*
 * Sends confirmarrival for an order code through HttpUtils.tocApi; any thrown error becomes a
 * ResponseResult with code -1 and a message, so callers never see the exception.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

//确认到达
suspend fun confirmarrivalApiCall(orderCode:String): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.confirmarrival(orderCode)
    } catch (throwable: Throwable) {
        // ConnectException extends SocketException, so its branch must come before the
        // SocketException one, or connect failures would read "服务异常".
        when (throwable) {
            is UnknownHostException -> { ResponseResult(-1, "网络异常")}
            is ConnectException -> { ResponseResult(-1, "网络异常") }
            is SocketException -> {ResponseResult(-1, "服务异常") }
            is SocketTimeoutException -> { ResponseResult(-1, "响应超时") }
            else -> { ResponseResult(-1, throwable.message ?: throwable.toString()) }
        }

    }
}
