/*
 * On a successful reverse-geocode search with a formatted address, sets the area code from the
 * result and refreshes the list; the progress indicator is cleared in every case.
 */
package com.zalvalio.hlw.fragment

import android.util.Log
import cn.pk.mylibrary.util.Utils
import com.amap.api.services.geocoder.RegeocodeResult
import com.google.gson.Gson

fun HallFragment.handleRegeocodeResult(rCode: Int, result: RegeocodeResult?) {
    dismissProgress()
    // 1000: reverse geocode search succeeded
    if (rCode == 1000) {
        // A null result, address or formatted address leaves the area code unchanged and skips the
        // refresh.
        if (result != null
            && result.regeocodeAddress != null
            && result.regeocodeAddress.formatAddress != null
        ) {
            result.regeocodeAddress.formatAddress
            result.regeocodeAddress.province
            result.regeocodeAddress.city
            result.regeocodeAddress.district
            result.regeocodeAddress.township
            Log.i("test25", Gson().toJson(result))
            areaCode = Utils.getCode(result.regeocodeAddress.adCode)
            viewBinding!!.smartRefresh.autoRefresh()
        }
    }
}
