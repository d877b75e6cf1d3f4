/*
 * Once a location fix arrives, stops locating, stores the fix in NetworkUtil, and opens the route
 * screen from the current point to the point in gGpsX and gGpsY.
 */
package com.zalvalio.hlw.activity

import android.os.Bundle
import com.amap.api.location.AMapLocation
import com.zalvalio.hlw.utils.NetworkUtil
import kotlinx.coroutines.delay

/**
 * 高德定位完成后页面跳转
 */
suspend fun TyreRepairOrderInfoTwoAct.routeAfterLocation(amapLocation: AMapLocation?) {
    mLocationClient!!.stopLocation()
    // GpsY holds longitude and GpsX latitude, and the bundle below reads them back in that
    // pairing.
    NetworkUtil.GpsY = amapLocation!!.longitude.toString()
    NetworkUtil.GpsX = amapLocation!!.latitude.toString()
    delay(200L)
    dismissProgress()
    val bundleRoute = Bundle()
    bundleRoute.putDouble("tolatitude", gGpsX.toDouble())
    bundleRoute.putDouble("tolongitude", gGpsY!!.toDouble())
    bundleRoute.putDouble("latitude", NetworkUtil.GpsX.toDouble())
    bundleRoute.putDouble("longitude", NetworkUtil.GpsY.toDouble())
    startActivity(RouteCalculateActivity::class.java, bundleRoute);
}
