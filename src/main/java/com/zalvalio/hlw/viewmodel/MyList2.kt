/*
 * Fetches one page of orders through tocApi.myList2, forwarding page number, page size, status and
 * brand name as given. Success returns the server's ResponseResult as is, and every Throwable
 * becomes code -1 with a message picked by its type.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.entity.MyList2Entity
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 分页获取订单列表
 */
suspend fun myList2(
    pageNum: Int,
    pageSize: Int,
    orderStatus: String,
    orderBrandName: String
): ResponseResult<MyList2Entity.DataDTO> {
    return try {
        HttpUtils.tocApi.myList2(pageNum, pageSize, orderStatus, orderBrandName)
    }catch (e : Throwable){
        when(e){
            is UnknownHostException ->{
                return ResponseResult(-1,"网络异常")
            }
            is ConnectException ->{
                return ResponseResult(-1,"网络异常")
            }
            is SocketException ->{
                // Only SocketExceptions other than ConnectException reach here, because
                // ConnectException is a subclass matched one branch earlier.
                return ResponseResult(-1,"服务异常")
            }
            is SocketTimeoutException ->{
                return ResponseResult(-1,"响应超时")
            }
            else ->{
                // A null message falls back to toString, so the result text is never null.
                return ResponseResult(-1,e.message ?: e.toString())
            }
        }
    }
}
