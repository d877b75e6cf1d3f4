/*
 * Sends a notarize request for an order code through HttpUtils.tocApi, turning any thrown error
 * into a ResponseResult with code -1 so the suspend caller only checks the result code.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun notarizeApiCall(orderCode: String): ResponseResult<Any> {
    lateinit var responseResult: ResponseResult<Any>
    try {
        responseResult = HttpUtils.tocApi.notarize(orderCode)
    }
    catch (e: Throwable) {
        // Branches are tested in order, so a ConnectException, being a SocketException subclass,
        // gets the network message rather than the service one.
        when(e) {
            //网络异常
            is UnknownHostException -> {
                responseResult = ResponseResult(-1, "网络异常")
            }
            //网络异常
            is ConnectException -> {
                responseResult = ResponseResult(-1, "网络异常")
            }
            //服务异常
            is SocketException -> {
                responseResult = ResponseResult(-1, "服务异常")
            }
            //响应超时
            is SocketTimeoutException -> {
                responseResult = ResponseResult(-1, "响应超时")
            }
            else -> {
                // Errors outside the four socket types keep their own message, or toString() if it
                // has none.
                responseResult = ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
    return responseResult
}
