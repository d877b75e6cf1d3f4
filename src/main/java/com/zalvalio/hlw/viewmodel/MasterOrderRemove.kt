/*
 * Deletes a master order through tocApi and returns its ResponseResult unchanged. Cancellation is
 * rethrown, and any other thrown failure becomes code -1 with a short message.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * 主订单删除
 * @param orderCode 订单编号
 */
suspend fun masterorderremove(orderCode: String) : ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.masterorderremove(orderCode)
    }catch (e : CancellationException){
        // This clause sits before the Throwable one, so cancellation reaches the coroutine rather
        // than turning into a -1 result.
        throw e
    }catch (e : Throwable){
        when(e){
            is UnknownHostException ->{
                return ResponseResult(-1,"网络异常")
            }
            is ConnectException ->{
                return ResponseResult(-1,"网络异常")
            }
            is SocketException ->{
                // ConnectException is a SocketException subclass, so its branch must stay above
                // this one to report 网络异常.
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
