/*
 * Wraps two network calls and one local lookup for a phone-check screen. Each suspend method runs
 * its request on the IO dispatcher and maps any thrown error to a ResponseResult with code -1 and
 * a short message, so request failures come back as a result rather than an exception. The
 * identity lookup goes through a repository taken from the application instance.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.entity.BindPhoneNumberBody
import com.zalvalio.hlw.entity.BindPhoneNumberEntity
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository
import com.zalvalio.hlw.utils.NetworkUtil
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckPhoneViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved only on first access, so the application instance must be set up before
     * loadIdentity is first called.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    suspend fun bindPhoneNumber(body: BindPhoneNumberBody): ResponseResult<BindPhoneNumberEntity.DataDTO> = withContext(Dispatchers.IO) {
        // Overwrites the caller's body in place, so the passed object keeps the new device number
        // even if the request fails.
        body.deviceNo = NetworkUtil.registrationID
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.bindPhoneNumber(body)
            } catch (e: Throwable) {
                // ConnectException is a subclass of SocketException, so its branch must stay above
                // the SocketException branch or connection failures would get the service message.
                // SocketTimeoutException is not a SocketException and reaches its own branch.
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        // Any other error falls back to its message, or to its toString when the
                        // message is null.
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    /**
     * 阿里云短信接口
     */
    suspend fun smsSendByAli(phoneNumber: String): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                // Failures use the same error mapping as bindPhoneNumber, all with code -1.
                HttpUtils.tocApi.smsSendByAli1(phoneNumber)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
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
     * 获取身份信息
     */
    fun loadIdentity(): IdentityEntity?{
        // Runs on the calling thread with no error handling, unlike the two suspend calls above.
        return repository.loadIdentity()
    }
}
