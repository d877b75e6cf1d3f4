/*
 * Looks up a system key value for the given word and returns it as a String result; thrown errors
 * become code -1 results with a message chosen by exception type.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 获取系统键值
 */
suspend fun getSysKeyValueRequest(word: String): ResponseResult<String> {
    // The declared return type makes each failure result built below a ResponseResult<String>,
    // matching the success type.
    return try {
        HttpUtils.tocApi.getSysKeyValue(word)
    } catch (e: Throwable) {
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }

}
