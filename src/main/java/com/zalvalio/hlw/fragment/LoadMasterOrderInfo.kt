/*
 * Fetches the current user's profile before opening an order's details: allowed user types open
 * the detail screen, code -1 shows the error, and anything else calls showRz.
 */
package com.zalvalio.hlw.fragment

import android.os.Bundle
import com.zalvalio.hlw.activity.MasterOrderInfoAct1
import com.zalvalio.hlw.entity.ReceiveorderListEntity
import java.io.Serializable

suspend fun HallFragment.loadMasterOrderInfo(dto: ReceiveorderListEntity.DataDTO.ListDTO) {
    showProgress()
    val result = viewModel!!.personalInfo()
    dismissProgress()
    if (result.code == 0 && result.data != null) {
        val user = result.data!!
        val blank = user.userType
        // only user types 2 and 4 may open the order details
        if ("2" == blank || "4" == blank) {
            val bundle = Bundle()
            bundle.putString("orderCode", dto.orderCode)
            bundle.putSerializable("info", dto as Serializable)
            startActivity(MasterOrderInfoAct1::class.java, bundle)
            return
        }
    }
    // Reached when the call failed, returned no data or returned a user type that is not allowed;
    // only code -1 shows its message.
    if (result.code == -1) {
        toasterr(result.msg)
        return
    }
    showRz("")
}
