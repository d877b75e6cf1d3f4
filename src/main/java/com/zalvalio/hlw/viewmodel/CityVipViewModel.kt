/*
 * Backs a screen with suspend functions that do their work off the main thread. One stores an
 * identity record through the app's shared data repository, and four fetch paged lists from the
 * remote API. Each list call switches to the IO dispatcher and returns the server's result
 * unchanged on success. On any thrown error it instead returns a ResponseResult with code -1 and a
 * fixed or exception-derived message, so callers check the code rather than catching.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.AgentlistEntity
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.entity.UserListEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CityVipViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved on first access, so MyApplication.instance must already be set by the time
     * insertIdentity first runs; the list calls never touch it.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }


    /**
     * Suspends the caller while the repository write runs on the IO dispatcher; unlike the list
     * calls, any exception from the repository propagates to the caller.
     */
    suspend fun insertIdentity(identityEntity:IdentityEntity){
        return withContext(Dispatchers.IO){
            return@withContext repository.insertIdentity(identityEntity)
        }
    }
    //loadAgent
    suspend fun agentlist(pageNum:Int,pageSize:Int):ResponseResult<AgentlistEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            // try is an expression here, so either the API result or the fallback built below
            // becomes the value of withContext.
            return@withContext try {
                HttpUtils.tocApi.agentlist(pageNum, pageSize)
            } catch (e: Throwable) {
                // Order matters: ConnectException is a subclass of SocketException and must be
                // tested first to keep its own message. SocketTimeoutException is not a
                // SocketException, so it still reaches its branch. Any other error uses its
                // message, or toString when the message is null.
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
     * Same pattern as agentlist, but it calls the orderagentlist endpoint.
     */
    suspend fun orderagentlist(pageNum:Int,pageSize:Int):ResponseResult<AgentlistEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                HttpUtils.tocApi.orderagentlist(pageNum, pageSize)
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
    //loadSCAgent
    suspend fun scagentlist(pageNum:Int,pageSize:Int):ResponseResult<AgentlistEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // Only the endpoint differs from agentlist; the page arguments and error mapping
                // are identical.
                HttpUtils.tocApi.scagentlist(pageNum, pageSize)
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

    //user list by type
    suspend fun userList(type:String,pageNum:Int,pageSize:Int):ResponseResult<UserListEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // type is passed through unchanged with the page values, and the reply is typed as
                // UserListEntity.DataDTO.
                HttpUtils.tocApi.userList(type, pageNum, pageSize)
            } catch (e: Throwable) {
                // Same mapping as the agent calls, so a -1 code here can arise without any server
                // reply.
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
