/*
 * Lets the user edit one profile value (a nickname, a phone number or a self-introduction), chosen
 * by the integer "state" that initParms reads from the launch extras. doBusiness uses that state
 * to set the title, hint text and input type. widgetClick checks the typed text for the same state
 * and returns it to the caller as an activity result. dispatchTouchEvent, isShouldHideInput and
 * hideSoftInput work together to close the soft keyboard when a touch lands outside the focused
 * text field.
 */
package com.zalvalio.hlw.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.text.InputType
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActUpdateNameInfoBinding

/**
 * 修改昵称、手机号或自我介绍
 */
class UpdateNameInfoAct : BaseFullscreenVMActivity<NoViewModel, ActUpdateNameInfoBinding>() {
    /**
     * Mode selector: 0 is nickname, 1 is phone number and 2 is self-introduction. It starts at 0
     * and is overwritten from the launch bundle in initParms.
     */
    private var state: Int =0


    var text :String=""


    /**
     * Handles taps from the views that doBusiness registered with this activity as their click
     * listener. The back area closes the screen without setting a result, and the confirm button
     * checks the text and returns it.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.tv_sure -> {
                val edit = viewBinding.edit.text.toString()
                // Only states 0 and 2 have checks here; state 1 has no branch, so the phone text
                // goes back exactly as typed.
                when (state) {
                    0 -> {
                        //修改昵称
                        if (TextUtils.isEmpty(edit)) {
                            showToast(1, "请输入昵称")
                            return
                        }
                        // Length is counted in UTF-16 chars, so "ab" passes and a 21-char name is
                        // turned down before the pattern check runs.
                        if (edit.length < 2 || edit.length > 20) {
                            showToast(
                                1,
                                "昵称为2-20位长度的汉字、字母、数字组合"
                            )
                            return
                        }

                        if (!Utils.checkNickName(edit)){
                            showToast(
                                1,
                                "昵称为2-20位长度的汉字、字母、数字组合"
                            )
                            return
                        }
                    }
                    2 -> {
                        //修改自我介绍
                        if (TextUtils.isEmpty(edit)) {
                            showToast(1, "请输入自我介绍")
                            return
                        }
                    }
                }
                // The caller gets the text under "data" plus the same "state" it passed in, so one
                // result handler can tell which field changed.
                val intent = Intent()
                intent.putExtra("data", edit)
                intent.putExtra("state", state)
                setResult(Activity.RESULT_OK, intent)
                finish()

            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._333333))
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)



        // Each branch needs state to be set by initParms already; any other value leaves the
        // layout's default title and hint.
        when (state) {
            0 -> {
                //修改昵称
                viewBinding.top.title.text = "修改昵称"
                viewBinding.tvDes.text = "2-20位长度的汉字、字母、数字组合"
            }
            1 -> {
                //修改手机号
                viewBinding.top.title.text = "修改手机号"
                viewBinding.tvDes.text = "请输入手机号"
                viewBinding.edit.inputType=InputType.TYPE_CLASS_NUMBER
            }
            2 -> {
                //修改自我介绍
                viewBinding.top.title.text = "修改自我介绍"
                viewBinding.tvDes.text = "请输入自我介绍"

                // Only the self-introduction mode fills the field in advance, from the "text"
                // extra; if that extra is missing, the value is null and the field stays empty.
                val text = intent.getStringExtra("text") as CharSequence?
                viewBinding.edit.setText(text)

            }
        }

        // Consumes only the search IME action. Empty text shows a toast and keeps the keyboard
        // open; otherwise the keyboard is hidden. Every other action returns false so the default
        // handling runs.
        viewBinding.edit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (TextUtils.isEmpty(viewBinding.edit.text.toString())) {
                            toast("请输入搜索内容")
                            return true
                        }
                        hideKeyboard()

                    return true
                }
                return false
            }
        })

    }

    /**
     * On each finger-down, if the focused view is an EditText and the touch falls outside it, the
     * keyboard is hidden first; the event is then passed on, so the tap still reaches its target.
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
     * Compares the touch coordinates with the field's window position using strict bounds. For a
     * field at left 40 with width 200, x values of 40 and 240 both count as outside. A focused
     * view that is not an EditText, or no focus at all, returns false.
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

    /**
     * A null token is ignored, so nothing is asked of the input method.
     */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


    /**
     * A null bundle throws here; a bundle without "state" falls back to 0, the nickname mode.
     */
    override fun initParms(parms: Bundle?) {
        state = parms!!.getInt("state", 0)
    }

    /**
     * Hides the keyboard for whatever view holds focus now, and does nothing when no view is
     * focused, the focused view has no window token, or the input method is not active.
     */
    fun hideKeyboard() {
        val im =
            this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (im.isActive && currentFocus != null) {
            if (currentFocus?.windowToken != null) {
                im.hideSoftInputFromWindow(
                    currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

}
