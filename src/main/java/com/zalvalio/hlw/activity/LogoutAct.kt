/*
 * Runs the account deletion screen: tapping confirm with the agreement box ticked opens a popup
 * that collects a phone number and verification code and passes them to the view model's smsSend
 * or signOff. Two LiveData observers set up in doBusiness hide the progress indicator and handle
 * each result. A sent code starts a one-second Handler countdown on the popup's code button. A
 * successful sign-off clears stored login data and opens the phone login screen. The popup field
 * is shared by the click handler, both observers and the countdown, so it must be set before they
 * use it.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.lifecycle.Observer

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.SharePrefUtil

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActLogoutBinding
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.entity.SignOffBody
import com.zalvalio.hlw.http.Constant
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.popup.SignOffPopup
import com.zalvalio.hlw.viewmodel.LogoutViewModel

/**
 *注销账号
 */
class LogoutAct : BaseFullscreenVMActivity<LogoutViewModel, ActLogoutBinding>() {
    override fun initParms(parms: Bundle?) {
    }

    //注销账号弹窗
    var signOffpopup: SignOffPopup? = null

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.tv_sure -> {
                // The popup only opens when the agreement checkbox is ticked; otherwise a toast
                // asks the user to tick it.
                if (viewBinding.checkbox.isChecked) {
                    // Every tap builds a new popup and stores it in the field, so the observers
                    // and the countdown only act on the most recent one.
                    signOffpopup =
                        SignOffPopup(mContext, "提示", "确认注销账号吗?", "确认").apply {
                            setPopupGravity(Gravity.CENTER)
                        }
                    signOffpopup?.showPopupWindow()
                    signOffpopup!!.tv_yzm.setEnabled(true)
                    signOffpopup?.setTipsClick(object : SignOffPopup.TipsClick {
                        override fun cancel() {
                            signOffpopup?.dismiss()
                        }

                        // Both fields must be non-empty before progress is shown; the progress is
                        // dismissed later by the signOffLiveData observer, not here.
                        override fun sure(phone: String, isyzm: String) {
                            if (TextUtils.isEmpty(phone)) {
                                toast("请输入手机号")
                                return
                            }
                            if (TextUtils.isEmpty(isyzm)) {
                                toast("请输入验证码")
                                return
                            }
                            showProgress()
                            val signOffBody = SignOffBody()
                            signOffBody.phoneNumber = phone
                            signOffBody.verifyCode = isyzm
                            viewModel.signOff(signOffBody)
                        }

                        // Only the phone number is checked before requesting a code; the
                        // smsSendLiveData observer handles the response.
                        override fun yzm(phone: String) {
                            if (TextUtils.isEmpty(phone)) {
                                toast("请输入手机号")
                                return
                            }
                            showProgress()
                            viewModel.smsSend(phone)
                        }
                    })
                } else {
                    toast("请先勾选协议")
                }
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "注销账号"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)

        //发送验证码LiveData
        viewModel.smsSendLiveData.observe(this, object : Observer<BaseEntity?> {
            override fun onChanged(t: BaseEntity?) {
                // A null value is ignored. Otherwise progress is dismissed, and code 0 counts as
                // success while any other code shows msg.
                t?.apply {
                    dismissProgress()
                    if (code == 0) {
                        sendYzm()
                    } else {
                        showToast(1, msg)
                    }
                }
            }
        })

        //注销账号LiveData
        viewModel.signOffLiveData.observe(this, object : Observer<BaseEntity?> {
            override fun onChanged(t: BaseEntity?) {
                t?.apply {
                    dismissProgress()
                    if (t.code == 0) {
                        // The success path is queued on the disk executor, which then posts back
                        // to the main thread, where the popup is closed and the UI is changed. If
                        // mAppExecutors is null, none of it runs.
                        MyApplication.instance.mAppExecutors?.diskIO()?.execute {
                            MyApplication.instance.mAppExecutors?.mainThread()?.execute {
                                signOffpopup?.dismiss()
                                //清除登录信息
                                SharePrefUtil.clear(mContext)
                                // Both the preferences and HttpUtils state are cleared before the
                                // login screen opens.
                                HttpUtils.clear()
                                toast("注销成功")
                                //页面跳转
                                _startActivity(LoginPhoneAct::class.java)
                                finish()
                            }
                        }
                    } else {
                        showToast(1, msg)
                    }
                }
            }
        })

    }

    /**
     * Counts down using arg1 as the seconds left. If total_time were 3, the button would show 3s,
     * 2s and 1s one second apart. The message holding 0 then restores the original text,
     * re-enables the button and sets the selector background.
     */
    var myhandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == Constant.COUNTDOWN_TIME_CODE) {
                val time = msg.arg1
                if (time <= 0) {
                    signOffpopup!!.tv_yzm.text = "获取验证码"
                    signOffpopup!!.tv_yzm.setEnabled(true)
                    signOffpopup!!.tv_yzm.setBackgroundResource(R.drawable.selector_btn_y)
                } else {
                    signOffpopup!!.tv_yzm.text = time.toString() + "s 后重新获取"
                    signOffpopup!!.tv_yzm.setEnabled(false)
                    val message = Message.obtain()
                    message.what = Constant.COUNTDOWN_TIME_CODE
                    message.arg1 = time - 1
                    sendMessageDelayed(message, 1000)
                }
            }
        }
    }


    //发送验证码
    fun sendYzm() {
        // Drops any pending countdown so that a second send restarts the count instead of running
        // two chains at once.
        myhandler.removeCallbacksAndMessages(null)
        val message = Message.obtain()
        message.what = Constant.COUNTDOWN_TIME_CODE
        message.arg1 = Constant.total_time
        myhandler.sendMessageDelayed(message, 1000)
        // The button is disabled right away because the first countdown message only arrives a
        // second later.
        signOffpopup!!.tv_yzm.setEnabled(false)
        //更新UI
        signOffpopup!!.tv_yzm.setBackgroundResource(R.drawable.shape_h_y)
    }

    override fun onDestroy() {
        // Pending countdown messages are removed so the handler does not touch the popup after the
        // activity is gone.
        myhandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
