/*
 * Saves a bank card through an Rx observable and publishes the outcome to a single LiveData that
 * the screen observes. It also loads user VIP-application data as a suspend call that returns an
 * error result instead of throwing. BankcardSave2 returns nothing, so callers must observe
 * BankcardSaveLiveData or its alias to see success or failure. Both names read the same LiveData
 * instance.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.BankcardSaveBody
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.entity.ScFrameUserVipApplyviewEntity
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

class AddCardViewModel(application: Application) : BaseViewModel(application) {
    val repository: DataRepository by lazy { MyApplication.getInstance().dataRepository }

      /**
       * Each value emitted by the observable is stored as is; an error is replaced by a BaseEntity
       * built here, so observers only ever see BaseEntity values.
       */
      fun BankcardSave2(body: BankcardSaveBody){
        execute(HttpUtils.tocApi.BankcardSave2(body),object : Observer<BaseEntity>{
            override fun onSubscribe(d: Disposable) {

            }

            override fun onError(e: Throwable) {
                var baseEntity = BaseEntity()
                // Failure is marked with code 1, unlike the -1 that the suspend calls in these
                // view models use.
                baseEntity.code  = 1
                baseEntity.msg = "网络错误,请稍后再试"
                BankcardSaveLiveData.value = baseEntity

            }

            override fun onComplete() {

            }

            override fun onNext(t: BaseEntity) {
                BankcardSaveLiveData.value = t
            }

        })

    }

    /**
     * Created lazily, so the first access from either the save callbacks or the screen creates the
     * single shared instance.
     */
    val  BankcardSaveLiveData by lazy {MutableLiveData<BaseEntity>()}

    /** The same LiveData as BankcardSaveLiveData, under the name the screen reads. */
    @get:JvmName("bankcardSaveLiveDataAlias")
    val bankcardSaveLiveData get() = BankcardSaveLiveData


    /**
     * Runs on the IO dispatcher; any throwable becomes a code -1 result, and a timeout, for
     * example, yields the timeout message.
     */
    suspend fun scFrameUserVipApplyviewUser(): ResponseResult<ScFrameUserVipApplyviewEntity.DataBean> = withContext(Dispatchers.IO){
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.scFrameUserVipApplyviewUser()
            } catch (e: Throwable) {
                // Network failures are turned into an error result instead of being rethrown
                when (e) {
                    is UnknownHostException -> ResponseResult<ScFrameUserVipApplyviewEntity.DataBean>(-1, "网络异常")
                    is ConnectException -> ResponseResult<ScFrameUserVipApplyviewEntity.DataBean>(-1, "网络异常")
                    is SocketException -> ResponseResult<ScFrameUserVipApplyviewEntity.DataBean>(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult<ScFrameUserVipApplyviewEntity.DataBean>(-1, "响应超时")
                    else -> ResponseResult<ScFrameUserVipApplyviewEntity.DataBean>(-1, e.message ?: e.toString())
                }
            }
        }
    }
}
