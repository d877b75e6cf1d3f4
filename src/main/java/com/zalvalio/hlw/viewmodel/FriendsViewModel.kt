/*
 * Wraps five remote API calls as suspend functions whose failures come back as results rather than
 * exceptions. Each method follows the same path: switch to Dispatchers.IO, call the matching
 * HttpUtils.tocApi endpoint and return its ResponseResult unchanged. If that call throws, the
 * exception type is mapped to a result with code -1 and a fixed or exception-derived message.
 * Callers must run inside a coroutine and check the result code to tell success from failure.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.FanslistEntity
import com.zalvalio.hlw.entity.PagelistEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * All requests go through the HttpUtils.tocApi singleton, so the view model holds no per-request
 * state between calls.
 */
class FriendsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved from the application singleton on first access, so MyApplication.instance must be
     * set before this property is read.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    suspend fun pagelist(pageNum: Int, pageSize: Int, key: String): ResponseResult<PagelistEntity.DataDTO> {
        // Running on the IO dispatcher keeps the blocking network call off the caller's thread.
        // The value of the try/catch expression is what the coroutine returns.
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.pagelist(pageNum, pageSize, key)
            } catch (e: Throwable) {
                // Branches are tried in order, and ConnectException is a subclass of
                // SocketException, so it must come first. A refused connection therefore yields
                // the network text (网络异常) rather than the service text (服务异常).
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        // SocketTimeoutException does not extend SocketException, so timeouts skip
                        // this branch and still reach the timeout text below.
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        // Any other error, including non-network ones, uses the exception's own
                        // message as the result text, or the exception itself when it has none.
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }
    /**
     * Same contract and error mapping as pagelist, but it calls the pageextendlist endpoint with
     * the same paging and key arguments.
     */
    suspend fun pageextendlist(pageNum: Int, pageSize: Int, key: String): ResponseResult<PagelistEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.pageextendlist(pageNum, pageSize, key)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    /**
     * The payload type is Any, so callers must cast or inspect the data themselves.
     */
    suspend fun createPoster(qrCodeUrl: String, type: String): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.createPoster(qrCodeUrl, type)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    /**
     * 个人信息
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            try {
                // The personal info request is served by the personalInfo1 endpoint, and its
                // result is returned as-is.
                HttpUtils.tocApi.personalInfo1()
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    /**
     * 粉丝列表
     */
    suspend fun fansList(pageNum: Int, pageSize: Int): ResponseResult<FanslistEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                // pageNum and pageSize are passed straight through to the endpoint without
                // validation, so the server decides how zero or out-of-range pages are handled.
                HttpUtils.tocApi.fansList(pageNum, pageSize)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        // As in the other methods, a failed request without a message falls back
                        // to the exception's toString, so the text is never null.
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }
}
