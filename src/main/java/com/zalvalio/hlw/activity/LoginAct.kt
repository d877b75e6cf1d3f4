/*
 * Login screen that signs a user in by name and password or through WeChat, QQ or Douyin
 * authorization, each path ending in a server login call on LoginViewModel. The third-party paths
 * share one rule: a code-0 reply with a non-empty token replaces the stored session and leaves the
 * screen. A code-0 reply without a token sends the provider profile and the returned auth value to
 * CheckPhoneAct. WeChat runs as a chain of MyHandler messages that read and rewrite the
 * companion's token fields, QQ fetches its profile on a background executor, and Douyin arrives as
 * an InfoEvent over EventBus. The agreement checkbox must be ticked before any login starts.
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
import com.zalvalio.hlw.databinding.ActLoginBinding
import com.zalvalio.hlw.douyinapi.DouYinEntryActivity
import com.zalvalio.hlw.entity.LoginUserBody
import com.zalvalio.hlw.entity.OpenIdEntity
import com.zalvalio.hlw.entity.QQEntity
import com.zalvalio.hlw.entity.QQInfo
import com.zalvalio.hlw.entity.TiktokloginBody
import com.zalvalio.hlw.entity.UserinfoEntity
import com.zalvalio.hlw.entity.WechatloginBody
import com.zalvalio.hlw.event.InfoEvent
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.span.MyClickSpan
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.LoginViewModel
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
 * 登录页
 */
class LoginAct : BaseFullscreenVMActivity<LoginViewModel, ActLoginBinding>() {
    /**
     * Kept in the companion rather than the instance because the nested MyHandler has no activity
     * reference for them. It reads and overwrites these token fields between WeChat steps. state
     * holds 1, 2 or 3 for the WeChat, QQ or Douyin button last pressed and is forwarded to
     * CheckPhoneAct.
     */
    companion object {
        var accessToken: String? = null
        var refreshToken: String? = null
        var scope: String? = null
        var openId: String? = null
        var state = 0
    }

    /**
     * Created lazily on the first QQ login and then reused; loginListener's background request
     * also goes through this instance.
     */
    var mTencent: Tencent? = null
    private var api: IWXAPI? = null
    /**
     * Holds the handler created for the latest WeChat callback; each new callback replaces it.
     */
    private var handler: MyHandler? = null
    var head_portrait: String? = null
    var nickname: String = ""
    /**
     * Central click dispatcher, wired in doBusiness by passing this activity as the listener for
     * each view.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.tv_into_phone -> {
                _startActivity(LoginPhoneAct::class.java)
                finish()
            }
            R.id.lin_left -> {
                finish()
            }
            R.id.lin_wx -> {
                // The three third-party buttons and the password button all stop here while the
                // agreement is unticked, before state is changed or any SDK is touched.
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
            R.id.lin_Tiktok -> {
                if (!viewBinding.checkbox.isChecked) {
                    toasterr("请先勾选协议")
                    return
                }
                state = 3
                LoginDouYin()
            }
            R.id.tv_ys -> {
                val bundle = Bundle()
                bundle.putString("url", "https://member.app.example/h5/#/?id=9D219A258C4F4CF69470CA6E01255B58#/")
                bundle.putString("title", "用户隐私政策")
                startActivity(WebViewAct::class.java, bundle)
            }
            R.id.tv_register -> {
                _startActivity(RegisterAct::class.java)
            }
            R.id.tv_forget_password -> {
                _startActivity(ForgetPasswordAct::class.java)
            }
            R.id.tv_login -> {
                if (!viewBinding.checkbox.isChecked) {
                    toasterr("请先勾选协议")
                    return
                }
                val name = viewBinding.edName.text.toString()
                if (TextUtils.isEmpty(name)) {
                    toasterr("请先输入用户名")
                    return
                }
                val password = viewBinding.edPassword.text.toString()
                if (TextUtils.isEmpty(password)) {
                    toasterr("请先输入密码")
                    return
                }
                showProgress()
                // The single name field fills both phoneNumber and viewCode, so the server can
                // match it either way; the reply arrives through loginLiveData observed in
                // doBusiness.
                val body = LoginUserBody()
                body.phoneNumber = name
                body.viewCode = name
                body.password = password
                viewModel.userlogin(body)
            }
        }
    }

    /**
     * Called once at setup; the order matters because Tencent permission is granted before any
     * Tencent instance is created, and EventBus registration must precede a Douyin login so its
     * InfoEvent is received.
     */
    override fun doBusiness(mContext: Context) {
        getSysKeyValue()
        NetworkUtil.LoginID = 1
        Tencent.setIsPermissionGranted(true)
        // Paired with the unregister in onDestroy; without it the event method below never runs.
        EventBus.getDefault().register(this)
        viewBinding.tvIntoPhone.setOnClickListener(this)
        viewBinding.tvRegister.setOnClickListener(this)
        viewBinding.tvForgetPassword.setOnClickListener(this)
        viewBinding.tvLogin.setOnClickListener(this)
        viewBinding.linLeft.setOnClickListener(this)
        viewBinding.linWx.setOnClickListener(this)
        viewBinding.linTiktok.setOnClickListener(this)
        viewBinding.linQq.setOnClickListener(this)
        setAgreement()
        // Only the password login reports through this LiveData. On failure the progress dialog is
        // dismissed here, while on success it is left because the activity finishes.
        viewModel.loginLiveData.observe(this, Observer {
            it?.apply {
                if (code == 0) {
                    toast(it.msg)

                    // Stored preferences and HttpUtils state are cleared before TOKEN is assigned,
                    // so the new token is set after the reset rather than wiped by it. A reply
                    // with null data or an empty token still clears the session and proceeds.
                    SharePrefUtil.clear(mContext)
                    HttpUtils.clear()
                    if (data != null && !TextUtils.isEmpty(data?.token)) {
                        HttpUtils.TOKEN = data?.token!!
                    }
                    intoMain()
                    finish()
                } else {
                    // A non-zero code only shows the server message; the user stays on this screen
                    // to retry.
                    showToast(1, it.msg)
                    dismissProgress()
                }
            }

        })
    }

