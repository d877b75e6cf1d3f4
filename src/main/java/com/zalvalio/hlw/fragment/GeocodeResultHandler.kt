/*
 * Handles a forward-geocoding reply for FindFragment: on code 1000 with at least one match, it
 * adopts that match's adcode as areaCode and reloads.
 */
package com.zalvalio.hlw.fragment

import android.util.Log

import com.amap.api.services.geocoder.GeocodeResult
import com.google.gson.Gson

internal fun FindFragment.onGeocodeResult(code: Int, result: GeocodeResult?) {
    // Progress is hidden whatever the code, so a failed lookup still closes the dialog.
    dismissProgress()
    if (code == 1000) {
        result?.geocodeAddressList?.let {
            // Only the first match counts; a null or empty list leaves areaCode unchanged and
            // skips setData.
            if (it.size > 0) {
                Log.i("test25", Gson().toJson(it))
                areaCode = it[0].adcode
                setData()
            }
        }
    }
}
