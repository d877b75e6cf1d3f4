/*
 * Uploads a file and loads or saves the user's personal profile, and turns failures into result
 * objects rather than thrown exceptions. The upload goes through the base class's execute with an
 * RxJava observer and reports to a LiveData, so a screen must observe UploadFileEntityLiveData or
 * its alias to see the outcome. personalInfo and save are suspend calls that switch to the IO
 * dispatcher and return a ResponseResult, with code -1 when the request throws.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.pk.im.entity.UploadFileEntity
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.SaveBody
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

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

class UpdateInfoViewModel(application: Application) : BaseViewModel(application) {
    val repository:DataRepository by lazy {
        MyApplication.instance.dataRepository
    }
    // 上传文件结果
    val UploadFileEntityLiveData by lazy {
        MutableLiveData<UploadFileEntity>()
    }

    /** The same LiveData as UploadFileEntityLiveData, under the name the screen reads. */
    @get:JvmName("uploadFileEntityLiveDataAlias")
    val uploadFileEntityLiveData get() = UploadFileEntityLiveData

    fun uploadfile(path: String) {
        val file = File(path)
        // The whole file is sent as application/octet-stream, whatever its real type.
        val requestFile: RequestBody =
            RequestBody.create("application/octet-stream".toMediaType(), file)

        // The multipart field is named file and carries the last path segment as the file name, so
        // /sdcard/a.jpg is sent as a.jpg.
        var body= MultipartBody.Part.createFormData("file", file.name, requestFile)
        execute(HttpUtils.tocApi.filetoAliyunOSS(body), object: Observer<UploadFileEntity>{
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: UploadFileEntity) {
                // Assigning value rather than posting it means this callback has to run on the
                // main thread.
                UploadFileEntityLiveData.value=t;
            }
            override fun onError(e: Throwable) {
                // A failure goes through the same LiveData as an entity with code 1 and a retry
                // message, so observers tell success from failure by the code.
                var error = UploadFileEntity();
                error?.let {
                    it.code=1
                    it.msg="网络错误,请稍后再试"
                }
                UploadFileEntityLiveData.value= error
            }
        })
    }
    // 获取个人信息
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> = withContext(Dispatchers.IO) {
        try {
            val data = HttpUtils.tocApi.personalInfo1()
            data
        } catch (error: Throwable) {
            // Branches match in order: ConnectException is a SocketException, so it takes the
            // earlier branch and yields 网络异常 rather than 服务异常.
            when (error) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException ->  ResponseResult(-1, "服务异常")
                is SocketTimeoutException ->  ResponseResult(-1, "响应超时")
                else -> {
                    // Any other error keeps its message, or its toString when the message is null.
                    ResponseResult(-1, error.message ?: error.toString())
                }
            }
        }
    }

    // 更新
    suspend fun save(body: SaveBody): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        try {
            val data = HttpUtils.tocApi.save(body)
            data
        } catch (error: Throwable) {
            // This uses the same exception-to-result mapping as personalInfo, so callers check for
            // code -1 in both.
            when (error) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException ->  ResponseResult(-1, "服务异常")
                is SocketTimeoutException ->  ResponseResult(-1, "响应超时")
                else -> {
                    ResponseResult(-1, error.message ?: error.toString())
                }
            }
        }
    }
}
