/*
 * Runs a settings lookup, a profile fetch and a location update over the network, plus a local
 * identity insert, each on the IO dispatcher. Each network call returns the API's ResponseResult,
 * or, if it throws, a ResponseResult with code -1 and a message chosen by exception type, so
 * callers get a result instead of an exception. The repository comes from the application instance
 * on first use.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Read lazily, so the application's repository is first fetched when insertIdentity runs.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    suspend fun getSysKeyValue(word: String): ResponseResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.getSysKeyValue(word)
            } catch (e: Throwable) {
                // ConnectException is a SocketException, so it must be matched before the
                // SocketException branch or it would get that branch's message. Other errors fall
                // back to their message, or toString when the message is null.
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

    suspend fun insertIdentity(identityEntity: IdentityEntity) {
        withContext(Dispatchers.IO) {
            // Unlike the network calls, repository errors are not caught and reach the caller.
            repository.insertIdentity(identityEntity)
        }
    }

    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.personalInfo1()
            } catch (e: Throwable) {
                // Same mapping as getSysKeyValue; an UnknownHostException, for example, yields
                // code -1 with the network-error text.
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
    suspend fun updateGPS(gpsX: String,gpsY: String,areaCode: String,address:String): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                // The coordinates, area code and address are passed on as given, with no checks
                // here.
                HttpUtils.tocApi.updateGPS(gpsX,gpsY,areaCode,address)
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
