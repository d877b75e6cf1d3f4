/*
 * Changes the user's password: the user enters the old password and the new one twice. widgetClick
 * checks these in order and, if all checks pass, sends them through ForgetPasswordViewModel inside
 * the view model's coroutine scope. A progress indicator covers the request; a result code of 0
 * closes the screen, and any other code shows the returned message. A link opens
 * ForgetPasswordAct, and touches outside the focused field hide the keyboard.
 */
package com.zalvalio.hlw.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActUpdatePasswordBinding
import com.zalvalio.hlw.entity.ModPsw2Body
import com.zalvalio.hlw.viewmodel.ForgetPasswordViewModel

import kotlinx.coroutines.launch

@SuppressLint("CheckResult")
class UpdatePasswordAct :
    BaseFullscreenVMActivity<ForgetPasswordViewModel, ActUpdatePasswordBinding>() {
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.tv_forget_password -> {
                _startActivity(ForgetPasswordAct::class.java)
            }

            // Checks run in a fixed order and stop at the first failure: old password present,
            // both new entries present, new entries equal, and last, new password different from
            // the old one.
            R.id.tv_sure -> {
                val older = viewBinding.edOldPassword.text.toString()
                if (TextUtils.isEmpty(older)) {
                    showToast(1, "请输入旧密码")
                    return
                }
                val password1 = viewBinding.edPassword.text.toString()
                if (TextUtils.isEmpty(password1)) {
                    showToast(1, "请输入密码")
                    return
                }
                val password2 = viewBinding.edPassword1.text.toString()
                if (TextUtils.isEmpty(password2)) {
                    showToast(1, "请输入密码")
                    return
                }

                if (password1 != password2) {
                    showToast(1, "两次密码不一致")
                    return
                }

                // This runs after the match check, so comparing password1 here also covers
                // password2.
                if (older==password1){
                    showToast(1, "旧密码和新密码不能一致")
                    return
                }

                // The request runs in the view model's scope. showProgress and dismissProgress
                // bracket the call, so the indicator is gone before either outcome is shown.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val modPsw2Body = ModPsw2Body()
                    modPsw2Body.oldPsw = older
                    // password2 is sent as the new value; once the checks above pass, it equals
                    // password1.
                    modPsw2Body.viewPsw = password2
                    val loginInfo = viewModel.modPsw21(modPsw2Body)
                    dismissProgress()
                    // Code 0 counts as success: the screen closes and the returned message shows
                    // as a toast. Any other code keeps the screen open so the user can try again.
                    if (loginInfo.code == 0) {
                        finish()
                        toast(loginInfo.msg)
                    } else {
                        showToast(
                            1,
                            loginInfo.msg
                        )
                    }
                }
            }

        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "修改密码"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.tvForgetPassword.setOnClickListener(this)


    }

    /**
     * Hides the keyboard when a finger-down lands outside the focused EditText, then always passes
     * the event on to the default dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            val view = currentFocus
            if (isShouldHideInput(view, ev!!)) {
                hideSoftInput(view!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Uses strict bounds, so a touch exactly on the field's edge counts as outside. A focused view
     * that is not an EditText, or no focus, returns false and the keyboard stays.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop: IntArray = intArrayOf(0, 0)
            val et: EditText = v
            //获取输入框当前的location位置
            et.getLocationInWindow(leftTop)
            val left: Int = leftTop[0]
            val top: Int = leftTop[1]
            val bottom: Int = top + et.getHeight()
            val right: Int = left + et.getWidth()
            if (event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom
            ) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false
            } else {
                return true
            }
        }
        return false
    }

    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * This screen reads no launch extras, so the bundle is ignored.
     */
    override fun initParms(parms: Bundle?) {

    }


}
