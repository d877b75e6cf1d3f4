/*
 * Signs a user in by phone number and SMS code, or through WeChat, QQ or Douyin authorization, and
 * every path first requires the agreement checkbox to be ticked. Phone requests go through the
 * view model and come back on LiveData observed in doBusiness. The Douyin, QQ and WeChat results
 * arrive by different routes: an EventBus InfoEvent, the Tencent listener fed from
 * onActivityResult, and onNewIntent followed by a chain of HTTP replies in MyHandler. Each route
 * posts the identity to the backend, which decides the next step. An empty token opens
 * CheckPhoneAct with the identity in a bundle, and a token replaces the stored session. The
 * companion fields carry the chosen provider code and the WeChat tokens between these steps, and
 * myhandler drives the one-second SMS countdown.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.SharePrefUtil

import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.google.gson.Gson
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActLoginPhoneBinding
import com.zalvalio.hlw.douyinapi.DouYinEntryActivity
import com.zalvalio.hlw.entity.LoginByPhoneBody
import com.zalvalio.hlw.entity.OpenIdEntity
import com.zalvalio.hlw.entity.QQEntity
import com.zalvalio.hlw.entity.QQInfo
import com.zalvalio.hlw.entity.TiktokloginBody
import com.zalvalio.hlw.entity.UserinfoEntity
import com.zalvalio.hlw.entity.WechatloginBody
import com.zalvalio.hlw.event.InfoEvent
import com.zalvalio.hlw.http.Constant
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.span.MyClickSpan
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.LoginPhoneViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

/**
 * viewModel, viewBinding, mContext and the toast and progress helpers used below are not declared
 * here, so they come from BaseFullscreenVMActivity through its two type parameters.
 */
class LoginPhoneAct : BaseFullscreenVMActivity<LoginPhoneViewModel, ActLoginPhoneBinding>() {
    /**
     * Created on the first call to LoginQQ and reused after that. loginListener dereferences it
     * with !! on a background thread, which relies on LoginQQ having run before any QQ reply can
     * arrive.
     */
    var mTencent: Tencent? = null
    /**
     * Created and registered with the app id only once, in regToWx, then reused for every later
     * WeChat login request.
     */
    private var api: IWXAPI? = null

