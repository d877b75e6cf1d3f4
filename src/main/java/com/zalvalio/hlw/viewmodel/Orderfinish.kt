/*
 * Marks an order as finished. It packs the order code and a finish picture into an OrderCodeBody,
 * posts the body via tocApi.orderfinish on Dispatchers.IO, and converts any exception into a code
 * -1 ResponseResult.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.entity.OrderCodeBody
import com.zalvalio.hlw.http.HttpUtils

import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/***
 * @des：订单完成
 * */
suspend fun MyOrderViewModel.orderfinish(orderCode: String, finishPic: String): ResponseResult<Any> {
    // The body is built on the caller's dispatcher, before the switch to IO; only the network call
    // moves off the calling thread.
    val body = OrderCodeBody()
    body.orderCode = orderCode
    // finishPic is stored exactly as given, and no check is made here that it is non-empty.
    body.finishPic = finishPic
    return withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.orderfinish(body)
        } catch (e: Throwable) {
            when (e) {
                is UnknownHostException -> { //网络异常
                    ResponseResult(-1, "网络异常")
                }
                is java.net.ConnectException -> { //网络异常
                    ResponseResult(-1, "网络异常")
                }
                is java.net.SocketException -> { //服务异常
                    ResponseResult(-1, "服务异常")
                }
                is java.net.SocketTimeoutException -> { //响应超时
                    ResponseResult(-1, "响应超时")
                }
                else -> {                           //其他异常
                    // Covers every other failure, using the message when one exists and otherwise
                    // the exception's toString.
                    ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }
}
