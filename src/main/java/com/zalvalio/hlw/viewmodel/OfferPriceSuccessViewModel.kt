/*
 * Wraps four remote calls made through HttpUtils.tocApi as suspend functions that switch to
 * Dispatchers.IO, so a caller can start them from any coroutine context. Each function catches
 * whatever the call throws and returns a ResponseResult with code -1 and a message instead, so
 * callers check the returned result rather than catching exceptions. All four share the same error
 * mapping and keep no state besides the lazily resolved repository.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.OrderUseraddBody
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.ViewTextEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfferPriceSuccessViewModel(application: Application) : BaseViewModel(application)  {

    /**
     * Resolved from the application singleton on first access, so MyApplication.instance must
     * already be set by then.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataBean?> =
        withContext(Dispatchers.IO) {
            // The try is an expression: either the API response or the mapped error result becomes
            // the value of withContext.
            return@withContext try {
                HttpUtils.tocApi.viewText(tCode)
            } catch (e: Throwable) {
                // Branch order matters because ConnectException is a subclass of SocketException,
                // so it has to be tested first to get its own message. SocketTimeoutException is
                // not a SocketException, so its branch is still reached.
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }

    suspend fun orderUseradd(body: OrderUseraddBody): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                HttpUtils.tocApi.orderUseradd(body)
            } catch (e: Throwable) {
                // When no network type matches, the error's message is used, falling back to
                // toString when the message is null.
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
     * Takes no arguments and forwards to personalInfo1.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean?> =
        withContext(Dispatchers.IO) {
            return@withContext try {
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

    suspend fun createPoster(
        qrCodeUrl: String,
        type: String,
    ): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // Passes qrCodeUrl and type through unchanged.
                HttpUtils.tocApi.createPoster(qrCodeUrl, type)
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
