/*
 * Shows a start page that, two seconds after doBusiness runs, routes the user using two records
 * loaded through GuideViewModel. If the lead record is missing or its state is not 1, it shows a
 * LeadPopup. The popup's callbacks open GuideAct, close the page, or open one of two web pages.
 * Otherwise it loads the identity record and sends the user to ChangeIdentityAct, MainAct or
 * MainMasterAct by that record's state. onDestroy clears the handler, so a routing callback still
 * pending when the page is destroyed is dropped.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.hlw.databinding.ActStartPageBinding
import com.zalvalio.hlw.popup.LeadPopup
import com.zalvalio.hlw.viewmodel.GuideViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartPageAct : BaseFullscreenVMActivity<GuideViewModel, ActStartPageBinding>() {
    private val handler = Handler()
    override fun initParms(parms: Bundle?) {}

    override fun doBusiness(mContext: Context) {
        // Keeps the start page visible for 2000 ms before any routing; the posted block is what
        // onDestroy removes if the page closes first.
        handler.postDelayed(
            {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    val ieLead = viewModel.load()
                    // No lead record yet, or the lead is not finished: show the agreement popup
                    if (ieLead == null || ieLead.state != 1) {
                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                            val lead = LeadPopup(mContext)
                            lead.popupGravity = Gravity.CENTER
                            lead.showPopupWindow()
                            lead.setcount()
                            // Each of the four callbacks decides what leaves the start page; only
                            // sure and edit finish it, while ys and fw open a page on top of it.
                            lead.setOnSure(object : LeadPopup.OnSure {
                                override fun sure() {
                                    // Accepting moves on to GuideAct and finishes this page so
                                    // Back does not return to the popup.
                                    _startActivity(GuideAct::class.java)
                                    finish()
                                }

                                override fun edit() {
                                    finish()
                                }

                                override fun ys() {
                                    viewModel.viewModelScope.launch {
                                        // Requests the privacy text by key; on code 0 its tMsg is
                                        // used as the url, with the privacy policy title, for
                                        // WebViewAct3.
                                        val result = viewModel.viewText("9D219A258C4F4CF69470CA6E01255B58")
                                        if (result.code == 0) {
                                            val b = Bundle()
                                            b.putString("url", result.data?.tMsg)
                                            b.putString(
                                                "title",
                                                "用户隐私政策"
                                            )
                                            startActivity(WebViewAct3::class.java, b)
                                        } else {
                                            // Any non-zero code only shows the server message, and
                                            // the popup stays open.
                                            toasterr(result.msg)
                                        }
                                    }
                                }

                                override fun fw() {
                                    viewModel.viewModelScope.launch {
                                        val b = Bundle()
                                        // Unlike ys, no request is made: the key itself is handed
                                        // to WebViewAct2 as the url, with an empty title.
                                        b.putString("url", "4C61BB1E216849839545B59426910109")
                                        b.putString("title", "")
                                        startActivity(WebViewAct2::class.java, b)
                                    }
                                }
                            })
                        }
                        // Ends the coroutine here so the identity lookup below runs only once the
                        // lead state is 1.
                        return@launch
                    }
                    val repository = viewModel.loadIdentity()
                    if (repository==null){
                        // Without an identity record the user must pick one, so ChangeIdentityAct
                        // replaces this page.
                        _startActivity(ChangeIdentityAct::class.java)
                        finish()
                        return@launch
                    }
                    // State 1 opens MainAct on pos 1 and state 2 opens MainMasterAct; any other
                    // state starts nothing and leaves the start page open.
                    when (repository!!.state) {
                        1 -> {
                            val intent = Intent(mContext, MainAct::class.java)
                            intent.putExtra("pos", 1)
                            // NEW_TASK together with CLEAR_TASK drops the existing back stack so
                            // MainAct becomes the task's root.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                            finish()
                        }
                        2 -> {
                            _startActivity(MainMasterAct::class.java)
                            finish()
                        }
                    }
                }
            }, 2000)
    }

    override fun widgetClick(v: View?) {}

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
    }
}
