/*
 * Handles a location fix. It stops and destroys the location client, then copies the coordinates,
 * city, area code and address into the NetworkUtil globals and the fragment. It also shows the
 * city and address in the bindings. Only then does it run setLocation, UpdateFactory and setData,
 * so these steps read the new values.
 */
package com.zalvalio.hlw.fragment

import android.text.TextUtils
import android.util.Log

import cn.pk.mylibrary.util.Utils

import com.amap.api.location.AMapLocation
import com.zalvalio.hlw.databinding.FragmentFind1Binding
import com.zalvalio.hlw.utils.NetworkUtil

import kotlinx.coroutines.delay

suspend fun updateLocation(amapLocation: AMapLocation, fragment: Find1Fragment) {
    fragment.apply {
        // A fix with an empty address returns early, so the client keeps running and the progress
        // indicator stays visible until a fix with an address arrives.
        if (TextUtils.isEmpty(amapLocation.address)) {
            return
        }

        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        delay(200)
        dismissProgress()
        if (true) {
            Log.i("test55", "city=${amapLocation.city}")
            Log.i("test55", "Address=${amapLocation.address}")
            // GpsY holds the longitude and GpsX holds the latitude.
            NetworkUtil.GpsY = "${amapLocation.longitude}"
            NetworkUtil.GpsX = "${amapLocation.latitude}"
            areaCode = Utils.getCode(amapLocation.adCode)
            NetworkUtil.city = amapLocation.city
            (viewBinding as FragmentFind1Binding).top.tvCityName.text = amapLocation.city
            NetworkUtil.areaCode = areaCode
            city = amapLocation.city
            NetworkUtil.Address = amapLocation.address
            (viewBinding as FragmentFind1Binding).tvAddress.text = amapLocation.address
            Log.i("test55", "areaCode=${areaCode}")
            Log.i("test55", "city=${amapLocation.city}")
            Log.i("test55", "Address=${amapLocation.address}")
            // These three calls come after every field above is set, so the map and data load use
            // this fix.
            setLocation()
            UpdateFactory()
            setData()
        }
    }
}
