/*
 * Requests the order view for an order code and GPS coordinates given as strings, returning
 * Userview1Entity data, or a code -1 ResponseResult with a message for any thrown error.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.entity.Userview1Entity
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun userorderviewApiCall(orderCode: String, gpsX: String, gpsY: String): ResponseResult<Userview1Entity.DataDTO> = try {
    HttpUtils.tocApi.userorderview(orderCode, gpsX, gpsY)
} catch (e: UnknownHostException) {
    ResponseResult(code = -1, msg = "网络异常")
} catch (e: ConnectException) {
    ResponseResult(code = -1, msg = "网络异常")
} catch (e: SocketException) {
    ResponseResult(code = -1, msg = "服务异常")
} catch (e: SocketTimeoutException) {
    ResponseResult(code = -1, msg = "响应超时")
}catch (e:Throwable){
    ResponseResult(code = -1, msg = e.message ?: e.toString())
}
