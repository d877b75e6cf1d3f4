/*
 * Wraps order-related server calls and one local insert in suspend functions that switch to the IO
 * dispatcher, so callers can start them from a main-thread coroutine. Each network method calls
 * one HttpUtils.tocApi endpoint and, instead of throwing, turns any thrown error into a
 * ResponseResult with code -1 and a message chosen by exception type. The insert goes through a
 * repository fetched lazily from the application instance.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.entity.MyListEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShopOrderViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The repository is looked up only on first use, so MyApplication.instance must be set by
     * then; later calls reuse the same reference.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }
    /**
     * Runs on the IO dispatcher and returns Unit; a null entity is passed straight to the
     * repository, and any exception it throws reaches the caller.
     */
    suspend fun insertIdentity(identityEntity: IdentityEntity?): Unit = withContext(Dispatchers.IO) {
        repository.insertIdentity(identityEntity)
    }

    /**
     * Fetches one page of orders filtered by orderStatus and key; pageNum and pageSize go to the
     * endpoint unchanged.
     */
    suspend fun myList(orderStatus: String?, key: String?, pageNum: Int, pageSize: Int): ResponseResult<MyListEntity.DataDTO> = withContext(Dispatchers.IO) {
        return@withContext try {
            HttpUtils.tocApi.myList(orderStatus, key, pageNum, pageSize)
        } catch (e: Throwable) {
            // Branch order matters: ConnectException extends SocketException, so testing it first
            // gives it its own message, while SocketTimeoutException is not a SocketException and
            // reaches its own branch. Any other error uses its message, or its toString when the
            // message is null.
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
     * Same error mapping as myList; the order code is sent as given, even when null.
     */
    suspend fun scEcomOrderscancel(orderCode: String?): ResponseResult<Any> = withContext(Dispatchers.IO) {
        return@withContext try {
            HttpUtils.tocApi.scEcomOrderscancel(orderCode)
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

    suspend fun remind(orderCode: String?): ResponseResult<Any> = withContext(Dispatchers.IO) {
        return@withContext try {
            HttpUtils.tocApi.remind(orderCode)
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

    suspend fun notarize(orderCode: String?): ResponseResult<Any> = withContext(Dispatchers.IO) {
        return@withContext try {
            HttpUtils.tocApi.notarize(orderCode)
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
     * As with the other order actions, a failure from the call comes back as a result with code -1
     * rather than as an exception.
     */
    suspend fun scEcomOrdersremove(orderCode: String?): ResponseResult<Any> = withContext(Dispatchers.IO) {
        return@withContext try {
            HttpUtils.tocApi.scEcomOrdersremove(orderCode)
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
