/*
 * Shows the detail screen for one repair order. It loads the order by code, then sets the status
 * texts, buttons and prices, and draws the worker's avatar marker and route on an AMap view.
 * initParms supplies the order code and the isShow flag, and onResume reloads the order each time.
 * For statuses 2 to 4 that reload starts mapLocation. mapLocation takes a one-shot device fix into
 * the shared NetworkUtil.GpsX/GpsY fields, refreshes the marker and route, and reschedules itself
 * through handler, so the map keeps updating until onDestroy clears the handler and both location
 * clients. Navigation, calling, chat, cancel, pay and confirm are all wired as click listeners
 * inside the order load.
 */
package com.zalvalio.hlw.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.util.permissionType

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.pk.im.act.PreViewAct
import com.pk.im.entity.ChatInfoBean
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActTyreRepairOrderInfoTwoBinding
import com.zalvalio.hlw.entity.GpsDataListEntity
import com.zalvalio.hlw.listener.OnShareClickListener
import com.zalvalio.hlw.popup.Tips2Popup
import com.zalvalio.hlw.popup.Tips3Popup
import com.zalvalio.hlw.utils.CheckListener
import com.zalvalio.hlw.utils.CheckUtil
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.utils.ShareUtils
import com.zalvalio.hlw.viewmodel.OrderInfoViewModel

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Screen state lives in plain fields. The coroutines on viewModel.viewModelScope, the location
 * listeners and the handler loop all read and write them, so a value set in one path, such as str
 * or gGpsX, is seen by whichever path reads it next.
 */
