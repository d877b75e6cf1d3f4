/*
 * Loads the counterpart user the same way as the chat path, then opens the phone dialer prefilled
 * with their mobile number; a nonzero code toasts the server message.
 */
package com.zalvalio.hlw.activity

import android.content.Intent
import android.net.Uri

import com.zalvalio.hlw.utils.NetworkUtil

internal class DialUserCoroutine(private val act: AfterSalesInfoAct) {
    suspend operator fun invoke() {
        act.showProgress()
        val it = act.viewModel.userview1(act.orderCode, NetworkUtil.GpsX, NetworkUtil.GpsY)
        act.dismissProgress()
        if (it.code == 0) {
            //拨打电话
            val bean = it.data
            bean?.let {
                // ACTION_DIAL only fills in the dialer and does not place the call, so no call
                // permission is required.
                act. startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${act.getEmptyString(bean.userMobile2)}")))
            }
        } else {
            act.toasterr(it.msg)
        }
    }
}
