/*
 * Collects a phone number and SMS verification code for bank-card binding and returns them to the
 * caller as the extras "phone" and "yzm". The send-code button asks the view model to send an SMS.
 * A successful reply (code 0) starts a countdown on myhandler that keeps the button disabled and
 * re-enables it at zero. Countdown ticks post the next message one second apart, and onDestroy
 * removes any pending ones.
 */
package com.zalvalio.hlw.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActBankPhoneBinding
import com.zalvalio.hlw.http.Constant
import com.zalvalio.hlw.viewmodel.LoginPhoneViewModel

/**
 * 银行卡绑定手机号
 */
class BankPhoneAct : BaseFullscreenVMActivity<LoginPhoneViewModel, ActBankPhoneBinding>() {

    /**
     * Read from the launch extras with default 0. initParms uses !!, so the caller must pass an
     * extras bundle.
     */
    private var state = 0


    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.tv_yzm -> {

                var phone = viewBinding.edPhone.text.toString()

                // Only emptiness is checked before the SMS request is sent.
                if (TextUtils.isEmpty(phone)) {
                    showToast(1, "请输入手机号")
                    return
                }

                showProgress()
                viewModel.smsSendByAli(phone)

            }


            // The code is not checked on this screen; phone and code are handed back to the caller
            // as entered.
            R.id.tv_sure -> {
                var phone = viewBinding.edPhone.text.toString()

                var ed_Yzm = viewBinding.edYzm.text.toString()

                if (TextUtils.isEmpty(phone)) {
                    showToast(1, "请输入手机号")
                    return
                }

                if (TextUtils.isEmpty(ed_Yzm)) {
                    showToast(1, "请输入验证码")
                    return
                }
                var intent = Intent()

                intent.putExtra("phone", phone)
                intent.putExtra("yzm", ed_Yzm)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initParms(parms: Bundle?) {

        this.state = parms!!.getInt("state",0)
    }

    override fun doBusiness(mContext: Context?) {

        viewBinding.top.title.text =""
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvYzm.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.tvLog.setOnClickListener(this)

        viewModel.smsSendByAliLiveData.observe(this, Observer {
            if (it != null) {
                dismissProgress()
                // Code 0 starts the countdown; any other code shows the server's message and
                // leaves the button usable.
                if (it.code == 0) {
                    //发送
                    sendYzm()
                } else {
                    showToast(1, it.msg)
                }
            }
        })
    }

    fun sendYzm() {
        // Pending ticks are cleared first, so a second successful send restarts the countdown
        // rather than running two at once.
        myhandler.removeCallbacksAndMessages(null)
        val msg = Message.obtain()
        msg.what = Constant.COUNTDOWN_TIME_CODE
        msg.arg1 = Constant.total_time
        myhandler.sendMessageDelayed(msg, 1000)
        viewBinding.tvYzm.isEnabled = false
        viewBinding.tvYzm.setBackgroundResource(R.drawable.shape_h_y)
    }

    /**
     * Each message carries the remaining seconds in arg1. A tick shows that number and posts arg1
     * - 1 one second later. Starting from 3, it shows 3, 2 and 1, then at 0 restores the label and
     * re-enables the button.
     */
    var myhandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == Constant.COUNTDOWN_TIME_CODE) {
                var time = msg.arg1
                if (time <= 0) {
                    viewBinding.tvYzm.text = "发送验证码"
                    viewBinding.tvYzm.isEnabled = true
                    viewBinding.tvYzm.setBackgroundResource(R.drawable.shape_485ee1_y)
                } else {
                    viewBinding.tvYzm.text = "" + time.toString() + "s 后重新获取"
                    viewBinding.tvYzm.isEnabled = false
                    val message = Message.obtain()
                    message.what = Constant.COUNTDOWN_TIME_CODE
                    message.arg1 = time - 1
                    sendMessageDelayed(message, 1000)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping queued ticks stops them from updating views after the activity is destroyed.
        myhandler.removeCallbacksAndMessages(null)
    }
}