class TyreRepairOrderInfoTwoAct :
    BaseFullscreenVMActivity<OrderInfoViewModel, ActTyreRepairOrderInfoTwoBinding>() {
    /**
     * Map view taken from the binding in initMap. Its lifecycle is forwarded by hand from
     * onResume, onSaveInstanceState and onDestroy.
     */
    var mMapView: MapView? = null
    /**
     * Price sent with the route request at the end of orderuserview. It is orderMoneyShifu when
     * that is above zero, otherwise orderMoney; for example 0.0 and 35.0 give 35.0, and 40.0 and
     * 35.0 give 40.0.
     */
    var sfprice: Double = 0.0
    @JvmField
    var aMap: AMap? = null //初始化地图
    /**
     * Route currently on the map. setPath keeps it here so it can remove the old line before
     * adding a new one.
     */
    var polyline: Polyline? = null
    /**
     * Order code read in initParms, empty if the extra is missing. Every request and every screen
     * started from here passes this value.
     */
    var orderCode = ""
    /**
     * Worker coordinates copied from ragmanUser in orderuserview. gGpsX is passed first and gGpsY
     * second to Utils.goNav. If either is empty, the navigate button shows a toast instead of
     * asking for location.
     */
    var gGpsX: String = ""
    var gGpsY: String = ""
    /**
     * Read in initParms with true as the default. When false, orderuserview hides the share icon,
     * bottom bar and linSel after rendering the status.
     */
    var isShow: Boolean = true

    /**
     * Only the back arrow is routed here, through the listener set in doBusiness.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    /**
     * Set-up order: title and back button, then the map, then the permission banner. initMap must
     * come before anything that uses aMap. The order data itself loads later, from onResume.
     */
    override fun doBusiness(mContext: Context) {
        getViewBinding().top.title.text = "订单详情"
        getViewBinding().top.linLeft.setOnClickListener(this)
        initMap()
        // The centre pin stays hidden until orderuserview shows it for statuses 2 to 4.
        gone(getViewBinding().mapCenter)
        checkLocation()
    }

    /**
     * Shows or hides the location banner. It is hidden when PermissionUtil reports the location
     * permission. Otherwise it is shown, and its authorize button asks through CheckUtil with a
     * LocationAgreeListener built on this activity. A later successful fix in mapLocation also
     * hides it.
     */
    fun checkLocation() {
        if (PermissionUtil.hasPermissionLocation(mContext!!)) {
            gone(getViewBinding()!!.layoutLocation)
        } else {
            visible(getViewBinding()!!.layoutLocation)
            getViewBinding()!!.tvAuthorize.setOnClickListener {
                CheckUtil.check(
                    this@TyreRepairOrderInfoTwoAct,
                    "需要获取您设备的定位功能,用于推荐附近服务等场景中",
                    LocationAgreeListener(this@TyreRepairOrderInfoTwoAct)
                )
            }
        }
    }

    /**
     * Turns on the my-location dot with the style built here. It runs once, from the first
     * mapLocation callback: assigning myLocationStyle is what tells that callback its first-time
     * work is done.
     */
    fun setLocation() {
        Log.i("test99", "setLocation")
        myLocationStyle =
            MyLocationStyle()//初始化定位蓝点样式类myLocationType（）连续定位、且将视角移动到地图中心点，定位点依照设备方向旋转，并且会跟随设备移动。
        // Refresh interval of the location dot, in milliseconds.
        myLocationStyle!!.interval(2000)
        //设置圆形的填充颜色
        myLocationStyle!!.radiusFillColor(0)
        // Colour int 0 is fully transparent, so with this and the zero fill above, the accuracy
        // circle and its outline do not show.
        myLocationStyle!!.strokeColor(0)
        //定位图标
        myLocationStyle!!.anchor(0.5f, 0.5f)
        myLocationStyle!!.myLocationType(4)
        myLocationStyle!!.showMyLocation(true)
        // Style and the enabled flag are applied only when aMap exists; the listener below is set
        // with aMap!! regardless.
        aMap?.apply {
            setMyLocationStyle(this@TyreRepairOrderInfoTwoAct.myLocationStyle)
            aMap!!.isMyLocationEnabled = true
        }
        // This listener only logs. Requests use the coordinates stored by mapLocation, not this
        // callback's location.
        aMap!!.setOnMyLocationChangeListener(AMap.OnMyLocationChangeListener { location ->
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                Log.i("test99", "onMyLocationChange")
            }
        })
    }

    /**
     * One-shot client for the navigate button. initLocation rebuilds it on every call and
     * onDestroy releases it.
     */
    @JvmField
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    private var mUiSettings: UiSettings? = null//定义Ui设置对象
    var mPolylineOptions: PolylineOptions? = null
    /**
     * Null until the first mapLocation callback calls setLocation. That callback checks for null
     * so orderuserview1 and setLocation run only once per screen.
     */
    private var myLocationStyle: MyLocationStyle? = null

    /**
     * One-shot client for the refresh loop. mapLocation destroys the previous client before
     * creating the next, so at most one is alive, and onDestroy releases the last.
     */
    private var mLocationClientMap: AMapLocationClient? = null
    var mLocationOptionMap: AMapLocationClientOption? = null
    /**
     * Refresh loop: runs mapLocation, then posts itself again after 5000 ms. If the fix arrives
     * first, the location listener clears the handler and reposts this after 3000 ms instead. So a
     * prompt fix gives roughly 3 s between fixes, and a missing fix retries every 5 s with a fresh
     * client.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            mapLocation()
            handler.postDelayed(this, 5000)
        }
    }
    /**
     * Takes one battery-saving fix and stores it in NetworkUtil.GpsX (latitude) and GpsY
     * (longitude). The listener then refreshes the marker and route and queues the next run.
     * orderuserview starts it for statuses 2 to 4 and runnable repeats it, and each call replaces
     * the previous client.
     */
    fun mapLocation() {
        //初始化定位
        mLocationOptionMap = AMapLocationClientOption();
        mLocationOptionMap!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
        mLocationOptionMap!!.setOnceLocation(true)
        // 释放上一次创建的定位客户端
        mLocationClientMap?.onDestroy()
        mLocationClientMap = AMapLocationClient(mContext);
        mLocationClientMap!!.setLocationOption(mLocationOptionMap);
        // The listener runs on failures too. Only the stored coordinates and the banner depend on
        // errorCode 0; the first-time setup, the refresh and the rescheduling always run, using
        // whatever coordinates were stored last.
        mLocationClientMap!!.setLocationListener { amapLocation ->
            if (amapLocation != null && amapLocation.errorCode == 0) {
//定位成功回调信息，设置相关消息
                NetworkUtil.GpsY = amapLocation.longitude.toString()
                NetworkUtil.GpsX = amapLocation.latitude.toString()
                Log.i("test88", NetworkUtil.GpsY)
                Log.i("test88", NetworkUtil.GpsX)
                // A successful fix shows location works, so the banner from checkLocation is no
                // longer needed.
                gone(getViewBinding()!!.layoutLocation)
            }

            // First callback only: centre the camera on the worker, then enable the location dot.
            if (myLocationStyle == null) {
                orderuserview1()
                setLocation()
            }
            // Redraws the marker and route using the position just stored.
            gpsDataList()
            // Drops any pending runnable, including the one runnable posted for itself, so only
            // one refresh stays queued.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(runnable, 3000)
        }
        mLocationClientMap!!.startLocation();
    }

    /**
     * Draws the route from the given points, replacing the previous polyline. A null or empty list
     * leaves the map untouched. Entries missing gpsX or gpsY are skipped; if none remain, the old
     * line is still removed but no new one is drawn. Every kept point is also added to the bounds
     * builder b.
     */
    fun setPath(list: List<GpsDataListEntity>?) {
        if (list != null && list.size != 0) {
            polyline?.remove()
            val points = ArrayList<LatLng>()
            for (bean in list) {
                if (!TextUtils.isEmpty(bean.gpsX) && !TextUtils.isEmpty(bean.gpsY)) {
                    val latLng = convertToLatLng(bean.gpsY.toDouble(), bean.gpsX.toDouble())
                    b.include(latLng)
                    points.add(latLng)
                }
            }
            // No polyline is built from an empty point list.
            if (points.size > 0) {
                mPolylineOptions = PolylineOptions()
                // Route style: a green base colour with gradient, the green texture drawable, and
                // width 50.
                mPolylineOptions!!.color(Color.parseColor("#00C96D")).useGradient(true)
                    .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.amap_navi_lbs_custtexture_green))
                    .width(50f).addAll(points)
                // If aMap is null, polyline stays null and the next call has nothing to remove.
                polyline = aMap?.addPolyline(mPolylineOptions)
            }
        }
    }

    // 坐标顺序不符合纬度/经度范围时交换两者
    fun convertToLatLng(x: Double, y: Double): LatLng {
        // Example: x 30.5 and y 120.2 pass both checks and stay LatLng(30.5, 120.2). x 120.2 and y
        // 30.5 fail the latitude check and are swapped to LatLng(30.5, 120.2). If both values lie
        // within ±90, nothing is swapped.
        return if (isLatitude(x) && isLongitude(y)) LatLng(x, y) else LatLng(y, x)
    }

    /**
     * Binds the map view, forwards onCreate with the bundle stored by initParms (null if that has
     * not run), takes the map controller, and applies the UI settings. It must run before any
     * method that uses aMap.
     */
    fun initMap() {
        //获取地图控件引用getViewBinding().
        mMapView = getViewBinding()!!.map
//在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView?.onCreate(SavedInstanceState)
        // aMap is read only after onCreate has been forwarded to the view.
        aMap = mMapView?.getMap()
        UiSetting()
    }

    // 初始化ui
    fun UiSetting() {
        // Hides the scale bar, zoom buttons and compass. The logo and zoom positions are passed as
        // the SDK's numeric codes. aMap must already be set by initMap.
        mUiSettings = aMap!!.getUiSettings(); //实例化UiSettings类对象
        mUiSettings?.setLogoPosition(2)
//设置缩放按钮的位置
        mUiSettings?.setZoomPosition(2)
        mUiSettings?.setScaleControlsEnabled(false)
        mUiSettings?.setZoomControlsEnabled(false)
        mUiSettings?.isCompassEnabled = false
    }

    /**
     * Starts at 10 and is raised by one on every addMyMarker call.
     */
    var index: Float = 10f
    /**
     * Bounds around the device position and route points. gpsDataList starts a fresh builder on
     * each refresh, and setPath adds to whichever builder is current. Route points drawn from
     * orderuserview therefore pile up until the next gpsDataList reset.
     */
    var b: LatLngBounds.Builder = LatLngBounds.builder()
    /**
     * Reloads the order on every resume, so the status and buttons reflect changes made on the
     * pay, after-sales, evaluation or selection screens opened from here. The map view needs its
     * own onResume forwarded first.
     */
    override fun onResume() {
        super.onResume()
        mMapView!!.onResume()
        orderuserview()
    }

    /**
     * The map view saves its own state in the same bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView!!.onSaveInstanceState(outState)
    }

    /**
     * Created with the constructing thread's looper. It drives runnable, and both the location
     * listener and onDestroy clear its whole queue.
     */
    val handler = Handler()

    /**
     * Fetches the order view with the stored device position. When a worker is attached, it clears
     * the map, adds the worker marker and moves the camera onto the worker at zoom 14, tilt 30,
     * bearing 0. It is called only from the first mapLocation callback. A non-zero code or null
     * data changes nothing.
     */
    fun orderuserview1() {
        viewModel.viewModelScope.launch {
            val result = viewModel.userorderview(
                orderCode,
                NetworkUtil.GpsX, NetworkUtil.GpsY
            )
            if (result.code == 0) {
                var data = result.data
                if (data != null) {
                    var ragmanUser = data.ragmanUser
                    if (ragmanUser != null) {
                        // clear removes every overlay, including the route polyline, before the
                        // marker is added again.
                        aMap?.clear()
                        addMyMarker(
                            ragmanUser.gpsY,
                            ragmanUser.gpsX,
                            getEmptyString(ragmanUser.realPhoto),
                            getEmptyString(ragmanUser.distance)
                        )

                        if (!TextUtils.isEmpty(ragmanUser.gpsX)) {
                            Log.i("test44", "${ragmanUser.gpsX}--${ragmanUser.gpsY}")
                            val latlng1 =
                                LatLng(ragmanUser.gpsX.toDouble(), ragmanUser.gpsY.toDouble())
                            val mNewCameraPosition =
                                CameraPosition(latlng1, 14f, 30f, 0f)
                            val update = CameraUpdateFactory.newCameraPosition(
                                mNewCameraPosition
                            )
                            viewModel.viewModelScope.launch {
                                aMap!!.moveCamera(update)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * One refresh step. It loads the route points and then the order view, one after the other. It
     * rebuilds the bounds around the device position, redraws the worker marker, and only then the
     * route, so aMap.clear cannot wipe the new polyline. If the order view fails, the old marker
     * stays. The route is redrawn only when checkHttpCode accepts the route response and its data
     * is non-null.
     */
    fun gpsDataList() {
        viewModel.viewModelScope.launch {
            val result = viewModel.gpsDataList(orderCode)
            val result1 = viewModel.userorderview(
                orderCode,
                NetworkUtil.GpsX, NetworkUtil.GpsY
            )

            // 重置LatLngBounds.Builder对象
            b = LatLngBounds.builder()

            // The device position is included only when both stored coordinates are present, for
            // example after at least one successful fix.
            if (!TextUtils.isEmpty(NetworkUtil.GpsX) && !TextUtils.isEmpty(
                    NetworkUtil.GpsY
                )
            ) {

                // GpsX holds latitude and GpsY longitude, so they go through convertToLatLng in
                // the same order as the route points.
                b.include(
                    convertToLatLng(
                        NetworkUtil.GpsY.toDouble(),
                        NetworkUtil.GpsX.toDouble()
                    )
                )
            }

            // Same marker refresh as orderuserview1, but without the camera move, so the user's
            // own panning is kept.
            if (result1.code == 0) {
                var data = result1.data
                if (data != null) {
                    var ragmanUser = data.ragmanUser
                    if (ragmanUser != null) {
                        aMap?.clear()
                        addMyMarker(
                            ragmanUser.gpsY,
                            ragmanUser.gpsX,
                            getEmptyString(ragmanUser.realPhoto),
                            getEmptyString(ragmanUser.distance)
                        )

                        if (!TextUtils.isEmpty(ragmanUser.gpsX)) {
                            Log.i("test44", "${ragmanUser.gpsX}--${ragmanUser.gpsY}")
                        }
                    }
                }
            }
            if (checkHttpCode(result.code, result.msg)) {
                val data = result.data
                if (data != null) {
                    setPath(data)
                }
            }
        }
    }

    /**
     * Label drawn under the worker marker. orderuserview changes it for statuses 3 and 4, and only
     * markers created after that carry the new text.
     */
    var str: String = "师傅正在路上"
    /**
     * Builds a marker view from map_distance (avatar, distance in km, the str label) and adds it
     * at latitude/longitude once the avatar load ends, whether it succeeds or fails. Nothing
     * happens when longitude is empty. If either coordinate does not parse as a number, the load
     * still runs but no marker is added.
     */
    fun addMyMarker(
        longitude: String?,
        latitude: String?,
        userHeader: String,
        distance: String?
    ) {
        index += 1
        /**
         * 自定义MarkerOptions对象
         * 传入经纬度、窗口标题、窗口内容、Marker的图标（可以自定义view作为参数）
         */
        var mMarkerOption = MarkerOptions()
        if (!TextUtils.isEmpty(longitude)) {
            val view = layoutInflater
                .inflate(R.layout.map_distance, null)
            val image = view.findViewById(R.id.image) as ImageView
            val text_distance = view.findViewById(R.id.tv_distance) as TextView
            val text_name = view.findViewById(R.id.tv_name) as TextView
            text_distance.text = Utils.Decimal3(distance) + "km"
            text_name.text = str

            // An empty header stays an empty URL. A value that does not start with "http" gets the
            // media prefix. Anything starting with "http" is used as is.
            var url = userHeader
            if (TextUtils.isEmpty(userHeader)) {
                url = ""
            } else if (!userHeader.startsWith("http")) {
                url = "https://media.example/web/${userHeader}"
            }

            Log.i("test15", "url=$url")
            // The CustomTarget below does nothing, so the image reaches the marker view only
            // through this listener. The listener sets the image and snapshots the inflated view
            // into the icon with fromView. Both callbacks return false, so Glide still goes on to
            // notify the target.
            Glide.with(this@TyreRepairOrderInfoTwoAct)
                .load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.mipmap.hl_logo)
                .error(R.mipmap.hl_logo)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // 头像加载失败时仍以默认头像生成标记
                        val lat = latitude?.toDoubleOrNull()
                        val lng = longitude?.toDoubleOrNull()
                        // This path never sets the image, so the icon shows whatever the inflated
                        // layout holds.
                        if (lat != null && lng != null) {
                            mMarkerOption = MarkerOptions().position(LatLng(lat, lng))
                                .icon(BitmapDescriptorFactory.fromView(view))
                            aMap?.addMarker(mMarkerOption)
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The image must be set before fromView, because the icon is a snapshot of
                        // the view at this moment.
                        image.setImageDrawable(resource)
                        val lat = latitude?.toDoubleOrNull()
                        val lng = longitude?.toDoubleOrNull()
                        if (lat != null && lng != null) {
                            // LatLng takes latitude first, and callers pass gpsX as latitude.
                            mMarkerOption = MarkerOptions().position(LatLng(lat, lng))
                                .icon(BitmapDescriptorFactory.fromView(view))
                            aMap?.addMarker(mMarkerOption)
                        }
                        return false
                    }
                })
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * Main loader. It fetches the order view with the device position, fills every section, wires
     * the buttons for the order's status, and then requests the route using sfprice. A non-zero
     * code shows the message as a toast. It runs on each onResume and again after a successful
     * confirm or time change.
     */
    fun orderuserview() {

        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.userorderview(
                orderCode,
                NetworkUtil.GpsX, NetworkUtil.GpsY
            )
            dismissProgress()
            if (result.code == 0) {
                val data = result.data
                if (data != null) {
                    // The deduction and refund rows appear only for positive amounts. Tapping the
                    // deduction row shows data.remarks in a Tips3Popup.
                    if (data.deductionMoney > 0) {
                        visible(getViewBinding().linDeductionMoney)
                        getViewBinding().tvDeductionMoney.text = "¥" + Utils.Decimal1(data.deductionMoney.toString())
                    } else {
                        gone(getViewBinding().linDeductionMoney)
                    }
                    if (data.refundMoney > 0) {
                        visible(getViewBinding().linRefundMoney)
                        getViewBinding().tvRefundMoney.text = "¥" + Utils.Decimal1(data.refundMoney.toString())
                    } else {
                        gone(getViewBinding().linRefundMoney)
                    }
                    getViewBinding().linDeductionMoney.setOnClickListener {
                        val popup =
                            Tips3Popup(mContext)
                        popup.setPopupGravity(Gravity.CENTER)
                        popup.showPopupWindow()
                        popup.settitle(data.remarks)
                        popup.setcount("")
                    }
                    // Defaults before the status switch: the share icon, linSel and chat card, and
                    // further down the remarks, third button and centre pin, all start hidden.
                    // Each status case then shows only what it needs.
                    gone(getViewBinding().top.rightImg)
                    gone(getViewBinding().linSel)
                    // No status case shows linSel. Its listener opens SelSHAct with the order
                    // code.
                    getViewBinding().linSel.setOnClickListener {
                        var bundle = Bundle()
                        bundle.putString("orderCode", orderCode)
                        startActivity(SelSHAct::class.java, bundle)
                    }
                    // Share passes the order code to ShareUtils.shareWx1. Its click callback only
                    // dismisses the progress dialog.
                    getViewBinding().top.rightImg.setOnClickListener {
                        ShareUtils.shareWx1(
                            mContext!!,
                            R.mipmap.hl_logo, orderCode,
                            object : OnShareClickListener {
                                override fun onClick() {
                                    dismissProgress()
                                }
                            }
                        )
                    }
                    gone(getViewBinding().cardViewTa)
                    // The chat card is shown for statuses 1 to 8. Its tap reads ragmanUser's code,
                    // photo and name at click time.
                    getViewBinding().cardViewTa.setOnClickListener {
                        chat(
                            getEmptyString(data.ragmanUser.userCode),
                            getEmptyString(data.ragmanUser.realPhoto),
                            getEmptyString(data.ragmanUser.realName)
                        )
                    }
                    if (data.orderMoneyShifu > 0) {
                        sfprice = data.orderMoneyShifu
                    } else {
                        sfprice = data.orderMoney
                    }
                    // The three action cards and their labels are reused by every status below;
                    // only their text, colours and listeners change.
                    val cardViewLeft1 = getViewBinding().cardViewLeft1
                    val tvLeft1 = getViewBinding().tvLeft1
                    val cardViewLeft = getViewBinding().cardViewLeft
                    val tvLeft = getViewBinding().tvLeft
                    val cardViewInfo = getViewBinding().cardViewInfo
                    val tvInfo = getViewBinding().tvInfo
                    //查询该订单的评价
                    viewModel.viewModelScope.launch { ReviewViewLoader(this@TyreRepairOrderInfoTwoAct).load() }
                    gone(getViewBinding().tvRemarks)
                    gone(cardViewLeft1)
                    gone(getViewBinding().mapCenter)

                    val tvStatus1 = getViewBinding().tvStatus1
                    // Status codes 1 to 9 each set the badge, the header icon and text, the
                    // remarks and up to three buttons. Any other value keeps the hidden defaults.
                    when (data.orderStatus.toInt()) {
                        // Awaiting payment. The left card cancels; the right card opens
                        // MoneyPayAct with type 12 and a price chosen by the same rule as sfprice.
                        1 -> {
                            tvStatus1.setBackgroundResource(R.drawable.shape_e24040_r15_l_r)
                            tvStatus1.text = "待支付"
                            visible(getViewBinding().cardViewTa)
                            visible(getViewBinding().tvRemarks)
                            getViewBinding().tvRemarks.text = "师傅已出价，等待您的支付"
                            gone(getViewBinding().tvRemarks)
                            getViewBinding().imageStatus.setImageResource(R.drawable.ic_bt0)
                            getViewBinding().tvStatus.text = "待支付"
                            visible(cardViewLeft)
                            visible(cardViewInfo)
                            tvLeft.text = "取消订单"
                            tvInfo.text = "去支付"
                            cardViewLeft.setCardBackgroundColor(Color.parseColor("#fb544c"))
                            tvLeft.setTextColor(Color.parseColor("#ffffff"))
                            cardViewInfo.setCardBackgroundColor(Color.parseColor("#3060e8"))
                            tvInfo.setTextColor(Color.parseColor("#ffffff"))
                            // Each status passes a different string resource as the cancel popup's
                            // message: cancel_ul here, service_ul for statuses 2 and 3, spare for
                            // status 4.
                            cardViewLeft.setOnClickListener {
                                viewModel.viewModelScope.launch {
                                    ordercancel(orderCode, getString(R.string.cancel_ul))
                                }
                            }
                            cardViewInfo.setOnClickListener {
                                val bundle = Bundle()
                                bundle.putInt("type", 12)
                                bundle.putString("btorderCode", data.orderCode)
                                bundle.putString("orderno", data.orderno)
                                if (data.orderMoneyShifu > 0) {
                                    bundle.putString("price", data.orderMoneyShifu.toString())
                                } else {
                                    bundle.putString("price", data.orderMoney.toString())
                                }
                                startActivity(
                                    MoneyPayAct::class.java,
                                    bundle
                                )
                            }
                        }
                        // Awaiting service. Shows the centre pin and share icon and starts the
                        // live location loop.
                        2 -> {
                            visible(getViewBinding().mapCenter)
                            tvStatus1.setBackgroundResource(R.drawable.shape_40b2e2_r15_l_r)
                            tvStatus1.text = "待服务"
                            visible(getViewBinding().cardViewTa)
                            visible(getViewBinding().tvRemarks)
                            getViewBinding().tvRemarks.text = "师傅正在赶来的路上，请您耐心等待"
                            getViewBinding().top.rightImg.setImageResource(R.drawable.ic_fx2)
                            visible(getViewBinding().top.rightImg)
                            getViewBinding().imageStatus.setImageResource(R.drawable.ic_bt2)
                            getViewBinding().tvStatus.text = "待服务"
                            visible(cardViewLeft)
                            visible(cardViewInfo)
                            tvLeft.text = "取消订单"
                            tvInfo.text = "发起售后"
                            cardViewLeft.setCardBackgroundColor(Color.parseColor("#fb544c"))
                            tvLeft.setTextColor(Color.parseColor("#ffffff"))
                            cardViewInfo.setCardBackgroundColor(Color.parseColor("#fb544c"))
                            tvInfo.setTextColor(Color.parseColor("#ffffff"))
                            cardViewLeft.setOnClickListener {
                                viewModel.viewModelScope.launch {
                                    ordercancel(orderCode, getString(R.string.service_ul))
                                }
                            }
                            cardViewInfo.setOnClickListener {
                                var bundle = Bundle()
                                bundle.putString("orderCode", orderCode)
                                startActivity(AfterSales2Act::class.java, bundle)

                            }



                            // Starts or restarts the refresh loop. Because orderuserview runs on
                            // every resume, each resume in this status replaces the location
                            // client.
                            mapLocation()
                        }
                        3 -> {
                            visible(getViewBinding().mapCenter)
                            tvStatus1.setBackgroundResource(R.drawable.shape_40e266_r15_l_r)
                            tvStatus1.text = "服务中"
                            visible(getViewBinding().cardViewTa)
                            visible(getViewBinding().tvRemarks)
                            getViewBinding().tvRemarks.text = "师傅已到达，请您现场确认"
                            getViewBinding().top.rightImg.setImageResource(R.drawable.ic_fx2)
                            visible(getViewBinding().top.rightImg)
                            getViewBinding().imageStatus.setImageResource(R.drawable.ic_bt2)
                            getViewBinding().tvStatus.text = "服务中"
                            visible(cardViewLeft)
                            visible(cardViewInfo)
                            tvLeft.text = "取消订单"
                            tvInfo.text = "发起售后"
                            cardViewLeft.setCardBackgroundColor(Color.parseColor("#fb544c"))
                            tvLeft.setTextColor(Color.parseColor("#ffffff"))
                            cardViewInfo.setCardBackgroundColor(Color.parseColor("#fb544c"))
                            tvInfo.setTextColor(Color.parseColor("#ffffff"))
                            cardViewLeft.setOnClickListener {
                                viewModel.viewModelScope.launch {
                                    ordercancel(orderCode, getString(R.string.service_ul))
                                }
                            }
                            cardViewInfo.setOnClickListener {
                                var bundle = Bundle()
                                bundle.putString("orderCode", orderCode)
                                startActivity(AfterSales2Act::class.java, bundle)

                            }
                            // Changes the marker label before mapLocation runs, so markers drawn
                            // by the loop carry the arrived text.
                            str = "师傅已达到"
                            mapLocation()
                        }
                        // Awaiting confirmation. The only status with three buttons (cancel,
                        // after-sales, confirm), which the width rule below sets to 95 dp each.
                        4 -> {
                            str = "师傅已达到"
                            visible(getViewBinding().mapCenter)
                            tvStatus1.setBackgroundResource(R.drawable.shape_b6e240_r15_l_r)
                            tvStatus1.text = "待确认"
                            visible(getViewBinding().cardViewTa)
                            visible(getViewBinding().tvRemarks)
                            getViewBinding().tvRemarks.text = "维修已完成，请您及时确认"
                            getViewBinding().top.rightImg.setImageResource(R.drawable.ic_fx2)
                            visible(getViewBinding().top.rightImg)
                            getViewBinding().imageStatus.setImageResource(R.drawable.ic_bt2)
                            getViewBinding().tvStatus.text = "待确认"
                            visible(cardViewLeft1)
                            visible(cardViewLeft)
                            visible(cardViewInfo)
                            tvLeft1.text = "取消订单"
                            tvLeft.text = "发起售后"
                            tvInfo.text = "确认完成"
                            cardViewLeft1.setCardBackgroundColor(Color.parseColor("#fb544c"))
                            tvLeft1.setTextColor(Color.parseColor("#ffffff"))
                            cardViewLeft.setCardBackgroundColor(Color.parseColor("#fb544c"))
                            tvLeft.setTextColor(Color.parseColor("#ffffff"))
                            cardViewInfo.setCardBackgroundColor(Color.parseColor("#3060e8"))
                            tvInfo.setTextColor(Color.parseColor("#ffffff"))
                            cardViewLeft1.setOnClickListener {
                                viewModel.viewModelScope.launch {
                                    ordercancel(orderCode, getString(R.string.spare))
                                }
                            }
                            cardViewLeft.setOnClickListener {
                                var bundle = Bundle()
                                bundle.putString("orderCode", orderCode)
                                startActivity(AfterSales2Act::class.java, bundle)

                            }
                            cardViewInfo.setOnClickListener {
                                val popup =
                                    Tips2Popup(mContext)
                                popup.setPopupGravity(Gravity.CENTER)
                                popup.showPopupWindow()
                                popup.settitle("确认已完成补胎了吗？")
                                popup.setcount("")
                                popup.setRightTitle("确定")
                                // After the server confirms, the order is reloaded so the screen
                                // moves to the next status.
                                popup.setOnSure(object : Tips2Popup.OnSure {
                                    override fun sure() {
                                        viewModel.viewModelScope.launch {
                                            showProgress()
                                            val confirmResult = viewModel.orderconfirm(orderCode)
                                            dismissProgress()
                                            if (checkHttpCode(confirmResult.code, confirmResult.msg)) {
                                                orderuserview()
                                            }
                                        }
                                    }
                                })
                            }
                            mapLocation()
                        }
                        // Awaiting review, with the left card only. isComment "1" greys it out and
                        // makes its tap return at once; any other value opens Evaluate6Act.
                        5 -> {
                            tvStatus1.setBackgroundResource(R.drawable.shape_40e2d1_r15_l_r)
                            tvStatus1.text = "待评价"
                            visible(getViewBinding().cardViewTa)
                            getViewBinding().top.rightImg.setImageResource(R.drawable.ic_fx2)
                            visible(getViewBinding().top.rightImg)
                            getViewBinding().imageStatus.setImageResource(R.drawable.ic_order4)
                            getViewBinding().tvStatus.text = "待评价"
                            visible(cardViewLeft)
                            gone(cardViewInfo)
                            if ("1".equals(data.isComment)) {
                                tvLeft.text = "待对方评价"
                                cardViewLeft.setCardBackgroundColor(Color.parseColor("#d7d7d7"))
                                tvLeft.setTextColor(Color.parseColor("#666666"))
                            } else {
                                tvLeft.text = "立即评价"
                                cardViewLeft.setCardBackgroundColor(Color.parseColor("#ffc801"))
                                tvLeft.setTextColor(Color.parseColor("#333333"))
                            }
                            cardViewLeft.setOnClickListener {
                                if ("1".equals(data.isComment)) {
                                    return@setOnClickListener
                                }
                                var bundle = Bundle()
                                bundle.putString("orderCode", orderCode)
                                startActivity(Evaluate6Act::class.java, bundle)
                            }
                        }
                        // Completed: badge and chat card only, no action buttons.
                        6 -> {
                            tvStatus1.setBackgroundResource(R.drawable.shape_406ae2_r15_l_r)
                            tvStatus1.text = "已完成"
                            visible(getViewBinding().cardViewTa)
                            getViewBinding().top.rightImg.setImageResource(R.drawable.ic_fx2)
                            visible(getViewBinding().top.rightImg)
                            getViewBinding().imageStatus.setImageResource(R.drawable.ic_order5)
                            getViewBinding().tvStatus.text = "已完成"
                            gone(cardViewLeft)
                            gone(cardViewInfo)
                        }
                        // The after-sales statuses 7 and 8 show one card, which opens
                        // AfterSalesInfoAct with the order code.
                        7 -> {
                            visible(getViewBinding().cardViewTa)
                            tvStatus1.setBackgroundResource(R.drawable.shape_e94040_r15_l_r)
                            tvStatus1.text = "售后中"
                            getViewBinding().imageStatus.setImageResource(R.drawable.ic_order7)
                            getViewBinding().tvStatus.text = "售后中"
                            visible(cardViewLeft)
                            gone(cardViewInfo)
                            tvLeft.text = "售后详情"
                            cardViewLeft.setCardBackgroundColor(Color.parseColor("#fb544c"))
                            tvLeft.setTextColor(Color.parseColor("#ffffff"))
                            cardViewLeft.setOnClickListener {
                                var bundle = Bundle()
                                bundle.putString("orderCode", orderCode)
                                startActivity(AfterSalesInfoAct::class.java, bundle)
                            }
                        }
                        8 -> {
                            visible(getViewBinding().cardViewTa)
                            tvStatus1.setBackgroundResource(R.drawable.shape_9f40e2_r15_l_r)
                            tvStatus1.text = "售后完结"
                            getViewBinding().imageStatus.setImageResource(R.drawable.ic_order5)
                            getViewBinding().tvStatus.text = "售后完结"
                            visible(cardViewLeft)
                            gone(cardViewInfo)
                            tvLeft.text = "售后详情"
                            cardViewLeft.setCardBackgroundColor(Color.parseColor("#fb544c"))
                            tvLeft.setTextColor(Color.parseColor("#ffffff"))
                            cardViewLeft.setOnClickListener {
                                var bundle = Bundle()
                                bundle.putString("orderCode", orderCode)
                                startActivity(AfterSalesInfoAct::class.java, bundle)
                            }
                        }
                        // Closed: no action buttons, and the chat card stays hidden.
                        9 -> {
                            tvStatus1.setBackgroundResource(R.drawable.shape_d7d7d7_r15_l_r)
                            tvStatus1.text = "已关闭"
                            getViewBinding().imageStatus.setImageResource(R.drawable.ic_order5)
                            getViewBinding().tvStatus.text = "已关闭"
                            gone(cardViewLeft)
                            gone(cardViewInfo)
                        }
                    }
                    // 按可见按钮数量调整按钮宽度
                    var num = 0
                    if (cardViewLeft.visibility == View.VISIBLE) {
                        num++
                    }
                    if (cardViewInfo.visibility == View.VISIBLE) {
                        num++
                    }

                    if (cardViewLeft1.visibility == View.VISIBLE) {
                        num++
                    }
                    // Example: status 2 shows cardViewLeft and cardViewInfo, so num is 2 and each
                    // label is 140 dp. Status 4 adds cardViewLeft1, so num is 3 and each is 95 dp.
                    // Status 5 gives 180 dp. Statuses 6 and 9 leave num at 0 and the widths
                    // untouched. Hidden labels get the width as well.
                    if (num == 1) {
                        setWidthDp(tvLeft, 180)
                        setWidthDp(tvInfo, 180)
                        setWidthDp(tvLeft1, 180)
                    }
                    if (num == 2) {
                        setWidthDp(tvLeft, 140)
                        setWidthDp(tvInfo, 140)
                        setWidthDp(tvLeft1, 140)
                    }
                    if (num == 3) {
                        setWidthDp(tvLeft, 95)
                        setWidthDp(tvInfo, 95)
                        setWidthDp(tvLeft1, 95)
                    }
                    getViewBinding().tvName.text = data.orderLinker
                    // Masks the contact phone as its first three characters, four asterisks and
                    // its last four; for example 13812345678 becomes 138****5678. A value shorter
                    // than four characters makes substring throw, and the catch then shows it
                    // unmasked.
                    try{
                        getViewBinding().tvOrderLinkerMobile.text =
                            data.orderLinkerMobile.substring(0,3) + "****" + data.orderLinkerMobile.substring(data.orderLinkerMobile.length-4)
                    }catch (e:Exception){
                        getViewBinding().tvOrderLinkerMobile.text = data.orderLinkerMobile
                    }

                    // Both price labels use the same rule as sfprice.
                    if (data.orderMoneyShifu > 0) {
                        getViewBinding().tvPrice.text = "¥" + Utils.Decimal1(data.orderMoneyShifu.toString())
                        getViewBinding().tvPrice1.text = "¥" + Utils.Decimal1(data.orderMoneyShifu.toString())
                    } else {
                        getViewBinding().tvPrice.text = "¥" + Utils.Decimal1(data.orderMoney.toString())
                        getViewBinding().tvPrice1.text = "¥" + Utils.Decimal1(data.orderMoney.toString())
                    }
                    getViewBinding().tvAddress.text = data.orderAddr
                    GlideUtils.load(mContext!!, getEmptyString(data.orderPic2), getViewBinding().image)
                    getViewBinding().tvGname.text = data.orderBrandName
                    getViewBinding().tvOrderGuigeName.text = "轮胎尺寸：" + data.orderGuigeName
                    getViewBinding().tvDes.text = "其他说明：" + getEmptyString(data.orderDes)
                    getViewBinding().tvOrderCount.text = "x" + data.orderCount
                    // orderPic loads into imageOrderPic2 and orderPic2 into imageOrderPic. Each
                    // preview listener below opens the same picture its own view shows.
                    GlideUtils.load(
                        mContext!!,
                        getEmptyString(data.orderPic),
                        getViewBinding().imageOrderPic2
                    )
                    GlideUtils.load(
                        mContext!!,
                        getEmptyString(data.orderPic2),
                        getViewBinding().imageOrderPic
                    )
                    getViewBinding().imageOrderPic.setOnClickListener {
                        var list = ArrayList<String>()
                        list.add(getEmptyString(data.orderPic2))
                        // The preview gets a one-item list, position "1" and an empty columnNum,
                        // all passed as strings.
                        val itent = Intent(mContext, PreViewAct::class.java)
                        itent.putStringArrayListExtra("preview_pic", list)
                        itent.putExtra("position", "1")
                        itent.putExtra("columnNum", "")
                        startActivity(itent)
                    }
                    getViewBinding().imageOrderPic2.setOnClickListener {
                        var list = ArrayList<String>()
                        list.add(getEmptyString(data.orderPic))
                        val itent = Intent(mContext, PreViewAct::class.java)
                        itent.putStringArrayListExtra("preview_pic", list)
                        itent.putExtra("position", "1")
                        itent.putExtra("columnNum", "")
                        startActivity(itent)
                    }

                    getViewBinding().tvTime.text = data.createTime

                    // gGpsX and gGpsY are read at click time, so the values assigned from
                    // ragmanUser further down are the ones used.
                    getViewBinding().tvNav.setOnClickListener {



                        if (TextUtils.isEmpty(gGpsX) || TextUtils.isEmpty(gGpsY)) {
                            toasterr("暂无定位")
                        } else {
                            Permission()
                        }
                    }
                    // Without a ragmanUser, the worker section, the phone listener and the
                    // navigation target keep whatever values they had before.
                    if (data.ragmanUser != null) {
                        gGpsX = getEmptyString(data.ragmanUser.gpsX)
                        gGpsY = getEmptyString(data.ragmanUser.gpsY)
                        GlideUtils.loadCircle(
                            mContext!!,
                            getEmptyString(data.ragmanUser.realPhoto),
                            getViewBinding().imgHead
                        )
                        getViewBinding().tvRealName.text = getEmptyString(data.ragmanUser.realName)
                        getViewBinding().tvDistance.text =
                            Utils.Decimal3(data.ragmanUser.distance) + "km"
                        getViewBinding().tvRealReviewStar.text =
                            Utils.Decimal3(data.ragmanUser.realReviewStar)
                        getViewBinding().tvRealProfile.text =
                            getEmptyString(data.ragmanUser.realProfile)
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is involved.
                        getViewBinding().layoutPhone.setOnClickListener {
                            if (TextUtils.isEmpty(data.ragmanUser.realMobile)) {
                                toasterr("未获取到手机号")
                            } else {
                                val intent = Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse("tel:${data.ragmanUser.realMobile}")
                                )
                                startActivity(intent)
                            }
                        }


                    }
                    // finishPic is a comma-separated list, and only its first two entries are
                    // shown. Example: "a.jpg" gives pic1 "a.jpg"; get(1) throws and is caught, so
                    // pic2 stays empty and imageFinish2 gets no image or listener in this call.
                    if (!TextUtils.isEmpty(data.finishPic)) {
                        visible(getViewBinding().layoutFinish)
                        var finishPics = data.finishPic;
                        var split = finishPics.split(",")
                        var pic1 = ""
                        var pic2 = ""
                        try {
                            pic1 = split.get(0)
                        } catch (e: Exception) {
                        }
                        try {
                            pic2 = split.get(1)
                        } catch (e: Exception) {
                        }

                        if (!TextUtils.isEmpty(pic1)) {
                            GlideUtils.load(mContext!!, pic1, getViewBinding().imageFinish1)
                            getViewBinding().imageFinish1.setOnClickListener {
                                var list = ArrayList<String>()
                                list.add(getEmptyString(pic1))
                                val itent = Intent(mContext, PreViewAct::class.java)
                                itent.putStringArrayListExtra("preview_pic", list)
                                itent.putExtra("position", "1")
                                itent.putExtra("columnNum", "")
                                startActivity(itent)
                            }
                        }
                        if (!TextUtils.isEmpty(pic2)) {
                            GlideUtils.load(mContext!!, pic2, getViewBinding().imageFinish2)
                            getViewBinding().imageFinish2.setOnClickListener {
                                var list = ArrayList<String>()
                                list.add(getEmptyString(pic2))
                                val itent = Intent(mContext, PreViewAct::class.java)
                                itent.putStringArrayListExtra("preview_pic", list)
                                itent.putExtra("position", "1")
                                itent.putExtra("columnNum", "")
                                startActivity(itent)
                            }
                        }
                    } else {
                        gone(getViewBinding().layoutFinish)
                    }

                    // Route request with the order code and sfprice. Its points go to setPath
                    // without resetting the bounds builder b.
                    viewModel.viewModelScope.launch {
                        showProgress()
                        val result1 = viewModel.userorderview3(
                            orderCode, sfprice.toString()
                        )
                        dismissProgress()
                        if (result1.code == 0) {
                            val data1 = result1.data
                            if (data1 != null) {
                                setPath(data1)
                            }
                        }
                    }

                }
                // Applied after the status switch, so it overrides any status that showed these
                // views. It runs whenever the code is 0, even when data is null.
                if (!isShow) {
                    gone(getViewBinding().top.rightImg)
                    gone(getViewBinding().linBottom)
                    gone(getViewBinding().linSel)
                }
            } else {
                toasterr(result.msg)
            }

        }
    }

    /**
     * Opens a chat with the given user. It loads the current user's profile and fills ChatInfoBean
     * with the sender's code, name and photo plus the target code. The target photo and name are
     * set only when non-empty. If the profile request fails, its message is shown as a toast
     * instead.
     */
    fun chat(to: String, tophoto: String, toname: String) {
        getViewModel().viewModelScope.launch {
            showProgress()
            val result = getViewModel().personalInfo()
            dismissProgress()
            if (result.code == 0) {
                val bean = ChatInfoBean()
                bean.from = result.data?.userCode
                bean.to = to
                bean.fromname = result.data?.userName
                bean.fromphoto = result.data?.userHeader
                if (!TextUtils.isEmpty(tophoto)) {
                    bean.tophoto = tophoto
                }
                if (!TextUtils.isEmpty(toname)) {
                    bean.toname = toname
                }
                val mBundle = Bundle()
                mBundle.putSerializable("info", bean)
                startActivity(
                    ChatAct::class.java,
                    mBundle
                )
            } else {
                toasterr(result.msg)
            }
        }
    }

    /**
     * 权限申请
     */
    fun Permission() {
        // Both fine and coarse location must be granted to go straight to initLocation.
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            initLocation()
        } else {
            // NetworkUtil.Permissionstate is a shared counter, raised before the request is made.
            // Once one request has gone through it, later taps without permission return silently
            // instead of asking again.
            if (NetworkUtil.Permissionstate > 0) {
                return
            }
            NetworkUtil.Permissionstate++
            PermissionUtil.location(
                this,
                "请允许${resources.getString(R.string.app_name)}使用定位权限",
                "需要获取您设备的定位功能,用于提供实时路线规划等场景中",
                object : permissionType {
                    // PermissionUtil calls this once location is granted; it goes on to the
                    // one-shot fix.
                    override fun location() {
                        initLocation()
                    }

                })
        }
    }

    /**
     * Takes one battery-saving fix behind a progress dialog. On success it opens navigation to the
     * worker through Utils.goNav with gGpsX and gGpsY; the device fix is not passed on. On failure
     * it dismisses the dialog and shows errorInfo as a toast.
     */
    fun initLocation() {
        showProgress()
//初始化定位
        mLocationOption = AMapLocationClientOption();
        mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
        mLocationOption!!.setOnceLocation(true)
        // Releases the client from an earlier tap before creating a new one.
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(mContext);
        mLocationClient!!.setLocationOption(mLocationOption);
        mLocationClient!!.setLocationListener { amapLocation ->
            if (amapLocation != null && amapLocation.errorCode == 0) {
//定位成功回调信息，设置相关消息
                // Navigation needs only the order's point, so a fix without an adCode opens it too.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    dismissProgress()
                    Utils.goNav(mContext, gGpsX, gGpsY)
                }
            } else {
                // Both branches switch to the main dispatcher before touching the dialog and the
                // toast.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    dismissProgress()
                    toasterr(amapLocation?.errorInfo)
                }
            }

        }
        mLocationClient!!.startLocation();
    }

    /**
     * Stops and releases both location clients and the map, then clears the handler so runnable
     * cannot start mapLocation again after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClientMap?.stopLocation()
        mLocationClientMap?.onDestroy()
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mMapView?.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Asks for confirmation, with msg as the popup body. Only the sure button goes on, calling
     * sureCancelOrder in a coroutine.
     */
    fun ordercancel(orderCode: String, msg: String) {
        val popup =
            Tips2Popup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.settitle("确认要取消订单？")
        popup.setcount(msg)
        popup.setOnSure(object : Tips2Popup.OnSure {
            override fun sure() {
                viewModel.viewModelScope.launch {
                    sureCancelOrder(orderCode)
                }
            }

        })
    }

    /**
     * Lets the user pick a new appointment time from one minute ahead up to one year ahead, with
     * seconds hidden. It sends the time with orderedit and reloads the order on success. A time
     * already past at the moment of confirming is rejected with a toast; for example, picking the
     * earliest allowed minute and confirming two minutes later is rejected.
     */
    fun orderedit(orderCode: String) {
        val selectedDate = Calendar.getInstance()
        selectedDate.add(Calendar.MINUTE, 1)

        val startDate = Calendar.getInstance()
        // Upper bound passed to setRangDate: one year after now.
        startDate.add(Calendar.YEAR, 1)
        val pvTime = TimePickerBuilder(this@TyreRepairOrderInfoTwoAct, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                if (System.currentTimeMillis() > date!!.time) {
                    toasterr("预约时间应大于当前时间")
                    return
                }
                // Utils.getTime1 formats the picked date into the text sent to orderedit.
                val timeStr1 = Utils.getTime1(date)
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result = viewModel.orderedit(orderCode, timeStr1)
                    dismissProgress()
                    if (checkHttpCode(result.code, result.msg)) {
                        orderuserview()
                    }
                }
            }
        }).setOutSideCancelable(false)
            //年月日时分秒 的显示与否，不设置则默认全部显示
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setRangDate(selectedDate, startDate)
            .build()
        pvTime.show()
    }

    /**
     * Reads the extras the screen needs: orderCode (empty if missing) and isShow (true if
     * missing). It keeps the whole bundle, which initMap passes to mMapView.onCreate.
     */
    override fun initParms(parms: Bundle?) {
        SavedInstanceState = parms
        parms?.apply {
            orderCode = getString("orderCode", "")
            isShow = getBoolean("isShow", true)
        }
    }

    /**
     * Set only by initParms and read only by initMap.
     */
    private var SavedInstanceState: Bundle? = null

    /**
     * Inclusive range: -90.0 and 90.0 pass, 90.1 fails. NaN fails both comparisons.
     */
    fun isLatitude(value: Double): Boolean {
        return value >= -90.0 && value <= 90.0
    }

    /**
     * Inclusive ±180 range, checked by convertToLatLng on its second argument; for example 180.0
     * passes and 180.5 fails.
     */
    fun isLongitude(value: Double): Boolean {
        return value >= -180.0 && value <= 180.0
    }

}
