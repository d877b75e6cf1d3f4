/*
 * Sends the four payment fields to the order add-money endpoint and returns its prepay data,
 * turning any thrown failure into a code -1 ResponseResult.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.entity.PrepayEntity1
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun OrderInfoViewModel.orderaddmoneyApiCall(orderCode:String,payType:String,isBalance:String,orderMoney:String): ResponseResult<PrepayEntity1.DataBean> {
    return try {
        HttpUtils.tocApi.orderaddmoney(orderCode,payType,isBalance,orderMoney)
    }catch (e:Throwable){
        // ConnectException extends SocketException, so its branch must stay above the
        // SocketException one or refused connections would get the service message.
        when(e){
            is UnknownHostException -> ResponseResult(-1,"网络异常")
            is ConnectException -> ResponseResult(-1,"网络异常")
            is SocketException -> ResponseResult(-1,"服务异常")
            is SocketTimeoutException -> ResponseResult(-1,"响应超时")
            else -> ResponseResult(-1,e.message ?: e.toString())
        }
    }
}
