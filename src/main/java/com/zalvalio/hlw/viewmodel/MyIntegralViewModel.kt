/*
 * Offers two suspend calls, personal info and a list for one ptCode, and both run on
 * Dispatchers.IO. Each one returns the ResponseResult that HttpUtils.tocApi produces. If that call
 * throws, the error becomes a ResponseResult with code -1 and a message that depends on the
 * exception type. Callers receive that result in place of an exception and must check the code.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.ListData2Entity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyIntegralViewModel(application: Application): BaseViewModel(application) {
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean?>{
        return withContext(Dispatchers.IO){
            withContext(Dispatchers.IO){
                try {
                    // ConnectException extends SocketException, so its branch must stay above the
                    // SocketException branch. For example, a refused connection gets the network
                    // message, but if the order were swapped it would get the service-error one.
                    // SocketTimeoutException is not a SocketException, so it reaches its own
                    // branch. Any other Throwable carries its own message, or an empty one when
                    // the message is null.
                    HttpUtils.tocApi.personalInfo1()
                } catch (e: Throwable) {
                    // network failures become an error result instead of propagating
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> ResponseResult(-1, e.message ?: "")

                    }
                }
            }
        }
    }

    /**
     * Asks only for page 1, with pageSize 500, so a list longer than 500 entries is cut off and
     * later pages are never requested.
     */
    suspend fun listData2(ptCode:String):  ResponseResult<ListData2Entity.DataBean?>{
        return withContext(Dispatchers.IO){
            withContext(Dispatchers.IO){
                try {
                    HttpUtils.tocApi.listData2(ptCode,pageNum = 1,pageSize = 500)
                } catch (e: Throwable) {
                    // network failures become an error result instead of propagating
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> ResponseResult(-1, e.message ?: "")

                    }
                }
            }
        }
    }
}
