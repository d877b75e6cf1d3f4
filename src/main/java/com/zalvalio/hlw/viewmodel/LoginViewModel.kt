/*
 * Connects the login screen to the account, third-party login, text and key lookup endpoints.
 * Password and user logins and the personal-info fetch are passed to the base class's execute with
 * an RxJava Observer. Each outcome, success or a locally built failure, goes into a LiveData that
 * the screen observes. The third-party logins, viewText and getSysKeyValue are suspend functions
 * that run the call on Dispatchers.IO and return a ResponseResult. Any thrown error becomes code
 * -1 with a message. loadIdentity reads from the shared DataRepository instead of the network.
 */
package com.zalvalio.hlw.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.entity.LoginBody
import com.zalvalio.hlw.entity.LoginEntity
import com.zalvalio.hlw.entity.LoginUserBody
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Its only state is the lazily created repository and LiveData fields. If two logins run at once,
 * LoginLiveData keeps whichever result is set last.
 */
class LoginViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved on first access from the application singleton, and only loadIdentity uses it, so
     * MyApplication.instance must already be set by then.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    /**
     * Both userlogin and login write here, so an observer cannot tell which call produced a value.
     * It can only tell success from the code 1 failure built in onError.
     */
    val LoginLiveData: MutableLiveData<LoginEntity> by lazy {
        MutableLiveData<LoginEntity>()
    }

    /** The same LiveData as LoginLiveData, under the name the screen reads. */
    @get:JvmName("loginLiveDataAlias")
    val loginLiveData get() = LoginLiveData
    /**
     * Holds either the server's entity or, after an error, a locally built one with code 1, so
     * observers must check the code before reading data.
     */
    val PersonalInfoEntityLiveData: MutableLiveData<PersonalInfoEntity> by lazy {
        MutableLiveData<PersonalInfoEntity>()
    }

    fun personalInfo() {

        execute(
            HttpUtils.tocApi.personalInfo(),
            object : Observer<PersonalInfoEntity> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: PersonalInfoEntity) {
                    // LiveData.setValue only works on the main thread, so onNext has to be
                    // delivered there.
                    PersonalInfoEntityLiveData.setValue(t)
                }

                override fun onError(e: Throwable) {
                    // Every error type, network or parsing, collapses into the same code 1 and
                    // generic message, and the original Throwable is dropped.
                    val entity: PersonalInfoEntity = PersonalInfoEntity()
                    entity.setCode(1) //定义一个错误码，用来判断属于哪一种异常
                    entity.setMsg("网络错误,请稍后再试")
                    PersonalInfoEntityLiveData.value = entity

                }

                override fun onComplete() {
                }

            })
    }

    //登录
    fun userlogin(loginUserBody: LoginUserBody) {
        // Overwrites any device number the caller set, and changes the caller's own body object,
        // before the request is built.
        loginUserBody.deviceNo = NetworkUtil.registrationID
        execute(
            HttpUtils.api.userlogin(loginUserBody),
            object : Observer<LoginEntity> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: LoginEntity) {
                    LoginLiveData.setValue(t)
                }

                // Same failure shape as personalInfo: code 1 and a fixed message, posted to
                // LoginLiveData so one observer handles both outcomes.
                override fun onError(e: Throwable) {
                    val entity: LoginEntity = LoginEntity()
                    entity.code = 1 //定义一个错误码，用来判断属于哪一种异常
                    entity.msg = "网络错误,请稍后再试"
                    LoginLiveData.value = entity

                }

                override fun onComplete() {
                }

            })
    }

    //微信登录
    suspend fun wechatlogin(loginBody: WechatloginBody): ResponseResult<WechatloginEntity.DataDTO> {
        // Stamps the device number on the caller's body before switching to IO, so the change
        // happens on the calling coroutine's dispatcher.
        loginBody.deviceNo = NetworkUtil.registrationID
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // This expression's value is the function's result, so errors never propagate
                    // to callers; a failure comes back as a ResponseResult with code -1.
                    HttpUtils.tocApi.wechatlogin(loginBody)
                } catch (throwable: Throwable) {
                    // Branch order matters. ConnectException is a subclass of SocketException, so
                    // a refused connection gets "网络异常" before it can reach "服务异常".
                    // SocketTimeoutException is not a SocketException, so a timeout reaches its
                    // own "响应超时" case. Anything else uses its message, or toString when the
                    // message is null.
                    when (throwable) {
                        is UnknownHostException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "网络异常")
                        is ConnectException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "网络异常")
                        is SocketException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult<WechatloginEntity.DataDTO>(
                            -1,
                            "响应超时"
                        )
                        else -> ResponseResult<WechatloginEntity.DataDTO>(
                            -1,
                            throwable.message ?: throwable.toString()
                        )
                    }
                }
            }
        }
    }

    ///抖音登录
    suspend fun tiktoklogin(loginBody: TiktokloginBody): ResponseResult<WechatloginEntity.DataDTO> {
        // Same flow as wechatlogin with a different body type, and the result is typed as
        // WechatloginEntity.DataDTO, the same as wechatlogin.
        loginBody.deviceNo = NetworkUtil.registrationID
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.tiktoklogin(loginBody)
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is UnknownHostException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "网络异常")
                        is ConnectException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "网络异常")
                        is SocketException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult<WechatloginEntity.DataDTO>(
                            -1,
                            "响应超时"
                        )
                        else -> ResponseResult<WechatloginEntity.DataDTO>(
                            -1,
                            throwable.message ?: throwable.toString()
                        )
                    }
                }
            }
        }
    }

    //支付宝登录
    suspend fun alipaylogin(authCode: String): ResponseResult<WechatloginEntity.DataDTO> {
        // Takes only the auth code, so unlike the other third-party logins no device number is
        // attached.
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.alipaylogin(authCode)
                } catch (throwable: Throwable) {
                    // Mapping identical to wechatlogin: a refused connection gives "网络异常" through
                    // the earlier ConnectException check, and a timeout gives "响应超时".
                    when (throwable) {
                        is UnknownHostException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "网络异常")
                        is ConnectException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "网络异常")
                        is SocketException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult<WechatloginEntity.DataDTO>(
                            -1,
                            "响应超时"
                        )
                        else -> ResponseResult<WechatloginEntity.DataDTO>(
                            -1,
                            throwable.message ?: throwable.toString()
                        )
                    }
                }
            }
        }
    }

    ///QQ登录
    suspend fun qqlogin(loginBody: WechatloginBody): ResponseResult<WechatloginEntity.DataDTO> {
        // Reuses WechatloginBody, so the same device-number stamping happens before the request.
        loginBody.deviceNo = NetworkUtil.registrationID
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.qqlogin(loginBody)
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is UnknownHostException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "网络异常")
                        is ConnectException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "网络异常")
                        is SocketException -> ResponseResult<WechatloginEntity.DataDTO>(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult<WechatloginEntity.DataDTO>(
                            -1,
                            "响应超时"
                        )
                        else -> ResponseResult<WechatloginEntity.DataDTO>(
                            -1,
                            throwable.message ?: throwable.toString()
                        )
                    }
                }
            }
        }
    }

    //登录
    fun login(loginBody: LoginBody) {
        // Unlike userlogin, no device number is set here, and the body is sent as given.
        execute(
            HttpUtils.api.login(loginBody),
            object : Observer<LoginEntity> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: LoginEntity) {
                    LoginLiveData.setValue(t)
                }

                // Failure is reported through LoginLiveData with code 1, the same as userlogin.
                override fun onError(e: Throwable) {
                    val entity: LoginEntity = LoginEntity()
                    entity.code = 1 //定义一个错误码，用来判断属于哪一种异常
                    entity.msg = "网络错误,请稍后再试"
                    LoginLiveData.value = entity

                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Fetches text by tCode, and failures come back as code -1 with the login calls' messages, so
     * callers check the code before reading data.
     */
    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.viewText(tCode)
                } catch (throwable: Throwable) {
                    // For example, a DNS failure throws UnknownHostException and yields
                    // ResponseResult(-1, "网络异常"). An exception with a null message is reported by
                    // its toString, so the message is never null.
                    when (throwable) {
                        is UnknownHostException -> ResponseResult<ViewTextEntity.DataBean>(-1, "网络异常")
                        is ConnectException -> ResponseResult<ViewTextEntity.DataBean>(-1, "网络异常")
                        is SocketException -> ResponseResult<ViewTextEntity.DataBean>(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult<ViewTextEntity.DataBean>(
                            -1,
                            "响应超时"
                        )
                        else -> ResponseResult<ViewTextEntity.DataBean>(
                            -1,
                            throwable.message ?: throwable.toString()
                        )
                    }
                }
            }
        }
    }


    /**
     * Reads from the local repository, not HttpUtils, and passes through its nullable result.
     * Exceptions are not caught here, unlike in the network calls.
     */
    suspend fun loadIdentity(): IdentityEntity? {
        return withContext(Dispatchers.IO) {
            // 在后台线程中执行
            repository.loadIdentity()
        }
    }

    /**
     * 获取系统Key-Value
     */
    suspend fun getSysKeyValue(word: String): ResponseResult<String> {
        // Looks up one system value by key word and returns it as a ResponseResult<String>, with
        // the same -1 error mapping as viewText.
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.getSysKeyValue(word)
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is UnknownHostException -> ResponseResult<String>(-1, "网络异常")
                        is ConnectException -> ResponseResult<String>(-1, "网络异常")
                        is SocketException -> ResponseResult<String>(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult<String>(
                            -1,
                            "响应超时"
                        )
                        else -> ResponseResult<String>(
                            -1,
                            throwable.message ?: throwable.toString()
                        )
                    }
                }
            }
        }
    }
}
