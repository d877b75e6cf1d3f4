/*
 * Loads data for a view model: one local identity lookup through the application's DataRepository,
 * and five remote calls through HttpUtils.tocApi. Each method is a suspend function that moves its
 * work to Dispatchers.IO, so callers can await it from a main-thread coroutine. None of the five
 * network methods rethrows. Any Throwable becomes a ResponseResult with code -1 and a message, so
 * callers check the result instead of catching. The only shared state is the lazily resolved
 * repository, and the calls need no particular order.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.ExtractStatusEntity
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.entity.ListData2Entity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.ScFrameUserVipApplyviewEntity
import com.zalvalio.hlw.entity.UserAccountEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyWalletViewModel(application: Application) : BaseViewModel(application) {
    /**
     * This is resolved on first access rather than at construction, so MyApplication.instance only
     * has to be set by the time loadIdentity first runs.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    /**
     * Returns whatever the repository yields, including null. Unlike the network methods, this
     * method does not catch exceptions, so a repository failure reaches the caller.
     */
    suspend fun loadIdentity(): IdentityEntity? {
        return withContext(Dispatchers.IO) {
            repository.loadIdentity()
        }
    }

    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.personalInfo1()
            } catch (e: Throwable) {
                // ConnectException is a subclass of SocketException, so it has to be tested before
                // the SocketException branch to get its own message. Anything unmatched falls back
                // to the exception's message, or to toString() when the message is null.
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

    /**
     * Passes both codes straight through to the API unchecked, and errors are mapped the same way
     * as in personalInfo.
     */
    suspend fun pagelist(ptCode: String, cCode: String): ResponseResult<UserAccountEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.pagelist(ptCode, cCode)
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

    /**
     * The request takes no arguments, so it depends only on whatever session state the HTTP layer
     * carries.
     */
    suspend fun scFrameUserVipApplyviewUser(): ResponseResult<ScFrameUserVipApplyviewEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.scFrameUserVipApplyviewUser()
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

    /**
     * Paging values are forwarded by name, so caller mistakes such as a zero or negative page
     * reach the server unvalidated.
     */
    suspend fun exList(pageNum: Int, pageSize: Int): ResponseResult<UserAccountEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.exList(pageNum = pageNum, pageSize = pageSize)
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

    /**
     * Always requests page 1 with 50 items, so entries beyond the fiftieth are not fetched by this
     * method.
     */
    suspend fun listData2(ptCode: String): ResponseResult<ListData2Entity.DataBean> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.listData2(ptCode, pageNum = 1, pageSize = 50)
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

    /**
     * Passes acCode straight to the API, and failures come back as a -1 result rather than as an
     * exception.
     */
    suspend fun extractStatus(acCode: String): ResponseResult<ExtractStatusEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.extractStatus(acCode)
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
}
