/*
 * Requests one page of bank types from HttpUtils.tocApi.bankTypeList and publishes the result to
 * BankTypeListEntityLiveData for a screen to observe. On failure it publishes a locally built
 * entity with code 1 and a retry-later message instead.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.pk.mylibrary.base.BaseViewModel
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.BankTypeListEntity1
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class BindingCardViewModel(application: Application) : BaseViewModel(application) {
    val repository:DataRepository by lazy {
        MyApplication.getInstance().dataRepository
    }

    // 可添加银行卡列表
    val BankTypeListEntityLiveData:MutableLiveData<BankTypeListEntity1> by lazy {
        // Holds BankTypeListEntity1 despite its name. The alias below would compile to the same
        // getter name as this property, hence its own JvmName.
        MutableLiveData<BankTypeListEntity1>();
    }

    /** The same LiveData as BankTypeListEntityLiveData, under the name the screen reads. */
    @get:JvmName("bankTypeListEntityLiveDataAlias")
    val bankTypeListEntityLiveData get() = BankTypeListEntityLiveData

    /**
     * pageNum and pageSize pass through unchecked, and each call replaces the LiveData value
     * rather than appending pages.
     */
    fun bankTypeList(pageNum:Int, pageSize:Int){
        execute(HttpUtils.tocApi.bankTypeList(pageNum,pageSize),object : Observer<BankTypeListEntity1>{
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: BankTypeListEntity1) {
                BankTypeListEntityLiveData.value = t
            }

            override fun onError(e: Throwable) {
                val baseEntity =  BankTypeListEntity1()
                baseEntity.code = 1;
                baseEntity.msg = "网络错误,请稍后再试";
                BankTypeListEntityLiveData.value = baseEntity;
            }
        })
    }



}
