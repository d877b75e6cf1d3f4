/*
 * Handles a reverse geocode reply in the same way as the forward case. It dismisses progress
 * first. Only on code 1000, with a non-null address and formatted address, does it copy that
 * address's adCode into the fragment's areaCode and call setData to reload. A missing formatted
 * address skips the update even if an adCode is present.
 */
package com.zalvalio.hlw.fragment

import android.util.Log

import com.amap.api.services.geocoder.RegeocodeResult
import com.google.gson.Gson

fun regeocodeSearched(
    fragment: Find1Fragment,
    rCode: Int,
    result: RegeocodeResult?
) {
    fragment.apply {
        dismissProgress()
        if (rCode == 1000) { //解析result获取地址信息
            if (result != null && result.regeocodeAddress != null && result.regeocodeAddress.formatAddress != null) {
                val addressName = result.regeocodeAddress.formatAddress
                val province = result.regeocodeAddress.province //省
                val city = result.regeocodeAddress.city //市
                val area = result.regeocodeAddress.district //区
                val street = result.regeocodeAddress.township //街道
                Log.i("test25", Gson().toJson(result))
                areaCode = result.regeocodeAddress.adCode
                setData()
            }
        }
    }
}
