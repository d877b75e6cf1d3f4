/*
 * Thin suspend wrappers that let view models reach the server through a DataRepository receiver.
 * Apart from insertIdentity, none of them touches the repository, so they hold no state and need
 * no call order. Each returns the ResponseResult from HttpUtils.tocApi unchanged. The main thing
 * to watch is the move from nullable to non-null parameters: a !! here throws before any request
 * is built, so a null never reaches the server as a value.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.pk.im.entity.UploadFileEntity
import com.zalvalio.hlw.entity.GetorderBody
import com.zalvalio.hlw.entity.GpsDataListEntity
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.entity.KdsearchByOrderCodeEntity
import com.zalvalio.hlw.entity.MyList1Entity
import com.zalvalio.hlw.entity.MyList2Entity
import com.zalvalio.hlw.entity.OrderCodeBody
import com.zalvalio.hlw.entity.OrdereditBody
import com.zalvalio.hlw.entity.Orderuserview2Entity
import com.zalvalio.hlw.entity.OrderuserviewEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.PrepayEntity1
import com.zalvalio.hlw.entity.ReviewviewEntity
import com.zalvalio.hlw.entity.ScEcomOrdersdetailEntity
import com.zalvalio.hlw.entity.UsermyListEntity
import com.zalvalio.hlw.entity.Userview1Entity
import com.zalvalio.hlw.entity.ViewTextEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository
import okhttp3.MultipartBody

/*
 * The server calls that MyOrderViewModel and OrderInfoViewModel make through their
 * `repository`. Each forwards to the HttpServiceKt method of the same name (personalInfo goes to
 * personalInfo1, myList to myList1, uploadfile to filetoAliyunOSS2) and throws on failure; the
 * view models wrap them in apiCall. MyOrderViewModel passes nullable strings, so the parameters are
 * nullable; where the HttpServiceKt method takes a nullable value a null is passed on (Retrofit
 * leaves a null query out), elsewhere a null fails the call with a NullPointerException, which
 * apiCall turns into code -1.
 */

/** Stores the identity row; a null entity stores nothing. */
fun DataRepository.insertIdentity(identityEntity: IdentityEntity?) {
    // The let runs only for a non-null entity and passes it on as a non-null IdentityEntity. With
    // a null there is no call at all, so nothing reports the skip.
    identityEntity?.let { insertIdentity(it) }
}

/**
 * Takes no arguments, so it cannot fail on a null; only the request itself can throw.
 */
suspend fun DataRepository.personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
    HttpUtils.tocApi.personalInfo1()

/**
 * Both filters use !!, so usermyList(1, 10, null, "") throws NullPointerException before any
 * request; an empty string, unlike null, is passed on.
 */
suspend fun DataRepository.usermyList(pageNum: Int, pageSize: Int, orderStatus: String?, orderBrandName: String?): ResponseResult<UsermyListEntity.DataDTO> =
    HttpUtils.tocApi.usermyList(pageNum, pageSize, orderStatus!!, orderBrandName!!)

suspend fun DataRepository.myList(pageNum: Int, pageSize: Int, orderStatus: String?, orderBrandName: String?): ResponseResult<MyList1Entity.DataDTO> =
    HttpUtils.tocApi.myList1(pageNum, pageSize, orderStatus!!, orderBrandName!!)

suspend fun DataRepository.myList2(pageNum: Int, pageSize: Int, orderStatus: String?, orderBrandName: String?): ResponseResult<MyList2Entity.DataDTO> =
    HttpUtils.tocApi.myList2(pageNum, pageSize, orderStatus!!, orderBrandName!!)

/**
 * The order code and both coordinates pass through as nullable, so a null position does not stop
 * the call.
 */
suspend fun DataRepository.orderuserview(orderCode: String?, gpsX: String?, gpsY: String?): ResponseResult<OrderuserviewEntity.DataDTO> =
    HttpUtils.tocApi.orderuserview(orderCode, gpsX, gpsY)

/**
 * Returns the same entity type as orderuserview, but takes no position and needs a non-null code.
 */
suspend fun DataRepository.orderview(orderCode: String?): ResponseResult<OrderuserviewEntity.DataDTO> =
    HttpUtils.tocApi.orderview(orderCode!!)

suspend fun DataRepository.orderuserview2(orderCode: String?, gpsX: String?, gpsY: String?): ResponseResult<Orderuserview2Entity.DataDTO> =
    HttpUtils.tocApi.orderuserview2(orderCode, gpsX, gpsY)

suspend fun DataRepository.userview1(orderCode: String?, gpsX: String?, gpsY: String?): ResponseResult<Userview1Entity.DataDTO> =
    HttpUtils.tocApi.userview1(orderCode, gpsX, gpsY)

/**
 * Shares Userview1Entity with userview1; the two differ only in the tocApi method they call.
 */
suspend fun DataRepository.userorderview(orderCode: String?, gpsX: String?, gpsY: String?): ResponseResult<Userview1Entity.DataDTO> =
    HttpUtils.tocApi.userorderview(orderCode, gpsX, gpsY)

/**
 * ordercancel and ordercancel1 let a null code through, while ordercancel2 and cancelOrder below
 * throw on it.
 */
suspend fun DataRepository.ordercancel(orderCode: String?): ResponseResult<Any> =
    HttpUtils.tocApi.ordercancel(orderCode)

suspend fun DataRepository.ordercancel1(orderCode: String?): ResponseResult<Any> =
    HttpUtils.tocApi.ordercancel1(orderCode)

