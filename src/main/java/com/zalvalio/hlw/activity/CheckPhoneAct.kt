/*
 * Binds a phone number to a sign-in by checking an SMS verification code, then opens the main
 * screen that fits the user's identity. Tapping the code button asks the view model to send an
 * SMS; on success a Handler runs a countdown by reposting itself each second, then turns the
 * button back on. Tapping confirm sends the phone, the code and the auth value read in initParms.
 * A response with code 0 and a token goes on to intoMain, which resets stored state, sets the new
 * token and loads the identity off the main thread. Touching outside a focused EditText hides the
 * keyboard.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.SharePrefUtil

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActCheckPhoneBinding
import com.zalvalio.hlw.entity.BindPhoneNumberBody
import com.zalvalio.hlw.http.Constant
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.viewmodel.CheckPhoneViewModel

import kotlinx.coroutines.launch

class CheckPhoneAct : BaseFullscreenVMActivity<CheckPhoneViewModel, ActCheckPhoneBinding>() {
    var openId = ""

    //昵称
    var nickname = ""

    //头像
    var headimgurl = ""

    var unionId = ""

    var auth = ""

    var authcode = ""

    /**
     * Read from the launch Bundle and only logged here; getInt gives 0 when the key is absent.
     */
    var state = 0
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.tv_sure -> {
                val phone = viewBinding!!.edPhone.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    showToast(1, "请输入手机号码")
                    return
                }
                val yzm = viewBinding!!.edYzm.text.toString()
                if (TextUtils.isEmpty(yzm)) {
                    showToast(1, "请输入验证码")
                    return
                }
                Log.i("test20","state="+state)
                viewModel.viewModelScope.launch {

                    showProgress()
                    val params = BindPhoneNumberBody().apply {
                        verifyCode = yzm
                        authCode = this@CheckPhoneAct.auth
                        userMobile = phone
                    }
                    val baseEntity = viewModel.bindPhoneNumber(params)
                    // On success the progress indicator is left showing, so it stays up while
                    // intoMain loads the identity.
                    if(baseEntity.code==0){
                        if (baseEntity.data != null && !TextUtils.isEmpty(baseEntity.data!!.token)) {
                            intoMain(baseEntity.data!!.token)
                        }
                    }else{
                        dismissProgress()
                        showToast(1, baseEntity.msg)
                    }
                }

            }
            R.id.tv_yzm -> {
                val phone = viewBinding!!.edPhone.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    showToast(1, "请输入手机号码")
                    return
                }
                viewModel.viewModelScope.launch {

                    showProgress()
                    val baseEntity =viewModel. smsSendByAli(phone)
                    // Progress is hidden before the code check, so both branches run with it
                    // hidden; only code 0 starts the countdown.
                    dismissProgress()
                    if(baseEntity.code==0){
                        sendYzm()
                    }else{
                        showToast(1, baseEntity.msg)
                    }
                }
            }
        }
    }

    /**
     * Preferences and HTTP state are cleared before the new token is set, so the identity request
     * runs with the new token and not a leftover one.
     */
    fun intoMain(token:String) {
        SharePrefUtil.clear(mContext)
        HttpUtils.clear()
        HttpUtils.TOKEN = token
        // State 1 opens MainAct and state 2 opens MainMasterAct; any other state, or a null
        // result, only hides progress on the UI thread. If mAppExecutors or diskIO() is null, the
        // elvis branch hides progress at once.
        MyApplication.instance.mAppExecutors?.diskIO()?.execute {
            val dataEntity = viewModel.loadIdentity()

            if (dataEntity != null) {
                Log.i("test20","ID="+"1")
                when (dataEntity.state) {
                    1 -> {
                        _startActivity(MainAct::class.java)
                        finish()
                    }
                    2 -> {
                        _startActivity(MainMasterAct::class.java)
                        finish()
                    }
                    else -> runOnUiThread { dismissProgress() }
                }
            } else {
                runOnUiThread { dismissProgress() }
            }

        } ?: dismissProgress()


    }

    override fun doBusiness(mContext: Context) {
        viewBinding!!.top.title.text = "登录验证"
        viewBinding!!.top.linLeft.setOnClickListener(this)
        viewBinding!!.tvSure.setOnClickListener(this)
        viewBinding!!.tvYzm.setOnClickListener(this)

    }

    /**
     * Each message holds the seconds left in arg1. Handling N shows N and posts N-1 one second
     * later. With total_time 3, the label shows 3 at 1s, 2 at 2s and 1 at 3s, and the button comes
     * back at 4s.
     */
    var myhandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == Constant.COUNTDOWN_TIME_CODE) {
                val time = msg.arg1
                if (time <= 0) {
                    viewBinding!!.tvYzm.text = "获取验证码"
                    viewBinding!!.tvYzm.isEnabled = true
                    viewBinding!!.tvYzm.setBackgroundResource(R.drawable.shape_485ee1_y)
                } else {
                    viewBinding!!.tvYzm.text = time.toString() + "s 后重新获取"
                    viewBinding!!.tvYzm.isEnabled = false
                    val msg1 = Message.obtain()
                    msg1.what = Constant.COUNTDOWN_TIME_CODE
                    msg1.arg1 = time - 1
                    sendMessageDelayed(msg1, 1000)
                }
            }
        }
    }

    /**
     * Pending messages are removed first, so a second successful send restarts the countdown
     * instead of running two at once.
     */
    fun sendYzm() {
        if (myhandler != null) {
            myhandler?.removeCallbacksAndMessages(null)
        }
        val msg = Message.obtain()
        msg.what = Constant.COUNTDOWN_TIME_CODE
        msg.arg1 = Constant.total_time
        myhandler?.sendMessageDelayed(msg, 1000)
        // The button is turned off at once, because the first label update only comes after a one
        // second delay.
        viewBinding!!.tvYzm.isEnabled = false
        viewBinding!!.tvYzm.setBackgroundResource(R.drawable.shape_h_y)
    }

    /**
     * Missing string keys fall back to an empty string and a missing state falls back to 0.
     */
    override fun initParms(parms: Bundle?) {
        if (parms != null) {
            openId = parms.getString("openId", "")
            nickname = parms.getString("nickname", "")
            headimgurl = parms.getString("headimgurl", "")
            unionId = parms.getString("unionId", "")
            auth = parms.getString("auth", "")
            authcode = parms.getString("authcode", "")
            state = parms.getInt("state")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued countdown messages, so the handler does not change viewBinding after the
        // Activity is destroyed.
        myhandler?.removeCallbacksAndMessages(null)
    }


    /**
     * Checked only on ACTION_DOWN. The event is still passed to super, so the touched view handles
     * it as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //获取事件类型
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            //获得焦点
            val isFocus = currentFocus
            //判断是否需要隐藏
            if (isShouldHideInput(isFocus, ev)) {
                hideSoftInput(isFocus!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)


    }


    /**
     * Compares the touch point with the view's window position. The bounds are strict, so a touch
     * exactly on an edge counts as outside. Focus on anything other than an EditText returns
     * false.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && (v is EditText)) {
            val leftTop = intArrayOf(0, 0)
            //控件中左上角的位置
            v.getLocationInWindow(leftTop)
            val top = leftTop[1]
            val bottom = top + v.height
            val left = leftTop[0]
            val right = left + v.width
            //判断触摸位置是否在控件内
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom); //是否在点击控件外
        }
        return false
    }

    private fun hideSoftInput(token: IBinder?) {
        // A null token is skipped, so the keyboard is only asked to hide for a view that is
        // attached to a window.
        if (token != null) {
            val manager: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(
                token,
                InputMethodManager.HIDE_NOT_ALWAYS
            )

        }
    }
}
