/*
 * Requests one page of a list filtered by order status and brand name; any thrown failure becomes
 * a code -1 result rather than escaping.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.entity.UsermyListEntity
import com.zalvalio.hlw.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun usermyListCall(pageNum:Int, pageSize:Int, orderStatus:String, orderBrandName:String): ResponseResult<UsermyListEntity.DataDTO> {
    return try {
        // Page number, page size and both filters go to the API unchanged; no range or
        // empty-string checks are made here.
        HttpUtils.tocApi. usermyList(pageNum,pageSize,orderStatus,orderBrandName)
    } catch (throwable:Throwable) {
        when (throwable) {
            is UnknownHostException -> ResponseResult(-1,"网络异常")
            is ConnectException -> ResponseResult(-1,"网络异常")
            is SocketException -> ResponseResult(-1,"服务异常")
            is SocketTimeoutException -> ResponseResult(-1,"响应超时")
            else -> ResponseResult(-1,throwable.message ?: throwable.toString())
        }
    }
}
