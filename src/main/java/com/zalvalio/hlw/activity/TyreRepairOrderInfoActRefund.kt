/*
 * Two extensions on TyreRepairOrderInfoAct fetch a refund-proportion text from the system
 * key-value store, one for before and one for after, and pass it to ordercancel with the order
 * code. They suspend, so callers must run them in a coroutine.
 */
package com.zalvalio.hlw.activity


import com.zalvalio.hlw.entity.Userview1Entity

//'退款前'
suspend fun TyreRepairOrderInfoAct.refundBeforeText(data:Userview1Entity.DataDTO) {
    this.showProgress()
    val ret =
        this.viewModel.getSysKeyValue("refund_money_proportion_before_text")
    this.dismissProgress()
    // When checkHttpCode rejects the response, the order is not cancelled here.
    if (checkHttpCode(ret.code, ret.msg)) {
        ordercancel(data.orderCode, getEmptyString(ret.data))
    }
}

//'退款后'
suspend fun TyreRepairOrderInfoAct.refundAfterText(data:Userview1Entity.DataDTO) {
    this.showProgress()
    val ret =
        this.viewModel.getSysKeyValue("refund_money_proportion_after_text")
    this.dismissProgress()
    if (checkHttpCode(ret.code, ret.msg)) {
        ordercancel(data.orderCode, getEmptyString(ret.data))
    }
}
