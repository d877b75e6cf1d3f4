/*
 * Backs a withdrawal screen with two styles of network call. Account, vipTixian and vipTixian3
 * hand an RxJava request to execute and publish each reply, or a locally built error entity with
 * code 1 when the stream fails, into a LiveData the screen observes. The remaining suspend
 * functions each run one tocApi request through callApi and return its ResponseResult directly,
 * with failures turned into code -1, so the caller reads success and error from one value.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.AccountEntity
import com.zalvalio.hlw.entity.AlipayextractBody
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.entity.ExtractStatusEntity
import com.zalvalio.hlw.entity.Pagelist1Entity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.ScFrameUserVipApplyviewEntity
import com.zalvalio.hlw.entity.ViewTextEntity
import com.zalvalio.hlw.entity.VipTixian2Body
import com.zalvalio.hlw.entity.VipTixianBody
import com.zalvalio.hlw.entity.VipTixianCardBody
import com.zalvalio.hlw.entity.VipTixianEntity
import com.zalvalio.hlw.entity.WxAppextractBody
import com.zalvalio.hlw.entity.WxAppextractEntity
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

class WithdrawalViewModel(application: Application) : BaseViewModel(application) {


    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    /**
     * Both vipTixian and vipTixian3 write here, so an observer sees the latest reply of either
     * request and cannot tell which one produced it.
     */
    val VipTixianLiveData: MutableLiveData<VipTixianEntity> by lazy { MutableLiveData<VipTixianEntity>() }

    val AccountEntityLiveData: MutableLiveData<AccountEntity> by lazy { MutableLiveData<AccountEntity>() }

    /** The same LiveData as VipTixianLiveData, under the getter name the screen calls. */
    @JvmName("vipTixianLiveDataOf")
    fun getVipTixianLiveData() = VipTixianLiveData

    /** The same LiveData as AccountEntityLiveData, under the getter name the screen calls. */
    @JvmName("accountEntityLiveDataOf")
    fun getAccountEntityLiveData() = AccountEntityLiveData


    fun Account() {
        execute(HttpUtils.tocApi.Account1(), object : Observer<AccountEntity> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: AccountEntity) {
                // Assigning value directly needs execute to deliver onNext and onError on the main
                // thread, because LiveData.setValue rejects calls from other threads.
                AccountEntityLiveData.value = t
            }

            // Every failure, whatever its type, becomes an entity with code 1 and a fixed
            // network-error message, so observers must check code rather than wait for a null.
            override fun onError(e: Throwable) {
                val b = AccountEntity()
                b.code = 1
                b.msg = "网络错误,请稍后再试"
                AccountEntityLiveData.value = b
            }

            override fun onComplete() {
            }
        })
    }

    fun vipTixian3(body: VipTixianBody) {
        execute(HttpUtils.tocApi.vipTixian3(body), object : Observer<VipTixianEntity> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: VipTixianEntity) {
                VipTixianLiveData.value = t
            }

            // Code 1 here differs from the -1 that callApi produces, so screens handling both
            // styles must accept either value as an error.
            override fun onError(e: Throwable) {
                val b = VipTixianEntity()
                b.code = 1
                b.msg = "网络错误,请稍后再试"
                VipTixianLiveData.value = b
            }

            override fun onComplete() {
            }
        })
    }

    // Runs the request on IO and turns any failure into an error result with code -1
    private suspend inline fun <T> callApi(crossinline request: suspend () -> ResponseResult<T>): ResponseResult<T> =
        withContext(Dispatchers.IO) {
            try {
                // A reply that arrives normally passes through unchanged, even when its own code
                // reports a server-side error.
                request()
            } catch (throwable: Throwable) {
                // ConnectException is a subclass of SocketException, so it must be tested first;
                // placed after it, a refused connection would get the service-error message
                // instead of the network one. SocketTimeoutException does not extend
                // SocketException, so its position has no such effect.
                when (throwable) {
                    is UnknownHostException -> ResponseResult<T>(-1, "网络异常")
                    is ConnectException -> ResponseResult<T>(-1, "网络异常")
                    is SocketException -> ResponseResult<T>(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult<T>(-1, "响应超时")
                    else -> ResponseResult<T>(-1, throwable.message ?: throwable.toString())
                }
            }
        }

    /**
     * The outer withContext and the one inside callApi both target IO, so the request runs off the
     * main thread and the result resumes in the caller's context.
     */
    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataBean> = withContext(Dispatchers.IO) {
        callApi { HttpUtils.tocApi.viewText(tCode) }
    }

    //个人信息
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> = withContext(Dispatchers.IO) {
        callApi { HttpUtils.tocApi.personalInfo1() }
    }

    /**
     * Same observer logic as vipTixian3; only the request sent to tocApi differs.
     */
    fun vipTixian(body: VipTixianBody) {
        execute(HttpUtils.tocApi.vipTixian(body), object : Observer<VipTixianEntity> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: VipTixianEntity) {
                VipTixianLiveData.value = t
            }

            override fun onError(e: Throwable) {
                val b = VipTixianEntity()
                b.code = 1
                b.msg = "网络错误,请稍后再试"
                VipTixianLiveData.value = b
            }

            override fun onComplete() {
            }
        })
    }

    suspend fun vipTixian2(body: VipTixian2Body): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        callApi { HttpUtils.tocApi.vipTixian2(body) }
    }

    //支付宝提现
    suspend fun alipayextract(body: AlipayextractBody): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        callApi { HttpUtils.tocApi.alipayextract(body) }
    }

    suspend fun pagelist(): ResponseResult<Pagelist1Entity.DataDTO> = withContext(Dispatchers.IO) {
        callApi { HttpUtils.tocApi.pagelist() }
    }

    suspend fun scFrameUserVipApplyviewUser(): ResponseResult<ScFrameUserVipApplyviewEntity.DataBean> = withContext(Dispatchers.IO) {
        callApi { HttpUtils.tocApi.scFrameUserVipApplyviewUser() }
    }

    /**
     * Typed as Any, so the caller gets the data field without a specific entity type and must cast
     * it to use it.
     */
    suspend fun vipTixianCard(body:VipTixianCardBody): ResponseResult<Any> = withContext(Dispatchers.IO) {
        callApi { HttpUtils.tocApi.vipTixianCard(body) }
    }

    //微信提现
    suspend fun wxAppextract(body: WxAppextractBody): ResponseResult<WxAppextractEntity.DataDTO> = withContext(Dispatchers.IO) {
        callApi { HttpUtils.tocApi.wxAppextract(body) }
    }

    /**
     * acCode is passed unchanged to the status request, and failures come back as code -1 like the
     * other suspend calls.
     */
    suspend fun extractStatus(acCode:String): ResponseResult<ExtractStatusEntity.DataDTO> = withContext(Dispatchers.IO) {
        callApi { HttpUtils.tocApi.extractStatus(acCode) }
    }
}
