/*
 * Submits a new appointment time for an order, then toasts the error message or shows a success
 * toast and reloads the order view.
 */
package com.zalvalio.hlw.activity

import com.zalvalio.hlw.entity.OrdereditBody

import kotlinx.coroutines.delay

class TyreRepairOrderInfoActOrderEdit(private val act: TyreRepairOrderInfoAct, private val appointTime: String, private val orderCode: String) {

    suspend fun execute() {
        act.showProgress()
        val body = OrdereditBody()
        body.appointTime = appointTime
        body.orderCode = orderCode
        val res = act.viewModel.orderedit(body)
        act.dismissProgress()
        // Only code 0 counts as success; any other code shows the server message.
        if (res.code != 0) {
            act.toasterr(res.msg)
        } else {
            act.toast("修改成功")
            delay(100)
            act.orderuserview()
        }
    }
}
