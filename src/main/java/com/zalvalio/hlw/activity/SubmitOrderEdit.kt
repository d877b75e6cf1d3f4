package com.zalvalio.hlw.activity

import com.zalvalio.hlw.entity.OrdereditBody
import kotlinx.coroutines.delay

/**
 * 提交修改订单
 */
suspend fun TyreRepairOrderInfoTwoAct.submitOrderEdit(content: String, timeType: String) {
    showProgress()
    val body = OrdereditBody()
    body.appointTime = content
    // The body carries this screen's order and the new appointment time; timeType has no field.
    body.orderCode = orderCode
    val response = viewModel.orderedit(body)
    dismissProgress()
    if (response.code != 0) {
        toasterr(response.msg)
    } else {
        toast("修改成功")
        delay(100L)
        orderuserview()
    }


}
