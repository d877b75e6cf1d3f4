/*
 * Shuts down the location client, waits 200 ms, then hides progress and reloads data.
 */
package com.zalvalio.hlw.fragment

import kotlinx.coroutines.delay

internal suspend fun FindFragment.stopLocationAndRefresh() {
    mLocationClient?.stopLocation()
    mLocationClient?.onDestroy()
    delay(200)
    dismissProgress()
    setData()
}
