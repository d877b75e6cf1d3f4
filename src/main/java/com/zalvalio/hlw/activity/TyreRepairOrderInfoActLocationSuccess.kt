/*
 * Handles a successful location fix by stopping updates, storing the fix in NetworkUtil's shared
 * coordinates, and opening RouteCalculateActivity with the activity's target point as destination
 * and the current fix as origin.
 */
package com.zalvalio.hlw.activity

import android.os.Bundle

import com.amap.api.location.AMapLocation
import com.zalvalio.hlw.utils.NetworkUtil

import kotlinx.coroutines.delay

class TyreRepairOrderInfoActLocationSuccess(private val act: TyreRepairOrderInfoAct, private val amapLocation: AMapLocation?) {

    suspend fun execute() {
        act.mLocationClient!!.stopLocation()
        // GpsY holds longitude and GpsX holds latitude, matching the bundle keys filled from them
        // below.
        NetworkUtil.GpsY = amapLocation!!.longitude.toString()
        NetworkUtil.GpsX = amapLocation!!.latitude.toString()
        delay(200)
        act.dismissProgress()
        val bun = Bundle()
        bun.putDouble("tolatitude", act.gGpsX.toDouble())
        bun.putDouble("tolongitude", act.gGpsY!!.toDouble())
        bun.putDouble("latitude", NetworkUtil.GpsX.toDouble())
        bun.putDouble("longitude", NetworkUtil.GpsY.toDouble())
        act.startActivity(RouteCalculateActivity::class.java, bun)
    }
}
