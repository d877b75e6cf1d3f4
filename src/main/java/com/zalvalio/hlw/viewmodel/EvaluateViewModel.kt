/*
 * Runs a set of remote order, review and listing calls on the IO dispatcher and returns each
 * outcome as a ResponseResult instead of an exception. Each suspend method passes its arguments
 * unchanged to the matching function on HttpUtils.tocApi. If that call throws, the same when-block
 * turns the exception into a result built with -1 and a message chosen by the exception type. The
 * methods share no state and can be called in any order from a coroutine.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.entity.MasterlistEntity
import com.zalvalio.hlw.entity.OrderreviewAddBody
import com.zalvalio.hlw.entity.Orderuserview2Entity
import com.zalvalio.hlw.entity.OrderuserviewEntity
import com.zalvalio.hlw.entity.ScEcomOrdersdetailEntity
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
 * None of the suspend methods below read or write fields of this class, so their behaviour does
 * not depend on earlier calls.
 */
class EvaluateViewModel(application: Application) : BaseViewModel(application) {

    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    /**
     * Requests view data for one order at a GPS position. A null orderCode, gpsX or gpsY is passed
     * through with no check here.
     */
    suspend fun userview1(
        orderCode: String?,
        gpsX: String?,
        gpsY: String?
    ): ResponseResult<Userview1Entity.DataDTO> = withContext(Dispatchers.IO) {
        // Only the API call is inside the try, so a response the API layer returns without
        // throwing reaches the caller unchanged, whatever code it carries.
        try {
            HttpUtils.tocApi.userview1(
                orderCode, gpsX, gpsY
            )
        } catch (e: Throwable) {
            // Branch order matters because ConnectException is a subclass of SocketException. A
            // refused connection matches the second branch and yields "网络异常" (network error); if
            // the SocketException branch came first, it would report "服务异常" (service error)
            // instead. SocketTimeoutException does not extend SocketException, so it still reaches
            // its own "响应超时" (timeout) branch.
            when (e) {
                is UnknownHostException -> ResponseResult(
                    -1,
                    "网络异常"
                )

                is ConnectException -> ResponseResult(
                    -1,
                    "网络异常"
                )

                is SocketException -> ResponseResult(
                    -1,
                    "服务异常"
                )

                is SocketTimeoutException -> ResponseResult(
                    -1,
                    "响应超时"
                )

                else -> ResponseResult(
                    -1,
                    e.message ?: e.toString()
                )
            }
        }
    }

