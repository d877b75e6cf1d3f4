/*
 * Shows a chat screen by hosting ChatFragment from the chat library inside R.id.empty_view. The
 * ChatInfoBean received under "info" sets the title and is passed on to the fragment as its "info"
 * argument. While the screen exists, NetworkUtil.into_chat is true. It is set to true in
 * doBusiness and reset to false in onDestroy. The tap-outside-input helpers work out, from an
 * EditText's window position, whether a touch should hide the soft keyboard.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.pk.im.component.TUIChatService
import com.pk.im.entity.ChatInfoBean
import com.pk.im.fragment.ChatFragment
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActChatBinding
import com.zalvalio.hlw.utils.NetworkUtil

class ChatAct:BaseVMActivity<NoViewModel, ActChatBinding>() {

    private var chatFragment: ChatFragment?=null
    var info:ChatInfoBean?=null
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
            R.id.lin_right->{
                showpopup()
            }
        }
    }

    override fun doBusiness(mContext: Context) {
        NetworkUtil.into_chat=true
        changeStatusBarTextImgColor(true)
        // Tapping the right title opens ReportAct.
        viewBinding!!.linTop.rightTitle.setOnClickListener {
            _startActivity(ReportAct::class.java)
        }
        initStatusBar(R.color._152FDE)
        viewBinding.linTop.title.text=info?.toname
        viewBinding!!.linTop.linLeft.setOnClickListener(this)
        chatFragment= ChatFragment()
        var bundle=Bundle()
        // When info is null, the fragment receives an empty bundle.
        info?.let { bundle.putSerializable("info", it) }
        chatFragment!!.arguments=bundle
        // The chat service is initialised before the fragment transaction is committed.
        TUIChatService.getInstance().init()
        // commitAllowingStateLoss lets the transaction go through even if the activity state has
        // already been saved.
        supportFragmentManager.beginTransaction().replace(R.id.empty_view, chatFragment!!).commitAllowingStateLoss()

    }

    override fun initParms(parms: Bundle?) {
        parms?.let {
            try {
                // If "info" is missing or not a ChatInfoBean, the exception is swallowed and info
                // stays null.
                info= it.getSerializable("info") as ChatInfoBean
            }catch (e:Exception){

            }

        }
    }

    /**
     * Returns true only for an EditText touched outside its bounds; for example, with a field at
     * top 1000 and height 120, a touch at y=1050 returns false and one at y=900 returns true.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return if (event.x > left && event.x < right && event.y > top && event.y < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                false
            } else {
                true
            }
        }
        return false
    }

    private fun hideSoftInput(token: IBinder?) {
        // With a null window token, nothing is hidden.
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun showpopup() {

    }

    override fun onDestroy() {
        super.onDestroy()
        NetworkUtil.into_chat=false
    }
}
