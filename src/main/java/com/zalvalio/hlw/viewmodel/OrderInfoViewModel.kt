/*
 * Gives order screens suspend calls for the order lifecycle: viewing, cancelling, taking,
 * arriving, finishing, confirming, tracking and uploading pictures. Each method moves its network
 * work onto Dispatchers.IO. The first five methods call HttpUtils.tocApi themselves and turn any
 * thrown error into a ResponseResult with code -1 and a short message. The rest pass a lambda to
 * apiCall, which reaches either the lazily created repository or HttpUtils.tocApi directly.
 * Several methods reach the same endpoint under different names, so changing one endpoint call
 * affects all of them.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.pk.im.entity.UploadFileEntity
import com.zalvalio.hlw.entity.GetorderBody
import com.zalvalio.hlw.entity.GpsDataListEntity
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.entity.KdsearchByOrderCodeEntity
import com.zalvalio.hlw.entity.OrderCodeBody
import com.zalvalio.hlw.entity.OrdereditBody
import com.zalvalio.hlw.entity.Orderuserview2Entity
import com.zalvalio.hlw.entity.OrderuserviewEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.PrepayEntity1
import com.zalvalio.hlw.entity.ReviewviewEntity
import com.zalvalio.hlw.entity.ScEcomOrdersdetailEntity
import com.zalvalio.hlw.entity.Userview1Entity
import com.zalvalio.hlw.entity.ViewTextEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.utils.NetworkUtil
import java.io.File
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Every method is suspend and switches to Dispatchers.IO itself, so a caller only needs a
 * coroutine scope and may start from the main thread. The only state held is the lazily built
 * repository.
 */
class OrderInfoViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The application's DataRepository, fetched on first access. Its server calls are the
     * extensions in DataRepositoryApi.kt.
     */
    val repository by lazy { OrderInfoViewModelRepository() }


    /**
     * Asks tocApi.orderfavview for the order and, if that throws, maps the exception type to a
     * result with code -1. For example, a host that cannot be resolved gives (-1, "网络异常") and a
     * read timeout gives (-1, "响应超时").
     */
    suspend fun orderfavview(orderCode: String): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.orderfavview(orderCode)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        // Any other error keeps its own message and falls back to toString() when
                        // message is null, so the returned text is never null.
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }
    /**
     * Builds the OrderCodeBody on the caller's thread, then sends it. finishPic is sent exactly as
     * given, unlike orderfinishtask, which joins two paths.
     */
    suspend fun orderfinish(orderCode: String,finishPic:String): ResponseResult<Any> {
        val body = OrderCodeBody()
        body.orderCode=orderCode;
        body.finishPic=finishPic
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.orderfinish(body)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    suspend fun ordernotarize(orderCode: String): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.ordernotarize(orderCode)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    /**
     * Reaches the same endpoint as QrOrder, orderrecive and orderconfirm, which leave error
     * handling to apiCall instead of this catch block.
     */
    suspend fun orderuserfinish(orderCode: String): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.orderuserfinish(orderCode)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }
    /**
     * Passes the coordinates through as strings, unchanged. orderuserviewTail hits the same
     * endpoint but uses NetworkUtil's stored position instead.
     */
    suspend fun orderuserview(orderCode: String,gpsX: String, gpsY:String): ResponseResult<OrderuserviewEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.orderuserview(orderCode,gpsX,gpsY)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }
    /**
     * 保存身份信息到本地
     */
    suspend fun insertIdentity(identityEntity: IdentityEntity){
        // Returns nothing and has no catch, so any exception from the repository insert reaches
        // the caller.
        withContext(Dispatchers.IO) {
            repository.insertIdentity(identityEntity)
        }
    }

    /**
     * 查看订单详情
     */
    suspend fun orderview(
        orderCode: String
    ): ResponseResult<OrderuserviewEntity.DataDTO> = withContext(Dispatchers.IO) {
        apiCall { repository.orderview(orderCode) }
    }

    /**
     * 订单 取消订单
     */
    suspend fun ordercancel(
        orderCode: String
    ): ResponseResult<Any> = withContext(Dispatchers.IO) {
        apiCall { repository.ordercancel(orderCode) }
    }

    /**
     * 工单 工人取消
     */
    suspend fun ordercancel2(
        orderCode: String
    ): ResponseResult<Any> = withContext(Dispatchers.IO) {
        // orderreason makes the same server call, but directly through tocApi.ordercancel2 rather
        // than through the repository.
        apiCall { repository.ordercancel2(orderCode) }
    }

    /**
     * 商家确认收货
     */
    suspend fun ordercancel1(
        orderCode: String
    ): ResponseResult<Any> = withContext(Dispatchers.IO) {
        apiCall { repository.ordercancel1(orderCode) }
    }

    /**
     * 商家编辑订单
     */
    suspend fun orderedit(
       body: OrdereditBody
    ): ResponseResult<Any> = withContext(Dispatchers.IO) {
        // Sends the caller's body whole. The overload that takes orderCode and appointTime builds
        // a body with only those two fields and skips the repository.
        apiCall { repository.orderedit(body) }
    }


    /**
     * 商城详情
     */
    suspend fun scEcomOrdersdetail(
        orderCode: String
    ): ResponseResult<ScEcomOrdersdetailEntity.DataDTO> = withContext(Dispatchers.IO) {
        apiCall { repository.scEcomOrdersdetail(orderCode) }
    }

    /**
     * 商场订单取消
     */
    suspend fun scEcomOrderscancel(
        orderCode: String
    ): ResponseResult<Any> = withContext(Dispatchers.IO) {
        apiCall { repository.scEcomOrderscancel(orderCode) }
    }

    /**
     * 商城→点击催单
     */
    suspend fun remind(
        orderCode: String
    ): ResponseResult<Any> = withContext(Dispatchers.IO) {
        apiCall { repository.remind(orderCode) }
    }

    /**
     * 商家查看订单
     */
    suspend fun favview(
        orderCode: String
    ): ResponseResult<Any> = withContext(Dispatchers.IO) {
        apiCall { repository.favview(orderCode) }
    }

    /**
     * 商城→点击确认收货
     */
    suspend fun notarize(
        orderCode: String
    ): ResponseResult<Any> = withContext(Dispatchers.IO) {
        apiCall { repository.notarize(orderCode) }
    }

    /**
     * 查看物流
     */
    suspend fun kdsearchByOrderCode(
        orderCode: String
    ): ResponseResult<KdsearchByOrderCodeEntity.DataDTO> = withContext(Dispatchers.IO) {
        apiCall { repository.kdsearchByOrderCode(orderCode) }
    }

    /**
     *个人中心→个人信息
     */
    suspend fun personalInfo(
    ): ResponseResult<PersonalInfoEntity.DataBean> = withContext(Dispatchers.IO) {
        apiCall { repository.personalInfo() }
    }

    /**
     *订单→取消订单
     */
    suspend fun cancelOrder(
        orderCode: String
    ): ResponseResult<Any> = withContext(Dispatchers.IO) {
        apiCall { repository.cancelOrder(orderCode) }
    }

    /**
     *订单详情→查看评价
     */
    suspend fun reviewview(
        orderCode: String
    ): ResponseResult<List<ReviewviewEntity.DataDTO>> = withContext(Dispatchers.IO) {
        apiCall { repository.reviewview(orderCode) }
    }

    /**
     * 用户端抢单详情（已下单）
     */
    suspend fun userview1(
        orderCode: String,
        gpsX: String,
        gpsY: String
    ): ResponseResult<Userview1Entity.DataDTO> = withContext(Dispatchers.IO) {
        apiCall { repository.userview1(orderCode, gpsX, gpsY) }
    }
    /**
     * 订单详情
     */
    suspend fun userorderview(
        orderCode: String,
        gpsX: String,
        gpsY: String
    ): ResponseResult<Userview1Entity.DataDTO> = withContext(Dispatchers.IO) {
        // Takes the same arguments and returns the same type as userview1 but calls a different
        // repository method, so the two are not interchangeable.
        apiCall { repository.userorderview(orderCode, gpsX, gpsY) }
    }

    /**
     * 用户端抢单详情（已抢单）
     */
    suspend fun orderuserview2(
        orderCode: String,
        gpsX: String,
        gpsY: String
    ): ResponseResult<Orderuserview2Entity.DataDTO> = withContext(Dispatchers.IO) {
        apiCall { repository.orderuserview2(orderCode, gpsX, gpsY) }
    }

    /**
     * 工人点击抢单
     */
    suspend fun getorder(
        orderCode: String
    ): ResponseResult<Any> = withContext(Dispatchers.IO) {
        // Kotlin picks this overload for a String argument; a GetorderBody goes to the other
        // getorder. ordersnatch calls the same String endpoint through tocApi.
        apiCall { repository.getorder(orderCode) }
    }

    /**
     *抢到的单子
     */
    suspend fun getrescue(
        orderCode: String
    ): ResponseResult<Any> = withContext(Dispatchers.IO) {
        apiCall { repository.getrescue(orderCode) }
    }

    /**
     *点击到达
     */
    suspend fun confirmarrival(
        orderCode: String
    ): ResponseResult<Any> = withContext(Dispatchers.IO) {
        // orderarrivetask sends the same confirmarrival call straight to tocApi.
        apiCall { repository.confirmarrival(orderCode) }
    }

    /**
     * 上传图片
     */
    suspend fun uploadfile(
        path: String
    ): ResponseResult<UploadFileEntity.DataBean>{
        val file = File(path)
        // OkHttp reads the file only when the request body is written. Nothing is read on the
        // caller's thread, and a missing or unreadable path fails later, inside the IO block.
        val body = RequestBody.create("application/octet-stream".toMediaType(), file)
        // Sent as form field "file" with the last path segment as the file name. For example, path
        // /sdcard/pics/a.jpg is uploaded as a.jpg.
        val bodys = MultipartBody.Part.createFormData("file", file.name, body)
        return withContext(Dispatchers.IO) {
            apiCall { repository.uploadfile(bodys) }
        }
    }


    /**
     * 支付完成之后的确认订单
     */
    suspend fun orderaddmoney(
        orderCode: String,
        payType: String,
        isBalance: String,
        orderMoney: String,
    ): ResponseResult<PrepayEntity1.DataBean> = withContext(Dispatchers.IO) {
        // All four values are passed as strings, the amount included; no parsing or rounding
        // happens here.
        apiCall { repository.orderaddmoney(orderCode,payType, isBalance,orderMoney) }
    }

    /**
     *获取密钥
     */
    suspend fun getSysKeyValue(
        word: String,
    ): ResponseResult<String> = withContext(Dispatchers.IO) {
        apiCall { repository.getSysKeyValue(word) }
    }
    /**
     *    查看文档
     */
    suspend fun viewText(
        tCode: String,
        ): ResponseResult<ViewTextEntity.DataBean> {
        return withContext(Dispatchers.IO){
            apiCall { repository.viewText(tCode) }
        }
    }

    /**
     *    接单
     */
    suspend fun getorder(
        body: GetorderBody,
    ): ResponseResult<Any> {
        return withContext(Dispatchers.IO){
            // Sends the caller's GetorderBody as given, through the repository's getorder overload
            // for bodies.
            apiCall { repository.getorder(body) }
        }
    }

    /**
     *  工人报平安
     */
    suspend fun gpsDataList(
        orderCode: String,
    ): ResponseResult<List<GpsDataListEntity>> {
        return withContext(Dispatchers.IO){
            // userorderview3 fetches the same list for the same order code straight from
            // tocApi.gpsDataList.
            apiCall { repository.gpsDataList(orderCode) }
        }
    }

    /**
     * 修改预约时间
     */
    suspend fun orderedit(
        orderCode: String,
        appointTime: String
    ): ResponseResult<Any> {
        // Only orderCode and appointTime are set on the body; its other fields keep whatever
        // OrdereditBody gives them by default.
        val body = OrdereditBody()
        body.orderCode = orderCode
        body.appointTime = appointTime
        return withContext(Dispatchers.IO) {
            apiCall { HttpUtils.tocApi.orderedit(body) }
        }
    }

    /**
     * 用户确认补胎完成（服务中）
     */
    suspend fun QrOrder(
        orderCode: String
    ): ResponseResult<Any> = withContext(Dispatchers.IO) {
        // QrOrder, orderrecive and orderconfirm all call tocApi.orderuserfinish with only the
        // order code. Nothing in the request tells the three apart. They differ from
        // orderuserfinish above only in leaving error handling to apiCall.
        apiCall { HttpUtils.tocApi.orderuserfinish(orderCode) }
    }

    /**
     * 用户确认完成（待确认）
     */
    suspend fun orderrecive(
        orderCode: String
    ): ResponseResult<Any> = withContext(Dispatchers.IO) {
        apiCall { HttpUtils.tocApi.orderuserfinish(orderCode) }
    }

    /**
     * 用户确认已完成补胎（待确认）
     */
    suspend fun orderconfirm(
        orderCode: String
    ): ResponseResult<Any> = withContext(Dispatchers.IO) {
        apiCall { HttpUtils.tocApi.orderuserfinish(orderCode) }
    }

    /**
     * 救援轨迹：师傅上报的位置点，画在地图上。
     * price is what the screen shows for the order; the track endpoint takes only the order code,
     * so it is not sent.
     */
    suspend fun userorderview3(
        orderCode: String,
        price: String
    ): ResponseResult<List<GpsDataListEntity>> = withContext(Dispatchers.IO) {
        // Returns the same track list as gpsDataList, but without going through the repository.
        apiCall { HttpUtils.tocApi.gpsDataList(orderCode) }
    }

    /**
     * 师傅接单（待接单）
     */
    suspend fun ordersnatch(
        orderCode: String
    ): ResponseResult<Any> = withContext(Dispatchers.IO) {
        // Same endpoint as getorder(String), reached without the repository.
        apiCall { HttpUtils.tocApi.getorder(orderCode) }
    }

    /**
     * 师傅确认到达（待服务）
     */
    suspend fun orderarrivetask(
        orderCode: String
    ): ResponseResult<Any> = withContext(Dispatchers.IO) {
        // Same endpoint as confirmarrival, reached without the repository.
        apiCall { HttpUtils.tocApi.confirmarrival(orderCode) }
    }

    /**
     * 师傅完工：两张完成图片以逗号连接，作为 finishPic 提交。
     */
    suspend fun orderfinishtask(
        orderCode: String,
        pic1: String,
        pic2: String
    ): ResponseResult<Any> {
        val body = OrderCodeBody()
        body.orderCode = orderCode
        // For example, pic1 "a.jpg" and pic2 "b.jpg" are sent as "a.jpg,b.jpg". The order of the
        // two arguments is the order the server receives.
        body.finishPic = "$pic1,$pic2"
        return withContext(Dispatchers.IO) {
            apiCall { HttpUtils.tocApi.orderfinish(body) }
        }
    }

    /**
     * 师傅取消订单（服务中）。The cancel endpoint takes only the order code, so the chosen
     * reason is not sent.
     */
    suspend fun orderreason(
        reason: String,
        orderCode: String
    ): ResponseResult<Any> = withContext(Dispatchers.IO) {
        // reason is never read; only orderCode reaches the request.
        apiCall { HttpUtils.tocApi.ordercancel2(orderCode) }
    }

    /**
     * 订单详情（尾部信息），以当前位置查询。
     */
    suspend fun orderuserviewTail(
        orderCode: String
    ): ResponseResult<OrderuserviewEntity.DataDTO> = withContext(Dispatchers.IO) {
        // GpsX and GpsY are read when the IO block runs, not when the method is called, so they
        // hold whatever NetworkUtil has at that moment.
        apiCall { HttpUtils.tocApi.orderuserview(orderCode, NetworkUtil.GpsX, NetworkUtil.GpsY) }
    }

    /**
     * 上传完成图片
     */
    suspend fun uploadPic(
        path: String
    ): ResponseResult<UploadFileEntity.DataBean> {
        val file = File(path)
        val body = RequestBody.create("application/octet-stream".toMediaType(), file)
        // Builds the same multipart shape as uploadfile: field "file", last path segment as the
        // file name, with the file read only when the body is written.
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        return withContext(Dispatchers.IO) {
            // Sent to a different tocApi upload call than the repository's uploadfile, so the two
            // methods may store pictures in different places.
            apiCall { HttpUtils.tocApi.filetoAliyunOSS2(part) }
        }
    }
}
