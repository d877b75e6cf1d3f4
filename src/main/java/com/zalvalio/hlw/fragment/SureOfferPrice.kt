/*
 * Submits a price offer for an order; on code 0 it opens the success screen with the order and
 * price and closes the popup, otherwise it shows the error message.
 */
package com.zalvalio.hlw.fragment

import android.os.Bundle
import com.zalvalio.hlw.activity.OfferPriceSuccessAct
import com.zalvalio.hlw.entity.OrderUseraddBody
import com.zalvalio.hlw.entity.ReceiveorderListEntity
import com.zalvalio.hlw.popup.EditPricePopup
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun HallFragment.sureOfferPrice(
    dto: ReceiveorderListEntity.DataDTO.ListDTO,
    price: Ref.DoubleRef,
    popup: EditPricePopup
) {
    showProgress()
    val body = OrderUseraddBody()
    body.orderCode = dto.orderCode
    // The price chosen in the popup is sent as text, so 120.0 becomes "120.0".
    body.setOuPrice(price.element.toString())
    val result = viewModel!!.orderUseradd(body)
    dismissProgress()
    delay(200)
    if (result.code == 0) {
        val bundle = Bundle()
        bundle.putSerializable("info", dto as Serializable)
        bundle.putString("price", price.element.toString())
        startActivity(OfferPriceSuccessAct::class.java, bundle)
        popup.dismiss()
    } else {
        toasterr(result.msg)
    }
}
