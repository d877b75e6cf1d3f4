/*
 * Gives the shop screens their data: one method stores an identity record through the app-wide
 * repository, and three fetch categories, goods pages and banners from the remote API. Every
 * method switches to the IO dispatcher, so a coroutine on the main thread can call them. The three
 * network methods do not throw; each turns any thrown error into a ResponseResult with code -1 and
 * a message, so callers check the result code instead of catching.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.BannerEntity
import com.zalvalio.hlw.entity.EcomGoodslistEntity
import com.zalvalio.hlw.entity.GoodsCategorylistEntity
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShopViewModel(application: Application): BaseViewModel(application) {
    /**
     * Resolved on first access from the application singleton, so MyApplication.instance must
     * already be set when any method here first uses it.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    /**
     * Suspends until the repository insert finishes; errors from the insert are not caught here
     * and reach the caller.
     */
    suspend fun insertIdentity(identityEntity: IdentityEntity){
        withContext(Dispatchers.IO) {
            //执行耗时操作
            repository.insertIdentity(identityEntity)
        }
    }

    suspend fun goodsCategorylist2(cateLevel: String): ResponseResult<List<GoodsCategorylistEntity.DataDTO>?> {
        return withContext(Dispatchers.IO) {
            // The order of the error branches matters: ConnectException is a subtype of
            // SocketException, so it must come first to report a network error instead of a
            // service error. SocketTimeoutException is not a SocketException, so its branch is
            // still reached.
            try {
                // 执行耗时的联网请求
                HttpUtils.tocApi.goodsCategorylist2(cateLevel)
            } catch (e: Throwable) {
                // 把网络异常转换为错误结果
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
     * All four arguments pass unchanged to the API, including a null key; any paging rules are
     * applied by the server.
     */
    suspend fun ecomGoodslist(
        pageNum: Int,
        pageSize: Int,
        cateCode: String,
        key: String?
    ): ResponseResult<EcomGoodslistEntity.DataDTO?> {
        return withContext(Dispatchers.IO) {
            try {
                // 执行耗时的联网请求
                HttpUtils.tocApi.ecomGoodslist(pageNum, pageSize, cateCode, key)
            } catch (e: Throwable) {
                // 把网络异常转换为错误结果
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
     * ccode selects which banners to fetch; errors are mapped the same way as in the other fetch
     * methods.
     */
    suspend fun list(ccode: String): ResponseResult<List<BannerEntity.DataDTO>?> {
        return withContext(Dispatchers.IO) {
            try {
                // 执行耗时的联网请求
                HttpUtils.tocApi.list(ccode)
            } catch (e: Throwable) {
                // 把网络异常转换为错误结果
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
