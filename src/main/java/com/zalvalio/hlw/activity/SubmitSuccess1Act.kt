/*
 * Shows a success screen titled for adjusting the reward money; its back arrow and its tv_look
 * button both just close the activity.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActSubmitSuccess1Binding

class SubmitSuccess1Act : BaseFullscreenVMActivity<NoViewModel, ActSubmitSuccess1Binding>() {

    var Type:Int = 0

    override fun initParms(parms: Bundle?) {
        parms?.run {
            // Type falls back to 0 when parms is null or has no type key.
            Type = getInt("type",0)
        }
    }

    override fun doBusiness(mContext: Context) {
        viewBinding.top.title.text = "调整悬赏金"
        // Both views get this activity as their click listener.
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvLook.setOnClickListener(this)
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.tv_look -> {
                finish()
            }
        }
    }
}
