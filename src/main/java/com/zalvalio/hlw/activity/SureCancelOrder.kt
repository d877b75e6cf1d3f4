/*
 * Cancels the given order under a progress dialog; a nonzero code shows the error, otherwise the
 * message is shown after 200 ms and the order view reloads.
 */
package com.zalvalio.hlw.activity

import kotlinx.coroutines.delay

/**
 * 确定取消订单
 */
suspend fun TyreRepairOrderInfoTwoAct.sureCancelOrder(orderCode: String) {
    showProgress()
    val respo2 = viewModel.ordercancel1(orderCode)
    dismissProgress()
    if (respo2.code != 0) {
        toasterr(respo2.msg)
    } else {
        delay(200L)
        toast(respo2.msg)
        orderuserview()
    }
}
