/*
 * Wraps two remote calls and one local store write for the order-editing screen, each run on the
 * IO dispatcher. The remote calls never throw to the caller: any failure becomes a ResponseResult
 * with code -1 and a message chosen by exception type, so callers check the code rather than
 * catching.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.entity.OrderaddBody
import com.zalvalio.hlw.entity.OrderaddEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditOrderViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved on first access from the application singleton, so MyApplication.instance must be
     * set before insertIdentity first runs.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    suspend fun orderadd(body: OrderaddBody): ResponseResult<OrderaddEntity.DataDTO> = withContext(
        Dispatchers.IO){
        try {
            HttpUtils.getTocApi().orderadd(body)
        }catch (e:Throwable){
            // Map network failures to an error result instead of propagating them
            when(e){
                is UnknownHostException -> ResponseResult(-1,"网络异常")
                is ConnectException-> ResponseResult(-1,"网络异常")
                is SocketException-> ResponseResult(-1,"服务异常")
                is SocketTimeoutException-> ResponseResult(-1,"响应超时")
                else -> ResponseResult(-1,e.message ?: e.toString())
            }
        }
    }

    suspend fun personalInfo():ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(
            Dispatchers.IO){
            try {
                HttpUtils.getTocApi().personalInfo1()
            }catch (e:Throwable){
                // ConnectException is a SocketException subclass, so its branch must stay above
                // the SocketException one to keep its own message; SocketTimeoutException is not a
                // subclass, so its place is free.
                when(e){
                    is UnknownHostException -> ResponseResult(-1,"网络异常")
                    is ConnectException-> ResponseResult(-1,"网络异常")
                    is SocketException-> ResponseResult(-1,"服务异常")
                    is SocketTimeoutException-> ResponseResult(-1,"响应超时")
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }
        }
    }


    suspend fun insertIdentity(identityEntity: IdentityEntity) {
        return withContext(Dispatchers.IO) {
            // There is no error mapping here, so failures from the repository reach the caller as
            // thrown exceptions.
            repository.insertIdentity(identityEntity)
        }
    }

}
