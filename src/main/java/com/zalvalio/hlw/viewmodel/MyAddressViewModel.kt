/*
 * Fetches personal info, saves an address and loads the address list. Each call passes an Rx
 * request from HttpUtils.tocApi, with an observer, to the inherited execute, and the result goes
 * to a MutableLiveData that the screen watches. On success the observer stores the server's entity
 * unchanged. On failure it stores a new entity of the same type with code 1 and a fixed
 * network-error message. Observers therefore get both outcomes through one LiveData and must tell
 * them apart by code.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.pk.mylibrary.base.BaseViewModel

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.AddrlistEntity
import com.zalvalio.hlw.entity.AddrsaveBody
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class MyAddressViewModel(application: Application) : BaseViewModel(application) {

    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    /**
     * Created on first read by a synchronized lazy, and it keeps the last result, so an observer
     * that attaches later still receives it.
     */
    val AddrlistEntityLiveData: MutableLiveData<AddrlistEntity> by lazy { MutableLiveData<AddrlistEntity>() }
    val AddrsaveLiveData: MutableLiveData<BaseEntity> by lazy { MutableLiveData<BaseEntity>() }

    /** The same LiveData as AddrsaveLiveData, under the name the screen reads. */
    @get:JvmName("addrsaveLiveDataAlias")
    val addrsaveLiveData get() = AddrsaveLiveData
    val PersonalInfoEntityLiveData: MutableLiveData<PersonalInfoEntity> by lazy { MutableLiveData<PersonalInfoEntity>() }

    /** The same LiveData as PersonalInfoEntityLiveData, under the name the screen reads. */
    @get:JvmName("personalInfoEntityLiveDataAlias")
    val personalInfoEntityLiveData get() = PersonalInfoEntityLiveData

    fun personalInfo(){
        // The Disposable from onSubscribe is not kept, so this observer cannot cancel the request
        // on its own.
        execute(HttpUtils.tocApi.personalInfo(), object : Observer<PersonalInfoEntity> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: PersonalInfoEntity) {
                // Assigning value directly is valid only on the main thread, so results must be
                // delivered there.
                PersonalInfoEntityLiveData.value = t
            }

            override fun onError(e: Throwable) {
                // Only code and msg are set, so every other field keeps its default from the
                // no-arg constructor, and screens must check code before reading data.
                var personalInfoEntity = PersonalInfoEntity()
                personalInfoEntity.code = 1
                personalInfoEntity.msg = "网络错误,请稍后再试"
                PersonalInfoEntityLiveData.value = personalInfoEntity
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * The body is sent as given, and repeated calls each put their own result into
     * AddrsaveLiveData.
     */
    fun Addrsave(body:AddrsaveBody){
        execute(HttpUtils.tocApi.Addrsave(body), object : Observer<BaseEntity> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: BaseEntity) {
                AddrsaveLiveData.value = t
            }

            override fun onError(e: Throwable) {
                var baseEntity = BaseEntity()
                baseEntity.code = 1
                baseEntity.msg = "网络错误,请稍后再试"
                AddrsaveLiveData.value = baseEntity
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * The list and its failure entity both go to AddrlistEntityLiveData, each replacing the
     * previous value.
     */
    fun Addrlist(){
        execute(HttpUtils.tocApi.Addrlist(), object : Observer<AddrlistEntity> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: AddrlistEntity) {
                AddrlistEntityLiveData.value = t
            }

            override fun onError(e: Throwable) {
                var addrlistEntity = AddrlistEntity()
                addrlistEntity.code = 1
                addrlistEntity.msg = "网络错误,请稍后再试"
                AddrlistEntityLiveData.value = addrlistEntity
            }

            override fun onComplete() {
            }
        })
    }

}
