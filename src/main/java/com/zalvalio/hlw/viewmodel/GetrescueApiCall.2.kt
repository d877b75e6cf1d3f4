package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Wraps getrescue for one order code; failures come back as code -1 results rather than as
 * exceptions.
 */
suspend fun getrescueApiCall(orderCode: String): ResponseResult<Any> {
    lateinit var responseResult: ResponseResult<Any>
    try {
        responseResult = HttpUtils.tocApi.getrescue(orderCode)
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
                responseResult = ResponseResult(-1, e.message!!)
            }
        }
    }
    return responseResult
}
