/*
 * City-agent info screen: it sets the title, the back arrow closes it, and the confirm button
 * moves on to the agent application screen.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActDlsBinding
import com.zalvalio.hlw.viewmodel.AboutUsViewModel

class DlsAct : BaseFullscreenVMActivity<AboutUsViewModel,ActDlsBinding>(){


    override fun initParms(parms: Bundle?) {

    }

    /**
     * 控件点击事件
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context) {

        changeStatusBarTextImgColor(true)

        viewBinding.top.title.text = "城市代理商"

        viewBinding.top.linLeft.setOnClickListener(this)

        // Calls `finish` after starting `ApplyAgentAct`, so this screen leaves the back stack and
        // Back from the application does not return here.
        viewBinding.tvSure.setOnClickListener {
            _startActivity(ApplyAgentAct::class.java)
            finish()
        }
    }
}
