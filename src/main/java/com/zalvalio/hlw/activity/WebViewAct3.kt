/*
 * Shows a screen whose top-bar title and HTML body both come straight from intent extras, with no
 * network request and no view model work. doBusiness reads the extras, sets the title, wires the
 * back button to widgetClick and renders the body synchronously.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActHtmlBinding

class WebViewAct3 : BaseFullscreenVMActivity<NoViewModel, ActHtmlBinding>() {

    var title = ""
    var url = ""
    var str = "<!--版权声明：试题（含题干、答案、解析）由学科网授权提供，受版权保护--><div class=\\\"qml-stem\\\" data-copyright=\\\"xkw.com-1704955646-105041704416420600-ngDeumvL1cqWm1_Opi2syVv-RnlD6ZX9Vrme9yIVZsKk5DrSr2i9EfHprxZS0uYz\\\"><p style=\\\"text-align: left;\\\"><span style=\\\"font-family: 宋体;\\\">—</span><span style=\\\"font-family: 'Times New Roman';\\\">___________ her name? (<span style=\\\"font-family: 'Times New Roman'\\\" qml-space-size=\\\"4\\\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</span>)</span></p ><p style=\\\"text-align: left;\\\"><span style=\\\"font-family: 宋体;\\\">—</span><span style=\\\"font-family: 'Times New Roman';\\\">Her name is Lily.</span></p ><div class=\\\" qml-og\\\"><table class=\\\"qml-og\\\" style=\\\"width:100%\\\"><tr><td>A.&nbsp;<span class=\\\"qml-op\\\"><span style=\\\"font-family: 'Times New Roman';\\\">What’s</span></span></td><td>B.&nbsp;<span class=\\\"qml-op\\\"><span style=\\\"font-family: 'Times New Roman';\\\">Who’s</span></span></td><td colspan=\\\"1\\\">C.&nbsp;<span class=\\\"qml-op\\\"><span style=\\\"font-family: 'Times New Roman';\\\">Where’s</span></span></td></tr></table></div></div>"
    /**
     * Nothing is read here; the extras are taken from the intent in doBusiness.
     */
    override fun initParms(parms: Bundle?) {

    }

    /**
     * The back button is the only handled view and simply finishes this screen.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    /**
     * Fields are filled before any view is touched, so the title and body always reflect the
     * extras. Because nothing is fetched, there is no progress indicator or error path.
     */
    override fun doBusiness(mContext: Context?) {
        try {
            // A missing extra leaves the field empty.
            title = intent.getStringExtra("title") ?: ""
        } catch (e: Exception) {
        }
        try {
            url = intent.getStringExtra("url") ?: ""
        } catch (e: Exception) {
        }

        viewBinding.top.title.text = title
        // Registering this activity as the listener routes the back tap to widgetClick.
        viewBinding.top.linLeft.setOnClickListener(this)

        // the "url" extra carries HTML text to show
        viewBinding.tvDes.text = Html.fromHtml(url)

    }
}
