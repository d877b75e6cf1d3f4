/*
 * Sends an SMS code and submits a sign-off request through the remote API, publishing each outcome
 * to its own LiveData for the screen to observe. Both calls pass an RxJava observable and observer
 * to the base class's execute method. On success the server entity is pushed as is; on any error a
 * BaseEntity with code 1 and the exception's message is pushed instead, so observers handle one
 * type for both outcomes.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.pk.mylibrary.base.BaseViewModel

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.entity.SignOffBody
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class LogoutViewModel(application: Application) : BaseViewModel(application) {

    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    /**
     * Created on first access; receives one value per smsSend outcome.
     */
    val smsSendLiveData by lazy { MutableLiveData<BaseEntity>() }
    val signOffLiveData by lazy { MutableLiveData<BaseEntity>() }

    fun smsSend(phoneNumber: String) {
        execute(HttpUtils.tocApi.smsSend(phoneNumber), object : Observer<BaseEntity> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: BaseEntity) {
                smsSendLiveData.value = t
            }

            override fun onError(e: Throwable) {
                // Code 1 marks the failure built here; msg stays null when the exception has no
                // message.
                smsSendLiveData.value = BaseEntity().apply {
                    code = 1
                    msg = e.message
                }
            }

        })
    }

    fun signOff(body: SignOffBody) {
        execute(HttpUtils.tocApi.signOff1(body), object : Observer<BaseEntity> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: BaseEntity) {
                signOffLiveData.value = t
            }

            override fun onError(e: Throwable) {
                // Same error shape as in smsSend, so the screen can check both results the same
                // way.
                signOffLiveData.value = BaseEntity().apply {
                    code = 1
                    msg = e.message
                }
            }

        })
    }
}
