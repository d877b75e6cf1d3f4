/*
 * Drives a registration screen. Three Rx requests (personal info, SMS code and register) each go
 * through the base class's execute and publish into their own LiveData. Each publishes either the
 * server's entity or a locally built failure entity with code 1. A suspend function fetches text
 * by code and returns a ResponseResult instead of throwing. Observers watch one LiveData per
 * request and tell success from failure only by the entity's code and msg fields. The shown code
 * enforces no order between the requests.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.RegisterBody
import com.zalvalio.hlw.entity.RegisterEntity
import com.zalvalio.hlw.entity.ViewTextEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository
import com.zalvalio.hlw.utils.NetworkUtil

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved from the application instance on first access, not when the view model is
     * constructed.
     */
    val repository: DataRepository by lazy { MyApplication.getInstance().dataRepository }

    /**
     * Each LiveData is created lazily on first access, so a screen can observe it before any
     * request runs. A request's outcome, success or failure, lands only in its own LiveData.
     */
    val registerLiveData: MutableLiveData<RegisterEntity> by lazy {
        MutableLiveData<RegisterEntity>()
    }
    val smsSendByAliLiveData: MutableLiveData<BaseEntity> by lazy {
        MutableLiveData<BaseEntity>()
    }
    val PersonalInfoEntityLiveData: MutableLiveData<PersonalInfoEntity> by lazy {
        MutableLiveData<PersonalInfoEntity>()
    }

    fun personalInfo() {
        execute(HttpUtils.tocApi.personalInfo(), object : Observer<PersonalInfoEntity> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: PersonalInfoEntity) {
                PersonalInfoEntityLiveData.value = t
            }

            // Every stream error, not only network ones, becomes an entity with code 1 and a fixed
            // message. The observer therefore sees the failure through the same LiveData as a
            // success and never receives the exception itself.
            override fun onError(e: Throwable) {
                val entity = PersonalInfoEntity().apply {
                    code = 1
                    msg = "网络错误,请稍后再试"
                }
                PersonalInfoEntityLiveData.value = entity
            }
            override fun onComplete() {}
        })
    }
    fun smsSendByAli(phoneNumber: String) {
        execute(HttpUtils.tocApi.smsSendByAli(phoneNumber), object : Observer<BaseEntity> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: BaseEntity) {
                smsSendByAliLiveData.value = t
            }

            override fun onError(e: Throwable) {
                val entity = BaseEntity().apply {
                    code = 1
                    msg = "网络错误,请稍后再试"
                }
                smsSendByAliLiveData.value = entity
            }
            override fun onComplete() {}
        })
    }

    fun register(body: RegisterBody) {
        // Mutates the caller's body: deviceNo is overwritten with NetworkUtil.registrationID
        // before the request is built, so any value the caller set is replaced.
        body.deviceNo = NetworkUtil.registrationID
        execute(HttpUtils.tocApi.register(body), object : Observer<RegisterEntity> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: RegisterEntity) {
                registerLiveData.value = t
            }

            override fun onError(e: Throwable) {
                val entity = RegisterEntity().apply {
                    code = 1
                    msg = "网络错误,请稍后再试"
                }
                registerLiveData.value = entity
            }
            override fun onComplete() {}
        })
    }

    /**
     * Does not throw for request failures, because any Throwable from viewText becomes
     * ResponseResult(-1, message). The try/catch value is returned from the inner withContext, and
     * the outer withContext returns that same value.
     */
    suspend fun viewText(tCode:String): ResponseResult<ViewTextEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                return@withContext try {
                    val response = HttpUtils.tocApi.viewText(tCode)
                    response
                } catch (e: Throwable) {
                    // ConnectException is a subclass of SocketException, so its branch must stay
                    // above the SocketException branch or it would get the other message.
                    // SocketTimeoutException is not a SocketException, so it reaches its own
                    // branch. An unmatched exception with a null message yields ResponseResult(-1,
                    // "").
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> ResponseResult(-1, e.message.orEmpty())
                    }
                }
            }
        }
    }
}
