/*
 * Sends the user-finish request for one order code, returning the server's result on success and a
 * code -1 result describing the caught throwable otherwise.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun orderUserFinishCall(orderCode:String): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.orderuserfinish(orderCode)
    } catch (throwable:Throwable) {
        // Failures not matched above report their message, or toString when the message is null.
        when (throwable) {
            is UnknownHostException -> ResponseResult(-1,"网络异常")
            is ConnectException -> ResponseResult(-1,"网络异常")
            is SocketException -> ResponseResult(-1,"服务异常")
            is SocketTimeoutException -> ResponseResult(-1,"响应超时")
            else -> ResponseResult(-1,throwable.message ?: throwable.toString())
        }
    }
}
