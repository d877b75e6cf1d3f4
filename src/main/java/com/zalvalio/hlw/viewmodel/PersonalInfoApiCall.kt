/*
 * Requests the current user's personal info from the toC API and maps every thrown error to a
 * ResponseResult with code -1, with a message that depends on the exception type.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend inline fun personalInfoApiCall(): ResponseResult<PersonalInfoEntity.DataBean> {
    try {
        return HttpUtils.getTocApi().personalInfo1()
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
               // SocketTimeoutException does not extend SocketException, so this branch is still
               // reached even though it follows the SocketException check.
               ResponseResult(-1, "响应超时")
            }
            else -> {
               ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
}
