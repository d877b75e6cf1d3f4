/*
 * Confirm handler for TipsPopup: it calls refundfinish for the activity's refundCode. If
 * checkHttpCode accepts the response, it shows a success toast and closes the activity after 200
 * ms.
 */
package com.zalvalio.hlw.activity

import androidx.lifecycle.viewModelScope

import com.zalvalio.hlw.popup.TipsPopup

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * TipsPopup 点击回调
 */
class RefundSureSel(private val popup: TipsPopup, private val act: AfterSalesInfoAct) : TipsPopup.Sel {
    /*
    确定退款：完成退款后关闭页面
     */
    override fun sure() {
        popup.dismiss()
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        act.viewModel.viewModelScope.launch {
            act.showProgress()
            val it = act.viewModel.refundfinish(act.refundCode)
            act.dismissProgress()
            if (act.checkHttpCode(it.code, it.msg)) {
                popup.dismiss()
                act.toast("操作成功")
                delay(200)
                act.finish()
            }
        }
    }
}
