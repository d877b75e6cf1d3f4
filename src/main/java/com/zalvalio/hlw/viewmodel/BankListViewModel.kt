/*
 * Requests one page of bank card data from HttpUtils.tocApi.BankcardList and publishes the result
 * through BankTypeListEntity1LiveData for a screen to observe. BankcardList hands the call to the
 * inherited execute with an observer. That observer's onNext stores the reply, and its onError
 * stores a locally built entity with code 1 and a retry-later message.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.pk.mylibrary.base.BaseViewModel
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.BankTypeListEntity
import com.zalvalio.hlw.entity.BankTypeListEntity1
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class BankListViewModel(application: Application) : BaseViewModel(application) {
    val repository:DataRepository by lazy {
        MyApplication.getInstance().dataRepository
    }

    // 银行卡列表
    val BankTypeListEntityLiveData:MutableLiveData<BankTypeListEntity> by lazy {
        MutableLiveData<BankTypeListEntity>();
    }

    // 个人绑定银行卡列表
    val BankTypeListEntity1LiveData:MutableLiveData<BankTypeListEntity1> by lazy {
        MutableLiveData<BankTypeListEntity1>();
    }

    /** The same LiveData as BankTypeListEntity1LiveData, under the name the screen reads. */
    @get:JvmName("bankTypeListEntity1LiveDataAlias")
    val bankTypeListEntity1LiveData get() = BankTypeListEntity1LiveData


    /**
     * key, pageNum and pageSize go to tocApi.BankcardList unchanged, with no range check here, so
     * a page number or size of zero or less is sent as given.
     */
    fun BankcardList(key:String, pageNum:Int, pageSize:Int){
        execute(HttpUtils.tocApi.BankcardList(key,pageNum,pageSize),object : Observer<BankTypeListEntity1>{
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: BankTypeListEntity1) {
                BankTypeListEntity1LiveData.value = t
            }

            // A fresh entity is built rather than editing the last one, so earlier list data in
            // the LiveData is replaced by the error state.
            override fun onError(e: Throwable) {
                val baseEntity =  BankTypeListEntity1()
                baseEntity.code = 1;
                baseEntity.msg = "网络错误,请稍后再试";
                BankTypeListEntity1LiveData.value = baseEntity;
            }
        })
    }

}
