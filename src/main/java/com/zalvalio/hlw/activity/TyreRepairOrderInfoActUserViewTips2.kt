/*
 * Confirm handler for a Tips2Popup that dismisses the popup and finishes the activity's current
 * order, like the TipsPopup handler.
 */
package com.zalvalio.hlw.activity

import androidx.lifecycle.viewModelScope

import com.zalvalio.hlw.popup.Tips2Popup

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TyreRepairOrderInfoActUserViewTips2(val tipsPopup2:Tips2Popup, private val act: TyreRepairOrderInfoAct) : Tips2Popup.OnSure {

    override fun sure() {
        tipsPopup2.dismiss()
        // The request runs in viewModelScope; a nonzero code toasts msg, otherwise the order view
        // reloads after 200 ms.
        act.viewModel!!.viewModelScope.launch {
            act.showProgress()
            val res = act.viewModel!!.orderuserfinish(act.orderCode)
            act.dismissProgress()
            if (res.code != 0) {
                act.toasterr(res.msg)
            } else {
                delay(200)
                act.orderuserview()
            }
        }

    }


}
