/*
 * Fetches personal info, typed to its data bean, with no arguments; every throwable becomes a code
 * -1 result with a message, so the call never throws.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun personalInfoCall():ResponseResult<PersonalInfoEntity.DataBean> {
    return try {
        HttpUtils.tocApi.personalInfo1()
    } catch (throwable:Throwable) {
        // SocketTimeoutException is not a SocketException subclass, so it still reaches its own
        // branch here.
        when (throwable) {
            is UnknownHostException -> ResponseResult(-1,"网络异常")
            is ConnectException -> ResponseResult(-1,"网络异常")
            is SocketException -> ResponseResult(-1,"服务异常")
            is SocketTimeoutException -> ResponseResult(-1,"响应超时")
            else -> ResponseResult(-1,throwable.message ?: throwable.toString())
        }
    }
}
