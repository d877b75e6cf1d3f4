/*
 * Opens the tyre repair order detail screen, but only after fetching the user's profile and
 * checking the user type, the same gate the adapter's price button uses.
 */
package com.zalvalio.hlw.fragment

import android.os.Bundle

import com.zalvalio.hlw.activity.MasterTyreRepairOrderInfoAct

/**
 * Suspends, so it must be called from a coroutine. Code -1 shows the server message as a toast,
 * and every other refusal ends in showRz("").
 */
suspend fun HallFragment.openRepairOrder(orderCode: String?) {
    showProgress()
    val model = viewModel!!
    val responseResult = model.personalInfo()
    dismissProgress()
    if (responseResult.code == 0 && null != responseResult.data) {
        val data = responseResult.data
        // only user types "2" and "4" may open the order details
        if (data?.userType == "2" || data?.userType == "4") {
            val bundle = Bundle()
            bundle.putString("orderCode", orderCode)
            bundle.putBoolean("hall", true)
            startActivity(MasterTyreRepairOrderInfoAct::class.java, bundle)
            return
        }
    }
    if (responseResult.code == -1) {
        toasterr(responseResult.msg)
        return
    }
    showRz("")
}
