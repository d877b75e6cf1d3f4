/*
 * Passes one order code to the ordercancel2 endpoint, catching Throwable so the suspend caller
 * always receives a ResponseResult rather than an exception.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun OrderInfoViewModel.ordercancel2ApiCall(orderCode:String): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.ordercancel2(orderCode)
    }catch (e:Throwable){
        // Timeouts match no earlier branch since SocketTimeoutException is not a SocketException,
        // so they keep their own timeout message.
        when(e){
            is UnknownHostException -> ResponseResult(-1,"网络异常")
            is ConnectException -> ResponseResult(-1,"网络异常")
            is SocketException -> ResponseResult(-1,"服务异常")
            is SocketTimeoutException -> ResponseResult(-1,"响应超时")
            else -> ResponseResult(-1,e.message ?: e.toString())
        }
    }
}
