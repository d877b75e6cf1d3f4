/*
 * Exposes suspend functions that each run on the IO dispatcher, make one call through
 * HttpUtils.tocApi, and hand back the resulting ResponseResult. Any Throwable from a remote call
 * is caught and turned into a ResponseResult with code -1 and a short message, so callers check
 * the code instead of catching exceptions. insertIdentity is the one function that uses the lazily
 * obtained DataRepository rather than the HTTP API. The functions share no mutable state besides
 * that repository reference, so they can be called in any order.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.DictListEntity
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.entity.OrderuserviewEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.SaleaddBody
import com.zalvalio.hlw.entity.SaleagreeBody
import com.zalvalio.hlw.entity.SalenoRefundBody
import com.zalvalio.hlw.entity.SaleviewEntity
import com.zalvalio.hlw.entity.Userview1Entity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Extends BaseViewModel with the Application it is constructed with; every public member here is a
 * suspend function apart from the repository property.
 */
class AfterSalesInfoViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Read from MyApplication.instance on first access rather than at construction, so the
     * application's dataRepository is only needed once insertIdentity runs.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }
    /**
     * 发起退款申请
     */
    suspend fun saleadd(body: SaleaddBody): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // On success the API's ResponseResult is returned as is; the catch below
                    // supplies a result only when the call throws.
                    HttpUtils.tocApi.saleadd(body)
                } catch (e: Throwable) {
                    // ConnectException is a subclass of SocketException, so its branch must stay
                    // above the SocketException one; swapped, a refused connection would get the
                    // service-error message instead of the network-error one.
                    // SocketTimeoutException is not a SocketException and is matched on its own.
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
     * 添加证件信息
     */
    suspend fun insertIdentity(identityEntity: IdentityEntity) = withContext(Dispatchers.IO) {
        // Not wrapped in try/catch like the network calls, so any exception from the repository
        // reaches the caller, and the return type is whatever insertIdentity returns.
        repository.insertIdentity(identityEntity)
    }

    /**
     * 客户身份核实
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // Takes no argument; the request carries nothing from this function.
                    HttpUtils.tocApi.personalInfo1()
                } catch (e: Throwable) {
                    // Same mapping as in saleadd; an unknown host and a failed connect produce the
                    // same message, so callers cannot tell them apart by text.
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
     * 售后单详情
     */
    suspend fun saleview(orderCode: String): ResponseResult<SaleviewEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // orderCode is passed through unchanged; an empty or unknown code is left to
                    // the server to reject in its own ResponseResult.
                    HttpUtils.tocApi.saleview(orderCode)
                } catch (e: Throwable) {
                    // Example of the fallback: an IllegalStateException with message "bad" gives
                    // ResponseResult(-1, "bad"), and one with a null message gives its toString(),
                    // "java.lang.IllegalStateException".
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
     * 敬请等待退款中
     */
    suspend fun refundapply(refundCode: String): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // Keyed by a refund code rather than an order code, so it needs the refund
                    // identifier from an earlier response.
                    HttpUtils.tocApi.refundapply(refundCode)
                } catch (e: Throwable) {
                    // Failure is reported only through the -1 result; nothing is retried here.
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
     * 完成扣款
     */
    suspend fun refundfinish(refundCode: String): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // Uses the same refundCode form as refundapply, with a separate endpoint.
                    HttpUtils.tocApi.refundfinish(refundCode)
                } catch (e: Throwable) {
                    // Same exception-to-result mapping as the other remote calls.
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
     * 常用签下拉列表
     */
    suspend fun getDictList(dictType: String): ResponseResult<List<DictListEntity.DataBean>> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // dictType selects which list the server returns; on success the data is a
                    // list of DictListEntity.DataBean.
                    HttpUtils.tocApi.getDictList(dictType)
                } catch (e: Throwable) {
                    // On failure the result carries only the code and message passed here, with no
                    // list supplied.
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
     * 退款确认
     */
    suspend fun saleagree(body: SaleagreeBody): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // The SaleagreeBody is sent as given; nothing here checks or fills in its
                    // fields.
                    HttpUtils.tocApi.saleagree(body)
                } catch (e: Throwable) {
                    // Same mapping as above.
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
     * 拒绝退款
     */
    suspend fun salenoRefund(body:SalenoRefundBody): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // Like saleagree, it posts a body built by the caller and returns the server's
                    // result unchanged.
                    HttpUtils.tocApi.salenoRefund(body)
                } catch (e: Throwable) {
                    // Same mapping as above.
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
     * 获取租用协详情
     */
    suspend fun orderview(orderCode: String): ResponseResult<OrderuserviewEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // Returns OrderuserviewEntity.DataDTO for the given orderCode.
                    HttpUtils.tocApi.orderview(orderCode)
                } catch (e: Throwable) {
                    // Same mapping as above.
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
     * 租约内容
     */
    suspend fun userview1(orderCode: String,gpsX:String,gpsY:String): ResponseResult<Userview1Entity.DataDTO> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // gpsX and gpsY are passed on as strings in that order after orderCode; no
                    // parsing or range check happens here, so their format is up to the caller.
                    HttpUtils.tocApi.userview1(orderCode,gpsX,gpsY)
                } catch (e: Throwable) {
                    // Same mapping as above; as in every remote call here, a failure comes back as
                    // a -1 result rather than an exception.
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
