/*
 * Configures one WebView and loads a single address into it. initParms reads the title and the
 * address, each empty when its extra is absent. doBusiness shows the title, applies the settings
 * and the client, and only then loads the address.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.DefWebviewBinding

/**
 * Web page screen: loads the "url" extra under the "title" extra (agreement links of the login
 * and register screens).
 */
class WebViewAct : BaseFullscreenVMActivity<NoViewModel, DefWebviewBinding>() {
    var title = ""
    var url = ""

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
        }
    }

    override fun initParms(parms: Bundle?) {
        parms?.let {
            title = it.getString("title", "")
            url = it.getString("url", "")
        }
    }

    override fun doBusiness(mContext: Context?) {
        initStatusBar(R.color._ffffff)
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = title
        viewBinding.top.linLeft.setOnClickListener(this)

        val webSettings = viewBinding.x5webview.settings
        // A wide viewport with overview mode lays the page out at its own width and zooms it to
        // fit the screen. JavaScript is on, and text without a declared charset is read as UTF-8.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.javaScriptEnabled = true
        // Links open inside this same view.
        viewBinding.x5webview.webViewClient = object : WebViewClient() {
            // Returning true after loadUrl tells the WebView that this call has handled the
            // navigation.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        viewBinding.x5webview.loadUrl(url)
    }
}
