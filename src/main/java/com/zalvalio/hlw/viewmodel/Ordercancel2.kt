/*
 * Calls the ordercancel2 endpoint with the same error mapping as the other cancel variants. Unlike
 * them, it takes a non-null order code.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.http.HttpUtils

import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Because orderCode is a non-null String here, callers must resolve a missing code before calling.
 */
suspend fun MyOrderViewModel.ordercancel2(orderCode: String): ResponseResult<Any> {
    return withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.ordercancel2(orderCode = orderCode)
        } catch (e: Throwable) {
            when (e) {
                is UnknownHostException -> { //网络异常
                    ResponseResult(-1, "网络异常")
                }
                is java.net.ConnectException -> { //网络异常
                    ResponseResult(-1, "网络异常")
                }
                is java.net.SocketException -> { //服务异常
                    ResponseResult(-1, "服务异常")
                }
                is java.net.SocketTimeoutException -> { //响应超时
                    ResponseResult(-1, "响应超时")
                }
                else -> {                           //其他异常
                    ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }
}
