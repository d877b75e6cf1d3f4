/*
 * Fetches the GPS data list for an order code through HttpUtils.tocApi and never throws: any
 * failure becomes a ResponseResult with code -1 and a message, so callers check one result type.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.entity.GpsDataListEntity
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun gpsDataListApiCall(orderCode: String): ResponseResult<List<GpsDataListEntity>> {
    lateinit var responseResult: ResponseResult<List<GpsDataListEntity>>
    try {
        responseResult = HttpUtils.tocApi.gpsDataList(orderCode)
    }
    catch (e: Throwable) {
        // ConnectException is a SocketException subclass, so it must be tested before the
        // SocketException branch; SocketTimeoutException is not one, so its branch is still
        // reached.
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
                responseResult = ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
    return responseResult
}
