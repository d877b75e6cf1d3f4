/*
 * Gives the guide screen suspend access to stored lead and identity records and to one remote text
 * lookup, running each on the IO dispatcher so callers can use them from a main-thread coroutine.
 * The repository comes lazily from the application singleton, which must exist before the first
 * call. The text lookup returns network failures as code -1 results, not exceptions.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.entity.LeadEntity
import com.zalvalio.hlw.entity.ViewTextEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GuideViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved once on first access and shared by every method of this instance.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    suspend fun insertLead(guideMode: LeadEntity) {
        withContext(Dispatchers.IO) {
            repository.insertLead(guideMode)
        }
    }

    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            // API call that maps network failures to an error result
            withContext(Dispatchers.IO) {
                try {
                    // On success the server's result is returned unchanged; only thrown errors are
                    // mapped below.
                    HttpUtils.tocApi.viewText(tCode)
                } catch (e: Throwable) {
                    // ConnectException is a subclass of SocketException, so its branch must stay
                    // above that one to keep its own message; otherwise a refused connection would
                    // get the SocketException text.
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

    suspend fun insertIdentity(identityEntity: IdentityEntity) {
        withContext(Dispatchers.IO) {
            repository.insertIdentity(identityEntity)
        }
    }

    suspend fun load(): LeadEntity? {
        return withContext(Dispatchers.IO) {
            repository.load()
        }
    }

    suspend fun loadIdentity(): IdentityEntity? {
        return withContext(Dispatchers.IO) {
            repository.loadIdentity()
        }
    }

    /**
     * Unlike the other methods this is not suspending, so it runs on whatever thread calls it.
     */
    fun delLead() {
        repository.delAllLead()
    }

}
