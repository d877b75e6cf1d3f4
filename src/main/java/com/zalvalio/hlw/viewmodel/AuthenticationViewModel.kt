/*
 * ViewModel for a VIP and agent application screen. uploadfile sends a local file as a multipart
 * request and publishes the reply to UploadFileEntityLiveData, where screens observe it. Each
 * suspend function moves to the IO dispatcher, wraps one tocApi request in the base class's
 * apiCall, and returns that value to the caller. The upload LiveData is the only state the class
 * holds between calls.
 */
package com.zalvalio.hlw.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.pk.mylibrary.base.BaseViewModel
import com.pk.im.entity.UploadFileEntity
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.ScFrameUserVipApplyagentBody
import com.zalvalio.hlw.entity.UserVipApplySaveBody
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import android.app.Application

class AuthenticationViewModel(application: Application) : BaseViewModel(application){
    /**
     * Resolved from the application singleton on first access, not at construction.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    //文件上传响应缓存
    val UploadFileEntityLiveData: MutableLiveData<UploadFileEntity> by lazy  {
        // Created lazily and kept for the ViewModel's lifetime, so it holds the last upload reply,
        // whether success or failure.
        MutableLiveData<UploadFileEntity>()
    }

    /** The same LiveData as UploadFileEntityLiveData, under the name the screen reads. */
    @get:JvmName("uploadFileEntityLiveDataAlias")
    val uploadFileEntityLiveData get() = UploadFileEntityLiveData

    //文件上传
    fun uploadfile(path: String) {
        val file = File(path)
        // The file is always sent as a generic binary type, whatever its extension, and its
        // content is read only when the request body is written.
        val requetBody: RequestBody = file.asRequestBody("application/octet-stream".toMediaType())
        // The server receives the part under the form field "file", together with the file's own
        // name.
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requetBody)
        execute(HttpUtils.tocFileApi.filetoAliyunOSS(body),object : Observer<UploadFileEntity> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: UploadFileEntity) {
                // setValue is used, so this callback must arrive on the main thread.
                UploadFileEntityLiveData.value=t
            }
            override fun onError(e: Throwable) {
                // A failed request becomes an entity with code 1 and a network-error message, so
                // observers handle failures through the same LiveData as successes.
                val uploadfile = UploadFileEntity()
                uploadfile.code = 1
                uploadfile.msg = "网络错误,请稍后再试"
                UploadFileEntityLiveData.value=uploadfile
            }
            override fun onComplete() {}
        })
    }

    /**
     * 保存VIP申请信息
     */
    suspend fun UserVipApplySave(body: UserVipApplySaveBody) = withContext(Dispatchers.IO) {
        // The request runs inside withContext, so the caller gets apiCall's result directly, not a
        // handle to a background job.
        apiCall { HttpUtils.tocApi.UserVipApplySave(body) }
    }

    /**
     * 保存VIP申请信息（个人）
     */
    suspend fun UserVipApplySaveUser(body: UserVipApplySaveBody) = withContext(Dispatchers.IO) {
        apiCall { HttpUtils.tocApi.UserVipApplySaveUser(body) }
    }

    /**
     * 查询VIP当前申请的状态信息
     */
    suspend fun scFrameUserVipApplyview(applyType: String) = withContext(Dispatchers.IO) {
        // This overload sends applyType with the request; the no-argument version below calls the
        // endpoint without it.
        apiCall { HttpUtils.tocApi.scFrameUserVipApplyview(applyType) }
    }

    /**
     * 查询VIP当前申请的状态信息
     */
    suspend fun scFrameUserVipApplyview() = withContext(Dispatchers.IO) {
        apiCall { HttpUtils.tocApi.scFrameUserVipApplyview() }
    }


    /**
     * 查询当前会员信息
     */
    suspend fun personalInfo() = withContext(Dispatchers.IO) {
        // The request goes to the API's personalInfo1 endpoint.
        apiCall { HttpUtils.tocApi.personalInfo1() }
    }

    /**
     * 升级代理商
     */
    suspend fun scFrameUserVipApplyagent(body: ScFrameUserVipApplyagentBody) = withContext(Dispatchers.IO) {
        apiCall { HttpUtils.tocApi.scFrameUserVipApplyagent(body) }
    }

    /**
     * 查询升级代理商的信息
     */
    suspend fun scFrameUserVipApplyagentview() = withContext(Dispatchers.IO) {
        apiCall { HttpUtils.tocApi.scFrameUserVipApplyagentview() }
    }

    /**
     * 查询是否开通代理商
     */
    suspend fun scFrameUserVipApplyindex() = withContext(Dispatchers.IO) {
        apiCall { HttpUtils.tocApi.scFrameUserVipApplyindex() }
    }


    /**
     * 按编码查询文本内容
     */
    suspend fun viewText(tCode: String) = withContext(Dispatchers.IO) {
        apiCall { HttpUtils.tocApi.viewText(tCode) }
    }
    /**
     * 查询VIP当前申请的状态信息（个人）
     */
    suspend fun scFrameUserVipApplyviewUser() = withContext(Dispatchers.IO) {
        apiCall { HttpUtils.tocApi.scFrameUserVipApplyviewUser() }
    }

}
