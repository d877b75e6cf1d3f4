/*
 * Mirrors the order-view call but targets the userview1 endpoint, forwarding the three string
 * arguments unchanged and turning every exception into a code -1 ResponseResult.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.entity.Userview1Entity
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun userview1ApiCall(orderCode: String, gpsX: String, gpsY: String): ResponseResult<Userview1Entity.DataDTO> = try {
    HttpUtils.tocApi.userview1(orderCode, gpsX, gpsY)
} catch (e: UnknownHostException) {
    ResponseResult(code = -1, msg = "网络异常")
} catch (e: ConnectException) {
    ResponseResult(code = -1, msg = "网络异常")
} catch (e: SocketException) {
    ResponseResult(code = -1, msg = "服务异常")
} catch (e: SocketTimeoutException) {
    ResponseResult(code = -1, msg = "响应超时")
}catch (e:Throwable){
    // Every failure uses code -1, so only the message tells the causes apart.
    ResponseResult(code = -1, msg = e.message ?: e.toString())
}
