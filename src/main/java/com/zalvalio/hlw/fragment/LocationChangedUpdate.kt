/*
 * Applies a location fix to FindFragment: copies coordinates, city, area code and address into
 * NetworkUtil's shared fields and the fragment's views, then shuts down the location client and
 * reloads.
 */
package com.zalvalio.hlw.fragment

import android.text.TextUtils

import cn.pk.mylibrary.util.Utils

import com.amap.api.location.AMapLocation
import com.zalvalio.hlw.utils.NetworkUtil

import kotlinx.coroutines.delay

// 定位成功后保存位置信息、停止定位并刷新数据
internal suspend fun FindFragment.applyLocationUpdate(amapLocation: AMapLocation) {
    // A fix without an address is ignored, so the client keeps running and progress stays shown.
    if (TextUtils.isEmpty(amapLocation.address)) return
    delay(200)
    // GpsY receives the longitude and GpsX the latitude.
    NetworkUtil.GpsY = amapLocation.longitude.toString()
    NetworkUtil.GpsX = amapLocation.latitude.toString()
    // The raw adCode passes through Utils.getCode, and the same value is copied into
    // NetworkUtil.areaCode below.
    areaCode = Utils.getCode(amapLocation.adCode)
    NetworkUtil.city = amapLocation.city
    viewBinding!!.top.tvCityName.text = amapLocation.city
    NetworkUtil.areaCode = areaCode
    city = amapLocation.city
    NetworkUtil.Address = amapLocation.address
    viewBinding!!.tvAddress.text = amapLocation.address
    mLocationClient?.stopLocation()
    mLocationClient?.onDestroy()
    dismissProgress()
    UpdateFactory()
    setData()
}
