package com.zalvalio.hlw.fragment

import com.zalvalio.hlw.entity.ReceiveorderList1Entity
import com.zalvalio.hlw.entity.ReceiveorderListEntity
import com.zalvalio.hlw.popup.EditPricePopup

import kotlin.jvm.internal.Ref

/*
 * Row actions of the hall lists (HallAdapter, HallOrderAdapter).
 */

/** Sends the price offered on a recovery order. */
suspend fun updatePrice(
    fragment: HallFragment,
    dto: ReceiveorderListEntity.DataDTO.ListDTO,
    price: Double,
    popup: EditPricePopup
) {
    val ref = Ref.DoubleRef()
    ref.element = price
    fragment.sureOfferPrice(dto, ref, popup)
}

/** Opens a rescue order of the hall. */
suspend fun openOrderDetail(fragment: HallFragment, dto: ReceiveorderList1Entity.DataDTO.ListDTO) {
    fragment.openRepairOrder(dto.orderCode)
}
