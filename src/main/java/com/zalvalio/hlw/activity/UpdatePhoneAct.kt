/*
 * Lets the user bind a new phone number by requesting an SMS code and then submitting the number
 * with that code. doBusiness registers the click listeners and loads the current mobile into
 * userMobile. Both request branches of widgetClick use userMobile to reject the number already on
 * the account. A successful send starts a once-per-second Handler countdown that keeps the send
 * button disabled, and onDestroy clears any pending ticks. Tapping outside a focused EditText also
 * hides the soft keyboard.
 */
package com.zalvalio.hlw.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActUpdatePhoneBinding
import com.zalvalio.hlw.entity.SignOffBody
import com.zalvalio.hlw.http.Constant
import com.zalvalio.hlw.viewmodel.UpdatePhoneViewModel

import kotlinx.coroutines.launch

/**
 * 更改手机号码
 */
class UpdatePhoneAct : BaseFullscreenVMActivity<UpdatePhoneViewModel, ActUpdatePhoneBinding>() {
    //我的手机号
    var userMobile: String = ""


    /**
     * Both request branches check their input on the main thread first and return early with a
     * toast. No request is made for a blank number, a blank code, or the number already bound.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.lin_del -> viewBinding.edYzm.setText("")
            R.id.tv_yzm -> {
                val phoneNumber = viewBinding.edPhoneNumber.text.toString()
                if (TextUtils.isEmpty(phoneNumber)) {
                    showToast(1,"请输入手机号码")
                    return
                }
                // The duplicate check is skipped while userMobile is still blank, for example
                // before the profile request in doBusiness has finished.
                if (!TextUtils.isEmpty(userMobile) && phoneNumber == userMobile) {
                    showToast(1,"账号已绑定此手机号")
                    return
                }
                // The progress dialog wraps the suspend call. Only code 0 starts the countdown;
                // any other code shows the server message.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result = viewModel.smsSendByAli(phoneNumber)
                    dismissProgress()
                    if (result.code == 0) {
                        sendYzm()
                    }else{
                        showToast(1,result.msg)
                    }
                }
            }
            R.id.tv_sure -> {
                val phoneNumber = viewBinding.edPhoneNumber.text.toString()
                if (TextUtils.isEmpty(phoneNumber)) {
                    showToast(1,"请输入手机号码")
                    return
                }
                if (!TextUtils.isEmpty(userMobile) && phoneNumber == userMobile) {
                    showToast(1,"账号已绑定此手机号")
                    return
                }
                val verifyCode = viewBinding.edYzm.text.toString()
                if(TextUtils.isEmpty(verifyCode)){
                    showToast(1,"请输入验证码")
                    return
                }
                viewModel.viewModelScope.launch {
                    showProgress()
                    // The number and code go to modPhoneNumber in a SignOffBody. On code 0,
                    // RESULT_OK with an empty Intent is set before finish, so a caller that
                    // started this screen for a result receives it.
                    val bodySignOff = SignOffBody()
                    bodySignOff.phoneNumber = phoneNumber
                    bodySignOff.verifyCode = verifyCode
                    val result = viewModel.modPhoneNumber(bodySignOff)
                    dismissProgress()
                    if (result.code == 0) {
                        toast(result.msg)
                        setResult(Activity.RESULT_OK,Intent())
                        finish()
                    } else {
                        showToast(1,result.msg)
                    }
                }
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.setTextColor(ContextCompat.getColor(mContext!!,com.pk.im.R.color._333333))
        viewBinding.top.title.text = "更改手机号"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.tvYzm.setOnClickListener(this)
        viewBinding.linDel.setOnClickListener(this)
        //获取手机号
        viewModel.viewModelScope.launch {
            //获取个人信息，更新数据
            showProgress()
            val result2 = viewModel.personalInfo()
            dismissProgress()
            // userMobile is overwritten only when the request succeeds with data and a non-empty
            // mobile; otherwise it keeps its previous value.
            if (result2.code == 0 && result2.data != null) {
                if (!TextUtils.isEmpty(result2.data!!.userMobile)) {
                    userMobile = result2.data!!.userMobile
                }
            }
        }

    }

    override fun initParms(parms: Bundle?) {

    }

    /*
* 发送验证码
* */
    fun sendYzm(){
        // Pending ticks are removed first, so a repeated send restarts the countdown instead of
        // running two chains that both update the label.
        if (myhandler!=null){
            myhandler?.removeCallbacksAndMessages(null)
        }
        val msg = Message.obtain()
        msg.what = Constant.COUNTDOWN_TIME_CODE
        msg.arg1 = Constant.total_time
        // The first tick arrives after one second carrying Constant.total_time. Until then the
        // button is only disabled and restyled, and its text stays unchanged.
        myhandler?.sendMessageDelayed(msg,1000)
        viewBinding.tvYzm.isEnabled = false
        viewBinding.tvYzm.setBackgroundResource(R.drawable.shape_h_y)
    }

    /*
    * 处理验证是否过期
    */
    var myhandler : Handler = @SuppressLint("HandlerLeak")
    object : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Each tick with a positive arg1 shows that number and posts arg1 - 1 one second
            // later. For example, 3 shows 3s, then 2s, then 1s, and the tick with 0 restores the
            // label, enables the button and resets its background.
            if (msg.what == Constant.COUNTDOWN_TIME_CODE){
                val time = msg.arg1
                if (time <= 0){
                    viewBinding.tvYzm.text = "获取验证码"
                    viewBinding.tvYzm.isEnabled = true
                    viewBinding.tvYzm.setBackgroundResource(R.drawable.shape_485ee1_y)
                }else{
                    viewBinding.tvYzm.text = "${time}s 后重新获取"
                    viewBinding.tvYzm.isEnabled = false

                    val message = Message.obtain()
                    message.what = Constant.COUNTDOWN_TIME_CODE
                    message.arg1 = time - 1
                    this.sendMessageDelayed(message,1000)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing queued ticks stops them from updating viewBinding after the activity is
        // destroyed.
        if (myhandler!=null){
            myhandler?.removeCallbacksAndMessages(null)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is inspected, and the event always goes on to super, so hiding the
        // keyboard never consumes the touch.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (isShouldHideInput(
                    v,
                    ev
                )
            ) {
                hideSoftInput(v!!.windowToken);
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // The bounds are the window location plus the view size. The comparisons are strict, so a
        // touch exactly on an edge counts as outside and hides the keyboard. A null or
        // non-EditText focus never hides it.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            if (event.x > left && event.x < right && event.y > top && event.y < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false
            } else {
                return true
            }
        }
        return false
    }

    /**
     * 隐藏键盘
     */
    private fun hideSoftInput(token: IBinder?) {
        // A null token skips the call. HIDE_NOT_ALWAYS leaves open a keyboard that the user
        // explicitly opened.
        if (token != null) {
            val im: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
