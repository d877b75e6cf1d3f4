package com.zalvalio.hlw.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.entity.OrderUserlistEntity
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * View model of SelAct, where a customer picks one of the collectors who offered on an order.
 * Every request runs on Dispatchers.IO; known network failures come back as a ResponseResult with
 * code -1, so callers check the code instead of catching.
 */
class SelViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The collectors who offered on orderCode, seen from gpsX/gpsY. The screen shows one unpaged
     * list, so the first page is asked for with room for all of them.
     */
    suspend fun orderUserlist(
        orderCode: String,
        gpsX: String,
        gpsY: String
    ): ResponseResult<OrderUserlistEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.orderUserlist(1, 500, orderCode, gpsX, gpsY)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }

    //选择该小收
    suspend fun orderUserchoose(ouCode: String): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.orderUserchoose(ouCode)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
}
