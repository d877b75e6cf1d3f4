/*
 * Wraps five backend calls (dictionary list, a system key-value lookup, personal info, file upload
 * and order creation) as suspend functions for the tyre-repair screens. Each one switches to
 * Dispatchers.IO, calls HttpUtils.tocApi and returns its ResponseResult directly. Any throwable is
 * turned into a ResponseResult with code -1 and a short message, so callers check the code instead
 * of catching exceptions. The methods share no state and can be called in any order.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.pk.im.entity.UploadFileEntity
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.DictListEntity
import com.zalvalio.hlw.entity.Orderadd1Entity
import com.zalvalio.hlw.entity.OrderaddBody1
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository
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

class TyreRepairViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved on first access from MyApplication.instance, so the application singleton must
     * already be set by then.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

     suspend fun getDictList(dictType: String): ResponseResult<List<DictListEntity.DataBean>> =
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.getDictList(dictType)
            } catch (e: Throwable) {
                // ConnectException is a subclass of SocketException, so it must be tested first;
                // otherwise a refused connection would get the "服务异常" (service error) text instead
                // of "网络异常" (network error). SocketTimeoutException does not extend
                // SocketException, so its branch is still reached. Any other error uses its
                // message, or toString() when the message is null.
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }

    /**
     * Same IO switch and error mapping as getDictList; only the endpoint and the String payload
     * differ.
     */
    suspend fun getSysKeyValue(word: String): ResponseResult<String> =
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.getSysKeyValue(word)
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

    /**
     * Takes no arguments and calls personalInfo1 on the API, with the same -1 error mapping.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.personalInfo1()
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
        // The File and request body are built on the caller's thread before the IO switch;
        // File(path) does not touch the disk, and the file is read only when OkHttp writes the
        // body.
        val file = File(path)

        val mediaType: MediaType = "application/octet-stream".toMediaType()
        val body = RequestBody.create(mediaType, file)
        // The server receives the bytes under the form field "file", with the local file name as
        // the part's filename.
        val part: MultipartBody.Part = MultipartBody.Part.createFormData("file",
            file.name, body)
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
    /**
     * The caller's OrderaddBody1 is sent as is; any failure returns code -1 instead of throwing.
     */
    suspend fun orderadd1(body: OrderaddBody1): ResponseResult<Orderadd1Entity.DataDTO> =
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.orderadd1(body)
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
