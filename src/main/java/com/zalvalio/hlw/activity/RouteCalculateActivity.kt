/*
 * Runs turn-by-turn driving guidance between two coordinate pairs read from the launch bundle.
 * doBusiness starts the map view and registers one listener with the AMapNavi instance, and that
 * listener drives the rest: engine ready, then route calculation, then GPS guidance. A failure at
 * either stage only shows a toast and the screen stays open. The map view follows the activity's
 * resume, pause and destroy, and destroy also stops guidance and removes the listener.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.enums.PathPlanningStrategy
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.NaviLatLng
import com.zalvalio.hlw.databinding.ActivityBasicNaviBinding

/**
 * Driving navigation from ("latitude", "longitude") to ("tolatitude", "tolongitude"): the route
 * is calculated once the navigation engine is ready, and guidance starts when it is found.
 */
class RouteCalculateActivity : BaseFullscreenVMActivity<NoViewModel, ActivityBasicNaviBinding>() {
    /**
     * Start and end coordinates. Bundle.getDouble returns 0.0 for a missing key, so an absent pair
     * routes from or to 0.0, 0.0.
     */
    var latitude = 0.0
    var longitude = 0.0
    var tolatitude = 0.0
    var tolongitude = 0.0
    /**
     * Engine obtained through getInstance. It is used only through the listener below and released
     * in onDestroy.
     */
    var mAMapNavi: AMapNavi? = null

    override fun initParms(parms: Bundle?) {
        parms?.let {
            latitude = it.getDouble("latitude")
            longitude = it.getDouble("longitude")
            tolatitude = it.getDouble("tolatitude")
            tolongitude = it.getDouble("tolongitude")
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.naviView.onCreate(null)
        mAMapNavi = AMapNavi.getInstance(applicationContext)
        mAMapNavi!!.addAMapNaviListener(naviListener)
    }

    private val naviListener = object : AMapNaviListener {
        override fun onInitNaviSuccess() {
            val sList = arrayListOf(NaviLatLng(latitude, longitude))
            val eList = arrayListOf(NaviLatLng(tolatitude, tolongitude))
            // One start point and one end point, no waypoints (null), with the default driving
            // strategy.
            mAMapNavi!!.calculateDriveRoute(sList, eList, null, PathPlanningStrategy.DRIVING_DEFAULT)
        }

        override fun onInitNaviFailure() {
            toasterr("导航初始化失败")
        }

        override fun onCalculateRouteSuccess(result: AMapCalcRouteResult?) {
            // GPS mode follows the device's real position rather than a simulated run.
            mAMapNavi!!.startNavi(NaviType.GPS)
        }

        override fun onCalculateRouteFailure(result: AMapCalcRouteResult?) {
            toasterr("路线规划失败")
        }
    }

    override fun widgetClick(v: View?) {}

    override fun onResume() {
        super.onResume()
        viewBinding.naviView.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.naviView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.naviView.onDestroy()
        // Guidance is stopped and this listener removed, so the engine no longer calls back into a
        // destroyed screen.
        mAMapNavi?.stopNavi()
        mAMapNavi?.removeAMapNaviListener(naviListener)
    }
}
