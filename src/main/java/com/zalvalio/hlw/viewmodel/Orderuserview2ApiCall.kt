/*
 * Requests order data for an order code plus GPS coordinates through the toC API, and never lets
 * the call throw: any failure comes back as a ResponseResult with code -1 and a message chosen by
 * exception type.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.entity.Orderuserview2Entity
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend inline fun orderuserview2ApiCall(
        orderCode: String,
        gpsX: String,
        gpsY: String
): ResponseResult<Orderuserview2Entity.DataDTO> {
    try {
        return HttpUtils.getTocApi().orderuserview2(orderCode, gpsX, gpsY)
    } catch (e: Throwable) {
        // ConnectException is a subclass of SocketException, so its branch must stay above the
        // SocketException one to keep the network message.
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
               ResponseResult(-1, "响应超时")
            }
            else -> {
               ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
}