suspend fun DataRepository.ordercancel2(orderCode: String?): ResponseResult<Any> =
    HttpUtils.tocApi.ordercancel2(orderCode!!)

suspend fun DataRepository.cancelOrder(orderCode: String?): ResponseResult<Any> =
    HttpUtils.tocApi.cancelOrder(orderCode!!)

suspend fun DataRepository.orderedit(body: OrdereditBody?): ResponseResult<Any> =
    HttpUtils.tocApi.orderedit(body!!)

suspend fun DataRepository.ordernotarize(orderCode: String?): ResponseResult<Any> =
    HttpUtils.tocApi.ordernotarize(orderCode!!)

suspend fun DataRepository.getrescue(orderCode: String?): ResponseResult<Any> =
    HttpUtils.tocApi.getrescue(orderCode!!)

suspend fun DataRepository.confirmarrival(orderCode: String?): ResponseResult<Any> =
    HttpUtils.tocApi.confirmarrival(orderCode!!)

/** finishPic is the comma-separated list of completion pictures. */
suspend fun DataRepository.orderfinish(orderCode: String?, finishPic: String?): ResponseResult<Any> {
    // No !! here: a null orderCode or finishPic is set on the body as null rather than failing the
    // call.
    val body = OrderCodeBody()
    body.orderCode = orderCode
    body.finishPic = finishPic
    return HttpUtils.tocApi.orderfinish(body)
}

suspend fun DataRepository.orderuserfinish(orderCode: String?): ResponseResult<Any> =
    HttpUtils.tocApi.orderuserfinish(orderCode!!)

suspend fun DataRepository.getorder(orderCode: String?): ResponseResult<Any> =
    HttpUtils.tocApi.getorder(orderCode!!)

/**
 * This overloads getorder by parameter type. A bare null argument would be ambiguous in Kotlin, so
 * callers must pass a typed String? or GetorderBody?.
 */
suspend fun DataRepository.getorder(body: GetorderBody?): ResponseResult<Any> =
    HttpUtils.tocApi.getorder(body!!)

/**
 * All four values use !!, so a null in any one of them, such as payType, fails the whole call
 * before the prepay request.
 */
suspend fun DataRepository.orderaddmoney(orderCode: String?, payType: String?, isBalance: String?, orderMoney: String?): ResponseResult<PrepayEntity1.DataBean> =
    HttpUtils.tocApi.orderaddmoney(orderCode!!, payType!!, isBalance!!, orderMoney!!)

suspend fun DataRepository.getSysKeyValue(word: String?): ResponseResult<String> =
    HttpUtils.tocApi.getSysKeyValue(word!!)

suspend fun DataRepository.viewText(tCode: String?): ResponseResult<ViewTextEntity.DataBean> =
    HttpUtils.tocApi.viewText(tCode!!)

suspend fun DataRepository.orderremove(orderCode: String?): ResponseResult<Any> =
    HttpUtils.tocApi.orderremove(orderCode!!)

suspend fun DataRepository.huilunorderremove(orderCode: String?): ResponseResult<Any> =
    HttpUtils.tocApi.huilunorderremove(orderCode!!)

suspend fun DataRepository.masterorderremove(orderCode: String?): ResponseResult<Any> =
    HttpUtils.tocApi.masterorderremove(orderCode!!)

/**
 * scEcomOrdersdetail, scEcomOrderscancel, remind and notarize let a null code through. favview,
 * orderfavview and the tracking, review and GPS lookups below use !! instead.
 */
suspend fun DataRepository.scEcomOrdersdetail(orderCode: String?): ResponseResult<ScEcomOrdersdetailEntity.DataDTO> =
    HttpUtils.tocApi.scEcomOrdersdetail(orderCode)

suspend fun DataRepository.scEcomOrderscancel(orderCode: String?): ResponseResult<Any> =
    HttpUtils.tocApi.scEcomOrderscancel(orderCode)

suspend fun DataRepository.remind(orderCode: String?): ResponseResult<Any> =
    HttpUtils.tocApi.remind(orderCode)

suspend fun DataRepository.favview(orderCode: String?): ResponseResult<Any> =
    HttpUtils.tocApi.favview(orderCode!!)

suspend fun DataRepository.notarize(orderCode: String?): ResponseResult<Any> =
    HttpUtils.tocApi.notarize(orderCode)

suspend fun DataRepository.orderfavview(orderCode: String?): ResponseResult<Any> =
    HttpUtils.tocApi.orderfavview(orderCode!!)

suspend fun DataRepository.kdsearchByOrderCode(orderCode: String?): ResponseResult<KdsearchByOrderCodeEntity.DataDTO> =
    HttpUtils.tocApi.kdsearchByOrderCode(orderCode!!)

/**
 * Unlike the single-entity lookups, reviewview and gpsDataList yield a List in data.
 */
suspend fun DataRepository.reviewview(orderCode: String?): ResponseResult<List<ReviewviewEntity.DataDTO>> =
    HttpUtils.tocApi.reviewview(orderCode!!)

suspend fun DataRepository.gpsDataList(orderCode: String?): ResponseResult<List<GpsDataListEntity>> =
    HttpUtils.tocApi.gpsDataList(orderCode!!)

/**
 * The caller builds the MultipartBody.Part itself; nothing here checks its field name or media
 * type.
 */
suspend fun DataRepository.uploadfile(part: MultipartBody.Part): ResponseResult<UploadFileEntity.DataBean> =
    HttpUtils.tocApi.filetoAliyunOSS2(part)
