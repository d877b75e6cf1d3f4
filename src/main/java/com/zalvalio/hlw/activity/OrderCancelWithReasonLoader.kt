/*
 * Fetches the refund_money_proportion_before_text system value behind a progress indicator and,
 * once checkHttpCode accepts the response, hands its data with orderCode to ordercancel.
 */
package com.zalvalio.hlw.activity

/**
 * 取消订单获取详情
 */
internal class OrderCancelWithReasonLoader(
    private val activity: TyreRepairOrderInfoTwoAct
) {
    suspend fun load() {
        activity.showProgress()
        val response = activity.viewModel.getSysKeyValue("refund_money_proportion_before_text")
        activity.dismissProgress()
        if (activity.checkHttpCode(response.code, response.msg)) {
            activity.ordercancel(activity.orderCode, response.data!!)
        }
    }
}
