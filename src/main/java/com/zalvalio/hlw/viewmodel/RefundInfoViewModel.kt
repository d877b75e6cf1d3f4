/*
 * Wraps calls to the refund and after-sale endpoints of HttpUtils.tocApi as suspend functions that
 * run on the IO dispatcher, plus a local identity lookup through DataRepository. Each network
 * method returns the API's ResponseResult on success. On any thrown error it builds a replacement
 * ResponseResult with code -1 and a message chosen by exception type, so callers check the code
 * instead of catching.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.entity.OrderaftersaleviewEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefundInfoViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved from the application singleton on first access; only loadIdentity uses it, while
     * the network methods go straight through HttpUtils.tocApi.
     */
    val repository: DataRepository by lazy {
        MyApplication.getInstance().dataRepository
    }

    /**
     * Fetches the after-sale view for one order code as a single record.
     */
    suspend fun orderaftersaleview(orderCode: String): ResponseResult<OrderaftersaleviewEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.orderaftersaleview(orderCode)
            } catch (e: Throwable) {
                // Network failures are turned into an error result instead of being rethrown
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
     * Same order code as orderaftersaleview, but the result carries a list of records.
     */
    suspend fun refundview(orderCode: String): ResponseResult<List<OrderaftersaleviewEntity.DataDTO>> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.refundview(orderCode)
            } catch (e: Throwable) {
                // ConnectException is a subclass of SocketException, so its branch must stay above
                // the SocketException branch to keep its own message. The else branch falls back
                // to toString when the exception has no message.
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
     * Keyed by a refund code rather than an order code, and the payload type is left as Any.
     */
    suspend fun refundCode(refundCode: String): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.refundCode(refundCode)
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
     * The cause text is passed to the API unchanged alongside the refund code.
     */
    suspend fun ordernoRefund(refundCode: String, cause: String): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.ordernoRefund(refundCode, cause)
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
     * Unlike the network methods there is no try/catch here, so an exception from the repository
     * reaches the caller; a null result is also possible.
     */
    suspend fun loadIdentity(): IdentityEntity?{
        return withContext(Dispatchers.IO) {
            repository.loadIdentity()
        }
    }
}
