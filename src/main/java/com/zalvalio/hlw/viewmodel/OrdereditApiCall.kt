/*
 * Sends an OrdereditBody to the order-edit endpoint and returns its ResponseResult; a failed call
 * reaches the caller as code -1 with a message, not a thrown exception.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.entity.OrdereditBody
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun OrderInfoViewModel.ordereditApiCall(body: OrdereditBody): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.orderedit(body)
    }catch (e:Throwable){
        // Any other exception, including other I/O errors, keeps its own message text.
        when(e){
            is UnknownHostException -> ResponseResult(-1,"网络异常")
            is ConnectException -> ResponseResult(-1,"网络异常")
            is SocketException -> ResponseResult(-1,"服务异常")
            is SocketTimeoutException -> ResponseResult(-1,"响应超时")
            else -> ResponseResult(-1,e.message ?: e.toString())
        }
    }
}
