/*
 * Stops and destroys the location client, waits 200 ms, then hides progress and reloads data.
 */
package com.zalvalio.hlw.fragment

import kotlinx.coroutines.delay

suspend fun stopLocationAndRefresh(fragment: Find1Fragment) {
    fragment.apply {
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        delay(200)
        dismissProgress()
        setData()
    }
}
