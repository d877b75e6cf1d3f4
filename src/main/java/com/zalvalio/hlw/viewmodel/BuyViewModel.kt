/*
 * Backs a purchase screen by storing an identity record through the shared repository, submitting
 * an order to the remote API and loading the address list. The two suspend functions do their work
 * on the IO dispatcher and hand results straight back to the caller. The address list instead
 * arrives through an RxJava observer and is published on AddrlistEntityLiveData, which the alias
 * property exposes under a second name.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.AddrlistEntity
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.entity.ScEcomOrdersaddBody
import com.zalvalio.hlw.entity.ScEcomOrdersaddEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class BuyViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved on first access from the application singleton, so MyApplication.instance must
     * already be set when insertIdentity first runs.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }
    val AddrlistEntityLiveData by lazy { MutableLiveData<AddrlistEntity>() }

    /** The same LiveData as AddrlistEntityLiveData, under the name the screen reads. */
    @get:JvmName("addrlistEntityLiveDataAlias")
    val addrlistEntityLiveData get() = AddrlistEntityLiveData
    suspend fun insertIdentity(identityEntity: IdentityEntity) {
        withContext(Dispatchers.IO) {
            repository.insertIdentity(identityEntity)
        }
    }

    /**
     * Callers get a ResponseResult in every case and check its code. Any exception from the API
     * call becomes code -1 with a message chosen by the exception type.
     */
    suspend fun scEcomOrdersadd(body:ScEcomOrdersaddBody): ResponseResult<ScEcomOrdersaddEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            // ConnectException is a subclass of SocketException, so its branch must stay ahead of
            // the SocketException branch, or connection failures would get the service message.
            try {
                HttpUtils.tocApi.scEcomOrdersadd(body)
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

    fun Addrlist() {
        val observer: Observer<AddrlistEntity> = object : Observer<AddrlistEntity> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: AddrlistEntity) {
                AddrlistEntityLiveData.value = t
            }

            // On failure a new entity with code 1 and a fixed message is posted, so observers
            // still receive an update instead of waiting.
            override fun onError(e: Throwable) {
                val vipEntity = AddrlistEntity()
                vipEntity.code = 1
                vipEntity.msg = "网络错误,请稍后再试"
                AddrlistEntityLiveData.value = vipEntity
            }

            override fun onComplete() {

            }
        }
        execute(HttpUtils.tocApi.Addrlist(), observer)
    }
}
