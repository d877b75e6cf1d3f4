/*
 * Registers a user by phone number, SMS verification code and password, and shows clickable links
 * to agreement pages. Clicks go through widgetClick, which checks the form and calls the
 * RegisterViewModel. Results come back through the view model's LiveData observers set up in
 * doBusiness. A successful SMS send starts a countdown: sendYzm posts the first message to
 * myhandler, and each handled message posts the next one until the count reaches zero. The handler
 * is the only state the countdown uses, and onDestroy clears its pending messages.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActRegisterBinding
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.entity.RegisterBody
import com.zalvalio.hlw.entity.RegisterEntity
import com.zalvalio.hlw.http.Constant
import com.zalvalio.hlw.span.MyClickSpan
import com.zalvalio.hlw.viewmodel.RegisterViewModel

import kotlinx.coroutines.launch

class RegisterAct: BaseFullscreenVMActivity<RegisterViewModel, ActRegisterBinding>() {

    /**
     * Runs the resend countdown on tvYzm, with no separate counter. Each COUNTDOWN_TIME_CODE
     * message carries the seconds left in arg1. For example, with arg1 = 3 the button shows 3, 2
     * and 1 one second apart, then re-enables on 0.
     */
    var myhandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == Constant.COUNTDOWN_TIME_CODE) {
                val countdownTime = msg.arg1
                // Zero or below ends the countdown, restoring the label, the click state and the
                // clickable style.
                if (countdownTime <= 0) {
                    viewBinding.tvYzm.text = "获取验证码"
                    //计时结束后恢复可以点击
                    viewBinding.tvYzm.isEnabled = true
                    //计时结束后恢复可以点击样式
                    viewBinding.tvYzm.setBackgroundResource(R.drawable.shape_485ee1_y)
                } else {
                    viewBinding.tvYzm.text = countdownTime.toString() + "s 后重新获取"
                    //计时结束前不可点击
                    viewBinding.tvYzm.isEnabled = false

                    // Posts the next tick with one second less, so the chain keeps itself going
                    // until arg1 reaches 0.
                    val message = Message.obtain()
                    message.what = Constant.COUNTDOWN_TIME_CODE
                    message.arg1 = countdownTime - 1
                    sendMessageDelayed(message, 1000)
                }
            }
        }
    }

    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.tv_ys -> {//隐私
                val bundle = Bundle()
                bundle.putString("url","https://member.example/h5/#/?id=9D219A258C4F4CF69470CA6E01255B58#/")
                bundle.putString("title", "用户隐私政策")
                startActivity(WebViewAct::class.java, bundle)
            }

            // Checks only that the phone field is not empty. The countdown starts later, in the
            // smsSendByAliLiveData observer, and only if the server returns code 0.
            R.id.tv_yzm -> {
                val phone = viewBinding.edPhoneNumber.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    showToast(1,"请输入手机号码")
                    return
                }

                showProgress()
                viewModel.smsSendByAli(phone)
            }

            // Checks the fields in a fixed order and stops at the first failure with one toast, so
            // a later field is only checked once every earlier one has passed.
            R.id.tv_register -> {
                val userName = viewBinding.edUserName.text.toString()
                if (TextUtils.isEmpty(userName)) {
                    showToast(1,"请输入用户名")
                    return
                }
                // Counts characters, not bytes, so a 2-character name passes and a 21-character
                // name is rejected.
                if (userName.length<2 || userName.length>20){
                    toast("用户名为2-20位长度的字母、数字组合")
                    return
                }
                val phone = viewBinding.edPhoneNumber.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    showToast(1,"请输入手机号码")
                    return
                }
                val password = viewBinding.edPassword.text.toString()
                if (TextUtils.isEmpty(password)) {
                    showToast(1,"请输入密码")
                    return
                }
                if (!Utils.checkPassword(password)){
                    showToast(1,"密码为8-20位数字、大小写字母组合")
                    return
                }
                val verifyCode = viewBinding.edVerifyCode.text.toString()
                if (TextUtils.isEmpty(verifyCode)) {
                    showToast(1,"请输入验证码")
                    return
                }
                if (!viewBinding.checkbox.isChecked){
                    toast("请先勾选协议")
                    return
                }


                // The progress dialog shown here is closed by the registerLiveData observer in the
                // failure branch. viewCode gets the same text as userName.
                showProgress()
                val body = RegisterBody()
                body.viewCode = userName
                body.userName = userName
                body.phoneNumber = phone
                body.verifyCode = verifyCode
                body.password = password
                viewModel.register(body)
            }
            R.id.tv_into_login -> {
                finish()
            }
        }
    }

    /**
     * Wires the click listeners and the agreement text, then subscribes to the two results. The
     * observers are bound to this activity's lifecycle, so they stop once it is destroyed.
     */
    override fun doBusiness(mContext: Context) {
        viewBinding.linLeft.setOnClickListener(this)
        viewBinding.tvIntoLogin.setOnClickListener(this)
        viewBinding.tvYzm.setOnClickListener(this)
        viewBinding.tvRegister.setOnClickListener(this)

        setAgreement()

        // Closes the progress dialog before branching, because showProgress was called when the
        // code was requested. Code 0 starts the countdown, and any other code shows the server
        // message.
        viewModel.smsSendByAliLiveData.observe(this, Observer<BaseEntity> {
            it?.let {
                dismissProgress()
                if (it.code == 0) {
                    sendYzm()
                } else {
                    showToast(1,it.msg)
                }
            }

        })

        // On code 0 the activity finishes, which returns to the previous screen. Otherwise the
        // dialog closes and the server message is shown.
        viewModel.registerLiveData.observe(this, Observer<RegisterEntity> {
            it?.let {
                if (it.code == 0) {
                    toast("注册成功")
                    finish()
                } else {
                    dismissProgress()
                    showToast(1,it.msg)
                }
            }

        })
    }

    /**
     * Builds the agreement sentence with three clickable ranges. The first range opens WebViewAct2
     * directly. The other two fetch their page address through viewText before opening
     * WebViewAct1.
     */
    fun setAgreement() {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("我已阅读并同意 《用户协议》、《隐私政策》及《合作协议》")
        //设置需要点击的文本

        val color1 = ContextCompat.getColor(mContext!!, R.color._485EE1)
        val clickSpan1: MyClickSpan = object : MyClickSpan(mContext!!, color1, false) {
            override fun onClick(view: View) {
                val bundle = Bundle()
                bundle.putString("url", "4C61BB1E216849839545B59426910109")
                bundle.putString("title", "")

                startActivity(WebViewAct2::class.java, bundle)
            }
        }

        val color2 = ContextCompat.getColor(mContext!!, R.color._485EE1)
        val clickSpan2: MyClickSpan = object : MyClickSpan(mContext!!, color2, false) {
            override fun onClick(view: View) {


                // viewText is called inside a coroutine, and the progress dialog covers the wait.
                // On code 0, the tMsg of the returned data is passed as the url. Any other code
                // shows the error message.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val res = viewModel.viewText("9D219A258C4F4CF69470CA6E01255B58")
                    dismissProgress()
                    if (res.code == 0){
                        val bundle = Bundle()
                        bundle.putString("url", res.data?.tMsg)
                        bundle.putString("title", "隐私政策")
                        startActivity(WebViewAct1::class.java, bundle)
                    }else{
                        toasterr(res.msg)
                    }
                }
            }
        }

        val color3 = ContextCompat.getColor(mContext!!, R.color._485EE1)
        val clickSpan3: MyClickSpan = object : MyClickSpan(mContext!!, color3, false) {
            override fun onClick(view: View) {

                // Works the same way as the second span, but uses its own id and title.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val res = viewModel.viewText("bc1835c42f9c11ee89a500163e2f418b")
                    dismissProgress()
                    if (res.code == 0){
                        val bundle = Bundle()
                        bundle.putString("url", res.data?.tMsg)
                        bundle.putString("title", "合作协议")
                        startActivity(WebViewAct1::class.java, bundle)
                    }else{
                        toasterr(res.msg)
                    }
                }
            }
        }


        // Offsets count characters of the appended text. The opening 我已阅读并同意 plus a space takes
        // indices 0–7, so 8..14 covers 《用户协议》, 15..21 covers 《隐私政策》, and 22..28 (the full length)
        // covers 《合作协议》. Editing the sentence means moving these numbers.
        spannableStringBuilder.setSpan(clickSpan1,8,14,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(clickSpan2,15,21,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(clickSpan3,22,spannableStringBuilder.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //设置需要点击的TextView
        viewBinding.tvYs.highlightColor= Color.TRANSPARENT
        // LinkMovementMethod is what sends taps to the ClickableSpans. The transparent highlight
        // removes the colored box drawn over a tapped span.
        viewBinding.tvYs.movementMethod= LinkMovementMethod.getInstance()
        viewBinding.tvYs.text = spannableStringBuilder

    }

    /**
     * 发送验证码
     */
    fun sendYzm() {


        // Clears any pending tick first, so a new send never runs two countdown chains at once.
        if (myhandler != null) {
            if (myhandler != null) {
                myhandler!!.removeCallbacksAndMessages(null)
            }
        }
        val message = Message.obtain()
        message.what = Constant.COUNTDOWN_TIME_CODE
        // Starts from Constant.total_time. The first tick arrives after one second, and until then
        // the button is disabled but keeps its current label.
        message.arg1 = Constant.total_time
        if (myhandler != null) {
            myhandler!!.sendMessageDelayed(message, 1000)
        }

        //计时结束前不可点击
        viewBinding.tvYzm.isEnabled = false

        //计时结束前样式
        viewBinding.tvYzm.setBackgroundResource(R.drawable.shape_h_y)
    }


    /**
     * Removing the queued messages stops the countdown from touching viewBinding after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (myhandler != null) {
            //删除handle所有消息
            myhandler!!.removeCallbacksAndMessages(null)
        }
    }

    /**
     * 触摸屏幕隐藏软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Acts only on ACTION_DOWN, and always passes the event on to super, so taps still reach
        // their targets after the keyboard is hidden.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 点击位置在当前获得焦点的EditText之外时返回true
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // A focused view that is not an EditText never hides the keyboard.
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom: Int = top + v.height
            val right: Int = left + v.width
            // Uses strict comparisons, so a touch exactly on an edge counts as outside. For
            // example, an EditText at left 100 with width 200 has right = 300, so a touch at x =
            // 300 hides the keyboard.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        //如果焦点不是EditText则忽略
        return false
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private fun hideSoftInput(token: IBinder?) {
        // A null token means there is no window to hide the keyboard from, so nothing is done.
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(
                token,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

}
