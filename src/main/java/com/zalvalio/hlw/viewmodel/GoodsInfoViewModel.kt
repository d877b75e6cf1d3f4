/*
 * Exposes two suspending calls for a goods-info screen: one stores an identity record through the
 * app-wide data repository, and the other fetches goods detail for a code over HTTP. Both switch
 * to the IO dispatcher, so callers can start them from the main thread. The fetch turns any thrown
 * failure into a result with code -1 rather than rethrowing it.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.EcomGoodsdetail
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class GoodsInfoViewModel(application: Application): BaseViewModel(application){
    /**
     * Resolved on first access, so the application instance must exist by then.
     */
    val repository: DataRepository by lazy {
        MyApplication.getInstance().dataRepository
    }

    suspend fun insertIdentity(identityEntity: IdentityEntity): Unit =
        withContext(Dispatchers.IO){
            repository.insertIdentity(identityEntity)
        }

    suspend fun ecomGoodsdetail(gcode:String):ResponseResult<EcomGoodsdetail.DataDTO> =
        withContext(Dispatchers.IO) {
            try {
                // On success the server's result is returned unchanged. On failure the branches
                // below are checked in order, so ConnectException is matched before its parent
                // SocketException. Any other error falls through to a message taken from the
                // exception, or its toString when the message is null.
                HttpUtils.tocApi.ecomGoodsdetail(gcode)
            } catch (e: Throwable) {
                // Map request failures to an error result instead of propagating them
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
