/*
 * Wraps one repository insert and several remote calls in suspend functions that switch to
 * Dispatchers.IO, so callers can start them from a main-thread coroutine. Each network method
 * returns a ResponseResult: the API's own result on success, or one built with code -1 and a
 * message picked by exception type. insertIdentity differs: it lets any exception reach the
 * caller.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.FriendlistEntity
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

/**
 * Takes the Application and passes it to BaseViewModel; apart from the lazy repository it keeps no
 * state of its own.
 */
class MyMessageViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Looked up on first access from the application singleton, so MyApplication.instance must be
     * set before insertIdentity first runs; later calls reuse the same reference.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    /**
     * Runs the insert on the IO dispatcher and suspends until it ends; with no try/catch here, a
     * failing insert throws into the calling coroutine.
     */
    suspend fun insertIdentity(identityEntity: IdentityEntity) {
        return withContext(Dispatchers.IO) { repository.insertIdentity(identityEntity) }
    }

    suspend fun friendlist(
        pageSize: Int,
        pageNum: Int,
        key: String
    ): ResponseResult<FriendlistEntity.DataDTO> {
        // The try/catch is an expression, so either the API response or the fallback result
        // becomes the value that withContext returns.
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.friendlist(pageSize, pageNum, key)
            } catch (e: Throwable) {
                // Order matters here. ConnectException is a subclass of SocketException, so it has
                // to be tested first to get its own message: a refused connection matches the
                // second branch, not the third. SocketTimeoutException is not a SocketException,
                // so its branch is still reached. Any other error uses its message, or toString
                // when the message is null.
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
     * Wraps personalInfo1 with the same error mapping as friendlist, so callers read code -1 the
     * same way for both.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO) {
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
    }

    /**
     * pagesize, pageindex and type are passed through unchanged; nothing here checks their ranges.
     */
    suspend fun noticesystemlist(
        pagesize: Int,
        pageindex: Int,
        type: Int,
    ): ResponseResult<FriendlistEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.noticesystemlist(pagesize, pageindex, type)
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
     * Same pattern as noticesystemlist, but calls noticesystem with the same three arguments.
     */
    suspend fun noticesystem(pagesize: Int, pageindex: Int, type: Int): ResponseResult<FriendlistEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.noticesystem(pagesize, pageindex, type)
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
     * The id is sent to the API as given; an empty id is not rejected here.
     */
    suspend fun deletefriend(
        id: String,
    ): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.deletefriend(id)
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
