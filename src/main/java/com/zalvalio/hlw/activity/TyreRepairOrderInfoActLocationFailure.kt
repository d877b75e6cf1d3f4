/*
 * Handles a failed location fix: stops location updates, waits briefly, hides the progress
 * indicator and toasts the failure with any error info.
 */
package com.zalvalio.hlw.activity

import com.amap.api.location.AMapLocation

import kotlinx.coroutines.delay

class TyreRepairOrderInfoActLocationFailure(private val act: TyreRepairOrderInfoAct, private val amapLocation: AMapLocation?) {

    suspend fun execute() {
        act.mLocationClient!!.stopLocation()
        delay(200)
        act.dismissProgress()
        act.toast("获取定位失败${amapLocation?.errorInfo}")
    }
}
