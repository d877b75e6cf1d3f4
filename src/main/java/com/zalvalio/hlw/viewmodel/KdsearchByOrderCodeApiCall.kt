/*
 * Looks up an order by its code through HttpUtils.tocApi and returns the server's ResponseResult,
 * or, when the call throws, a ResponseResult with code -1 whose message names the failure kind.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.entity.KdsearchByOrderCodeEntity
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun kdsearchByOrderCodeApiCall(orderCode: String): ResponseResult<KdsearchByOrderCodeEntity.DataDTO> {
    // Declared lateinit because every path assigns it: the try on success, and each when branch,
    // including else, on failure.
    lateinit var responseResult: ResponseResult<KdsearchByOrderCodeEntity.DataDTO>
    try {
        responseResult = HttpUtils.tocApi.kdsearchByOrderCode(orderCode)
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
                // Any other error falls back to its message, or to toString() when the message is
                // null.
                responseResult = ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
    return responseResult
}
