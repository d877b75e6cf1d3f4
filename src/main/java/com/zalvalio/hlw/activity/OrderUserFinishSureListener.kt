/*
 * When the Tips2Popup confirmation is accepted, calls orderuserfinish for the current orderCode
 * behind a progress indicator; a nonzero code shows the response message as an error, while
 * success waits 200 ms and reloads the order through orderuserview.
 */
package com.zalvalio.hlw.activity

import androidx.lifecycle.viewModelScope
import com.zalvalio.hlw.popup.Tips2Popup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 用户点击完成确认回调
 */
internal class OrderUserFinishSureListener(
    private val activity: TyreRepairOrderInfoTwoAct
) : Tips2Popup.OnSure {

    override fun sure() {
        activity.viewModel!!.viewModelScope.launch {
            activity.showProgress()
            val response = activity.viewModel!!.orderuserfinish(activity.orderCode)
            activity.dismissProgress()
            if (response.code != 0) {
                activity.toasterr(response.msg)
            } else {
                delay(200L)
                activity.orderuserview()
            }
        }
    }
}
