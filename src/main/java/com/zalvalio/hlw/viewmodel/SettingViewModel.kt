/*
 * A view model for settings actions, which clears stored identities through the shared repository
 * and wraps five remote calls on HttpUtils.tocApi. Each suspend wrapper moves to the IO dispatcher
 * and either returns the API's ResponseResult or turns any thrown error into a ResponseResult with
 * code -1 and a message. Callers therefore check the code rather than catch exceptions.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.entity.FArameConfigviewEntity
import com.zalvalio.hlw.entity.FrameConfigsaveBody
import com.zalvalio.hlw.entity.SignOffBody
import com.zalvalio.hlw.entity.ViewTextEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The repository is fetched from the application singleton on first access, so
     * MyApplication.instance must already be set before any member here uses it.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    fun delIdentity() {
        // Unlike the network wrappers below, this does not switch dispatchers, so it runs on
        // whatever thread calls delIdentity.
        repository.delAllIdentity()
    }

    /**
     * Runs the SMS request off the main thread. Any failure comes back as a code -1 result instead
     * of escaping to the caller.
     */
    suspend fun smsSendByAli(phoneNumber: String): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.smsSendByAli1(phoneNumber)
        } catch (e: Throwable) {
            // The branch order matters because ConnectException is a subclass of SocketException.
            // Checked later, it would fall into the SocketException branch and get that message.
            // SocketTimeoutException is not a SocketException, so its branch is still reached. Any
            // other error uses its message, or its toString when the message is null.
            when (e) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }

    /**
     * Sends the sign-off body with the same IO switch and the same mapping from errors to code -1.
     */
    suspend fun signOff(body: SignOffBody): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.signOff(body)
        } catch (e: Throwable) {
            when (e) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }

    /**
     * The payload type is FArameConfigviewEntity.DataBean. On failure, the -1 result comes back
     * without data.
     */
    suspend fun frameConfigview2(): ResponseResult<FArameConfigviewEntity.DataBean> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.frameConfigview2()
        } catch (e: Throwable) {
            when (e) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }

    /**
     * Saves the frame configuration body, using the same error mapping as the other calls.
     */
    suspend fun frameConfigsave(body: FrameConfigsaveBody): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.frameConfigsave(body)
        } catch (e: Throwable) {
            when (e) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }

    /**
     * Passes tCode straight to the API, and a failure becomes a code -1 result.
     */
    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataBean> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.viewText(tCode)
        } catch (e: Throwable) {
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
