/*
 * Handles a forward geocode reply by always dismissing the progress indicator. On code 1000 with
 * at least one address, it copies the first address's adcode into the fragment's areaCode and
 * reloads the data.
 */
package com.zalvalio.hlw.fragment

import android.util.Log

import com.amap.api.services.geocoder.GeocodeAddress
import com.amap.api.services.geocoder.GeocodeResult
import com.google.gson.Gson

fun geocodeSearched(
    fragment: Find1Fragment,
    code: Int,
    result: GeocodeResult?
) {
    fragment.apply {
        dismissProgress()
        // For any other code, or an empty list, nothing is updated after the progress is
        // dismissed.
        if (code == 1000) {
            //解析result获取区域编码
            if (result != null && result.geocodeAddressList != null && result.geocodeAddressList.size > 0) {
                // Only the first match is used, even when the search returns several addresses.
                val address: GeocodeAddress = result.geocodeAddressList[0]
                Log.i("test25", Gson().toJson(result.geocodeAddressList))
                areaCode = address.adcode
                setData()
            }
        }
    }
}
