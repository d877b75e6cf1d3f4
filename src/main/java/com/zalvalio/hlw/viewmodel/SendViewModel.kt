/*
 * Holds one suspend call that fetches text by code on the IO dispatcher. Any thrown error is
 * mapped to a ResponseResult with code -1, so callers inspect the result rather than catch
 * exceptions.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.ViewTextEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Looked up from the application instance only when first accessed.
     */
    val repository: DataRepository by lazy { MyApplication.getInstance().dataRepository }

    suspend fun viewText(tCode:String): ResponseResult<ViewTextEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                return@withContext try {
                    val response = HttpUtils.tocApi.viewText(tCode)
                    response
                } catch (e: Throwable) {
                    // Branch order matters: ConnectException extends SocketException and would
                    // otherwise fall into the SocketException branch. Unmatched exceptions keep
                    // their own message, or an empty string when they have none.
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> ResponseResult(-1, e.message.orEmpty())
                    }
                }
            }
        }
    }
}
