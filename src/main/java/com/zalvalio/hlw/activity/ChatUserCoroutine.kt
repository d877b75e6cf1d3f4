/*
 * Loads the order's counterpart user through userview1 with the current GPS position and opens a
 * chat with them; a nonzero code shows the server message instead.
 */
package com.zalvalio.hlw.activity

import com.zalvalio.hlw.utils.NetworkUtil

internal class ChatUserCoroutine(private val act: AfterSalesInfoAct) {
    suspend operator fun invoke() {
        act.showProgress()
        val it = act.viewModel.userview1(act.orderCode, NetworkUtil.GpsX, NetworkUtil.GpsY)
        act.dismissProgress()
        if (it.code == 0) {
            //发起聊天
            val bean = it.data
            // If the code is 0 but data is null, nothing happens and no message is shown.
            bean?.let {
                act.chat(act.getEmptyString(bean.userCode2), act.getEmptyString(bean.userHeader2), act.getEmptyString(bean.userName2))
            }
        } else {
            act.toasterr(it.msg)
        }
    }
}
