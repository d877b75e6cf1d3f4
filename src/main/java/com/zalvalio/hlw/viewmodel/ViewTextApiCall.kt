/*
 * Fetches the view text for a tCode through HttpUtils.tocApi and returns its ResponseResult, or a
 * code -1 result carrying a message chosen from the exception type.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.entity.ViewTextEntity
import com.zalvalio.hlw.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

// Any failure of the request is turned into an error result instead of being rethrown
suspend fun viewTextApiCall(tCode: String): ResponseResult<ViewTextEntity.DataBean> {
    return try {
        HttpUtils.tocApi.viewText(tCode)
    } catch (e: Throwable) {
        // ConnectException is a subclass of SocketException, so its branch must stay above the
        // SocketException one or it would get the service-error text; other exceptions use their
        // message, or toString when the message is null.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
