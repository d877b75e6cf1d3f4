/*
 * Wraps an AMap location client set up for a single battery-saving fix with address lookup. The
 * client is built and configured in init. startLocation stores the callback and starts the client.
 * The listener forwards each non-null result to whichever callback is stored when the result
 * arrives. onDestroy stops and releases the client.
 */
package com.zalvalio.hlw.utils

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap

class AMapHelper(private val context: Context) {

    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    private var aMap: AMap? = null
    private var locationCallback: LocationCallback? = null

    init {
        initLocation()
    }

    private fun initLocation() {
        locationClient = AMapLocationClient(context)
        locationOption = AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
            isNeedAddress = true
            isOnceLocation = true
        }
        locationClient?.setLocationOption(locationOption)

        locationClient?.setLocationListener { location ->
            if (location != null) {
                // An errorCode of 0 counts as success; any other code passes only errorInfo to the
                // failure callback.
                if (location.errorCode == 0) {
                    // 定位成功
                    locationCallback?.onLocationSuccess(location)
                } else {
                    // 定位失败
                    locationCallback?.onLocationFailure(location.errorInfo)
                }
            }
        }
    }

    fun onDestroy() {
        locationClient?.stopLocation()
        locationClient?.onDestroy()
    }

    fun startLocation(callback: LocationCallback) {
        // The callback is stored before starting so the listener has a target when the fix
        // arrives; a later call replaces it.
        locationCallback = callback
        locationClient?.startLocation()
    }

    interface LocationCallback {
        fun onLocationSuccess(location: AMapLocation)
        fun onLocationFailure(errorInfo: String)
    }
}
