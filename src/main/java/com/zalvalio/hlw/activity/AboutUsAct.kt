/*
 * Shows an about page with a title, the app version and an HTML body that is fetched through the
 * view model and rendered in a WebView. doBusiness sets up the header and back listener, then
 * starts the request in a coroutine. init is called only when the request returns code 0 with
 * data, and it passes the tMsg text on to the WebView. widgetClick closes the screen when the back
 * control is tapped.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.AppUtils

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActAboutUsBinding
import com.zalvalio.hlw.viewmodel.AboutUsViewModel

import kotlinx.coroutines.launch

class AboutUsAct : BaseFullscreenVMActivity<AboutUsViewModel, ActAboutUsBinding>() {

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun initParms(parms: Bundle?) {

    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "关于我们"
        viewBinding.top.title.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._333333))
        viewBinding.top.linLeft.setOnClickListener(this)
        // The version name gets a "v" prefix, so a version name of 1.2 is shown as v1.2.
        viewBinding.tvVerison.text = "v" + AppUtils.getVersionName(mContext)
        // The request runs in viewModelScope, so it is cancelled along with the view model.
        viewModel.viewModelScope.launch {
            var result = viewModel.viewText("362A021DBB524EED854783A214E1D2C8")
            // Code 0 means success. A nonzero code shows the server message, and code 0 with null
            // data leaves the WebView empty.
            if (result.code == 0) {
                if (result.data != null) {
                    init(result.data?.tMsg)
                }
            } else {
                toasterr(result.msg)
            }
        }
    }

    /**
     * Enables scripting, storage and file/content access before loading, so the fetched markup can
     * use them.
     */
    fun init(htmlContent: String?) {
        viewBinding.webview.getSettings().setJavaScriptEnabled(true);
        viewBinding.webview.getSettings().setAllowFileAccess(true);
        viewBinding.webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        viewBinding.webview.getSettings().setDomStorageEnabled(true)
        viewBinding.webview.getSettings().setAllowContentAccess(true)
        viewBinding.webview.getSettings().setLoadsImagesAutomatically(true)
        viewBinding.webview.getSettings().setAllowFileAccessFromFileURLs(true)
        viewBinding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)

        viewBinding.webview.setWebChromeClient(WebChromeClient())
        // With a null base URL and null history URL, the string is rendered directly as UTF-8
        // HTML.
        viewBinding.webview.loadDataWithBaseURL(
            null,
            htmlContent!!,
            "text/html",
            "UTF-8",
            null
        )
    }
}
