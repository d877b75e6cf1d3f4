/*
 * Provides suspend calls for the account screen, each run on the IO dispatcher. Four of them call
 * the remote API and two read or write identity data through the application's repository. Each
 * network call catches any thrown exception and turns it into a ResponseResult with code -1 and a
 * message, so callers always get a result value rather than an exception. Repository calls do not
 * catch exceptions, so these reach the caller.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.ScFrameUserVipApplyagentviewEntity
import com.zalvalio.hlw.entity.ScFrameUserVipApplyviewEntity
import com.zalvalio.hlw.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MineViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved on first access from the application singleton, so MyApplication.getInstance() must
     * be ready before the first identity call; the same instance is reused afterwards.
     */
    val repository by lazy { MyApplication.getInstance().dataRepository }

    /**
     * 账号详情
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // On success the API's result is returned as is; its code is not checked here.
                    HttpUtils.tocApi.personalInfo1()
                } catch (ex: Throwable) {
                    // Branch order matters: ConnectException is a subclass of SocketException, so
                    // it must come first to get the network message. SocketTimeoutException is not
                    // a SocketException and reaches its own branch. Any other throwable falls back
                    // to its message, or to toString() when the message is null.
                    when (ex) {
                        //网络异常
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> ResponseResult(-1, ex.message ?: ex.toString())
                    }
                }
            }
        }
    }


    //查询系统键值
    suspend fun getSysKeyValue(word: String): ResponseResult<String> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // The word goes to the API unchanged, and a failure maps to code -1 exactly as
                    // in personalInfo.
                    HttpUtils.tocApi.getSysKeyValue(word)
                } catch (ex: Throwable) {
                    when (ex) {
                        //网络异常
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> ResponseResult(-1, ex.message ?: ex.toString())
                    }
                }
            }
        }
    }

    //保存身份信息
    suspend fun insertIdentity(identityEntity: IdentityEntity) {
        withContext(Dispatchers.IO) {
            // Unlike the network calls, an exception thrown by the repository is not caught and
            // reaches the caller.
            repository.insertIdentity(identityEntity)
        }
    }

    //查询身份信息
    suspend fun loadIdentity(): IdentityEntity? {
        return withContext(Dispatchers.IO) {
            // The result is nullable, so callers must handle the case where no identity is
            // returned.
            repository.loadIdentity()
        }
    }

    //申请代理状态
    suspend fun scFrameUserVipApplyagentview(): ResponseResult<ScFrameUserVipApplyagentviewEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // A failure here yields code -1 with the same messages as the other network
                    // calls, never an exception.
                    HttpUtils.tocApi.scFrameUserVipApplyagentview()
                } catch (ex: Throwable) {
                    when (ex) {
                        //网络异常
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> ResponseResult(-1, ex.message ?: ex.toString())
                    }
                }
            }
        }
    }

    //申请vip的状态
    suspend fun scFrameUserVipApplyview(): ResponseResult<ScFrameUserVipApplyviewEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // Uses the same error mapping; a caller can tell failure from success only by
                    // the result's code and message.
                    HttpUtils.tocApi.scFrameUserVipApplyview()
                } catch (ex: Throwable) {
                    when (ex) {
                        //网络异常
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> ResponseResult(-1, ex.message ?: ex.toString())
                    }
                }
            }
        }
    }
}
