/*
 * Confirm handler for a TipsPopup: it closes the popup and, in the view model's scope, asks the
 * server to finish the activity's current order, then reloads the order view or toasts the error.
 */
package com.zalvalio.hlw.activity

import androidx.lifecycle.viewModelScope

import com.zalvalio.hlw.popup.TipsPopup

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TyreRepairOrderInfoActUserViewTips(val tipsPopup2:TipsPopup, private val act: TyreRepairOrderInfoAct) : TipsPopup.Sel {

    override fun sure() {
        tipsPopup2.dismiss()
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