    /**
     * Has the same argument shape as userview1 but calls a different endpoint and yields
     * Orderuserview2Entity.DataDTO.
     */
    suspend fun orderuserview2(
        orderCode: String?,
        gpsX: String?,
        gpsY: String?
    ): ResponseResult<Orderuserview2Entity.DataDTO> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.orderuserview2(
                orderCode, gpsX, gpsY
            )
        } catch (e: Throwable) {
            // In the else branch, an exception whose message is null falls back to toString(). For
            // example, an IllegalStateException with no message becomes just its class name.
            when (e) {
                is UnknownHostException -> ResponseResult(
                    -1,
                    "网络异常"
                )

                is ConnectException -> ResponseResult(
                    -1,
                    "网络异常"
                )

                is SocketException -> ResponseResult(
                    -1,
                    "服务异常"
                )

                is SocketTimeoutException -> ResponseResult(
                    -1,
                    "响应超时"
                )

                else -> ResponseResult(
                    -1,
                    e.message ?: e.toString()
                )
            }
        }
    }

    /**
     * Submits a review body. A null body is forwarded to the API as it is.
     */
    suspend fun orderreviewadd(body: OrderreviewAddBody?): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) {
            try {
                // Whatever BaseEntity the API returns is handed back unwrapped, so success or
                // failure on the server side must be read from that result by the caller.
                HttpUtils.tocApi.orderreviewadd(
                    body
                )
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> ResponseResult(
                        -1,
                        "网络异常"
                    )

                    is ConnectException -> ResponseResult(
                        -1,
                        "网络异常"
                    )

                    is SocketException -> ResponseResult(
                        -1,
                        "服务异常"
                    )

                    is SocketTimeoutException -> ResponseResult(
                        -1,
                        "响应超时"
                    )

                    else -> ResponseResult(
                        -1,
                        e.message ?: e.toString()
                    )
                }
            }
        }

    /**
     * Takes the same OrderreviewAddBody type as orderreviewadd but calls the separate reviewadd
     * endpoint. Error handling is identical.
     */
    suspend fun reviewadd(body: OrderreviewAddBody?): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.reviewadd(
                    body
                )
            } catch (e: Throwable) {
                // Because the catch takes Throwable, an exception from the call that is not a
                // network failure also becomes a -1 result through the else branch instead of
                // reaching the caller.
                when (e) {
                    is UnknownHostException -> ResponseResult(
                        -1,
                        "网络异常"
                    )

                    is ConnectException -> ResponseResult(
                        -1,
                        "网络异常"
                    )

                    is SocketException -> ResponseResult(
                        -1,
                        "服务异常"
                    )

                    is SocketTimeoutException -> ResponseResult(
                        -1,
                        "响应超时"
                    )

                    else -> ResponseResult(
                        -1,
                        e.message ?: e.toString()
                    )
                }
            }
        }

    /**
     * Requests one page of a list. pageNum and pageSize are forwarded with no range check here, so
     * zero or negative values reach the API as given. userCode may be null.
     */
    suspend fun masterlist(
        pageNum: Int,
        pageSize: Int,
        userCode: String?
    ): ResponseResult<MasterlistEntity.DataDTO> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.masterlist(
                pageNum, pageSize, userCode
            )
        } catch (e: Throwable) {
            // Unlike the typed branches, the else branch exposes the raw exception message, so
            // callers showing the message to users may see technical text.
            when (e) {
                is UnknownHostException -> ResponseResult(
                    -1,
                    "网络异常"
                )

                is ConnectException -> ResponseResult(
                    -1,
                    "网络异常"
                )

                is SocketException -> ResponseResult(
                    -1,
                    "服务异常"
                )

                is SocketTimeoutException -> ResponseResult(
                    -1,
                    "响应超时"
                )

                else -> ResponseResult(
                    -1,
                    e.message ?: e.toString()
                )
            }
        }
    }

    /**
     * Yet another order view at a GPS position, this time yielding OrderuserviewEntity.DataDTO.
     * Its parameters are the same three nullable strings.
     */
    suspend fun orderuserview(
        orderCode: String?,
        gpsX: String?,
        gpsY: String?
    ): ResponseResult<OrderuserviewEntity.DataDTO> = withContext(Dispatchers.IO) {
        // withContext suspends the caller until the network call finishes. The result is then
        // resumed on the caller's own dispatcher, so it can be used there directly.
        try {
            HttpUtils.tocApi.orderuserview(
                orderCode, gpsX, gpsY
            )
        } catch (e: Throwable) {
            when (e) {
                is UnknownHostException -> ResponseResult(
                    -1,
                    "网络异常"
                )

                is ConnectException -> ResponseResult(
                    -1,
                    "网络异常"
                )

                is SocketException -> ResponseResult(
                    -1,
                    "服务异常"
                )

                is SocketTimeoutException -> ResponseResult(
                    -1,
                    "响应超时"
                )

                else -> ResponseResult(
                    -1,
                    e.message ?: e.toString()
                )
            }
        }
    }

    /**
     * Needs only the order code, with no GPS position, and returns
     * ScEcomOrdersdetailEntity.DataDTO.
     */
    suspend fun scEcomOrdersdetail(
        orderCode: String?
    ): ResponseResult<ScEcomOrdersdetailEntity.DataDTO> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.scEcomOrdersdetail(
                orderCode
            )
        } catch (e: Throwable) {
            // UnknownHostException and ConnectException both map to the same "网络异常" text, so a
            // caller cannot tell a DNS failure from a refused connection by the message.
            when (e) {
                is UnknownHostException -> ResponseResult(
                    -1,
                    "网络异常"
                )

                is ConnectException -> ResponseResult(
                    -1,
                    "网络异常"
                )

                is SocketException -> ResponseResult(
                    -1,
                    "服务异常"
                )

                is SocketTimeoutException -> ResponseResult(
                    -1,
                    "响应超时"
                )

                else -> ResponseResult(
                    -1,
                    e.message ?: e.toString()
                )
            }
        }
    }

    /**
     * Returns the same Userview1Entity.DataDTO type as userview1 but from the userorderview
     * endpoint, so results from either method can be read with the same code.
     */
    suspend fun userorderview(
        orderCode: String?,
        gpsX: String?,
        gpsY: String?
    ): ResponseResult<Userview1Entity.DataDTO> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.userorderview(
                orderCode, gpsX, gpsY
            )
        } catch (e: Throwable) {
            // As in every method here, failures inside the call come back as a result with -1, so
            // callers check the returned result rather than catching exceptions.
            when (e) {
                is UnknownHostException -> ResponseResult(
                    -1,
                    "网络异常"
                )

                is ConnectException -> ResponseResult(
                    -1,
                    "网络异常"
                )

                is SocketException -> ResponseResult(
                    -1,
                    "服务异常"
                )

                is SocketTimeoutException -> ResponseResult(
                    -1,
                    "响应超时"
                )

                else -> ResponseResult(
                    -1,
                    e.message ?: e.toString()
                )
            }
        }
    }
}
