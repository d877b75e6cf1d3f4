/*
 * Removes a huilun order through tocApi and returns the server's ResponseResult unchanged. Any
 * thrown failure except cancellation becomes a ResponseResult with code -1 and a short message, so
 * callers check the code instead of catching exceptions.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * 移除 huilun 订单
 * @param orderCode 订单编号
 */
suspend fun huilunorderremove(orderCode: String) : ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.huilunorderremove(orderCode)
    }catch (e : Throwable){
        // Cancellation is rethrown before any mapping so the calling coroutine still stops instead
        // of receiving an error result.
        if (e is CancellationException) throw e
        when(e){
            is UnknownHostException ->{
                return ResponseResult(-1,"网络异常")
            }
            is ConnectException ->{
                return ResponseResult(-1,"网络异常")
            }
            is SocketException ->{
                return ResponseResult(-1,"服务异常")
            }
            is SocketTimeoutException ->{
                return ResponseResult(-1,"响应超时")
            }
            else ->{
                return ResponseResult(-1,e.message ?: e.toString())
            }
        }
    }
}
