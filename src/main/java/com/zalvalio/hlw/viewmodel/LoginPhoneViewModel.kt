/*
 * Handles phone-number login and third-party logins against HttpUtils.tocApi. SMS sending, profile
 * loading and phone login pass an RxJava request to execute from BaseViewModel and publish either
 * the reply or a built failure entity into a LiveData field. The settings, display-text, role and
 * WeChat/Douyin/QQ calls are suspend functions on Dispatchers.IO that return a ResponseResult
 * directly. Those calls turn exceptions into a result with code -1 instead of throwing, so callers
 * must check the code. Every login method writes the device number into the request body before
 * sending it.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.entity.LoginByPhoneBody
import com.zalvalio.hlw.entity.LoginEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.TiktokloginBody
import com.zalvalio.hlw.entity.ViewTextEntity
import com.zalvalio.hlw.entity.WechatloginBody
import com.zalvalio.hlw.entity.WechatloginEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.repositories.DataRepository
import com.zalvalio.hlw.utils.NetworkUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginPhoneViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved from the application singleton on first access, so MyApplication.instance must
     * already be set by then.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }
    /**
     * Each LiveData is created lazily on first read, so an observer and a later write always see
     * the same instance.
     */
    val loginLiveData by lazy { MutableLiveData<LoginEntity>() }
    val personalInfoEntityLiveData by lazy { MutableLiveData<PersonalInfoEntity>() }
    val smsSendByAliLiveData by lazy { MutableLiveData<BaseEntity>() }

    /**
     * 获取系统设置信息
     */
    suspend fun getSysKeyValue(word: String) = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                // Returns the API's own ResponseResult on success; on failure the catch below
                // builds one with code -1 and a fixed message.
                HttpUtils.tocApi.getSysKeyValue(word)
            } catch (e: Throwable) {
                // Order matters: ConnectException is a subclass of SocketException, so checking
                // SocketException first would turn a refused connection into the service-error
                // message. SocketTimeoutException is not a SocketException, so it still reaches
                // its own branch. Any other throwable falls back to its message, or to its
                // toString when the message is null.
                when (e) {
                    is UnknownHostException -> ResponseResult<String>(-1, "网络异常")
                    is ConnectException -> ResponseResult<String>(-1, "网络异常")
                    is SocketException -> ResponseResult<String>(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult<String>(-1, "响应超时")
                    else -> ResponseResult<String>(-1, e.message ?: e.toString())
                }
            }
        }
    }

    /**
     * 发送短信验证码
     */
    fun smsSendByAli(phoneNumber:String) {
        // The callbacks assign LiveData.value, which LiveData only allows on the main thread, so
        // execute has to deliver results there.
        execute(HttpUtils.tocApi.smsSendByAli(phoneNumber), object : Observer<BaseEntity> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: BaseEntity) {
                smsSendByAliLiveData.value=t
            }

            // On any error, observers get a fresh entity with code 1 and a generic message rather
            // than nothing, so the screen can treat it like a failed server reply.
            override fun onError(e: Throwable) {
                val info = BaseEntity()
                info.code = 1
                info.msg = "网络错误,请稍后再试"
                smsSendByAliLiveData.value=info
            }

            override fun onComplete() {}
        })
    }

    /**
     * 获取用户信息
     */
    fun personalInfo() {
        execute(HttpUtils.tocApi.personalInfo(), object : Observer<PersonalInfoEntity> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: PersonalInfoEntity) {
                // Only onNext and onError publish; onSubscribe and onComplete do nothing, and the
                // Disposable is not kept here.
                personalInfoEntityLiveData.value=t
            }

            override fun onError(e: Throwable) {
                val info = PersonalInfoEntity()
                info.code = 1
                info.msg = "网络错误,请稍后再试"
                personalInfoEntityLiveData.value=info
            }

            override fun onComplete() {}
        })
    }

    /**
     * 根据手机号登录
     */
    fun loginByPhone(body: LoginByPhoneBody) {
        // Overwrites deviceNo on the caller's own body object, so the same instance reused later
        // carries this value.
        body.deviceNo = NetworkUtil.registrationID
        execute(HttpUtils.tocApi.loginByPhone(body), object : Observer<LoginEntity> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: LoginEntity) {
                loginLiveData.value=t
            }

            // Same fallback as the SMS call: code 1 plus a generic message, pushed to
            // loginLiveData.
            override fun onError(e: Throwable) {
                val info = LoginEntity()
                info.code = 1
                info.msg = "网络错误,请稍后再试"
                loginLiveData.value=info
            }

            override fun onComplete() {}
        })
    }

    /**
     * 根据编码获取展示文本
     */
    suspend fun viewText(tCode: String) = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.viewText(tCode)
            } catch (e: Throwable) {
                // Same mapping as getSysKeyValue, typed for ViewTextEntity.DataBean; for example a
                // timeout yields code -1 with the timeout message.
                when (e) {
                    is UnknownHostException -> ResponseResult<ViewTextEntity.DataBean>(-1, "网络异常")
                    is ConnectException -> ResponseResult<ViewTextEntity.DataBean>(-1, "网络异常")
                    is SocketException -> ResponseResult<ViewTextEntity.DataBean>(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult<ViewTextEntity.DataBean>(-1, "响应超时")
                    else -> ResponseResult<ViewTextEntity.DataBean>(-1, e.message ?: e.toString())
                }
            }
        }
    }

    /**
     * 获取角色
     */
    suspend fun loadIdentity() = withContext(Dispatchers.IO) {
        // Unlike the other suspend calls, this has no catch, so any exception from the repository
        // reaches the caller.
        repository.loadIdentity()
    }

    /**
     * 微信登录
     */
    suspend fun wechatlogin(body: WechatloginBody): ResponseResult<WechatloginEntity.DataDTO> {
        // The device number is set on the calling thread before switching to IO, so the body is
        // already complete when the request is built.
        body.deviceNo = NetworkUtil.registrationID
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.wechatlogin(body)
                } catch (e: Throwable) {
                    when (e) {
                        is UnknownHostException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "网络异常")
                        is ConnectException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "网络异常")
                        is SocketException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "响应超时")
                        else -> ResponseResult<WechatloginEntity.DataDTO>(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    /**
     * 抖音登录
     */
    suspend fun tiktoklogin(body: TiktokloginBody): ResponseResult<WechatloginEntity.DataDTO> {
        // The Douyin login takes its own body type but returns the same result type as the WeChat
        // login, so callers can handle both replies the same way.
        body.deviceNo = NetworkUtil.registrationID
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.tiktoklogin(body)
                } catch (e: Throwable) {
                    when (e) {
                        is UnknownHostException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "网络异常")
                        is ConnectException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "网络异常")
                        is SocketException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "响应超时")
                        else -> ResponseResult<WechatloginEntity.DataDTO>(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    /**
     * QQ登录
     */
    suspend fun qqlogin(body: WechatloginBody): ResponseResult<WechatloginEntity.DataDTO> {
        // The QQ login reuses WechatloginBody as its request and the WeChat result type as its
        // reply.
        body.deviceNo = NetworkUtil.registrationID
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.qqlogin(body)
                } catch (e: Throwable) {
                    // Errors are mapped exactly as in the other login calls, so a failed QQ login
                    // shows up as code -1 instead of an exception.
                    when (e) {
                        is UnknownHostException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "网络异常")
                        is ConnectException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "网络异常")
                        is SocketException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "响应超时")
                        else -> ResponseResult<WechatloginEntity.DataDTO>(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

}
