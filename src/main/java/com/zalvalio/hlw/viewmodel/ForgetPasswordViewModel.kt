package com.zalvalio.hlw.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.entity.BaseEntity1
import com.zalvalio.hlw.entity.ModPsw2Body
import com.zalvalio.hlw.entity.UpdatePasswordBody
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

class ForgetPasswordViewModel(application: Application) : BaseViewModel(application) {

    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    val updatePasswordLiveData by lazy { MutableLiveData<BaseEntity>() }

    val smsSendByAliLiveData by lazy { MutableLiveData<BaseEntity>() }


    /**
     * Holds BaseEntity1, unlike the other two fields, because modPsw2's endpoint replies with that
     * type.
     */
    val modPsw2LiveData by lazy { MutableLiveData<BaseEntity1>() }

    fun modPsw2(body: ModPsw2Body) {
        execute(
            HttpUtils.tocApi.modPsw2(body),
            object : Observer<BaseEntity1> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: BaseEntity1) {

                    modPsw2LiveData.value = t
                }

                override fun onError(e: Throwable) {
                    // A failure is posted as code 1 on the same LiveData as real replies, so
                    // observers must check code rather than wait for a separate error signal.
                    val errorData = BaseEntity1()
                    errorData.code = 1
                    errorData.msg = "网络错误,请稍后再试"
                    modPsw2LiveData.value = errorData
                }
            })
    }
    suspend fun modPsw21(body: ModPsw2Body):ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO){
            withContext(Dispatchers.IO){
                try {
                    // The API result is returned unchanged, so a server-side error code reaches
                    // the caller as it came.
                    val baseEntity =  HttpUtils.tocApi.modPsw21(body)
                    baseEntity
                }catch (e: Throwable){
                    // Map network failures to an error result instead of throwing
                    when (e){
                        is UnknownHostException -> {
                            ResponseResult(-1,"网络异常")
                        }
                        is ConnectException -> {
                            ResponseResult(-1,"网络异常")
                        }
                        is SocketException -> {
                            ResponseResult(-1,"服务异常")
                        }
                        is SocketTimeoutException -> {
                            ResponseResult(-1,"响应超时")
                        }
                        else -> {
                            // Any other throwable also becomes code -1. Its message is used, or
                            // its toString() when the message is null, so the text is never null.
                            ResponseResult(-1,e.message ?: e.toString())
                        }
                    }
                }
            }
        }

    /**
     * The phone number is sent as given; the reply or the code-1 fallback lands in
     * smsSendByAliLiveData.
     */
    fun smsSendByAli(phoneNumber: String) {
        execute(
            HttpUtils.tocApi.smsSendByAli(phoneNumber),
            object : Observer<BaseEntity> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: BaseEntity) {
                    smsSendByAliLiveData.value = t
                }

                override fun onError(e: Throwable) {
                    val errorData = BaseEntity()
                    errorData.code = 1
                    errorData.msg = "网络错误,请稍后再试"
                    smsSendByAliLiveData.value = errorData
                }
            })
    }

    /**
     * Same pattern as smsSendByAli; a failed call posts the code-1 entity to
     * updatePasswordLiveData.
     */
    fun updatePassword(body: UpdatePasswordBody) {
        execute(
            HttpUtils.tocApi.updatePassword(body),
            object : Observer<BaseEntity> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: BaseEntity) {
                    updatePasswordLiveData.value = t
                }

                override fun onError(e: Throwable) {
                    val errorData = BaseEntity()
                    errorData.code = 1
                    errorData.msg = "网络错误,请稍后再试"
                    updatePasswordLiveData.value = errorData
                }
            })
    }
}
