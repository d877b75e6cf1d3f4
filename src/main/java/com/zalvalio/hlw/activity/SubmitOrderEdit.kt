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
    // timeType is sent as the order code, content as the appointment time.
    body.orderCode = timeType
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
