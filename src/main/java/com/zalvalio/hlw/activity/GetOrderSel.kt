/*
 * Handles the confirm button of a JjjyPopup. It closes the popup, then launches a coroutine in the
 * activity's view-model scope that sends a GetorderBody carrying the activity's orderCode to
 * OrderInfoViewModel.getorder, showing the progress indicator until the result returns.
 */
package com.zalvalio.hlw.activity

import androidx.lifecycle.viewModelScope
import com.zalvalio.hlw.entity.GetorderBody
import com.zalvalio.hlw.popup.JjjyPopup
import com.zalvalio.hlw.viewmodel.OrderInfoViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GetOrderSel(private val popup: JjjyPopup, private val act: MasterTyreRepairOrderInfoAct) :
    JjjyPopup.Sel {
    override fun sure() {
        popup.dismiss()
        //点击确认
        act.viewModel!!.viewModelScope.launch {
            act.showProgress()
            val body = GetorderBody()
            body.orderCode = act.orderCode
            val model = act.viewModel as OrderInfoViewModel
            val result = model.getorder(body)
            act.dismissProgress()
            if (result.code != 0) {
                act.toasterr(result.msg)
            } else {
                delay(200)
                act.toast(result.msg)
                // On success, the order view is reloaded after a 200 ms pause and a toast.
                act.orderuserview()
            }
        }
    }

}
