/*
 * Fetches rescue information for an order code from HttpUtils.tocApi, returning a code -1
 * ResponseResult instead of throwing.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

//获取救援信息
suspend fun getrescueApiCall(orderCode:String): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.getrescue(orderCode)
    } catch (throwable: Throwable) {
        // Because Throwable is caught, errors beyond the four network types, including unchecked
        // ones, also end as code -1 with their message.
        when (throwable) {
            is UnknownHostException -> { ResponseResult(-1, "网络异常")}
            is ConnectException -> { ResponseResult(-1, "网络异常") }
            is SocketException -> {ResponseResult(-1, "服务异常") }
            is SocketTimeoutException -> { ResponseResult(-1, "响应超时") }
            else -> { ResponseResult(-1, throwable.message ?: throwable.toString()) }
        }

    }
}
