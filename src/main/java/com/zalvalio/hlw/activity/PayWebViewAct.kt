/*
 * Loads a payment page in a WebView using the "url" and "title" intent extras, with zoom, a wide
 * viewport and JavaScript enabled. A custom WebViewClient keeps ordinary links inside the view.
 * Any link starting with "weixin:" is handed to another app through an ACTION_VIEW intent, and
 * this screen closes afterwards. The back control only finishes.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.DefWebviewBinding

import java.util.HashMap

class PayWebViewAct : BaseFullscreenVMActivity<NoViewModel, DefWebviewBinding>() {
    var title = ""
    var url = ""

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()

            }

        }

    }

    /**
     * The extras are read from intent in doBusiness instead, so nothing is needed here.
     */
    override fun initParms(parms: Bundle?) {

    }

    override fun doBusiness(mContext: Context) {
        try {
            // The string template turns a missing extra into the text "null" rather than an empty
            // string, and that text becomes the title.
            title = "${intent.getStringExtra("title")}"

        } catch (e: Exception) {

        }

        try {
            url = "${intent.getStringExtra("url")}"

        } catch (e: Exception) {
        }
        initStatusBar(R.color._ffffff)
        viewBinding.top.title.text = title
        viewBinding.top.linLeft.setOnClickListener(this)
        changeStatusBarTextImgColor(true)

        val header = HashMap<String, String>()


        val webSettings = viewBinding.x5webview.settings
        viewBinding.x5webview.settings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.defaultTextEncodingName = "utf-8"
        viewBinding.x5webview.settings.javaScriptEnabled = true
        viewBinding.x5webview.settings.setJavaScriptCanOpenWindowsAutomatically(true);

        viewBinding.x5webview.requestFocus()
        //判断支付方式
        viewBinding.x5webview!!.webViewClient = object : WebViewClient() {
            // Returning true in both branches means the WebView never follows a URL on its own:
            // either an external app or the explicit loadUrl handles it.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return if (url.startsWith("weixin:")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    // Closing right after the hand-off means coming back from WeChat does not show
                    // this payment page again.
                    finish()
                    true
                } else {

                    view!!.loadUrl(url)
                    true
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

            }
        }

        // The first load uses the extra, which is the text "null" if the url extra was absent.
        viewBinding.x5webview.loadUrl(url)
    }

}
