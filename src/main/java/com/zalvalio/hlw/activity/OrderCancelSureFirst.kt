/*
 * Confirm handler for a Tips2Popup that asks the activity to cancel its current order.
 */
package com.zalvalio.hlw.activity

import com.zalvalio.hlw.popup.Tips2Popup

//通用取消订单逻辑
class OrderCancelSureFirst(private val act: MasterTyreRepairOrderInfoAct) : Tips2Popup.OnSure {
    override fun sure() {
        act.ordercancel(act.orderCode)
    }
}
