/*
 * Fetches a list of ReviewviewEntity.DataDTO items for an order code from the toC API, converting
 * thrown errors into a ResponseResult with code -1 instead of letting them propagate.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.entity.ReviewviewEntity
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend inline fun reviewviewApiCall(orderCode: String): ResponseResult<List<ReviewviewEntity.DataDTO>> {
    try {
        // Because the function is inline, this body, try/catch included, is copied into each
        // calling coroutine rather than called.
        return HttpUtils.getTocApi().reviewview(orderCode)
    } catch (e: Throwable) {
        return when (e) {
            is UnknownHostException -> {
                ResponseResult(-1, "网络异常")
            }
            is ConnectException -> {
                ResponseResult(-1, "网络异常")
            }
            is SocketException -> {
              ResponseResult(-1, "服务异常")
            }
            is SocketTimeoutException -> {
               ResponseResult(-1, "响应超时")
            }
            else -> {
               ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
}
