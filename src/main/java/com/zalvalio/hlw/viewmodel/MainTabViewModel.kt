/*
 * Wraps a screen's remote and local data calls as suspend functions that each switch to
 * Dispatchers.IO, so callers can invoke them from the main thread. Four of them call
 * HttpUtils.tocApi and turn any thrown Throwable into a ResponseResult with code -1 and a message
 * picked by exception type, so callers check the result instead of catching. The other two read or
 * write an IdentityEntity through the application's DataRepository. The only state held is that
 * repository reference.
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
import com.zalvalio.hlw.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainTabViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved from MyApplication.instance on first access, so the application instance must exist
     * before either identity method runs; later calls reuse the same reference.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> = withContext(Dispatchers.IO) {
        return@withContext try {
            // Whatever the API returns, including a server-side failure code, is passed back
            // unchanged; only thrown exceptions reach the mapping below.
            HttpUtils.tocApi.personalInfo1()
        } catch (ex: Throwable) {
            // Branch order matters: ConnectException is a subclass of SocketException, so it is
            // tested first and yields the network message rather than the service one.
            when (ex) {
                is UnknownHostException -> ResponseResult(
                    -1,
                    "网络异常"
                )
                is ConnectException -> ResponseResult(
                    -1,
                    "网络异常"
                )
                is SocketException -> ResponseResult(
                    -1,
                    "服务异常"
                )
                is SocketTimeoutException -> ResponseResult(
                    -1,
                    "响应超时"
                )
                else -> ResponseResult(
                    -1,
                    ex.message ?: ex.toString()
                )
            }
        }
    }

    /**
     * Unlike the network calls, exceptions from the repository are not caught here and propagate
     * to the caller.
     */
    suspend fun insertIdentity(identityEntity: IdentityEntity): Unit = withContext(Dispatchers.IO) {
        repository.insertIdentity(identityEntity)
    }

    /**
     * The word is passed unchanged as the lookup key; failures map to the same code -1 results as
     * personalInfo.
     */
    suspend fun getSysKeyValue(word: String): ResponseResult<String> = withContext(Dispatchers.IO) {
        return@withContext try {
            HttpUtils.tocApi.getSysKeyValue(word)
        } catch (ex: Throwable) {
            when (ex) {
                is UnknownHostException -> ResponseResult(
                    -1,
                    "网络异常"
                )
                is ConnectException -> ResponseResult(
                    -1,
                    "网络异常"
                )
                is SocketException -> ResponseResult(
                    -1,
                    "服务异常"
                )
                is SocketTimeoutException -> ResponseResult(
                    -1,
                    "响应超时"
                )
                else -> ResponseResult(
                    -1,
                    ex.message ?: ex.toString()
                )
            }
        }
    }

    /**
     * The nullable result comes straight from the repository, so callers must handle a null
     * identity.
     */
    suspend fun loadIdentity(): IdentityEntity? = withContext(Dispatchers.IO) {
        return@withContext repository.loadIdentity()
    }

    /**
     * Uses the same exception-to-result mapping as the other network calls.
     */
    suspend fun scFrameUserVipApplyagentview(): ResponseResult<ScFrameUserVipApplyagentviewEntity.DataDTO> = withContext(Dispatchers.IO) {
        return@withContext try {
            HttpUtils.tocApi.scFrameUserVipApplyagentview()
        } catch (ex: Throwable) {
            when (ex) {
                is UnknownHostException -> ResponseResult(
                    -1,
                    "网络异常"
                )
                is ConnectException -> ResponseResult(
                    -1,
                    "网络异常"
                )
                is SocketException -> ResponseResult(
                    -1,
                    "服务异常"
                )
                is SocketTimeoutException -> ResponseResult(
                    -1,
                    "响应超时"
                )
                else -> ResponseResult(
                    -1,
                    ex.message ?: ex.toString()
                )
            }
        }
    }

    /**
     * 获取用户VIP或者代理商申请状态接口
     */
    suspend fun scFrameUserVipApplyview(): ResponseResult<ScFrameUserVipApplyviewEntity.DataBean> = withContext(Dispatchers.IO) {
        // A failed request becomes a code -1 result, so a null-safe check of the returned data is
        // still needed by callers.
        return@withContext try {
            HttpUtils.tocApi.scFrameUserVipApplyview()
        } catch (ex: Throwable) {
            // For example, a SocketTimeoutException yields code -1 with the timeout message; an
            // unlisted exception uses its message, or its toString() when the message is null.
            when (ex) {
                is UnknownHostException -> ResponseResult(
                    -1,
                    "网络异常"
                )
                is ConnectException -> ResponseResult(
                    -1,
                    "网络异常"
                )
                is SocketException -> ResponseResult(
                    -1,
                    "服务异常"
                )
                is SocketTimeoutException -> ResponseResult(
                    -1,
                    "响应超时"
                )
                else -> ResponseResult(
                    -1,
                    ex.message ?: ex.toString()
                )
            }
        }
    }
}
