/*
 * Loads the refund-proportion text setting behind a progress indicator, then passes it to
 * ordercancel only when checkHttpCode accepts the response.
 */
package com.zalvalio.hlw.activity

import com.zalvalio.hlw.entity.Userview1Entity

suspend fun TyreRepairOrderInfoAct.refundCheckAndCancel(dto: Userview1Entity.DataDTO) {
    showProgress()
    val result = viewModel.getSysKeyValue("refund_money_proportion_before_text")
    dismissProgress()
    if (checkHttpCode(result.code, result.msg)) {
        ordercancel(dto.orderCode, getEmptyString(result.data))
    }
}
