/*
 * Stops the activity's location client, waits 200 ms, hides the progress dialog and toasts the
 * failure reason.
 */
package com.zalvalio.hlw.activity

import com.amap.api.location.AMapLocation
import kotlinx.coroutines.delay

//定位失败Toast提示
suspend fun TyreRepairOrderInfoTwoAct.locationFailureToast(amapLocation: AMapLocation?) {
    mLocationClient!!.stopLocation()
    delay(200L)
    dismissProgress()
    toast("获取定位失败${amapLocation?.errorInfo}")
}
