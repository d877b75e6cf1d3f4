package com.zalvalio.hlw.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.pk.im.entity.UploadFileEntity
import com.zalvalio.hlw.entity.DictListEntity
import com.zalvalio.hlw.http.HttpUtils
import java.io.File
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * View model of the sell-order form (SendFragment, SendOrderAct): the size and brand lists and
 * the photo uploads. Every request runs on Dispatchers.IO; known network failures come back as a
 * ResponseResult with code -1, so callers check the code instead of catching.
 */
class SendOrderViewModel(application: Application) : BaseViewModel(application) {

    //字典数据 (order_guige / order_brand)
    suspend fun getDictList(dictType: String): ResponseResult<List<DictListEntity.DataBean>> =
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.getDictList(dictType)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }

    //上传文件
    suspend fun uploadfile(path: String): ResponseResult<UploadFileEntity.DataBean> {
        val file = File(path)
        val mediaType: MediaType = "application/octet-stream".toMediaType()
        val body = RequestBody.create(mediaType, file)
        // Sent under the form field "file" with the file's own name.
        val part: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, body)
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.filetoAliyunOSS2(part)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }
}
