/*
 * A second Tips2Popup confirm handler that also cancels the activity's current order.
 */
package com.zalvalio.hlw.activity

import com.zalvalio.hlw.popup.Tips2Popup

class OrderCancelSureSecond(private val act: MasterTyreRepairOrderInfoAct) : Tips2Popup.OnSure {
    override fun sure() {
        act.ordercancel(act.orderCode)
    }

}
