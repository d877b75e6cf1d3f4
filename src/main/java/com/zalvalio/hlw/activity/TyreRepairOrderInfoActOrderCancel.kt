/*
 * Cancels an order through the view model and hides progress, then reloads the order view on code
 * 0 or toasts the server message otherwise.
 */
package com.zalvalio.hlw.activity

import kotlinx.coroutines.delay

class TyreRepairOrderInfoActOrderCancel(private val act: TyreRepairOrderInfoAct, private val orderCode: String) {

    suspend fun execute() {
        act.showProgress()
        val res = act.viewModel.ordercancel1(orderCode)
        act.dismissProgress()
        delay(200)
        if (res.code == 0) {
            act.orderuserview()
        } else {
            act.toasterr(res.msg)
        }
    }
}