    /**
     * Routes clicks by view id. The WeChat, QQ and Douyin branches set the companion state to 1, 2
     * or 3 before starting their flow, so each later CheckPhoneAct bundle records which provider
     * produced the identity.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.tv_into_password -> {
                _startActivity(LoginAct::class.java)
                finish()
            }
            R.id.lin_left -> finish()
            R.id.tv_ys -> {}
            R.id.tv_register -> _startActivity(RegisterAct::class.java)
            R.id.lin_wx -> {
                //1是微信  2是QQ，3抖音
                if (!viewBinding.checkbox.isChecked) {
                    toasterr("请先勾选协议")
                    return
                }
                state = 1
                regToWx()
            }
            R.id.lin_qq -> {
                if (!viewBinding.checkbox.isChecked) {
                    toasterr("请先勾选协议")
                    return
                }
                state = 2
                LoginQQ()
            }
            // The checkbox is tested before the phone field, so with both missing the user sees
            // only the agreement toast.
            R.id.tv_yzm -> {
                val phone = viewBinding.edPhone.text.toString()
                if (!viewBinding.checkbox.isChecked) {
                    toasterr("请先勾选协议")
                    return
                } else if (TextUtils.isEmpty(phone)) {
                    showToast(1, "请输入手机号码")
                    return
                }
                // The spinner shown here is hidden in the smsSendByAliLiveData observer whatever
                // code comes back.
                showProgress()
                viewModel.smsSendByAli(phone)
            }
            R.id.lin_Tiktok -> {
                if (!viewBinding.checkbox.isChecked) {
                    toasterr("请先勾选协议")
                    return
                }
                state = 3
                LoginDouYin()
            }
            // TextUtils.isEmpty only checks for null or length zero. A phone or code made only of
            // spaces passes these checks and is sent unchanged.
            R.id.tv_login -> {
                if (!viewBinding.checkbox.isChecked) {
                    toasterr("请先勾选协议")
                    return
                }
                val phone = viewBinding.edPhone.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    showToast(1, "请输入手机号码")
                    return
                }
                val yzm = viewBinding.edYzm.text.toString()
                if (TextUtils.isEmpty(yzm)) {
                    showToast(1, "请输入验证码")
                    return
                }
                // The spinner is dismissed only on the failure branch of the loginLiveData
                // observer, because on success the activity finishes.
                showProgress()
                val body = LoginByPhoneBody()
                body.phoneNumber = phone
                body.verifyCode = yzm
                viewModel.loginByPhone(body)

            }
            R.id.lin_qq -> {
                //1是微信  2是QQ，3抖音
                if (!viewBinding.checkbox.isChecked) {
                    toasterr("请先勾选协议")
                    return
                }
                state = 2
                LoginQQ()
            }
            R.id.lin_Tiktok -> {
                //1是微信  2是QQ，3抖音
                if (!viewBinding.checkbox.isChecked) {
                    toasterr("请先勾选协议")
                    return
                }
                state = 3
                LoginDouYin()
            }
            R.id.lin_wx -> {
                //1是微信  2是QQ，3抖音
                if (!viewBinding.checkbox.isChecked) {
                    toasterr("请先勾选协议")
                    return
                }
                state = 1
                regToWx()
            }
        }
    }

    /**
     * Runs the screen setup in a fixed order: it resets NetworkUtil.LoginID, asks the backend for
     * the push setting, registers with EventBus and attaches the click listeners. It then builds
     * the agreement text and observes the SMS and login results. The EventBus registration here is
     * undone in onDestroy.
     */
    override fun doBusiness(context: Context?) {

        NetworkUtil.LoginID = 0
        getSysKeyValue()
        // Marks consent for the QQ SDK before LoginQQ creates a Tencent instance.
        Tencent.setIsPermissionGranted(true)
        // Needed for event() to receive the InfoEvent carrying Douyin user data. It must stay
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        viewBinding.tvIntoPassword.setOnClickListener(this);
        viewBinding.tvRegister.setOnClickListener(this);
        viewBinding.linWx.setOnClickListener(this);
        viewBinding.tvYzm.setOnClickListener(this);
        viewBinding.linQq.setOnClickListener(this);
        viewBinding.linTiktok.setOnClickListener(this);
        viewBinding.tvLogin.setOnClickListener(this);
        viewBinding.linLeft.setOnClickListener(this);
        viewBinding.linQq.setOnClickListener(this);
        viewBinding.linTiktok.setOnClickListener(this);
        viewBinding.linWx.setOnClickListener(this);
        setAgreement()

        // Null values are ignored. Code 0 starts the resend countdown through sendYzm, and any
        // other code shows the server message and leaves the button enabled.
        viewModel.smsSendByAliLiveData.observe(this, Observer {
            if (it != null) {
                dismissProgress()
                if (it.code == 0) {
                    sendYzm()
                } else {
                    showToast(1, it.msg)
                }
            }
        });

        // On code 0 all shared preferences and HttpUtils state are cleared first, so the token
        // written afterwards is not part of what gets cleared. When data is null or its token is
        // empty, no token is written, but the screen still proceeds and finishes.
        viewModel.loginLiveData.observe(this, Observer {
            if (it != null) {
                if (it.code == 0) {
                    toast(it.msg)
                    SharePrefUtil.clear(context)
                    HttpUtils.clear()
                    if (it.data != null) {
                        if (!TextUtils.isEmpty(it.data.token)) {
                            HttpUtils.TOKEN = it.data.token
                        }
                    }
                    intoMain()
                    finish()
                } else {
                    showToast(1, it.msg)
                    dismissProgress()
                }
            }
        });

    }

    /**
     * Asks the backend for the "aurora" key. Push initialization, collection consent and storing
     * the registration ID in NetworkUtil happen only when the code is 0 and the value equals "1".
     * Any other value, a null value or an error code leaves push untouched. The coroutine runs in
     * viewModelScope, so it is cancelled with the view model.
     */
    fun getSysKeyValue() {
        viewModel.viewModelScope.launch {
            val result = viewModel.getSysKeyValue("aurora")
            if (result.code == 0) {
                val str = result.data
                if (str != null) {
                    // An exact string match is required, so values such as "true" or " 1" do not
                    // enable push.
                    if ("1".equals(str)) {
                        JPushInterface.init(applicationContext)
                        JCollectionAuth.setAuth(applicationContext, true)
                        NetworkUtil.registrationID = JPushInterface.getRegistrationID(mContext)
                    }
                }
            }
        }

    }

