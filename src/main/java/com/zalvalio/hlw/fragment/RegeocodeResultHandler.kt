/*
 * Handles a reverse-geocoding reply for FindFragment: on code 1000 with a formatted address
 * present, it adopts the result's adcode as areaCode and reloads.
 */
package com.zalvalio.hlw.fragment

import android.util.Log

import com.amap.api.services.geocoder.RegeocodeResult
import com.google.gson.Gson

internal fun FindFragment.onRegeocodeResult(rCode: Int, result: RegeocodeResult?) {
    // Progress is hidden before the code check, so failures also close the dialog.
    dismissProgress()
    if (rCode == 1000) {
        // A null result, address or formatted address skips the update and leaves areaCode as it
        // was.
        if (result != null && result.getRegeocodeAddress() != null && result.getRegeocodeAddress().getFormatAddress() != null) {
            val addressName = result.getRegeocodeAddress().getFormatAddress()
            val province = result.getRegeocodeAddress().getProvince()
            val city = result.getRegeocodeAddress().getCity()
            val district = result.getRegeocodeAddress().getDistrict()
            val township = result.getRegeocodeAddress().getTownship()
            Log.i("test25", Gson().toJson(result))
            areaCode = result.getRegeocodeAddress().getAdCode()
            setData()
        }
    }
}
