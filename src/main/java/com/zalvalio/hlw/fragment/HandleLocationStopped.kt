/*
 * Ends locating without a fix, releases the client, and still refreshes the list after a short
 * pause.
 */
package com.zalvalio.hlw.fragment

import kotlinx.coroutines.delay

suspend fun HallFragment.handleLocationStopped() {
    mLocationClient?.stopLocation() //h.停止高德地图的定位
    mLocationClient?.onDestroy()
    delay(200)
    dismissProgress()
    viewBinding!!.smartRefresh.autoRefresh()
}
