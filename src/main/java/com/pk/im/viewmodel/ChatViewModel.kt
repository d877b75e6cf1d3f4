/*
 * Uploads one local file as a multipart part named "file" and returns the server's ResponseResult,
 * turning any thrown error into a result with code -1. The request body is built on the calling
 * thread, while the call and its await run on the IO dispatcher, so callers can invoke it from the
 * main scope.
 */
package com.pk.im.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.pk.im.entity.UploadFileEntity
import com.pk.im.http.HttpUtil

import java.io.File
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.await

/**
 * Uploads of the chat. Network failures come back as code -1 with a message, as in the app's view
 * models, so the caller only checks the code.
 */
class ChatViewModel(application: Application) : BaseViewModel(application) {

    //上传文件
    suspend fun uploadfile(path: String): ResponseResult<UploadFileEntity.DataBean> {
        val file = File(path)
        val body = RequestBody.create("application/octet-stream".toMediaType(), file)
        val part: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, body)
        return withContext(Dispatchers.IO) {
            try {
                val call: Call<ResponseResult<UploadFileEntity.DataBean>> = HttpUtil.getTocApi().filetoAliyunOSS(part)
                call.await()
            } catch (e: Throwable) {
                // ConnectException is a subclass of SocketException, so it must stay above that
                // branch to get the network message instead of the service one; any other error
                // uses the exception's own message or a fixed upload-failure text.
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message ?: "上传失败")
                }
            }
        }
    }
}
