/*
 * Fetches the entity for one tCode and returns the API result; if the request throws, a code -1
 * result whose message depends on the exception type is returned instead.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.entity.ViewTextEntity
import com.zalvalio.hlw.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun viewTextCall(tCode:String): ResponseResult<ViewTextEntity.DataBean> {
    return try {
        HttpUtils.tocApi.viewText(tCode)
    } catch (throwable:Throwable) {
        // Any unlisted throwable keeps its own message in the result.
        when (throwable) {
            is UnknownHostException -> ResponseResult(-1,"网络异常")
            is ConnectException -> ResponseResult(-1,"网络异常")
            is SocketException -> ResponseResult(-1,"服务异常")
            is SocketTimeoutException -> ResponseResult(-1,"响应超时")
            else -> ResponseResult(-1,throwable.message ?: throwable.toString())
        }
    }
}