    /**
     * Reads the "aurora" system key from the server; push registration happens only when the value
     * is exactly the string "1", and any non-zero code or null data is ignored without feedback.
     */
    fun getSysKeyValue() {
        viewModel.viewModelScope.launch {
            val data = viewModel.getSysKeyValue("aurora")
            when (data.code) {
                0 -> {
                    data.data?.apply {
                        // Initialization must precede the registration ID lookup, because the ID
                        // is read from the push SDK just started.
                        if ("1" == data.data) {
                            JPushInterface.init(applicationContext)
                            JCollectionAuth.setAuth(applicationContext, true)
                            NetworkUtil.registrationID = JPushInterface.getRegistrationID(mContext)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared base for QQ callbacks: it unpacks the raw response and hands it to doComplete, which
     * subclasses override. It is a nested class with no activity reference, so its toast uses the
     * application instance.
     */
    open class BaseUiListener : DefaultUiListener() {
        override fun onComplete(response: Any) {
            val values = response as JSONObject
            // A successful callback carrying an empty JSON object counts as a failed login and
            // never reaches doComplete.
            if (values.length() == 0) {
                return Toast.makeText(MyApplication.instance, "登录失败", Toast.LENGTH_SHORT).show()
            }
            Log.i("test20", "qq login response received")
            doComplete(values)
        }

        /**
         * Default does nothing; loginListener overrides it to continue the login.
         */
        protected open fun doComplete(values: JSONObject?) {}
        /**
         * Error, cancel and warning only defer to the SDK defaults, so the user sees no message
         * for them.
         */
        override fun onError(error: UiError?) {
            super.onError(error)
        }

        override fun onCancel() {
            super.onCancel()
        }

        override fun onWarning(p0: Int) {
            super.onWarning(p0)
        }

    }

    /**
     * The Tencent instance is built once with the package name and reused; both branches start an
     * "all" scope login whose result comes back through onActivityResult into loginListener.
     */
    private fun LoginQQ() {
        if (null == mTencent) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", applicationContext, "com.zalvalio.hlw")
        }
        Log.i("test15", "qq=" + "YOUR_QQ_APP_ID")
        //如果session无效,开启登录
        if (!mTencent!!.isSessionValid()) {
            mTencent!!.login(this, "all", loginListener)
        } else {
            mTencent!!.login(this, "all", loginListener)
        }
    }

    /**
     * Receives the QQ token response, fetches the user's profile, then logs in to the server with
     * it.
     */
    var loginListener: IUiListener = object : BaseUiListener() {
        override fun doComplete(values: JSONObject?) {
            super.doComplete(values)
            // QQEntity supplies access_token and openid, which are placed into the graph user-info
            // query together with the app ID.
            val eneity = Gson().fromJson(values.toString(), QQEntity::class.java)
            val query = String.format(
                "https://graph.qq.com/user/get_user_info?access_token=%s&oauth_consumer_key=%s&openid=%s",
                eneity.access_token,
                "YOUR_QQ_APP_ID",
                eneity.openid
            )
            // The blocking Tencent request runs on the disk IO executor to keep network work off
            // the main thread, then the result is posted back to the main thread executor before
            // UI work and the coroutine.
            MyApplication.instance.mAppExecutors!!.diskIO().execute {
                val userInfo = mTencent!!.request(query, null, "GET")
                MyApplication.instance.mAppExecutors!!.mainThread().execute {
                    val info = Gson().fromJson(userInfo.toString(), QQInfo::class.java)
                    // The WeChat body type is reused for QQ; the QQ openid fills both unionId and
                    // openid, and the small QQ avatar becomes userHeader.
                    val body = WechatloginBody()
                    body.userHeader = info.figureurl_qq_1
                    body.unionId = eneity.openid
                    body.userName = info.nickname
                    body.openid = eneity.openid
                    viewModel.viewModelScope.launch {
                        val t = viewModel.qqlogin(body)
                        if (t.code == 0) {
                            // An empty token means the account is not linked yet, so CheckPhoneAct
                            // receives state, the profile and the server's auth value and this
                            // screen stays open.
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
                                    intoMain()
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


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the QQ login activity result to the Tencent SDK; without it loginListener never
        // gets onComplete.
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener)
    }

    /**
     * The WeChat API object is created and registered with the app ID only once, then reused for
     * later taps.
     */
    private fun regToWx() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
            api!!.registerApp("YOUR_WX_APP_ID")
        }
        // send oauth request
        if (api!!.isWXAppInstalled()) {
            // SendAuth is sent only when the WeChat client is installed; otherwise a toast appears
            // and nothing else happens.
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message," + "snsapi_contact"
            req.state = "none"
            api!!.sendReq(req)
        } else {
            toast("您的设备未安装微信客户端")
        }
    }

    // 微信授权回调后校验 access_token
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The extras land in the companion fields so MyHandler can read them when building the
        // following request URLs.
        openId = intent!!.getStringExtra("openId")
        accessToken = intent.getStringExtra("accessToken")
        refreshToken = intent.getStringExtra("refreshToken")
        scope = intent.getStringExtra("scope")
        // The chain starts only when an openId arrived; an intent without one leaves the screen
        // unchanged.
        if (!TextUtils.isEmpty(openId)) {
            showProgress()
            // The handler is bound to this activity weakly and is given to NetworkUtil, which
            // replies with message code 2 for the token check.
            val wxHandler = MyHandler(this)
            handler = wxHandler
            val checkTokenUrl = String.format(
                "https://api.weixin.qq.com/sns/auth?access_token=%s&openid=%s",
                accessToken, openId
            )
            NetworkUtil.sendWxAPI(wxHandler, checkTokenUrl, 2)
        }
    }

    /**
     * Drives the WeChat steps by message code: 2 checks the token, 3 holds a refreshed token, 4
     * holds the user profile, 5 holds image bytes. For example, an expired token goes 2, then 3,
     * then 4, while a valid one goes 2 straight to 4.
     */
    class MyHandler(userInfoActivity: LoginAct) : Handler() {
        /**
         * A weak reference lets a destroyed activity be collected while requests are still in
         * flight; each use checks for null first.
         */
        private val userInfoActivityWR: WeakReference<LoginAct>
        override fun handleMessage(msg: Message) {
            val bundle: Bundle = msg.data
            when (msg.what) {
                // access_token 校验结果
                2 -> try {
                    val ret = bundle.getString("result")
                    val jsonObj = JSONObject(ret)
                    // errcode 0 means the current access_token is still valid, so the profile is
                    // requested directly; any other value takes the refresh_token route via code
                    // 3.
                    if (jsonObj.getInt("errcode") == 0) {
                        val urlWherePhotoLocate = String.format(
                            "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                            accessToken, openId
                        )
                        NetworkUtil.sendWxAPI(this, urlWherePhotoLocate, 4)
                    } else {
                        val newWeChatAuthorizationUrl = String.format(
                            "https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&" +
                                    "grant_type=refresh_token&refresh_token=%s",
                            "YOUR_WX_APP_ID", refreshToken
                        )
                        NetworkUtil.sendWxAPI(this, newWeChatAuthorizationUrl, 3)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    userInfoActivityWR.get()?.dismissProgress()
                }
                // 刷新 access_token 的结果
                3 -> try {
                    val ret = bundle.getString("result")
                    val jsonObj = JSONObject(ret)
                    // The refreshed values overwrite the companion fields, so the profile request
                    // and the later CheckPhoneAct bundle use the new openid and token.
                    openId = jsonObj.getString("openid")
                    accessToken = jsonObj.getString("access_token")
                    refreshToken = jsonObj.getString("refresh_token")
                    scope = jsonObj.getString("scope")
                    val photoLocateUrl = String.format(
                        "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                        accessToken, openId
                    )
                    NetworkUtil.sendWxAPI(this, photoLocateUrl, 4)
                } catch (ne: JSONException) {
                    ne.printStackTrace()
                    userInfoActivityWR.get()?.dismissProgress()
                }
                // 微信用户信息，用于登录
                4 -> try {
                    val str = bundle.getString("result")
                    // The profile JSON is parsed into OpenIdEntity, whose unionid, openid,
                    // nickname and headimgurl feed the server login body.
                    val entity = Gson().fromJson<OpenIdEntity>(str, OpenIdEntity::class.java)
                    Log.i("test20", "str=" + str)
                    Log.i("test20", "nickname=" + entity.nickname)
                    // If the activity is already gone the profile is dropped and no server login
                    // is attempted.
                    val act = userInfoActivityWR.get() ?: return
                    // Runs on Main because the result drives dialogs and activity starts on the
                    // held activity; the suspend wechatlogin call finishes before the progress
                    // dialog is dismissed.
                    act.viewModel.viewModelScope.launch(Dispatchers.Main) {
                        val body = WechatloginBody()
                        Log.i("test20", "body=")
                        body.userHeader = entity.headimgurl
                        body.unionId = entity.unionid
                        body.userName = entity.nickname
                        body.openid = entity.openid
                        val t = act.viewModel.wechatlogin(body)
                        act.dismissProgress()
                        Log.i("test20", "t=" + t.code)
                        if (t.code == 0) {
                            // Same branch rule as the QQ path, but the bundle's openId comes from
                            // the companion field and sex is added as a string.
                            if (TextUtils.isEmpty(t.data!!.token)) {
                                val bundle = Bundle()
                                bundle.putInt("state", state)
                                bundle.putString("openId", openId)
                                bundle.putString("nickname", entity.nickname)
                                bundle.putString("sex", "${entity.sex}")
                                bundle.putString("headimgurl", entity.headimgurl)
                                bundle.putString("unionId", entity.unionid)
                                bundle.putString("auth", t.data!!.auth)
                                act.startActivity(CheckPhoneAct::class.java, bundle)
                            } else {
                                if (!TextUtils.isEmpty(t.data!!.token)) {
                                    SharePrefUtil.clear(act.mContext)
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
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                // 头像图片数据
                5 -> {
                    // Only a non-null byte array is decoded; a missing "imgdata" entry is skipped.
                    val byteImgData = bundle.getByteArray("imgdata")
                    if (byteImgData != null) {
                        BitmapFactory.decodeByteArray(byteImgData, 0, byteImgData.size)
                    }
                }
            }
        }

        init {
            userInfoActivityWR = WeakReference(userInfoActivity)
        }
    }

    override fun initParms(parms: Bundle?) {
    }

    fun intoMain() {
    }

    /**
     * Checks for a tap outside the focused field on the finger-down event only, then always passes
     * the event on so the tapped view still receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            val v = currentFocus
            // The window token is read only after isShouldHideInput returned true, which requires
            // a focused EditText, so v is non-null here.
            if (isShouldHideInput(v, ev)) hideSoftInput(v!!.windowToken)
        }
        return super.dispatchTouchEvent(ev)
    }


    //点击EditText空白区域隐藏键盘
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Compares the touch with the field's window rectangle. Example: field at left 40, top
        // 200, size 300 by 100 gives right 340 and bottom 300; a touch at x 40 counts as outside
        // because the edges use <= and >=.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return (event.x <= left || event.x >= right
                    || event.y <= top || event.y >= bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    /**
     * A null token means no window to hide from, so the call is skipped.
     */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Balances the register in doBusiness so the bus no longer delivers InfoEvent to this
        // finished activity.
        EventBus.getDefault().unregister(this)
    }


    /**
     * Douyin authorization asks only for user_info; callerLocalEntry names DouYinEntryActivity as
     * the class that receives the SDK response, and the login continues in event when an InfoEvent
     * arrives.
     */
    private fun LoginDouYin() {
        val douyinOpenApi = DouYinOpenApiFactory.create(this)
        val req = Authorization.Request()
        req.scope = "user_info"
        val localEntry = DouYinEntryActivity::class.java.canonicalName
        Log.i("test20", "callerLocalEntry=$localEntry")
        // 授权回调页面的包名+类名
        req.callerLocalEntry = localEntry
        douyinOpenApi.authorize(req)
    }

    /**
     * Receives Douyin user info as a JSON string in InfoEvent.info and logs in to the server with
     * it.
     */
    @Subscribe
    fun event(event: InfoEvent) {
        val entity = Gson().fromJson(event.info, UserinfoEntity::class.java)
        // Events without data or with an empty open_id are ignored, so no progress dialog is shown
        // for them.
        if (entity.data != null && !TextUtils.isEmpty(entity.data?.open_id)) {
            // The coroutine shows the dialog, awaits tiktoklogin, and dismisses the dialog before
            // branching on the result.
            viewModel.viewModelScope.launch {
                showProgress()
                val body = TiktokloginBody()
                body.openid = entity.data!!.open_id
                body.userHeader = entity.data!!.avatar
                body.unionId = entity.data!!.union_id
                body.userName = entity.data!!.nickname
                val t = viewModel.tiktoklogin(body)
                dismissProgress()
                if (t.code == 0) {
                    // Same branch rule as the other providers, with Douyin's avatar passed as
                    // headimgurl and its union_id as unionId.
                    if (TextUtils.isEmpty(t.data!!.token)) {
                        val bundle = Bundle()
                        bundle.putInt("state", state)
                        bundle.putString("openId", entity.data!!.open_id)
                        bundle.putString("nickname", entity.data!!.nickname)
                        bundle.putString("headimgurl", entity.data!!.avatar)
                        bundle.putString("unionId", entity.data!!.union_id)
                        bundle.putString("auth", t.data!!.auth)
                        startActivity(CheckPhoneAct::class.java, bundle)
                    } else {
                        if (!TextUtils.isEmpty(t.data!!.token)) {
                            SharePrefUtil.clear(mContext)
                            HttpUtils.clear()
                            HttpUtils.TOKEN = t.data!!.token
                            intoMain()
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
     * The spans use character offsets into the 28-character text: 8 to 14 covers the first
     * bracketed title, 15 to 21 the second, and 22 to the end the third, so the separators at 14
     * and 21 stay unclickable. Editing the text means recounting these offsets.
     */
    fun setAgreement() {
        var ssb = SpannableStringBuilder()
        //每个clickSpan对象只能在一处使用
        var codeTv = "我已阅读并同意 《用户协议》、《隐私政策》及《合作协议》"
        ssb.append(
            codeTv
        )
        // The first link passes an id string as "url" with an empty title to WebViewAct2, with no
        // server call.
        ssb.setSpan(object : MyClickSpan(mContext, ContextCompat.getColor(mContext!!, R.color._485EE1), false) {
            override fun onClick(widget: View) {
                val bundle = Bundle();
                bundle.putString("url", "4C61BB1E216849839545B59426910109");
                bundle.putString("title", "");
                startActivity(WebViewAct2::class.java, bundle);
            }
        }, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The second and third links fetch text by id first, and open WebViewAct1 with the
        // returned tMsg only when the code is 0; otherwise the server message is shown.
        ssb.setSpan(object : MyClickSpan(mContext, ContextCompat.getColor(mContext!!, R.color._485EE1), false) {
            override fun onClick(widget: View) {
                viewModel.viewModelScope.launch {
                    showProgress()
                    val data = viewModel.viewText(
                        "9D219A258C4F4CF69470CA6E01255B58"
                    )
                    dismissProgress()

                    if (data.code == 0) {
                        val bundle = Bundle();
                        bundle.putString("url", data.data?.tMsg);
                        bundle.putString("title", "隐私政策");
                        startActivity(WebViewAct1::class.java, bundle);
                    } else {
                        toasterr(data.msg)
                    }
                }

            }
        }, 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(object : MyClickSpan(mContext, ContextCompat.getColor(mContext!!, R.color._485EE1), false) {
            override fun onClick(widget: View) {
                viewModel.viewModelScope.launch {
                    showProgress()
                    val data = viewModel.viewText(
                        "bc1835c42f9c11ee89a500163e2f418b"
                    )
                    dismissProgress()

                    if (data.code == 0) {
                        val bundle = Bundle();
                        bundle.putString("url", data.data?.tMsg);
                        bundle.putString("title", "合作协议");
                        startActivity(WebViewAct1::class.java, bundle);
                    } else {
                        toasterr(data.msg)
                    }
                }

            }
        }, 22, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is required for the spans' onClick to fire, and the transparent
        // highlight hides the tap background.
        viewBinding.tvYs.setHighlightColor(Color.TRANSPARENT)
        viewBinding.tvYs.setMovementMethod(LinkMovementMethod.getInstance())
        viewBinding.tvYs.setText(ssb)
    }
}
