/*
 * Backs the after-sales and refund screens with two styles of network call. getDictList,
 * refundOrder and refundView start RxJava requests through the inherited execute and publish
 * either the response or a synthesized failure entity into one LiveData each, which the UI
 * observes. userview1, scEcomOrdersrefund and saleadd are suspend functions that run a tocApi call
 * on the IO dispatcher and return a ResponseResult directly, turning thrown exceptions into a
 * result with code -1, so callers only inspect the code.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.entity.DictListEntity
import com.zalvalio.hlw.entity.RefundOrderBody
import com.zalvalio.hlw.entity.RefundViewEntity
import com.zalvalio.hlw.entity.SaleaddBody
import com.zalvalio.hlw.entity.Userview1Entity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AfterSalesViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved on first access from the application singleton, so MyApplication.instance must be
     * set before anything reads this property; none of the methods shown here read it.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    /**
     * Each LiveData is created on first read and then reused, so the observer and the matching
     * request method share one instance, and every new response overwrites the previous value.
     */
    val refundOrderLiveData by lazy { MutableLiveData<BaseEntity>() }
    val refundViewLiveData by lazy { MutableLiveData<RefundViewEntity>() }
    val dictListEntityLiveData by lazy { MutableLiveData<DictListEntity>() }

    /**
     * Returns the API result unchanged on success and code -1 on any throwable. ConnectException
     * is a subclass of SocketException, so its branch must come before the SocketException one or
     * it would get the service message instead. SocketTimeoutException is not a SocketException
     * and reaches its own branch either way. Anything else falls back to the exception message, or
     * to toString when the message is null.
     */
    suspend fun userview1(orderCode: String?, gpsX: String?, gpsY: String?): ResponseResult<Userview1Entity.DataDTO> =
        withContext(Dispatchers.IO){
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.userview1(orderCode, gpsX, gpsY)
                } catch (e: Throwable) {
                    // Map request failures to an error result instead of propagating them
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
     * Fetches the dictionary entries of the given type and posts them to dictListEntityLiveData.
     */
    fun getDictList(dictType: String) {
        execute(HttpUtils.tocApi.getDictList1(dictType), object : Observer<DictListEntity> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: DictListEntity) {
                // setValue must run on the main thread, so this relies on execute delivering
                // onNext there.
                dictListEntityLiveData.value = t
            }

            // Observers get a new entity with code 1 and a fixed message instead of the exception,
            // so they must check the code rather than expect a null value.
            override fun onError(e: Throwable) {
                val body = DictListEntity()
                body.code = 1
                body.msg = "网络错误,请稍后再试"
                dictListEntityLiveData.value = body
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Follows the same pattern as getDictList, with failures reported as code 1 on
     * refundOrderLiveData.
     */
    fun refundOrder(body: RefundOrderBody) {
        execute(HttpUtils.tocApi.refundOrder(body), object : Observer<BaseEntity> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: BaseEntity) {
                refundOrderLiveData.value = t
            }

            override fun onError(e: Throwable) {
                val body = BaseEntity()
                body.code = 1
                body.msg = "网络错误,请稍后再试"
                refundOrderLiveData.value = body
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Loads the refund details for orderCode into refundViewLiveData. A failure posts a code 1
     * placeholder rather than leaving the previous value in place.
     */
    fun refundView(orderCode: String) {
        execute(HttpUtils.tocApi.refundView(orderCode), object : Observer<RefundViewEntity> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: RefundViewEntity) {
                refundViewLiveData.value = t
            }

            override fun onError(e: Throwable) {
                val body = RefundViewEntity()
                body.code = 1
                body.msg = "网络错误,请稍后再试"
                refundViewLiveData.value = body
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Submits the refund on the IO dispatcher and maps exceptions exactly as userview1 does, so a
     * failure arrives as code -1 and never as a thrown exception.
     */
    suspend fun scEcomOrdersrefund(
        body: RefundOrderBody?
    ): ResponseResult<Any> = withContext(Dispatchers.IO){
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.scEcomOrdersrefund(body)
            } catch (e: Throwable) {
                // Map request failures to an error result instead of propagating them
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
     * Passes a null body straight through to the API and uses the same -1 error mapping as the
     * other suspend calls.
     */
    suspend fun saleadd(
        body: SaleaddBody?
    ): ResponseResult<Any> = withContext(Dispatchers.IO){
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.saleadd(body)
            } catch (e: Throwable) {
                // Map request failures to an error result instead of propagating them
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
