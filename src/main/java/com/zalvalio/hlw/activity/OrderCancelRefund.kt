/*
 * Fetches a refund text setting, then cancels the order using it.
 */
package com.zalvalio.hlw.activity

private suspend fun TyreRepairOrderInfoTwoAct.cancelOrderWithRefundText() {
            showProgress()
            val result = viewModel.getSysKeyValue("refund_money_proportion_after_text")
            dismissProgress()
            // Cancellation runs only if checkHttpCode accepts the result.
            if (checkHttpCode(result.code, result.msg))
                ordercancel(orderCode, result.data!!)
        }
