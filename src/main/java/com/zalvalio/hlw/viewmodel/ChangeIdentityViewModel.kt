/*
 * Supplies suspend calls that run on Dispatchers.IO: one stores an IdentityEntity through the
 * application-wide DataRepository, and two fetch data through HttpUtils.tocApi. The two network
 * calls do not rethrow; a failure comes back as a ResponseResult with code -1 and a message chosen
 * by exception type, so callers check the code instead of catching.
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

class ChangeIdentityViewModel(application: Application) :
    BaseViewModel(application) {


    /**
     * Resolved on first use, so the application's repository must exist before insertIdentity is
     * first called.
     */
    val repository: DataRepository by lazy {
        MyApplication.getInstance().dataRepository//拿到 Application 的存取库实例
    }

    /**
     * Runs the write on Dispatchers.IO and discards any value the repository call returns.
     */
    suspend fun insertIdentity(identityEntity: IdentityEntity): Unit = withContext(Dispatchers.IO) {
        repository.insertIdentity(identityEntity)
    }

    /**
     * 获取个人信息
     * @return ResponseResult<PersonalInfoEntity.DataBean> 个人信息
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            try {
                val result = HttpUtils.tocApi.personalInfo1()
                result
            } catch (e: Throwable) {
                // ConnectException is a subclass of SocketException, so its branch must come
                // before the SocketException branch or it would report 服务异常; the else branch falls
                // back to toString when the message is null.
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
     *  查询字符串
     */
    suspend fun getSysKeyValue(word:String): ResponseResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                val result = HttpUtils.tocApi.getSysKeyValue(word)
                result
            } catch (e: Throwable) {
                // Same mapping as personalInfo, so a timeout yields ResponseResult(-1, "响应超时").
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
