package com.zalvalio.hlw.activity

import android.os.Bundle

import com.amap.api.location.AMapLocation
import com.zalvalio.hlw.utils.NetworkUtil

import kotlinx.coroutines.delay

/**
 * After the fix of tv_nav: drive from the stored position to the order position.
 */
suspend fun locationCallbackSuccess(act: MasterTyreRepairOrderInfoAct) {
    delay(200)
    act.dismissProgress()
    val bundle = Bundle()
    bundle.putDouble("tolatitude", act.gGpsX.toDouble())
    bundle.putDouble("tolongitude", act.gGpsY.toDouble())
    bundle.putDouble("latitude", NetworkUtil.GpsX.toDouble())
    bundle.putDouble("longitude", NetworkUtil.GpsY.toDouble())
    act.startActivity(RouteCalculateActivity::class.java, bundle)
}

/**
 * A failed fix stops locating and says why.
 */
suspend fun locationCallbackFailure(act: MasterTyreRepairOrderInfoAct, amapLocation: AMapLocation?) {
    act.mLocationClient?.stopLocation()
    delay(200)
    act.dismissProgress()
    act.toast("获取定位失败${amapLocation?.errorInfo}")
}
