/*
 * Passes one order code to the ordercancel endpoint, returning the server's ResponseResult or,
 * when the call throws, a code -1 one.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun OrderInfoViewModel.ordercancelApiCall(orderCode:String): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.ordercancel(orderCode)
    }catch (e:Throwable){
        // Unknown hosts and refused connections share one message; both fail before any request
        // reaches the server.
        when(e){
            is UnknownHostException -> ResponseResult(-1,"网络异常")
            is ConnectException -> ResponseResult(-1,"网络异常")
            is SocketException -> ResponseResult(-1,"服务异常")
            is SocketTimeoutException -> ResponseResult(-1,"响应超时")
            else -> ResponseResult(-1,e.message ?: e.toString())
        }
    }
}
