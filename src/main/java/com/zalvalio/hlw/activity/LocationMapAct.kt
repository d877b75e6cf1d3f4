/*
 * Shows a target point from the launch bundle as a marker on an AMap map, with its title and
 * address. It then uses the device's location to show the straight-line distance and to enable
 * navigation. doBusiness depends on the fields that initParms fills from the bundle, including the
 * bundle passed to MapView.onCreate. The location callback stores the current coordinates in
 * NetworkUtil.GpsX/GpsY. Then, on the main thread, it sets the distance text and a tvNav listener
 * that opens RouteCalculateActivity with both points. onDestroy releases the map view and the
 * location helper.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActLocationMapBinding
import com.zalvalio.hlw.utils.AMapHelper
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.MainViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 定位位置展示
 */
class LocationMapAct: BaseFullscreenVMActivity<MainViewModel, ActLocationMapBinding>() {

    private var aMapHelper: AMapHelper? = null
    /**
     * gpsX is used as latitude and gpsY as longitude, as in LatLng(gpsX, gpsY) and the
     * "tolatitude"/"tolongitude" keys. An empty value means no marker, distance or navigation.
     */
    var gpsX = ""
    var gpsY = ""
    var addrTitle = ""
    var addrDetail = ""
    var mMapView: MapView? = null
    private var aMap: AMap? = null
    private var mUiSettings //定义一个UiSettings对象
            : UiSettings? = null
    /**
     * Holds the launch bundle, which is later handed to MapView.onCreate.
     */
    private var SavedInstanceState: Bundle? = null
    /**
     * Used as the marker's zIndex.
     */
    var index=0f


    override fun widgetClick(v: View?) {

    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.linLeft.setOnClickListener { finish() }

        // mContext!! throws if the base class passes null.
        aMapHelper = AMapHelper(mContext!!)

        viewBinding.tvAddrTitle.text = getEmptyString(addrTitle)
        viewBinding.tvAddrDetail.text = getEmptyString(addrDetail)

        mMapView = viewBinding!!.map
        // MapView needs onCreate before its map is used. It is paired with mMapView.onDestroy in
        // onDestroy.
        mMapView!!.onCreate(SavedInstanceState)
        aMap = mMapView!!.map
        UiSetting()

        // The arguments only serve the emptiness check. The marker position is read from gpsX/gpsY
        // directly.
        addMyMarker(gpsX, gpsY)

        aMapHelper?.startLocation(object : AMapHelper.LocationCallback {
            override fun onLocationSuccess(location: AMapLocation) {
                val latitude = location.latitude
                val longitude = location.longitude
                // Shared current position, stored with the same convention: GpsX is latitude, GpsY
                // is longitude.
                NetworkUtil.GpsY = longitude.toString()
                NetworkUtil.GpsX = latitude.toString()
                val address = location.address //获取详细地址信息
                val cityCode = location.adCode //获取区域编码

                // Switches to the main dispatcher before touching views. Because this uses
                // viewModelScope, the work is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    if (TextUtils.isEmpty(gpsX) || TextUtils.isEmpty(gpsY)) return@launch
                    val allDistance = calculateDistance(NetworkUtil.GpsX.toDouble(), NetworkUtil.GpsY.toDouble(), gpsX.toDouble(), gpsY.toDouble())
                    viewBinding.tvDistance.text = "距离"+ Utils.Decimal5(allDistance.toString())+"米"

                    // The listener is set only after a location fix, and each later fix replaces
                    // it with the newer origin.
                    viewBinding.tvNav.setOnClickListener {
                        val bundle = Bundle()
                        // The target goes under the "to" keys and the current position under plain
                        // latitude/longitude.
                        bundle.putDouble("tolatitude",gpsX.toDouble())
                        bundle.putDouble("tolongitude",gpsY.toDouble())
                        bundle.putDouble("latitude",NetworkUtil.GpsX.toDouble())
                        bundle.putDouble("longitude",NetworkUtil.GpsY.toDouble())
                        startActivity(RouteCalculateActivity::class.java,bundle)
                    }
                }
            }

            // On failure the distance text and navigation button stay unset.
            override fun onLocationFailure(errorInfo: String) {

            }
        })
    }


    /**
     * 此处是一些属性设置
     */
    fun UiSetting() {
        mUiSettings = aMap!!.uiSettings //实例化UiSettings类对象
        mUiSettings?.logoPosition = 2 //设置高德的logo位置
        mUiSettings?.setZoomPosition(2) //缩放按钮的位置
        mUiSettings?.setScaleControlsEnabled(false) //控制比例尺控件是否显示
        mUiSettings?.setZoomControlsEnabled(false) //控制缩放按钮是否显示
        mUiSettings?.setCompassEnabled(false) //是否显示指南针
    }

    override fun initParms(parms: Bundle?) {
        SavedInstanceState = parms
        if (parms != null) {
            // Missing keys default to "", which disables the marker and the distance.
            gpsX = parms.getString("gpsX", "")
            gpsY = parms.getString("gpsY", "")
            addrTitle = parms.getString("addrTitle", "")
            addrDetail = parms.getString("addrDetail", "")
        }
    }

    fun addMyMarker(longitude: String?, latitude: String) {
        Log.i("test15", "addMyMarker=$longitude---$latitude")
        // Returns before touching the map if either coordinate is empty, so the inner check below
        // always passes.
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) return
        val markerOptions = MarkerOptions()
        if (!TextUtils.isEmpty(longitude)) {
            val inflater =layoutInflater
            val markerView = inflater.inflate(R.layout.map_location, null)
            markerOptions.position(LatLng(gpsX.toDouble(), gpsY.toDouble()))
            markerOptions.icon(BitmapDescriptorFactory.fromView(markerView))
            markerOptions.snippet("")
            markerOptions.zIndex(index)
            // Anchor 0.5/0.5 centers the inflated marker view on the point.
            markerOptions.anchor(0.5f,0.5f)
            aMap?.addMarker(markerOptions)
        }
        // Centers the camera on the target at zoom 14, tilt 30 and bearing 0.
        val update: CameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition(LatLng(gpsX.toDouble(), gpsY.toDouble()), 14F, 30F, 0F))
        aMap?.moveCamera(update)
    }


    /**
     * 计算两点之间的距离，单位：米
     */
    fun calculateDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val point1 = LatLng(lat1, lng1)
        val point2 = LatLng(lat2, lng2)
        // AMap's straight-line distance in metres, widened from Float to Double.
        val distance: Float = AMapUtils.calculateLineDistance(point1, point2)
        return distance.toDouble()
    }



    override fun onDestroy() {
        // The map view is destroyed before super.onDestroy, and the location helper after it.
        mMapView?.onDestroy()
        super.onDestroy()
        aMapHelper?.onDestroy()
    }
}
