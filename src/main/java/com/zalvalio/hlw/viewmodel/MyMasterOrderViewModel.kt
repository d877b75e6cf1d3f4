/*
 * Wraps each server call on HttpUtils.tocApi in a suspend function that moves to Dispatchers.IO,
 * runs the call and, if anything is thrown, returns a ResponseResult with code -1 and a short
 * message instead. Every method has the same shape: runCatching around one call, then a when over
 * the exception type inside getOrElse. Callers get either the API's own result or a -1 result, so
 * they must check the code rather than catch network errors. The methods share no mutable state
 * and need no call order.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.OrdermyListEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.ViewTextEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Adds no state beyond the repository and passes the application straight to BaseViewModel.
 */
class MyMasterOrderViewModel(application: Application) : BaseViewModel(application){

    /**
     * Built on first access, so MyApplication.instance must be set before anything reads this
     * property.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    //提示
    public suspend fun viewText(tCode: String) = withContext(Dispatchers.IO) {
        // The inner withContext is the target of the labelled returns below, so a matched
        // exception ends this block with its -1 result as the value.
        withContext(Dispatchers.IO) {
            // runCatching catches any Throwable from the call, not only network ones; anything
            // unlisted falls to the else branch.
            runCatching {
                val viewText = HttpUtils.tocApi.viewText(tCode)
                viewText
            }.getOrElse {
                // Order matters: ConnectException is a subclass of SocketException, so it is
                // tested first and a refused connection gets the network message, not the service
                // one. SocketTimeoutException is not a SocketException, so it still reaches its
                // own branch. The else branch uses the exception's message, or its toString when
                // the message is null.
                when (it) {
                    is UnknownHostException -> return@withContext ResponseResult(-1, "网络异常")
                    is ConnectException -> return@withContext ResponseResult(-1, "网络异常")
                    is SocketException -> return@withContext ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> return@withContext ResponseResult(-1, "响应超时")
                    else ->  return@withContext ResponseResult(-1, it.message ?: it.toString())
                }
            }
        }
    }

    //师傅-我的订单列表
    public suspend fun ordermyList(pageNum: Int, pageSize: Int, orderBrandName: String, orderStatus: String) = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            runCatching {
                // Paging values and both filter strings go to the API unchanged; a pageNum of 0 or
                // an empty orderStatus is not checked here and is left to the server.
                val ordermyList = HttpUtils.tocApi.ordermyList(pageNum, pageSize, orderBrandName, orderStatus)
                ordermyList
            }.getOrElse {
                // Same exception mapping and order as in viewText, with every failure reported as
                // code -1.
                when (it) {
                    is UnknownHostException -> return@withContext ResponseResult(-1, "网络异常")
                    is ConnectException -> return@withContext ResponseResult(-1, "网络异常")
                    is SocketException -> return@withContext ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> return@withContext ResponseResult(-1, "响应超时")
                    else ->  return@withContext ResponseResult(-1, it.message ?: it.toString())
                }
            }
        }
    }

    public suspend fun ordernotarize(orderCode: String) = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            runCatching {
                // orderCode is passed as given; an empty code is not rejected before the request.
                val ordernotarize = HttpUtils.tocApi.ordernotarize(orderCode)
                ordernotarize
            }.getOrElse {
                // A failed request gives a -1 result, not an exception, so the caller cannot tell
                // from this method whether the server saw the request.
                when (it) {
                    is UnknownHostException -> return@withContext ResponseResult(-1, "网络异常")
                    is ConnectException -> return@withContext ResponseResult(-1, "网络异常")
                    is SocketException -> return@withContext ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> return@withContext ResponseResult(-1, "响应超时")
                    else ->  return@withContext ResponseResult(-1, it.message ?: it.toString())
                }
            }
        }
    }

    //个人中心-个人信息
    public suspend fun personalInfo() = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            runCatching {
                // Calls personalInfo1, which takes no arguments, so the result depends only on the
                // request the API client builds.
                val personalInfo = HttpUtils.tocApi.personalInfo1()
                personalInfo
            }.getOrElse {
                when (it) {
                    is UnknownHostException -> return@withContext ResponseResult(-1, "网络异常")
                    is ConnectException -> return@withContext ResponseResult(-1, "网络异常")
                    is SocketException -> return@withContext ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> return@withContext ResponseResult(-1, "响应超时")
                    else ->  return@withContext ResponseResult(-1, it.message ?: it.toString())
                }
            }
        }
    }

    //取消订单
    public suspend fun cancelOrder(orderCode: String) = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            runCatching {
                // On success the API's result is returned as it is, with no check of its code
                // here.
                val cancelOrder = HttpUtils.tocApi.cancelOrder(orderCode)
                cancelOrder
            }.getOrElse {
                when (it) {
                    is UnknownHostException -> return@withContext ResponseResult(-1, "网络异常")
                    is ConnectException -> return@withContext ResponseResult(-1, "网络异常")
                    is SocketException -> return@withContext ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> return@withContext ResponseResult(-1, "响应超时")
                    else ->  return@withContext ResponseResult(-1, it.message ?: it.toString())
                }
            }
        }
    }

    //用户-移除会论派单匹配的师傅
    public suspend fun huilunorderremove(orderCode: String) = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            runCatching {
                // The result of the remove call is kept in a local and returned unchanged.
                val userhuilunorderremove = HttpUtils.tocApi.huilunorderremove(orderCode)
                userhuilunorderremove
            }.getOrElse {
                when (it) {
                    is UnknownHostException -> return@withContext ResponseResult(-1, "网络异常")
                    is ConnectException -> return@withContext ResponseResult(-1, "网络异常")
                    is SocketException -> return@withContext ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> return@withContext ResponseResult(-1, "响应超时")
                    else ->  return@withContext ResponseResult(-1, it.message ?: it.toString())
                }
            }
        }
    }

    //师傅-移除会论派单匹配忽略
    public suspend fun masterhuilunorderremove(orderCode: String) = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            runCatching {
                // Same wrapping as the method above, but for the master's side of the remove call.
                val masterhuilunorderremove = HttpUtils.tocApi.masterhuilunorderremove(orderCode)
                masterhuilunorderremove
            }.getOrElse {
                // Each failure again becomes a -1 result carrying one of the fixed messages or the
                // exception text.
                when (it) {
                    is UnknownHostException -> return@withContext ResponseResult(-1, "网络异常")
                    is ConnectException -> return@withContext ResponseResult(-1, "网络异常")
                    is SocketException -> return@withContext ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> return@withContext ResponseResult(-1, "响应超时")
                    else ->  return@withContext ResponseResult(-1, it.message ?: it.toString())
                }
            }
        }
    }

}
