/*
 * Sends an edited order as an OrdereditBody to tocApi.orderedit on the IO dispatcher. Network,
 * socket and timeout exceptions are mapped to code -1 results with fixed messages, and any other
 * error falls back to its own message.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.entity.OrdereditBody
import com.zalvalio.hlw.http.HttpUtils

import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyOrderViewModel.orderedit(body: OrdereditBody): ResponseResult<Any> {
    return withContext(Dispatchers.IO) {
        try {
            // The caller's body object is sent as is, with no checks or extra fields added here.
            HttpUtils.tocApi.orderedit(body = body)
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
