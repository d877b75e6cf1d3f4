/*
 * On a successful geocode search that returns addresses, sets the fragment's area code from the
 * result and refreshes the list.
 */
package com.zalvalio.hlw.fragment

import android.util.Log
import cn.pk.mylibrary.util.Utils
import com.amap.api.services.geocoder.GeocodeResult
import com.google.gson.Gson

fun HallFragment.handleGeocodeResult(rCode: Int, result: GeocodeResult?) {
    dismissProgress()
    // 1000: geocode search succeeded
    if (rCode == 1000) {
        val address = result?.geocodeAddressList
        if (address != null && address.size > 0) {
            Log.i("test25", Gson().toJson(address))
            // Only the first match is used; any further addresses are ignored.
            areaCode = Utils.getCode(address[0].adcode)
            viewBinding!!.smartRefresh.autoRefresh()
        }
    }
}
