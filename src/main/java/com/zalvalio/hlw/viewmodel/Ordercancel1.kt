/*
 * Does the same as ordercancel but calls the API's ordercancel1 endpoint. The call runs on
 * Dispatchers.IO, and any failure becomes a ResponseResult with code -1.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.http.HttpUtils

import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyOrderViewModel.ordercancel1(orderCode: String?): ResponseResult<Any> {
    return withContext(Dispatchers.IO) {
        try {
            // Whatever this call returns is handed back as is, and the nullable orderCode goes
            // through without a check.
            HttpUtils.tocApi.ordercancel1(orderCode = orderCode)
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
