/*
 * Stores a new location fix in the fragment and the shared NetworkUtil fields, then shows the city
 * and triggers a list refresh.
 */
package com.zalvalio.hlw.fragment

import android.util.Log
import cn.pk.mylibrary.util.Utils
import com.amap.api.location.AMapLocation
import com.zalvalio.hlw.utils.NetworkUtil
import kotlinx.coroutines.delay

suspend fun HallFragment.handleLocationChanged(amapLocation: AMapLocation) {
    // Locating stops once this fix arrives, and the client is released before the results are
    // stored.
    mLocationClient!!.stopLocation() //h.停止高德地图的定位
    mLocationClient?.onDestroy()
    delay(200)
    dismissProgress()
    // Longitude is stored in GpsY and latitude in GpsX.
    NetworkUtil.GpsY = java.lang.String.valueOf(amapLocation.longitude)
    NetworkUtil.GpsX = java.lang.String.valueOf(amapLocation.latitude)
    val code: String = Utils.getCode(amapLocation.adCode)
    areaCode = code
    city = amapLocation.city
    NetworkUtil.Address = amapLocation.address
    NetworkUtil.city = city
    NetworkUtil.areaCode = areaCode
    updateGPS()
    Log.i("test15", "onLocationChanged=" + NetworkUtil.GpsY + "---" + NetworkUtil.GpsX)
    viewBinding!!.top.tvCity.text = city
    viewBinding!!.smartRefresh.autoRefresh()
}
