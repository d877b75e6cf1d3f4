/*
 * Adds money to an order through tocApi and returns the server's prepay ResponseResult unchanged.
 * Arguments go out in signature order: orderCode, payType, isBalance, orderMoney. Cancellation is
 * rethrown; any other thrown failure becomes code -1 with a short message.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.entity.PrepayEntity1
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * 订单加款
 * @param orderCode 订单编号
 * @param payType 支付类型
 * @param orderMoney 订单金额
 * @param isBalance 是否使用余额
 */
suspend fun orderaddmoney(orderCode : String,payType : String,isBalance : String,orderMoney : String)
        : ResponseResult<PrepayEntity1.DataBean> {
    return try {
        HttpUtils.tocApi.orderaddmoney(orderCode,payType,isBalance,orderMoney)
    }catch (e : Throwable){
        // Cancellation is the first branch, so it is rethrown before any other type check can turn
        // it into a -1 result.
        when(e){
            is CancellationException -> throw e
            is UnknownHostException ->{
                return ResponseResult(-1,"网络异常")
            }
            is ConnectException ->{
                return ResponseResult(-1,"网络异常")
            }
            is SocketException ->{
                // A ConnectException would also match here, which is why its branch comes first.
                return ResponseResult(-1,"服务异常")
            }
            is SocketTimeoutException ->{
                return ResponseResult(-1,"响应超时")
            }
            else ->{
                return ResponseResult(-1,e.message ?: e.toString())
            }
        }
    }
}