    /**
     * Requests Douyin authorization with the user_info scope. callerLocalEntry names
     * DouYinEntryActivity by its canonical class name, so the SDK delivers the authorization
     * result to that activity rather than to this one.
     */
    private fun LoginDouYin() {
        val douYinOpenApi = DouYinOpenApiFactory.create(this)
        val request = Authorization.Request()
        request.scope = "user_info"
        val caller = DouYinEntryActivity::class.java.canonicalName
        Log.i("test20", "callerLocalEntry=" + caller)
        request.callerLocalEntry = caller
        douYinOpenApi.authorize(request)
    }

    /**
     * Parses the event JSON into UserinfoEntity and continues only when data and a non-empty
     * open_id exist. It sends the Douyin identity to tiktoklogin. viewModelScope runs on the main
     * dispatcher, so the activity starts and toasts happen on the main thread whatever thread
     * posted the event.
     */
    @Subscribe
    fun event(event: InfoEvent) {
        val data = Gson().fromJson(event.info, UserinfoEntity::class.java)
        if (data.data != null && !TextUtils.isEmpty(data.data.open_id)) {
            viewModel.viewModelScope.launch {
                val body = TiktokloginBody()
                body.openid = data.data.open_id
                body.userHeader = data.data.avatar
                body.unionId = data.data.union_id
                body.userName = data.data.nickname
                val t = viewModel.tiktoklogin(body)
                if (t.code == 0) {
                    // On code 0, data is assumed to be non-null, and !! throws otherwise. An empty
                    // token means the backend wants the phone verified, so the identity and the
                    // auth value are handed to CheckPhoneAct.
                    if (TextUtils.isEmpty(t.data!!.token)) {
                        val bundle = Bundle()
                        bundle.putInt("state", state)
                        bundle.putString("openId", data.data.open_id)
                        bundle.putString("nickname", data.data.nickname)
                        bundle.putString("headimgurl", data.data.avatar)
                        bundle.putString("unionId", data.data.union_id)
                        bundle.putString("auth", t.data!!.auth)
                        startActivity(CheckPhoneAct::class.java, bundle)
                    } else {
                        if (!TextUtils.isEmpty(t.data!!.token)) {
                            // The old preferences and HTTP state are cleared before the new token
                            // is stored, then MainAct opens and this screen closes.
                            SharePrefUtil.clear(mContext)
                            HttpUtils.clear()
                            HttpUtils.TOKEN = t.data!!.token
                            _startActivity(MainAct::class.java)
                            finish()
                        }
                    }
                } else {
                    toast(t.msg)
                }

            }

        }
    }

