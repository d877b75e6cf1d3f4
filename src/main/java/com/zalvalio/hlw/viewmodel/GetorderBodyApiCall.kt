/*
 * Posts a GetorderBody to the getorder endpoint of HttpUtils.tocApi and returns its
 * ResponseResult, or a code -1 result whose message names the kind of failure.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.entity.GetorderBody
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun getorderBodyApiCall(body:GetorderBody): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.getorder(body)
    } catch (throwable: Throwable) {
        // Both host and connect failures map to "网络异常"; other socket errors map to "服务异常".
        when (throwable) {
            is UnknownHostException -> { ResponseResult(-1, "网络异常")}
            is ConnectException -> { ResponseResult(-1, "网络异常") }
            is SocketException -> {ResponseResult(-1, "服务异常") }
            is SocketTimeoutException -> { ResponseResult(-1, "响应超时") }
            else -> { ResponseResult(-1, throwable.message ?: throwable.toString()) }
        }

    }
}
