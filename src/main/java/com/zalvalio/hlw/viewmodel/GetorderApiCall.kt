/*
 * Offers two overloads that request an order from HttpUtils.tocApi, one by order code and one by a
 * GetorderBody; each turns a thrown error into a ResponseResult with code -1 and a message.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.entity.GetorderBody
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Looks the order up by its code alone; the catch maps exception types to the same fixed messages
 * as the body overload.
 */
suspend fun getorderApiCall(orderCode:String): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.getorder(orderCode)
    } catch (throwable: Throwable) {
        when (throwable) {
            is UnknownHostException -> { ResponseResult(-1, "网络异常")}
            is ConnectException -> { ResponseResult(-1, "网络异常") }
            is SocketException -> {ResponseResult(-1, "服务异常") }
            is SocketTimeoutException -> { ResponseResult(-1, "响应超时") }
            else -> { ResponseResult(-1, throwable.message ?: throwable.toString()) }
        }

    }
}

suspend fun getorderApiCall(body: GetorderBody): ResponseResult<Any> {
    // Every path sets this before the return: the try on success, and each when branch, including
    // else, on failure; otherwise the read would throw UninitializedPropertyAccessException.
    lateinit var responseResult: ResponseResult<Any>
    try {
        responseResult = HttpUtils.tocApi.getorder(body)
    }
    catch (e: Throwable) {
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
                responseResult = ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
    return responseResult
}
