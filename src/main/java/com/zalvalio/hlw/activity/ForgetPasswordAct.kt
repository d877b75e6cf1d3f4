/*
 * Drives a password-reset screen: the user asks for an SMS code, then submits the phone number,
 * that code and a new password typed twice. widgetClick checks the inputs, shows a progress
 * indicator and hands the request to the view model. doBusiness observes the two LiveData results:
 * each dismisses the indicator and either starts the button countdown or closes the screen. The
 * countdown runs in myhandler, which posts itself a message each second with one less second left.
 * sendYzm starts it, and onDestroy clears it.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.lifecycle.Observer

import cn.pk.mylibrary.base.BaseVMActivity

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActForgetPasswordBinding
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.entity.UpdatePasswordBody
import com.zalvalio.hlw.http.Constant
import com.zalvalio.hlw.viewmodel.ForgetPasswordViewModel

/**
 * 忘记密码界面
 */
class ForgetPasswordAct: BaseVMActivity<ForgetPasswordViewModel, ActForgetPasswordBinding>() {

    /**
     * Countdown driver: each COUNTDOWN_TIME_CODE message carries the seconds left in arg1. For
     * example, arg1=3 shows "3s 后重新获取" and schedules 2, then 1, then 0, a second apart. At 0 the
     * button is enabled again.
     */
    var myhandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == Constant.COUNTDOWN_TIME_CODE) {
                if (msg.arg1 <= 0) {
                        viewBinding.tvYzm.text = "获取验证码"
                        viewBinding.tvYzm.isEnabled = true
                        // Restores the enabled background after sendYzm switched it to shape_h_y.
                        viewBinding.tvYzm.setBackgroundResource(R.drawable.shape_485ee1_y)
                    } else {
                        viewBinding.tvYzm.text = "${msg.arg1}s 后重新获取"
                        viewBinding.tvYzm.isEnabled = false
                        // A fresh Message is needed because the one being handled is recycled by
                        // the Looper once handleMessage returns.
                        val message = Message.obtain()
                        message.what = Constant.COUNTDOWN_TIME_CODE
                        message.arg1 = msg.arg1 - 1
                        sendMessageDelayed(message, 1000) //递归调用自身
                    }
            }
        }
    }

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
            // The fields are checked in order, and the first empty one stops with a toast. The two
            // passwords are compared only once both are non-empty.
            R.id.tv_sure->{
                val number = viewBinding.edPhoneNumber.text.toString()
                if (TextUtils.isEmpty(number)){
                    showToast(1,"请输入手机号码")
                    return
                }
                val yzm = viewBinding.edYzm.text.toString()
                if (TextUtils.isEmpty(yzm)){
                    showToast(1,"请输入验证码")
                    return
                }
                val password = viewBinding.edPassword.text.toString()
                if (TextUtils.isEmpty(password)){
                    showToast(1,"请输入密码")
                    return
                }
                val confirmPassword = viewBinding.edPassword1.text.toString()
                if (TextUtils.isEmpty(confirmPassword)){
                    showToast(1,"请输入密码")
                    return
                }
                // Kotlin's != on strings compares content, not identity.
                if (password!=confirmPassword){
                    showToast(1,"密码不一致")
                    return
                }
                // The updatePasswordLiveData observer dismisses this indicator.
                showProgress()
                val b = UpdatePasswordBody()
                b.phoneNumber = number
                b.verifyCode = yzm
                b.newPassword = password
                viewModel.updatePassword(b)
            }
            // Only the phone number is needed to request a code. The countdown starts only when
            // smsSendByAliLiveData reports code 0, so a failed request leaves the button usable.
            R.id.tv_yzm->{
                val number = viewBinding.edPhoneNumber.text.toString()
                if (TextUtils.isEmpty(number)){
                    showToast(1,"请输入手机号码")
                    return
                }
                showProgress()
                viewModel.smsSendByAli(number)
            }
            else->{}
        }
    }

    override fun initParms(parms: Bundle?) {
    }


    override fun doBusiness(mContext: Context?) {
        initStatusBar(cn.pk.mylibrary.R.color._f3f3f3)
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "忘记密码"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.tvYzm.setOnClickListener(this)

        viewModel.smsSendByAliLiveData.observe(this, object :Observer<BaseEntity>{
            override fun onChanged(t: BaseEntity?) {
                // A null value returns before dismissProgress, so the indicator stays up.
                if (t==null){
                    return
                }
                dismissProgress()
                // Code 0 counts as success. Any other code shows the server's msg.
                if (t.code==0){
                    sendYzm()
                }else{
                    showToast(1,t.msg)
                }

            }
        })
        viewModel.updatePasswordLiveData.observe(this, object :Observer<BaseEntity>{
            override fun onChanged(t: BaseEntity?) {
                if (t==null){
                    return
                }
                dismissProgress()
                // On success the server's message is shown and the screen closes.
                if (t.code==0){
                    toast(t.msg)
                    finish()
                }else{
                    showToast(1,t.msg)
                }
            }
        })

    }

    /**
     * Pending countdown messages are removed first, so a repeated success cannot run two
     * countdowns at once. The first tick arrives after one second showing total_time. The button
     * is disabled right away so it cannot be tapped during that second.
     */
    fun sendYzm(){
        if (null != myhandler) {
            myhandler?.removeCallbacksAndMessages(null)
        }
        val message = Message.obtain()
        message.what = Constant.COUNTDOWN_TIME_CODE
        message.arg1 = Constant.total_time
        myhandler?.sendMessageDelayed(message, 1000)
        viewBinding.tvYzm.isEnabled = false
        viewBinding.tvYzm.setBackgroundResource(R.drawable.shape_h_y)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops queued ticks so the handler cannot update views after the activity is destroyed.
        myhandler?.removeCallbacksAndMessages(null)
    }


    /**
     * 点击EditText之外关闭键盘
     * @param ev 点击的位置坐标
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        // Acts only on ACTION_DOWN. The event is always passed on to super, so the tapped view
        // still gets it.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN){
            val v: View? = currentFocus
            if (isShouldHideInput(v,ev)){ //获取的视图这里是EditText
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
    private fun isShouldHideInput(v: View?, event: MotionEvent):Boolean {
        // Compares the touch x/y with the field's box from getLocationInWindow. The bounds are
        // strict, so a touch exactly on an edge counts as outside. If the focused view is not an
        // EditText, the keyboard is left alone.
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

    /*
    根据动态获取的视图来隐藏键盘
     */
    private fun hideSoftInput(token: IBinder?) {
        // With no window token there is nothing to hide.
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


}
