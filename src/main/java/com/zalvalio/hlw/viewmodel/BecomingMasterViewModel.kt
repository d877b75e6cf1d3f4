/*
 * Uploads one local file as multipart form data through HttpUtils.tocFileApi and publishes the
 * result to UploadFileEntityLiveData. The result is either the server reply or a locally built
 * error entity with code 1. uploadfile builds the part, then hands the call and an observer to the
 * inherited execute.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.pk.mylibrary.base.BaseViewModel
import com.pk.im.entity.UploadFileEntity
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class BecomingMasterViewModel(application: Application) : BaseViewModel(application) {
    val repository:DataRepository by lazy {
        MyApplication.getInstance().dataRepository
    }

    // 上传文件数据
    val UploadFileEntityLiveData: MutableLiveData<UploadFileEntity> by lazy {
        MutableLiveData<UploadFileEntity>();
    }

    fun uploadfile(path:String){
        var file = File(path);
        // The content type is fixed as octet-stream whatever the file extension. asRequestBody
        // does not open the file here but reads it when the body is written, so a missing path
        // fails only then.
        val body: RequestBody =file.asRequestBody("application/octet-stream".toMediaType());
        // For path /sdcard/pics/a.jpg this yields a form field named file with filename a.jpg.
        val filePart: MultipartBody.Part = MultipartBody.Part.createFormData("file",file.name, body);

        execute(HttpUtils.tocFileApi.filetoAliyunOSS(filePart), object : Observer<UploadFileEntity> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: UploadFileEntity) {
                UploadFileEntityLiveData.value = t
            }

            override fun onError(e: Throwable) {
                val baseEntity =  UploadFileEntity()
                baseEntity.code = 1;
                baseEntity.msg = "网络错误,请稍后再试";
                UploadFileEntityLiveData.value = baseEntity;
            }
        });

    }




}
