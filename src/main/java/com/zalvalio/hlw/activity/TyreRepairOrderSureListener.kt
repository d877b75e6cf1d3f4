/*
 * Validates the reward amount typed into an EditPopup1 and, when it exceeds the activity's
 * sfprice, submits it via orderaddmoney in the view model scope. Success toasts the message,
 * closes the popup and opens SubmitSuccess2Act.
 */
package com.zalvalio.hlw.activity

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.zalvalio.hlw.entity.Userview1Entity
import com.zalvalio.hlw.popup.EditPopup1
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TyreRepairOrderSureListener(
    private val act: TyreRepairOrderInfoAct,
    private val dto: Userview1Entity.DataDTO,
    private val popup: EditPopup1
) : EditPopup1.Sel {

    override fun sure(str: String) {
        if (TextUtils.isEmpty(str)) {
            act.toasterr("请输入悬赏金额")
            return
        }
        var money: Double = 0.0
        try {
            money = str.toDouble()
        } catch (e: java.lang.Exception) {
        }
        // Unparseable input leaves money at 0, so it is rejected here together with zero and
        // negative values.
        if (money <= 0) {
            act.toasterr("悬赏金额输入错误")
            return
        }
        val b1 = BigDecimal(money)
        val b2 = BigDecimal(act.sfprice)
        val b3 = b1.subtract(b2)
        // The amount must be strictly greater than sfprice; for example, with sfprice 50, entering
        // 50 is rejected while 50.01 passes.
        if (b3.toDouble() <= 0) {
            act.toasterr("悬赏金额应大于${act.sfprice}")
            return
        }

        act.viewModel.viewModelScope.launch {
            act.showProgress()
            val result = act.viewModel.orderaddmoney(dto.orderCode, "", "", money.toString())
            act.dismissProgress()
            if (act.checkHttpCode(result.code, result.msg)) {
                delay(200)
                act.toast(result.msg)
                popup.dismiss()
                act._startActivity(SubmitSuccess2Act::class.java)
            }
        }
    }
}
