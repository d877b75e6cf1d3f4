/*
 * Exposes order, profile and payment requests as suspend functions that callers must run inside a
 * coroutine. Each function switches to Dispatchers.IO with withContext and passes its arguments
 * unchanged to one method of the shared repository. All but two wrap that call in apiCall from the
 * base class before returning its ResponseResult. Apart from the repository, the class keeps no
 * state, so the functions can be called in any order.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.entity.GetorderBody
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.entity.MyList1Entity
import com.zalvalio.hlw.entity.MyList2Entity
import com.zalvalio.hlw.entity.OrdereditBody
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.PrepayEntity1
import com.zalvalio.hlw.entity.UsermyListEntity
import com.zalvalio.hlw.entity.ViewTextEntity
import com.zalvalio.hlw.repositories.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyOrderViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Built on first access and then reused by every request below; the declared type is
     * DataRepository, so only that type's methods are visible through this property.
     */
    val repository: DataRepository by lazy {
        MyOrderViewModelRepository()
    }

    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) {
            apiCall { repository.personalInfo() }
        }

    /**
     * Unlike the other functions, this one is not wrapped in apiCall and returns Unit, so any
     * value the repository call produces is discarded.
     */
    suspend fun insertIdentity(identityEntity: IdentityEntity?) {
        withContext(Dispatchers.IO) {
            repository.insertIdentity(identityEntity)
        }
    }

    /**
     * Paged query: pageNum and pageSize are forwarded with no range check, and a null status or
     * brand name is forwarded as null.
     */
    suspend fun usermyList(
        pageNum: Int,
        pageSize: Int,
        orderStatus: String?,
        orderBrandName: String?
    ): ResponseResult<UsermyListEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            apiCall { repository.usermyList(pageNum, pageSize, orderStatus, orderBrandName) }
        }

    /**
     * ordercancel, ordercancel1 and ordercancel2 take the same order code and return the same
     * untyped result; they differ only in which repository method is called.
     */
    suspend fun ordercancel(orderCode: String?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            apiCall { repository.ordercancel(orderCode) }
        }

    //已报价-取消
    suspend fun ordercancel1(orderCode: String?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            apiCall { repository.ordercancel1(orderCode) }
        }

    //已接单-取消
    suspend fun ordercancel2(orderCode: String?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            apiCall { repository.ordercancel2(orderCode) }
        }

    suspend fun getrescue(orderCode: String?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            apiCall { repository.getrescue(orderCode) }
        }

    suspend fun confirmarrival(orderCode: String?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            apiCall { repository.confirmarrival(orderCode) }
        }

    //已送达 确认完成
    suspend fun orderfinish(orderCode: String?, finishPic: String?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            // This call is not wrapped in apiCall, so the ResponseResult returned here is exactly
            // what repository.orderfinish produces.
            repository.orderfinish(orderCode, finishPic)
        }

    suspend fun orderuserfinish(orderCode: String?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            apiCall { repository.orderuserfinish(orderCode) }
        }

//供需编辑订单
    suspend fun orderedit(body: OrdereditBody?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            apiCall { repository.orderedit(body) }
        }

    /**
     * myList and myList2 take the same arguments as usermyList; they differ only in the repository
     * method called and the entity type of the returned data.
     */
    suspend fun myList(
        pageNum: Int,
        pageSize: Int,
        orderStatus: String?,
        orderBrandName: String?
    ): ResponseResult<MyList1Entity.DataDTO> =
        withContext(Dispatchers.IO) {
            apiCall { repository.myList(pageNum, pageSize, orderStatus, orderBrandName) }
        }

    suspend fun myList2(
        pageNum: Int,
        pageSize: Int,
        orderStatus: String?,
        orderBrandName: String?
    ): ResponseResult<MyList2Entity.DataDTO> =
        withContext(Dispatchers.IO) {
            apiCall { repository.myList2(pageNum, pageSize, orderStatus, orderBrandName) }
        }

    suspend fun getorder(
        orderCode: String?
    ): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            // This overloads the GetorderBody version below, and Kotlin picks between them by the
            // argument's static type. Both parameters accept null, so getorder(null) is ambiguous
            // and will not compile; a call site needs a typed variable or a cast.
            apiCall { repository.getorder(orderCode) }
        }

    suspend fun orderaddmoney(
        orderCode: String?,
        payType: String?,
        isBalance: String?,
        orderMoney: String?
    ): ResponseResult<PrepayEntity1.DataBean> =
        withContext(Dispatchers.IO) {
            // All four values, the amount included, are passed as strings without parsing; the
            // result holds PrepayEntity1.DataBean.
            apiCall { repository.orderaddmoney(orderCode, payType, isBalance, orderMoney) }
        }

    suspend fun getSysKeyValue(
        word: String?
    ): ResponseResult<String> =
        withContext(Dispatchers.IO) {
            apiCall { repository.getSysKeyValue(word) }
        }

    suspend fun getorder(
        body: GetorderBody?
    ): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            apiCall { repository.getorder(body) }
        }

    //    查订提示
    suspend fun viewText(
        tCode: String?
    ): ResponseResult<ViewTextEntity.DataBean> =
        withContext(Dispatchers.IO) {
            apiCall { repository.viewText(tCode) }
        }

    //供需删除隐藏
    suspend fun orderremove(orderCode: String?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            // orderremove, huilunorderremove and masterorderremove share one signature and differ
            // only in which repository method receives the order code.
            apiCall { repository.orderremove(orderCode) }
        }

    //询价删除隐藏
    suspend fun huilunorderremove(orderCode: String?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            apiCall { repository.huilunorderremove(orderCode) }
        }

    //维修删除隐藏
    suspend fun masterorderremove(orderCode: String?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            apiCall { repository.masterorderremove(orderCode) }
        }
}
