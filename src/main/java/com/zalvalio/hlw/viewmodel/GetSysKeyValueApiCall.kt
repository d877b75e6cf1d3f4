/*
 * Fetches a system parameter's value by key word from HttpUtils.tocApi; every failure becomes a
 * ResponseResult with code -1.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

//根据传入的系统参数获取参数值
suspend fun getSysKeyValueApiCall(word:String): ResponseResult<String> {
    return try {
        HttpUtils.tocApi.getSysKeyValue(word)
    } catch (throwable: Throwable) {
        // Timeouts are not SocketExceptions, so they reach their own branch; any other error falls
        // back to its message or, if that is null, to toString.
        when (throwable) {
            is UnknownHostException -> { ResponseResult(-1, "网络异常")}
            is ConnectException -> { ResponseResult(-1, "网络异常") }
            is SocketException -> {ResponseResult(-1, "服务异常") }
            is SocketTimeoutException -> { ResponseResult(-1, "响应超时") }
            else -> { ResponseResult(-1, throwable.message ?: throwable.toString()) }
        }

    }
}
