/*
 * Wraps one local repository write and a set of remote order, profile and text requests as suspend
 * functions that each switch to the IO dispatcher, so callers can run them from a main-thread
 * coroutine. The identity insert goes to a repository taken from the application singleton. Every
 * other function calls the same remote API object and turns any thrown Throwable into a
 * ResponseResult with code -1 and a message, so callers check the code instead of catching. The
 * view model holds no state beyond the lazily created repository reference.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.entity.OrderUseraddBody
import com.zalvalio.hlw.entity.OrderuserviewEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.ScFrameUserVipApplyviewEntity
import com.zalvalio.hlw.entity.ViewTextEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MasterOrderInfoViewModel(application: Application) : BaseViewModel(application) {

    //Repository
    private val repository: DataRepository by lazy {
        // This runs on first access, not at construction, so the application singleton must be
        // initialized before the first insertIdentity call; later calls reuse the same reference.
        MyApplication.getInstance().dataRepository
    }

    //-----------------用户的身份信息
    suspend fun insertIdentity(identityEntity: IdentityEntity) {
        // Unlike the network functions below, a failure from the repository insert is not caught
        // here and propagates to the caller's coroutine.
        withContext(Dispatchers.IO) {
            repository.insertIdentity(identityEntity)
        }
    }


    //-----------------TOC订单查看
    suspend fun orderview(orderCode: String): ResponseResult<OrderuserviewEntity.DataDTO> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.orderview(orderCode)
        } catch (e: Throwable) {
            // Branch order matters: ConnectException is a subclass of SocketException, so it is
            // tested first to report a network error (网络异常) rather than a service error (服务异常).
            // SocketTimeoutException is not a SocketException, so it still reaches its own timeout
            // branch. Any other error uses its message, or its toString when the message is null.
            when (e) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }


    //-----------------TOC订单详情
    suspend fun orderuserview(orderCode: String, gpsX: String, gpsY: String): ResponseResult<OrderuserviewEntity.DataDTO> = withContext(Dispatchers.IO) {
        try {
            // The coordinates are forwarded unchanged as strings; nothing here parses or validates
            // them.
            HttpUtils.tocApi.orderuserview(orderCode, gpsX, gpsY)
        } catch (e: Throwable) {
            // This is the same mapping as in orderview. Each function repeats it, so a change to
            // the messages must be made in every copy.
            when (e) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }


    //-----------------个人信息
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.personalInfo1()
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

    //-----------------TOC订单提交
    suspend fun orderUseradd(body: OrderUseraddBody): ResponseResult<Any> = withContext(Dispatchers.IO) {
        try {
            // On failure the caller gets code -1 with no data, so the code must be checked before
            // treating the submission as done.
            HttpUtils.tocApi.orderUseradd(body)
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

    //-----------------TOC通用文字显示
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


    /**
     * This takes no arguments, so the API object builds the whole request; failures are mapped as
     * above.
     */
    suspend fun scFrameUserVipApplyview(): ResponseResult<ScFrameUserVipApplyviewEntity.DataBean> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.scFrameUserVipApplyview()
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


    //-----------------TOC 拒绝
    suspend fun refuse(orderCode: String): ResponseResult<Any> = withContext(Dispatchers.IO) {
        try {
            // The payload type is Any. On failure, a rejection reports the same -1 messages as the
            // other calls.
            HttpUtils.tocApi.refuse(orderCode)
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
