/*
 * Runs three address-contact requests (save, list and delete) and publishes each outcome to its
 * own LiveData for a screen to observe. Each public method hands a call from HttpUtils.tocApi and
 * an anonymous Observer to the inherited execute. In that observer, onNext stores the server
 * entity and onError stores a locally built entity with code 1 and a "network error, please try
 * again later" message. Each request writes only its own LiveData, so calls may come in any order,
 * and a later call of the same kind replaces the earlier value.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.pk.mylibrary.base.BaseViewModel
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.AddrlistEntity
import com.zalvalio.hlw.entity.AddrsaveBody
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AddressListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved from the application singleton on first access, not when the view model is built.
     */
    val repository:DataRepository by lazy {
        MyApplication.getInstance().dataRepository
    }

    // 联系人数据
    val AddrlistEntityLiveData:MutableLiveData<AddrlistEntity> by lazy {
        // This property and its alias would both compile to a getter named
        // getAddrlistEntityLiveData, so the alias carries its own JvmName to avoid a JVM signature
        // clash; both hand out this one instance.
        MutableLiveData<AddrlistEntity>();
    }

    /** The same LiveData as AddrlistEntityLiveData, under the name the screen reads. */
    @get:JvmName("addrlistEntityLiveDataAlias")
    val addrlistEntityLiveData get() = AddrlistEntityLiveData

    // 添加联系人数据
    val AddrsaveLiveData: MutableLiveData<BaseEntity> by lazy {
        MutableLiveData<BaseEntity>();
    }

    /** The same LiveData as AddrsaveLiveData, under the name the screen reads. */
    @get:JvmName("addrsaveLiveDataAlias")
    val addrsaveLiveData get() = AddrsaveLiveData

    // 删除联系人数据
    val AddrdeleteLiveData: MutableLiveData<BaseEntity> by lazy {
        MutableLiveData<BaseEntity>();
    }

    /** The same LiveData as AddrdeleteLiveData, under the name the screen reads. */
    @get:JvmName("addrdeleteLiveDataAlias")
    val addrdeleteLiveData get() = AddrdeleteLiveData

    /**
     *   添加联系人
     */
    fun Addrsave(body: AddrsaveBody){
        execute(HttpUtils.tocApi.Addrsave(body),object : Observer<BaseEntity>{
            override fun onComplete() {

            }

            // The Disposable is not kept, so this class holds no handle to cancel the request.
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: BaseEntity) {
                AddrsaveLiveData.value = t
            }

            // Failures land in the same LiveData as replies, so observers read both outcomes
            // through code and msg.
            override fun onError(e: Throwable) {
                val errEntity = BaseEntity();
                errEntity.code = 1;
                errEntity.msg = "网络错误,请稍后再试";
                AddrsaveLiveData.value = errEntity
            }

        })
    }

    /**
     *   联系人列表
     */
    fun Addrlist(){
        execute(HttpUtils.tocApi.Addrlist(),object : Observer<AddrlistEntity>{
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: AddrlistEntity) {
                AddrlistEntityLiveData.value = t
            }

            override fun onError(e: Throwable) {
                val errEntity = AddrlistEntity();
                errEntity.code = 1;
                errEntity.msg = "网络错误,请稍后再试";
                AddrlistEntityLiveData.value = errEntity
            }

        })
    }

    /**
     *   删除联系人
     */
    fun Addrdelete(id:String){
        // For example, Addrdelete("7") sends tocApi.Addrdelete("7"), and its reply or the error
        // entity becomes the next value of AddrdeleteLiveData.
        execute(HttpUtils.tocApi.Addrdelete(id),object : Observer<BaseEntity>{
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: BaseEntity) {
                AddrdeleteLiveData.value = t
            }

            override fun onError(e: Throwable) {
                val errEntity = BaseEntity();
                errEntity.code = 1;
                errEntity.msg = "网络错误,请稍后再试";
                AddrdeleteLiveData.value = errEntity
            }

        })
    }


}
