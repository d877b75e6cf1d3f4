/*
 * Loads the refund-proportion text under a progress dialog and, if the response code passes,
 * cancels the order with it.
 */
package com.zalvalio.hlw.activity

//读取退款比例说明后取消订单
suspend fun TyreRepairOrderInfoTwoAct.refundThenCancel() {
    showProgress()
    val respo = viewModel.getSysKeyValue("refund_money_proportion_after_text")
    dismissProgress()
    val callBackCode = checkHttpCode(respo.code, respo.msg)
    if (callBackCode) {
        ordercancel(orderCode, respo.data!!)
    }
}
