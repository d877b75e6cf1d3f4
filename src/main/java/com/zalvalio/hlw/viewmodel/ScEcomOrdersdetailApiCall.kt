/*
 * Fetches the detail data of one order by its code, passing the server's ResponseResult through on
 * success and returning a code -1 result with a message when the request throws.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.entity.ScEcomOrdersdetailEntity
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun scEcomOrdersdetailApiCall(orderCode: String): ResponseResult<ScEcomOrdersdetailEntity.DataDTO> = try {
    HttpUtils.tocApi.scEcomOrdersdetail(orderCode)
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