    /**
     * Builds the Tencent client once, from the app id and the package name used as the SDK
     * authority string. Login starts with the "all" scope through loginListener whether or not the
     * current session is valid.
     */
    private fun LoginQQ() {
        if (mTencent == null) {
            mTencent =
                Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext(), "com.zalvalio.hlw")
        }
        Log.i("test15", "qq=" + "YOUR_QQ_APP_ID")
        if (!mTencent!!.isSessionValid) {
            mTencent!!.login(this, "all", loginListener)
        } else {
            mTencent!!.login(this, "all", loginListener)
        }
    }

    /**
     * Forwards every activity result to the Tencent SDK along with loginListener. This is how the
     * QQ login reply reaches BaseUiListener.onComplete, and removing the call would leave the QQ
     * flow without a callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener)
    }

    /**
     * Shared QQ callback base. An empty JSON reply counts as a failed login and only shows a
     * toast. A non-empty reply goes to doComplete, which subclasses override, and errors, cancels
     * and warnings fall through to DefaultUiListener.
     */
    open class BaseUiListener : DefaultUiListener() {
        /**
         * The response is cast to JSONObject, so a reply of any other type throws
         * ClassCastException before either branch runs. The toast uses the application instance as
         * context because this nested class holds no activity.
         */
        override fun onComplete(response: Any) = if ((response as JSONObject).length() == 0) {
            Toast.makeText(MyApplication.instance, "登录失败", Toast.LENGTH_SHORT).show()
        } else {
            Log.i("test20", "qq=" + response)
            doComplete(response)
        }


        protected open fun doComplete(values: JSONObject) {}
        override fun onError(uiError: UiError?) {
            super.onError(uiError)
        }

        override fun onCancel() {
            super.onCancel()
        }

        override fun onWarning(p0: Int) {
            super.onWarning(p0)
        }
    }

    /**
     * Parses the QQ login reply for access_token and openid, then builds the get_user_info URL.
     * The blocking Tencent request runs on the diskIO executor, and parsing and the backend call
     * then move back to the main-thread executor. The openid is sent as both unionId and openid,
     * and figureurl_qq_1 is used as the avatar.
     */
    var loginListener: IUiListener = object : BaseUiListener() {
        override fun doComplete(values: JSONObject) {
            super.doComplete(values)
            val qqEntity = Gson().fromJson(values.toString(), QQEntity::class.java)
            // 以下为获取用户昵称、头像所需参数，客户端可以省略
            val url: String =
                "https://graph.qq.com/user/get_user_info?access_token=" + qqEntity.access_token + "&oauth_consumer_key=" + "YOUR_QQ_APP_ID" + "&openid=" + qqEntity.openid
            MyApplication.instance.mAppExecutors!!.diskIO().execute {
                val userInfo: JSONObject = mTencent!!.request(url, null, "GET")
                MyApplication.instance.mAppExecutors!!.mainThread().execute {
                    val info = Gson().fromJson(userInfo.toString(), QQInfo::class.java)
                    // Handles the backend reply the same way as the Douyin path: an empty token
                    // opens CheckPhoneAct with state 2 and the auth value, while a token replaces
                    // the session and opens MainAct.
                    viewModel.viewModelScope.launch {
                        val body = WechatloginBody()
                        body.userHeader = info.figureurl_qq_1
                        body.unionId = qqEntity.openid
                        body.userName = info.nickname
                        body.openid = qqEntity.openid
                        val t = viewModel.qqlogin(body)
                        if (t.code == 0) {
                            if (TextUtils.isEmpty(t.data!!.token)) {
                                val bundle = Bundle()
                                bundle.putInt("state", state)
                                bundle.putString("openId", body.openid)
                                bundle.putString("nickname", info.nickname)
                                bundle.putString("headimgurl", body.userHeader)
                                bundle.putString("unionId", body.unionId)
                                bundle.putString("auth", t.data!!.auth)
                                startActivity(CheckPhoneAct::class.java, bundle)
                            } else {
                                if (!TextUtils.isEmpty(t.data!!.token)) {
                                    SharePrefUtil.clear(mContext)
                                    HttpUtils.clear()
                                    HttpUtils.TOKEN = t.data!!.token
                                    _startActivity(MainAct::class.java)
                                    finish()
                                }
                            }
                        } else {
                            toast(t.msg)
                        }
                    }
                }
            }
        }
    }

    //微信登录
    private fun regToWx() {
        // Creates and registers the WeChat API only on the first call. The third argument turns
        // off signature checking.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
            api!!.registerApp("YOUR_WX_APP_ID")
        }
        // The check runs on every call, so uninstalling WeChat between attempts is detected before
        // a request is sent.
        if (!api!!.isWXAppInstalled) {
            toast("您的设备未安装微信客户端")
            return
        }
        val req = SendAuth.Req()
        // Several scopes are requested in one comma-separated string. The tokens that come back
        // are read from intent extras in onNewIntent.
        req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact"
        req.state = "none"
        api!!.sendReq(req)
    }

    var nickname: String = ""


    fun intoMain() {
    }

    /**
     * Replaced with a new MyHandler each time onNewIntent receives an openId. Each instance refers
     * to the activity only through its WeakReference.
     */
    private var handler: MyHandler? = null

    /**
     * setIntent makes getIntent return this newest intent. The four extras are copied into the
     * companion fields, and getStringExtra yields null for any that are missing. With no openId
     * nothing else happens. Otherwise the access token is checked through sns/auth, and that reply
     * drives the MyHandler chain.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openId = intent.getStringExtra("openId")
        accessToken = intent.getStringExtra("accessToken")
        refreshToken = intent.getStringExtra("refreshToken")
        scope = intent.getStringExtra("scope")
        Log.i("test20", "openId=" + openId)
        if (!TextUtils.isEmpty(openId)) {
            showProgress()
            handler = MyHandler(this);
            val url =
                String.format("https://api.weixin.qq.com/sns/auth?access_token=%s&openid=%s",
                    accessToken, openId)
            NetworkUtil.sendWxAPI(handler, url, 2)
        }
    }

    /**
     * The activity is held through a WeakReference so queued network replies do not keep it alive.
     * A reply that arrives after the activity is gone is dropped.
     */
    class MyHandler(userInfoActivity: LoginPhoneAct) :

        Handler() {
        @JvmField
        val userInfoActivityWR = WeakReference(userInfoActivity)
        /**
         * Each message carries its reply as the "result" string in its data bundle. Code 2 checks
         * the token, then goes to code 4 when errcode is 0 or to code 3 with a refresh-token
         * request otherwise. Code 3 stores the refreshed tokens and goes to code 4. Code 4 sends
         * the WeChat profile to the backend.
         */
        override fun handleMessage(msg: Message) {
            val what = msg.what
            val bundle = msg.data
            when (what) {
                5 -> {                 //获取的头像
                    val arr = bundle.getByteArray("imgdata")
                    if (arr != null) {
                        BitmapFactory.decodeByteArray(arr, 0, arr.size)
                    }
                }

                // Parses the profile into OpenIdEntity and stops silently if the activity has
                // already been collected. Otherwise it launches wechatlogin on the main dispatcher
                // and hides the spinner before acting on the result.
                4 -> try {
                    val result = bundle.getString("result")
                    val entity =
                        Gson().fromJson(result, OpenIdEntity::class.java)
                    Log.i("test20", "str=" + result)
                    Log.i("test20", "nickname=" + entity.nickname)
                    val act = userInfoActivityWR.get() ?: return
                    act.viewModel.viewModelScope.launch(Dispatchers.Main) {
                        val body = WechatloginBody()
                        Log.i("test20", "body=")
                        body.userHeader = entity.headimgurl
                        body.unionId = entity.unionid
                        body.userName = entity.nickname
                        body.openid = entity.openid
                        val t =
                            act.viewModel.wechatlogin(body)
                        act.dismissProgress()
                        Log.i("test20", "t=" + Gson().toJson(t))
                        if (t.code == 0) {
                            if (TextUtils.isEmpty(t.data!!.token)) {
                                // This bundle shadows the message bundle read above. The openId
                                // put into it comes from the companion field, not from
                                // entity.openid.
                                val bundle = Bundle()
                                bundle.putInt("state", state)
                                bundle.putString("openId", openId)
                                bundle.putString("nickname", entity.nickname)
                                bundle.putString("headimgurl", entity.headimgurl)
                                bundle.putString("unionId", entity.unionid)
                                bundle.putString("auth", t.data!!.auth)
                                act
                                    .startActivity(CheckPhoneAct::class.java, bundle)
                            } else {
                                // As on the other paths, the stored preferences and HTTP state are
                                // cleared before the new token is written.
                                if (!TextUtils.isEmpty(t.data!!.token)) {
                                    SharePrefUtil.clear(act
                                        .mContext)
                                    HttpUtils.clear()
                                    HttpUtils.TOKEN = t.data!!.token
                                    act.intoMain()
                                    act.finish()
                                }
                            }
                        } else {
                            act.toast(t.msg)
                        }
                    }
                } catch (e: UnsupportedEncodingException) {
                } catch (e: JSONException) {
                }
                // Overwrites all four companion token fields with the refreshed values before
                // requesting the profile. A missing key throws JSONException, which hides the
                // spinner and shows the failure toast.
                3 -> try {
                    val obj =
                        JSONObject(bundle.getString("result"))
                    openId = obj.getString("openid")
                    accessToken = obj.getString("access_token")
                    refreshToken = obj.getString("refresh_token")
                    scope = obj.getString("scope")
                    val url =
                        String.format(
                            "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                            accessToken, openId
                        )
                    NetworkUtil.sendWxAPI(this, url, 4)
                } catch (e: JSONException) {
                    userInfoActivityWR.get()?.dismissProgress()
                    userInfoActivityWR.get()?.toast("登录失败")
                }
                // getInt throws JSONException when the reply has no errcode, and that is reported
                // as a failed login. A non-zero errcode triggers a token refresh using the stored
                // refreshToken.
                2 -> try {
                    val obj =
                        JSONObject(bundle.getString("result"))
                    val errcode = obj.getInt("errcode")
                    if (errcode == 0) {
                        val url = String.format(
                            "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                            accessToken, openId
                        )
                        NetworkUtil.sendWxAPI(this, url, 4)
                    } else {
                        val url = String.format(
                            "https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&grant_type=refresh_token&refresh_token=%s",
                            "YOUR_WX_APP_ID", refreshToken
                        )
                        NetworkUtil.sendWxAPI(this, url, 3)
                    }
                } catch (e: JSONException) {
                    userInfoActivityWR.get()?.dismissProgress()
                    userInfoActivityWR.get()?.toast("登录失败")
                }
            }
        }
    }

    private var head_portrait: String? = null

    fun getHead_portrait(): String? {
        return head_portrait
    }

    fun setHead_portrait(head_portrait: String?) {
        this.head_portrait = head_portrait
    }

    /**
     * Kept static so MyHandler, a nested class with no outer instance, can read and update the
     * provider code and WeChat tokens. The values outlive the activity and stay set until a later
     * flow overwrites them.
     */
    companion object {
        /**
         * Exposed to Java callers as a plain static field.
         */
        @JvmField
        var state = 0//1是微信  2是QQ，3抖音

        var openId: String? = null
        var accessToken //网页授权接口调用凭证
                : String? = null
        var refreshToken //用户刷新access_token
                : String? = null
        var scope //用户授权的作用域，使用逗号（,）分隔
                : String? = null
    }

    /**
     * Unregisters from EventBus to match doBusiness. Removing pending countdown messages stops
     * myhandler from touching viewBinding after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (myhandler != null) {
            myhandler.removeCallbacksAndMessages(null)
        }
    }

    override fun initParms(parms: Bundle?) {
    }

    /**
     * Clears any countdown already queued, so a second send cannot run two countdowns at once.
     * Example: if total_time were 60, the first tick at 1 s shows 60 and each tick schedules the
     * next value. The tick at 60 s shows 1, and the one at 61 s, with value 0, restores and
     * re-enables the button.
     */
    fun sendYzm() {
        if (myhandler != null) {
            myhandler.removeCallbacksAndMessages(null)
        }
        val message = Message.obtain()
        message.what = Constant.COUNTDOWN_TIME_CODE
        message.arg1 = Constant.total_time
        myhandler.sendMessageDelayed(message, 1000)
        viewBinding.tvYzm.isEnabled = false
        viewBinding.tvYzm.setBackgroundResource(R.drawable.shape_h_y)
    }
    //协议相关
    /**
     * 设置协议
     */
    fun setAgreement() {
        // The span ranges below are fixed character offsets into this text. 《用户协议》 covers 8 to 13,
        // 《隐私政策》 covers 15 to 20, and 《合作协议》 covers 22 to the end, which is 27 in a 28-character
        // string. Any edit to the sentence means recomputing them.
        val spanableInfo =
            SpannableStringBuilder()
        spanableInfo.append("我已阅读并同意 《用户协议》、《隐私政策》及《合作协议》")
        //设置部分文字点击事件
        val clickableSpan: MyClickSpan =
            object : MyClickSpan(
                mContext,
                ContextCompat.getColor(mContext!!, R.color._485EE1), false
            ) {
                // Opens WebViewAct2 directly with a fixed id under "url" and an empty title,
                // without asking the backend first.
                override fun onClick(widget: View) {
                    viewModel.viewModelScope.launch {
                        val bundle = Bundle()
                        bundle.putString("url", "4C61BB1E216849839545B59426910109")
                        bundle.putString("title", "")
                        startActivity(WebViewAct2::class.java, bundle)
                    }
                }
            }
        val xyClickableSpan: MyClickSpan =
            object : MyClickSpan(
                mContext,
                ContextCompat.getColor(mContext!!, R.color._485EE1), false
            ) {
                // Fetches the privacy-policy text by its id and passes data.tMsg to WebViewAct1 as
                // "url". When data is null the extra is null, and an error code shows the server
                // message instead.
                override fun onClick(widget: View) {
                    viewModel.viewModelScope.launch {
                        showProgress()
                        val result = viewModel.viewText("9D219A258C4F4CF69470CA6E01255B58")
                        dismissProgress()
                        if (result.code == 0) {
                            val bundle = Bundle()
                            bundle.putString("url", result.data?.tMsg)
                            bundle.putString("title", "隐私政策")
                            startActivity(WebViewAct1::class.java, bundle)
                        } else {
                            toasterr(result.msg)
                        }
                    }
                }
            }
        val tsClickableSpan: MyClickSpan =
            object : MyClickSpan(
                mContext,
                ContextCompat.getColor(mContext!!, R.color._485EE1), false
            ) {
                // Same flow as the privacy span, using a different id and the title 合作协议.
                override fun onClick(widget: View) {
                    viewModel.viewModelScope.launch {
                        showProgress()
                        val result = viewModel.viewText("bc1835c42f9c11ee89a500163e2f418b")
                        dismissProgress()
                        if (result.code == 0) {
                            val bundle = Bundle()
                            bundle.putString("url", result.data?.tMsg)
                            bundle.putString("title", "合作协议")
                            startActivity(WebViewAct1::class.java, bundle)
                        } else {
                            toasterr(result.msg)
                        }
                    }
                }
            }
        spanableInfo.setSpan(clickableSpan, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanableInfo.setSpan(xyClickableSpan, 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanableInfo.setSpan(tsClickableSpan, 22, spanableInfo.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // A transparent highlight avoids a coloured flash on the tapped span. LinkMovementMethod
        // is what delivers taps to the ClickableSpan objects, and without it none of the three
        // links respond.
        viewBinding.tvYs.setHighlightColor(Color.TRANSPARENT)
        viewBinding.tvYs.movementMethod = LinkMovementMethod.getInstance();
        viewBinding.tvYs.text = spanableInfo
    }

    /**
     * On each ACTION_DOWN it hides the keyboard when an EditText has focus and the touch falls
     * outside it. The event is always passed on to super, so taps still reach their views.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 判断是否需要隐藏键盘，通过获取当前获得焦点的View来做判断
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Compares the touch point with the focused EditText bounds in window coordinates, using
        // strict inequalities, so a touch exactly on an edge counts as outside. Example: a field
        // at left 40, top 200, 600 wide and 100 high. A touch at (300, 250) keeps the keyboard,
        // and one at (300, 320) hides it. Any other focused view type, or no focus at all, returns
        // false.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    //倒计时获取验证码
    var myhandler: Handler = object : Handler() {
        // The handler is built during activity construction, so the no-argument Handler binds to
        // the main looper and can update the button. Each tick carries the seconds left in arg1. A
        // positive value is shown and the value minus one is re-posted one second later, while
        // zero or less restores the label, background and enabled state.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (Constant.COUNTDOWN_TIME_CODE == msg.what) {
                val time = msg.arg1
                if (time <= 0) {
                    viewBinding.tvYzm.text = "获取验证码"
                    viewBinding.tvYzm.isEnabled = true
                    viewBinding.tvYzm.setBackgroundResource(R.drawable.shape_485ee1_y)
                } else {
                    viewBinding.tvYzm.text = "$time" + "s 后重新获取"
                    viewBinding.tvYzm.isEnabled = false
                    val message = Message.obtain()
                    message.what = Constant.COUNTDOWN_TIME_CODE
                    message.arg1 = time - 1
                    sendMessageDelayed(message, 1000)
                }
            }
        }
    }

}
