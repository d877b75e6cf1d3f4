/*
 * Fetches one page of orders filtered by status and brand name through tocApi.myList1, passing all
 * four arguments unchanged. A successful ResponseResult is returned as is, and any Throwable is
 * mapped to code -1 with a message chosen by exception type.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.entity.MyList1Entity
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 分页获取订单列表
 */
suspend fun myList(
    pageNum: Int,
    pageSize: Int,
    orderStatus: String,
    orderBrandName: String
): ResponseResult<MyList1Entity.DataDTO> {
    return try {
        HttpUtils.tocApi.myList1(pageNum, pageSize, orderStatus, orderBrandName)
    }catch (e : Throwable){
        when(e){
            is UnknownHostException ->{
                return ResponseResult(-1,"网络异常")
            }
            is ConnectException ->{
                return ResponseResult(-1,"网络异常")
            }
            is SocketException ->{
                // Branch order matters: ConnectException extends SocketException, so it is caught
                // above and reads 网络异常, not 服务异常.
                return ResponseResult(-1,"服务异常")
            }
            is SocketTimeoutException ->{
                return ResponseResult(-1,"响应超时")
            }
            else ->{
                // When the exception has no message, toString still gives at least its class name.
                return ResponseResult(-1,e.message ?: e.toString())
            }
        }
    }
}
