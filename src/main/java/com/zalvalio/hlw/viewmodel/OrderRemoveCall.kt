/*
 * Suspends on the order-removal request for one order code; any throwable becomes a result with
 * code -1 instead of propagating, so callers only inspect the returned result.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun orderRemoveCall(orderCode:String): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.orderremove(orderCode)
    } catch (throwable:Throwable) {
        // ConnectException is a SocketException subclass, so it must be tested first.
        when (throwable) {
            is UnknownHostException -> ResponseResult(-1,"网络异常")
            is ConnectException -> ResponseResult(-1,"网络异常")
            is SocketException -> ResponseResult(-1,"服务异常")
            is SocketTimeoutException -> ResponseResult(-1,"响应超时")
            else -> ResponseResult(-1,throwable.message ?: throwable.toString())
        }
    }
}
