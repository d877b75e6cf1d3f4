/*
 * Suspend functions run recharge-order, prepay and payment-status requests through
 * HttpUtils.tocApi on the IO dispatcher and return each ResponseResult to the caller. Five of them
 * (cardOrdersave, personalInfo, PersonalInfo, GetcardOrdersave, orderaddmoney) catch any Throwable
 * and turn it into a ResponseResult with code -1 and a message. The other eleven have no try, so a
 * failed request throws into the calling coroutine. No state is shared between calls apart from
 * the lazily resolved repository.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.CardOrdersaveBody
import com.zalvalio.hlw.entity.CardOrderviewEntity
import com.zalvalio.hlw.entity.OrderpayStatusEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.PrepayEntity
import com.zalvalio.hlw.entity.PrepayEntity1
import com.zalvalio.hlw.entity.State1Entity
import com.zalvalio.hlw.entity.StateEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *  充值支付
 */
class MoneyPayViewModel (application: Application) : BaseViewModel(application) {

    /**
     * Resolved from MyApplication.instance on first read, not at construction, so that instance
     * must exist before this property is first touched.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }
    /**
     * Places a recharge card order from a prepared body; failures come back as a -1 result instead
     * of an exception.
     */
    suspend fun cardOrdersave(body: CardOrdersaveBody): ResponseResult<PrepayEntity.DataDTO> {
        // withContext runs the request on an IO thread and resumes the caller's dispatcher with
        // the result, so a caller on the main thread is not blocked.
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.cardOrdersave(body)
            } catch (e: Throwable) {
                // Branch order matters: ConnectException is a subclass of SocketException, so it
                // must be tested before SocketException or it would get the service message.
                // SocketTimeoutException is not a SocketException, so its later branch is still
                // reached.
                when (e) {
                    is UnknownHostException -> {
                        // UnknownHostException and ConnectException map to the same text, so a
                        // caller cannot tell a failed lookup from a refused connection.
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        // Any other error falls to the else branch. For example, an exception with
                        // a null message gives e.toString(), which is the class name alone.
                        ResponseResult(-1, "响应超时")
                    }
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }

    /*--获取用户信息---------*/
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        // Wraps the personalInfo1 endpoint, not one named personalInfo.
        return withContext(Dispatchers.IO) {
            try {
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
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }


   /**
    * Same request and same error mapping as personalInfo, so both names give identical results.
    */
   suspend fun PersonalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            try {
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
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }

    /*--充值下单---------*/
    suspend fun GetcardOrdersave(cardCode: String, bizType: String): ResponseResult<PrepayEntity.DataDTO> {
        // Sends the card code and business type as separate arguments, unlike cardOrdersave, which
        // takes a body.
        return withContext(Dispatchers.IO) {
            try {
                // cardCode and bizType are sent as given, with no checks made here.
                HttpUtils.tocApi.GetcardOrdersave(cardCode,bizType)
            } catch (e: Throwable) {
                // Same mapping as in cardOrdersave, so the same five outcomes apply.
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
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }


    /*---充值订单详情--------*/
    suspend fun cardOrderview(id: String): ResponseResult<CardOrderviewEntity.DataBean> {
        // No try here: network errors throw out of this call, so the caller has to catch them.
        return withContext(Dispatchers.IO) {
            HttpUtils.tocApi.cardOrderview(id)
        }
    }


    /*---充值订单状态--------*/
    suspend fun cardOrderstate(id: String): ResponseResult<StateEntity.DataDTO> {
        // Fetches the recharge order's state by id; exceptions propagate as in cardOrderview.
        return withContext(Dispatchers.IO) {
            HttpUtils.tocApi.cardOrderstate(id)
        }
    }

    /*--检测订单状态------------*/
    suspend fun orderStatus(orderCode: String): ResponseResult<Any> {
        // The result type is Any, so the caller must know the payload's shape before reading it.
        return withContext(Dispatchers.IO) {
            HttpUtils.tocApi.orderStatus(orderCode)
        }
    }

    /*--检测是否已支付---------*/
    suspend fun orderpayStatus(orderCode: String): ResponseResult<OrderpayStatusEntity> {
        // Same argument as payStatus but a different endpoint; both return OrderpayStatusEntity.
        return withContext(Dispatchers.IO) {
            HttpUtils.tocApi.orderpayStatus(orderCode)
        }
    }

    /*--支付状态--*/
    suspend fun payStatus(orderCode: String): ResponseResult<OrderpayStatusEntity> {
        return withContext(Dispatchers.IO) {
            HttpUtils.tocApi.payStatus(orderCode)
        }
    }

    /*预支付-------*/
    suspend fun prepay(orderCode: String, orderForm: String): ResponseResult<PrepayEntity.DataDTO> {
        // Takes orderForm alongside orderCode and returns PrepayEntity.DataDTO, the type the
        // order-saving calls return.
        return withContext(Dispatchers.IO) {
            HttpUtils.tocApi.prepay(orderCode,orderForm)
        }
    }

    /*--订单预支付 -----*/
    suspend fun orderprepay(orderCode: String, bizType: String, balanceSwitch: String)
    : ResponseResult<PrepayEntity1.DataBean> {
        // Passes balanceSwitch to the server unchanged as a string; no value is checked here.
        return withContext(Dispatchers.IO) {
            HttpUtils.tocApi.orderprepay(orderCode,bizType, balanceSwitch)
        }
    }


    /*---商城订单预支付--*/
        suspend fun scEcomOrdersprepay(orderCode: String, bizType: String, balanceSwitch: String)
        : ResponseResult<PrepayEntity1.DataBean> {
            // Same arguments and result type as orderprepay, sent to the mall order endpoint.
            return withContext(Dispatchers.IO) {
                HttpUtils.tocApi.scEcomOrdersprepay(orderCode,bizType, balanceSwitch)
            }
        }


    /*--支付状态--*/
    suspend fun payStatus1(orderCode: String): ResponseResult<State1Entity.DataDTO> {
        // payStatus1 and payStatus2 take the same orderCode and return State1Entity.DataDTO, but
        // each calls its own endpoint.
        return withContext(Dispatchers.IO) {
            HttpUtils.tocApi.payStatus1(orderCode)
        }
    }

    /*--支付状态--*/
    suspend fun payStatus2(orderCode: String): ResponseResult<State1Entity.DataDTO> {
        return withContext(Dispatchers.IO) {
            HttpUtils.tocApi.payStatus2(orderCode)
        }
    }


    /*预支付-------*/
    suspend fun orderprepay1(orderCode: String, bizType: String, balanceSwitch: String)
    : ResponseResult<PrepayEntity1.DataBean> {
        // Same signature as orderprepay but calls orderprepay1; errors are not caught.
        return withContext(Dispatchers.IO) {
            HttpUtils.tocApi.orderprepay1(orderCode, bizType,balanceSwitch)
        }
    }



    /*追加支付 ------*/
    suspend fun orderaddmoney(
        orderNo: String,
        bizType: String,
        balanceSwitch: String,
        payMoney: String
    ): ResponseResult<PrepayEntity1.DataBean> {
        // Adds a further payment to an existing order number. Unlike the other prepay calls, it
        // maps network errors to -1 results.
        return withContext(Dispatchers.IO) {
            try {
                // payMoney is passed on as the string given, with no parsing or range check
                // here.
                HttpUtils.tocApi.orderaddmoney(orderNo, bizType, balanceSwitch, payMoney)
            } catch (e: Throwable) {
                // Same exception-to-message mapping as the other wrapped calls, with the
                // ConnectException branch ahead of SocketException.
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
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }
}
