package com.zalvalio.hlw.activity

/**
 * 取消订单加载数据
 */
internal class OrderCancelLoader(
    private val activity: TyreRepairOrderInfoTwoAct
) {
    suspend fun load() {
        activity.showProgress()
        val response = activity.viewModel.getSysKeyValue("refund_money_proportion_before_text")
        activity.dismissProgress()
        // The cancel step runs only when checkHttpCode accepts the code.
        if (activity.checkHttpCode(response.code, response.msg)) {
            // The fetched refund terms are shown in the cancel prompt.
            activity.ordercancel(activity.orderCode, activity.getEmptyString(response.data))
        }
    }
}
