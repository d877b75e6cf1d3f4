/*
 * Fetches a text payload for a given code from the remote API on the IO dispatcher and always
 * hands back a ResponseResult, folding any thrown error into a code -1 result whose message
 * depends on the exception type. Callers must invoke viewText from a coroutine.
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

class AboutUsViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved from the application singleton on first access, so the application must be
     * initialised before this is read.
     */
    val repository: DataRepository by lazy { MyApplication.getInstance().dataRepository }

    /**
     * A failed host lookup, for example, returns ResponseResult(-1, network message) to the caller
     * rather than throwing.
     */
    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataBean> = withContext(Dispatchers.IO){
        withContext(Dispatchers.IO) {
            // ConnectException is a subclass of SocketException, so it must be matched first to
            // get its own message.
            try {
                HttpUtils.tocApi.viewText(tCode)
            } catch (e: Throwable) {
                // Network failures are turned into an error result instead of being rethrown
                when (e) {
                    is UnknownHostException -> ResponseResult<ViewTextEntity.DataBean>(-1, "网络异常")
                    is ConnectException -> ResponseResult<ViewTextEntity.DataBean>(-1, "网络异常")
                    is SocketException -> ResponseResult<ViewTextEntity.DataBean>(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult<ViewTextEntity.DataBean>(-1, "响应超时")
                    else -> ResponseResult<ViewTextEntity.DataBean>(-1, e.message ?: e.toString())
                }
            }
        }
    }
}
