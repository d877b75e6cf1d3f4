/*
 * Wraps three remote calls as suspend functions that run on the IO dispatcher: sending an SMS
 * code, changing the phone number, and fetching personal info. Each method returns the
 * HttpUtils.tocApi result directly. If the call throws, the throwable is turned into a
 * ResponseResult with code -1 and a message, so callers check the code instead of catching
 * exceptions.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.SignOffBody
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdatePhoneViewModel(application: Application): BaseViewModel(application)  {
    /**
     * Resolved lazily on first access, so MyApplication.instance must already be set by then.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }
    suspend fun smsSendByAli(phoneNumber: String): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        // network failures are mapped to an error result instead of being thrown
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.smsSendByAli1(phoneNumber)
            }catch (e: Throwable) {
                // Branches are tested in order. ConnectException is a subclass of SocketException,
                // so it matches first and gets the same message as UnknownHostException, not the
                // SocketException one. Any unlisted throwable falls back to its message, or to
                // toString when the message is null.
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }
        }
    }

    /**
     * Sends the given body as the phone-change request and maps failures exactly as smsSendByAli
     * does.
     */
    suspend fun modPhoneNumber(body: SignOffBody): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.modPhoneNumber(body)
            }catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }
        }
    }

    /**
     * On failure, only a code and a message are passed to ResponseResult, so callers should check
     * the code before reading personal-info data.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.personalInfo1()
            }catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }
        }
    }

}
