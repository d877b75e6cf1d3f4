/*
 * Submits the chosen user for the current order; on code 0 it toasts success and finishes the host
 * activity, otherwise it shows the returned message.
 */
package com.zalvalio.hlw.fragment

import com.zalvalio.hlw.entity.HlUserlistEntity

import kotlinx.coroutines.delay

internal suspend fun FindFragment.chooseOrder(t: HlUserlistEntity.DataDTO.ListDTO) {
    showProgress()
    val result = viewModel!!.orderchoose(orderCode, t.userCode)
    dismissProgress()
    if (result.code == 0) {
        delay(200)
        toast("选择成功")
        delay(200)
        requireActivity().finish()
    } else {
        toasterr(result.msg)
    }
}
