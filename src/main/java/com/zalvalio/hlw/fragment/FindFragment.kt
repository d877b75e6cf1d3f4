/*
 * Shows nearby users from a backend list, either as a paged list or as avatar markers on an AMap
 * map, and switches between them by pos (0 is the map, anything else is the list). A location fix,
 * or a picked city that is geocoded, writes coordinates into the shared NetworkUtil fields, and
 * setData() then routes either to MapData() or to the refresh layout, whose callbacks call
 * setData(Boolean). Three sort popups set orderByColumn and isAsc, which both loaders copy into
 * the request body. The visibility and resume hooks refresh the unread-message icon and re-run
 * checkLocation(). initData() must call setAapter() before any list load, because the list loaders
 * dereference adapter.
 */
package com.zalvalio.hlw.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.util.permissionType
import cn.pk.mylibrary.widget.MultiStateView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.hlw.R
import com.zalvalio.hlw.activity.GoodsSearchAct
import com.zalvalio.hlw.activity.LoginPhoneAct
import com.zalvalio.hlw.activity.MyMessageAct
import com.zalvalio.hlw.activity.TaInfoAct
import com.zalvalio.hlw.databinding.FragmentFindBinding
import com.zalvalio.hlw.entity.HlUserlistEntity
import com.zalvalio.hlw.entity.SelectEntity
import com.zalvalio.hlw.entity.UserlistBody
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.popup.TypePopup
import com.zalvalio.hlw.utils.CheckListener
import com.zalvalio.hlw.utils.CheckUtil
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.FindViewModel
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocateState
import com.zaaach.citypicker.model.LocatedCity

import java.io.Serializable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment that owns the map view, the location client and the list adapter, and keeps the sort
 * state shared by the list and map requests.
 */
class FindFragment : BaseVMFragment<FindViewModel, FragmentFindBinding>() {
    /**
     * Holds the arguments bundle given to initParms, which initData later passes to the map view's
     * onCreate.
     */
    private var SavedInstanceState: Bundle? = null

    /**
     * When equal to "1", initData hides the mode switch and the search entry.
     */
    var status:String = ""
    var orderCode:String = ""
    var pos: Int = 0
    var orderByColumn = ""
    var city = ""
    var isAsc = ""
    /**
     * Copies status and orderCode from the arguments, defaulting each to an empty string when the
     * key is absent or the bundle is null.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            status = it.getString("status","")
            orderCode = it.getString("orderCode","")

        }

        SavedInstanceState = parms
    }

    //声明AMapLocationClient类对象
    var mLocationClient: AMapLocationClient? = null

    //声明mLocationOption对象
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Time of the last accepted initLocation call, in elapsedRealtime milliseconds, used to drop
     * repeated calls.
     */
    private var lastClickTime: Long = 0
    /**
     * Region filter sent with every list and map request, and passed to the city picker's
     * located-city entry.
     */
    var areaCode = ""
    /**
     * Option lists for the three sort popups (distance, review stars, average price); each entry's
     * code is the direction copied into isAsc.
     */
    var list1 = ArrayList<SelectEntity>()
    var list2 = ArrayList<SelectEntity>()
    var list3 = ArrayList<SelectEntity>()

    /**
     * Wires clicks, sets up the map and the refresh layout, fills the sort options, installs an
     * empty adapter and then starts the location check; the adapter must exist before
     * checkLocation can trigger a list load.
     */
    override fun initData() {
        viewBinding!!.tvT1.setOnClickListener(this)
        viewBinding!!.tvT2.setOnClickListener(this)
        viewBinding!!.top.title.text = "卖轮胎"
        viewBinding!!.top.linLeft.setOnClickListener(this)
        viewBinding!!.top.linRight.setOnClickListener {
            _startActivity(GoodsSearchAct::class.java)
        }
        viewBinding!!.imageChat.setOnClickListener {
            _startActivity(MyMessageAct::class.java)
        }

        // Both branches start in list mode (pos 1); the else branch also styles tvT2 as the
        // selected tab.
        if ("1".equals(status)){
            gone(viewBinding!!.layoutChange)
            gone(viewBinding!!.top.linRight)
            pos = 1
        }else{
            pos = 1
            viewBinding!!.tvT1.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._333333))
            viewBinding!!.tvT2.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._ffffff))
            viewBinding!!.tvT1.setBackgroundResource(com.pk.im.R.drawable.shape_white_r15)
            viewBinding!!.tvT2.setBackgroundResource(R.drawable.shape_3763e0_r30)
        }
        mMapView = viewBinding!!.map
        // The map view needs onCreate before its map object is read on the next line.
        mMapView!!.onCreate(SavedInstanceState)

        aMap = mMapView!!.map
        UiSetting()
        // Pull-to-refresh reloads page 1 and pull-up loads the next page, both through
        // setData(Boolean).
        viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)
            }

        })
        viewBinding!!.layout1.setOnClickListener(this)
        viewBinding!!.layout2.setOnClickListener(this)
        viewBinding!!.layout3.setOnClickListener(this)

        // Only the first list starts with its default entry selected; every default entry has an
        // empty code, which means no ordering.
        list1.add(SelectEntity("默认",true,""))
        list1.add(SelectEntity("由近到远",false,"asc"))
        list1.add(SelectEntity("由远到近",false,"desc"))

        list2.add(SelectEntity("默认",false,""))
        list2.add(SelectEntity("由高到低",false,"desc"))
        list2.add(SelectEntity("由低到高",false,"asc"))

        list3.add(SelectEntity("默认",false,""))
        list3.add(SelectEntity("由高到底",false,"desc"))
        list3.add(SelectEntity("由低到高",false,"asc"))
        // Installs an adapter with no rows so later setDatas, addDatas and size checks have
        // something to work on.
        setAapter(ArrayList())
        checkLocation()

    }
    /**
     * Stays true until the fragment is first shown through onHiddenChanged, so onResume skips
     * reloading until then.
     */
    var Onhidden = true
    /**
     * Each time the fragment becomes visible, refreshes the unread icon and re-runs the location
     * check, which reloads data.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            Onhidden = false
            noticeisUnread()
            checkLocation()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!Onhidden) {
            noticeisUnread()
            checkLocation()
        }
    }
    /**
     * Shows the authorize banner while location permission is missing, then loads data if areaCode
     * is already set; otherwise it asks for a fresh location fix, whose success path loads the
     * data.
     */
    fun checkLocation(){
        if (!PermissionUtil.hasPermissionLocation(mContext!!)){
            visible(viewBinding!!.layoutLocation)
            viewBinding!!.tvAuthorize.setOnClickListener {
                CheckUtil.check(requireActivity(),
                    "需要获取您设备的定位功能,用于推荐附近服务等场景中",
                    LocationCheckListener(this)
                )
            }
        }else gone(viewBinding!!.layoutLocation)
        if (!TextUtils.isEmpty(areaCode)){
            setData()
        }else {
            initLocation()
        }

    }
    /**
     * Picks the message icon from the unread flag: "0" gives blue2 and any other value, or no
     * data, gives blue1. A non-zero result code leaves the icon as it is.
     */
    fun noticeisUnread() {
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.noticeisUnread()
            if (result.code == 0){
                result.data?.let {
                    if ("0".equals(result.data!!.isUnread)){
                        viewBinding!!.imageChat.setImageResource(R.drawable.ic_msg_center_blue2)
                    }else{
                        viewBinding!!.imageChat.setImageResource(R.drawable.ic_msg_center_blue1)
                    }
                }?:let {
                    viewBinding!!.imageChat.setImageResource(R.drawable.ic_msg_center_blue1)
                }

            }

        }
    }
    /**
     * Adapter shared by the list loaders; it stays null until setAapter runs.
     */
    private var adapter: CommonAdapter<HlUserlistEntity.DataDTO.ListDTO>? = null
    var pageSize = 20
    var pageNum = 1
    /**
     * Loads one page into the list. A refresh replaces the rows with page 1, and a load-more
     * appends page pageNum + 1.
     */
    fun setData(isRefresh:Boolean) {
        // For example, a refresh sets pageNum to 1; two later load-mores request pages 2 and then
        // 3.
        pageNum = if (isRefresh){
            1
        }else{
            pageNum + 1
        }
        val mBodyPar = UserlistBody()
        mBodyPar.pageNum =pageNum
        mBodyPar.pageSize =pageSize
        mBodyPar.areaCode =areaCode
        mBodyPar.realName =""
        mBodyPar.gpsX = NetworkUtil.GpsX
        mBodyPar.gpsY =NetworkUtil.GpsY
        // With the default option selected isAsc is empty, so both the column and the direction
        // are sent empty and no sort is requested.
        if (TextUtils.isEmpty(isAsc)){
            mBodyPar.orderByColumn = ""
            mBodyPar.isAsc = ""
        }else{
            mBodyPar.orderByColumn = orderByColumn
            mBodyPar.isAsc = isAsc
        }

        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.userlist(mBodyPar)
            // Both spinners are stopped before the result is checked, so they end on success and
            // on failure alike.
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            if (result.code == 0){
                if (isRefresh){
                    adapter?.setDatas(result.data!!.list)
                }else{
                    // Once the adapter already holds total rows, the new page is dropped and the
                    // coroutine returns before the empty or content state is updated.
                    if (adapter!!.datas.size >= result.data!!.total) {
                        return@launch
                    }
                    adapter?.addDatas(result.data?.list)
                }

            }else{
                // On failure a refresh empties the list, while a load-more rolls pageNum back so
                // the next pull asks for the same page again; for example, a failed page 3 resets
                // pageNum to 2 and the next pull retries 3.
                if (isRefresh){
                    adapter?.clearDatas()
                }else{
                    pageNum--
                }
                toast(result.msg)
            }

            // Chooses the empty view or the content view from the adapter's row count after each
            // load.
            if (adapter?.getDatas()?.size!! > 0) {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }

    }
    /**
     * Loads only the first page (pageSize rows) and draws a marker for each user with coordinates.
     */
    fun MapData() {
        pageNum = 1
        val mBodyPar = UserlistBody()
        mBodyPar.pageNum =pageNum
        mBodyPar.pageSize =pageSize
        mBodyPar.areaCode =areaCode
        mBodyPar.realName =""
        mBodyPar.gpsX = NetworkUtil.GpsX
        mBodyPar.gpsY =NetworkUtil.GpsY
        if (TextUtils.isEmpty(isAsc)){
            mBodyPar.orderByColumn = ""
            mBodyPar.isAsc = ""
        }else{
            mBodyPar.orderByColumn = orderByColumn
            mBodyPar.isAsc = isAsc
        }

        // Reports the current coordinates, area and address first, then waits 300 ms before
        // requesting the user list.
        viewModel!!.viewModelScope.launch {
            viewModel!!.updateGPS(NetworkUtil.GpsX,NetworkUtil.GpsY,areaCode,NetworkUtil.Address)
            delay(300)
            val result = viewModel!!.userlist(mBodyPar)
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            if (result.code == 0){
                // Old markers are removed only on success, so a failed request keeps the previous
                // markers on the map.
                aMap?.clear()
                val datas = result.data?.list
                if (datas != null) {
                    for (dto in datas) {
                        // Entries missing either coordinate get no marker. gpsY goes in as
                        // longitude and gpsX as latitude, matching how the location callback
                        // stores them.
                        if (TextUtils.isEmpty(dto.gpsY)||TextUtils.isEmpty(dto.gpsX)){
                            continue
                        }
                        addMyMarker(
                            dto.gpsY,
                            dto.gpsX,
                            getEmptyString(dto.realPhoto),
                            getEmptyString(dto.realName),
                            dto.userCode,
                            getEmptyString(dto.realReviewStar),
                            getEmptyString(dto.distance)
                        )
                    }
                }
            }
        }

    }

    var index = 10f

    /**
     * Builds a marker view with avatar, name, rating and distance, then adds it to the map only
     * after Glide finishes or fails loading the avatar. Because of this, markers appear
     * asynchronously and not necessarily in list order.
     */
    fun addMyMarker(
        longitude: String?,
        latitude: String?,
        userHeader: String,
        userName: String,
        userCode: String,
        realReviewStar: String,
        distance: String
    ) {
        Log.i("test15","addMyMarker="+longitude+"---"+latitude)
        index++
        val markerOption = MarkerOptions()
        // latitude is dereferenced with !! in the callbacks; MapData only calls this with both
        // coordinates non-empty.
        if (!TextUtils.isEmpty(longitude)) {
            val inflater = layoutInflater.inflate(R.layout.map_head, null)
            val image = inflater.findViewById<ImageView>(R.id.image)
            val tv_name = inflater.findViewById<TextView>(R.id.tv_name)
            tv_name.text = userName
            val tvRealReviewStar = inflater.findViewById<TextView>(R.id.tv_realReviewStar)
            tvRealReviewStar.text = Utils.Decimal3(realReviewStar)
            val tvDistance = inflater.findViewById<TextView>(R.id.tv_distance)
            tvDistance.text = Utils.Decimal3(distance) + "km"


            // Avatar paths that already start with "http" are used as they are, other non-empty
            // paths get a fixed host prefix, and an empty path stays empty so Glide falls to the
            // error image.
            val url: String = if (!TextUtils.isEmpty(userHeader)) {
                if (userHeader.startsWith("http")) {
                    userHeader
                } else {
                    "https://img.example/web/" + userHeader
                }
            } else {
                ""
            }
            Log.i("test15","url="+url)
            // Circle-cropped avatar with the logo as placeholder and error image; the listener,
            // not the target, draws the result onto the marker.
            Glide.with(this).load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.mipmap.hl_logo)
                .error(R.mipmap.hl_logo)
                .listener(object : RequestListener<Drawable?> {
                    // On a failed load the logo goes into the marker view, and the marker is still
                    // added at the user's position with userCode as its snippet.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        image.setImageResource(R.mipmap.hl_logo)
                        // The snippet carries userCode, which the marker click handler reads back
                        // to open the user's detail page.
                        markerOption.position(LatLng(latitude!!.toDouble(), longitude!!.toDouble()))
                        markerOption.title(userName).snippet(userCode)
                        markerOption.draggable(false)
                        val bitmap = convertViewToBitmap(inflater)
                        markerOption.icon(bitmap?.let {
                            BitmapDescriptorFactory
                                .fromBitmap(it)
                        });
                        aMap?.addMarker(markerOption)
                        Log.i("test15","onLoadFailed="+longitude+"---"+latitude)
                        // Returning false lets Glide go on to the target, which ignores the
                        // drawable.
                        return false
                    }

                    // Puts the loaded avatar into the inflated view, renders that view to a bitmap
                    // and adds the marker with it.
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        image.setImageDrawable(resource)
                        markerOption.position(LatLng(latitude!!.toDouble(), longitude!!.toDouble()))
                        markerOption.title(userName).snippet(userCode)
                        markerOption.draggable(false)
                        val bitmap = convertViewToBitmap(inflater)
                        markerOption.icon(bitmap?.let {
                            BitmapDescriptorFactory
                                .fromBitmap(it)
                        });
                        aMap?.addMarker(markerOption)
                        Log.i("test15","onResourceReady="+longitude+"---"+latitude)
                        return false
                    }

                    // 把标记布局绘制成图片
                    private fun convertViewToBitmap(view: View): Bitmap? {
                        // The view is detached, so it is measured and laid out by hand before its
                        // drawing cache can hold pixels.
                        view.setClickable(false)
                        view.setEnabled(false)
                        view.setDrawingCacheEnabled(true)
                        // UNSPECIFIED specs let the layout take its natural wrap size.
                        view.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                0,
                                View.MeasureSpec.UNSPECIFIED
                            ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        // A null cache bitmap leads to icon being given null in the callers.
                        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight())
                        view.buildDrawingCache();
                        val bitmap = view.getDrawingCache();
                        return bitmap
                    }
                }).into(object : CustomTarget<Drawable?>() {
                    // 图片已在监听回调中绘制到标记上
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })

        }

    }

    var mMapView: MapView? = null
    var aMap: AMap? = null
    private var mUiSettings //定义一个UiSettings对象
            : UiSettings? = null
    private var myLocationStyle: MyLocationStyle? = null

    private var geocoderSearch: GeocodeSearch? = null
    /**
     * Hides the scale, zoom and compass controls and installs the marker click handler.
     */
    fun UiSetting(){
        mUiSettings = aMap!!.getUiSettings()
        mUiSettings?.setLogoPosition(2) //地图logo位置
        mUiSettings?.setZoomPosition(2)//缩放按钮位置
        mUiSettings?.setScaleControlsEnabled(false) //控制比例尺控件是否显示
        mUiSettings?.setZoomControlsEnabled(false) //控制缩放按钮控件是否显示
        mUiSettings?.setCompassEnabled(false) //控制指南针控件是否显示
        aMap!!.setOnMarkerClickListener(object : AMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean { // 根据标记携带的用户编号打开详情
                // A marker tap without a login token shows the login prompt instead of opening
                // details.
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    showLogin()
                    return true
                }
                // Reads back the userCode stored as the snippet in addMyMarker and passes it to
                // TaInfoAct.
                var mUserCode = marker.getOptions().getSnippet()
                val bundle = Bundle()
                bundle.putSerializable("userCode", mUserCode as Serializable?)
                startActivity(TaInfoAct::class.java, bundle)
                // Returning true consumes the tap, so the map's own marker behavior does not run.
                return true
            }
        })
    }
    /**
     * Starts location directly when both location permissions are held; otherwise it asks once,
     * with the location callback starting location after a grant.
     */
    fun Permission() {
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            initLocation()
            return
        }
        // NetworkUtil.Permissionstate is shared state: once it is above zero, later calls make no
        // new permission request.
        if (NetworkUtil.Permissionstate > 0) {
            return
        }
        NetworkUtil.Permissionstate++
        PermissionUtil.location(
            this,
            "请允许" + resources.getString(R.string.app_name) + "使用定位权限",
            "需要获取您设备的定位功能,用于提供实时路线规划等场景中",
            object : permissionType {
                override fun location() {
                    initLocation()
                }
            })
    }

    /**
     * 设置初始定位信息
     */
    fun setLocation() {
        //设置定位蓝点的类型
        myLocationStyle = MyLocationStyle().myLocationType(5)
        // Turns on the my-location layer and its button on the map.
        aMap!!.setMyLocationStyle(myLocationStyle)
        //设置默认定位按钮是否显示，非必需设置。
        aMap!!.getUiSettings().setMyLocationButtonEnabled(true)
        //设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap!!.setMyLocationEnabled(true)
    }
    /**
     * Starts a single battery-saving location fix. Its success path stores the coordinates, moves
     * the camera and reloads data.
     */
    fun initLocation() {
        // 1秒内的重复调用忽略
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Calls less than 1000 ms apart are ignored; for example, after an accepted call at 5000
        // ms, one at 5600 ms returns and one at 6100 ms proceeds. An ignored call shows no
        // progress.
        if (elapsedRealtime - lastClickTime < 1000L) {
            return
        }
        lastClickTime = elapsedRealtime
        showProgress()
        mLocationOption = AMapLocationClientOption()

        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        //设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption!!.isWifiScan = false

        // One fix only, so the listener fires once per client.
        mLocationOption!!.isOnceLocation = true

        // Stops and releases any earlier client before building a new one, so only the newest
        // client is active.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(mContext)
        //给定位客户端对象设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        //设置定位监听
        mLocationClient!!.setLocationListener(object :AMapLocationListener {
            override fun onLocationChanged(amapLocation: AMapLocation?) {
                // A null location or a non-zero errorCode only hides the progress; the coordinates
                // and list stay unchanged.
                if (amapLocation != null && amapLocation.errorCode == 0) {
                    Log.i("test55","errorCode="+amapLocation.errorCode)
                    viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                        hideProgress()
                        // Latitude is stored in GpsX and longitude in GpsY; UpdateFactory and the
                        // request bodies read them in that order.
                        NetworkUtil.GpsX = amapLocation.latitude.toString()
                        NetworkUtil.GpsY = amapLocation.longitude.toString()
                        city = amapLocation.city
                        NetworkUtil.Address = amapLocation.address
                        UpdateFactory()
                        setData()
                    }

                } else {
                    viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                        hideProgress()
                    }
                }
            }

        })

        //启动定位
        mLocationClient!!.startLocation()
    }
    /**
     * Centers the camera on the stored coordinates at zoom 14, tilt 30 and bearing 0, and does
     * nothing while GpsX is empty.
     */
    fun UpdateFactory() {
        if(TextUtils.isEmpty(NetworkUtil.GpsX)){
            return
        }
        val d = java.lang.Double.parseDouble(NetworkUtil.GpsX)
        val e = java.lang.Double.parseDouble(NetworkUtil.GpsY)
        //定义中心点坐标
        val center = LatLng(d, e)
        //定义地图缩放级别
        val zoomLevel = 14f
        // 倾斜角度
        val zoomAngle = 30.0f
        // 视角方向
        val zoomBearing = 0.0f
        //构造CameraUpdate对象
        val cameraPosition = CameraPosition(center, zoomLevel, zoomAngle, zoomBearing)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        //移动地图显示区域
        aMap?.moveCamera(cameraUpdate)
    }

    /**
     * Creates a new FindAdapter over the given list and attaches it with a vertical linear layout;
     * every load afterwards goes through this adapter.
     */
    fun setAapter(list: ArrayList<HlUserlistEntity.DataDTO.ListDTO>) {

        adapter = FindAdapter(list, this, mContext!!, R.layout.item_find)
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }

    /**
     * Releases the location client and the map view together with the fragment's views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //结束定位
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mMapView?.onDestroy()
    }

    /**
     * Routes clicks: the left title opens the city picker, the two tabs switch between map and
     * list, and the three layouts open the sort popups.
     */
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left ->{
                getCity_2()
            }
            // The first tab selects map mode (pos 0) and reloads through setData().
            R.id.tv_t1 ->{
                viewBinding!!.tvT1.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._ffffff))
                viewBinding!!.tvT2.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._333333))
                viewBinding!!.tvT1.setBackgroundResource(R.drawable.shape_3763e0_r30)
                viewBinding!!.tvT2.setBackgroundResource(com.pk.im.R.drawable.shape_white_r15)
                pos = 0
                setData()
            }
            R.id.tv_t2 ->{
                viewBinding!!.tvT1.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._333333))
                viewBinding!!.tvT2.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._ffffff))
                viewBinding!!.tvT1.setBackgroundResource(com.pk.im.R.drawable.shape_white_r15)
                viewBinding!!.tvT2.setBackgroundResource(R.drawable.shape_3763e0_r30)
                pos = 1
                setData()
            }
            // Sorting by distance: on confirm, the other two lists are cleared, the returned list
            // replaces list1 and the list reloads.
            R.id.layout1 ->{
                var popup = TypePopup(mContext)
                popup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL);
                popup.setWidth(viewBinding?.layout1!!.width);
                popup.showPopupWindow(viewBinding?.layout1);
                popup.setAdapter(list1);
                popup.setOnSelectClick(object : TypePopup.OnSelectClick {
                    override fun sure(list: ArrayList<SelectEntity>) {
                        // Clearing the other lists keeps at most one popup showing a selection,
                        // since only one column is sent.
                        for (entity in list2) {
                            entity.isSelect = false
                        }
                        for (entity in list3) {
                            entity.isSelect = false
                        }
                        list1 = list
                        orderByColumn = "distance"
                        // isAsc takes the code of the last selected entry; if none is selected it
                        // keeps its previous value. Choosing "由远到近" sets orderByColumn "distance"
                        // and isAsc "desc".
                        for (entity in list) {
                            if (entity.isSelect) {
                                isAsc = entity.code
                            }
                        }
                        setData()
                    }
                })
            }
            // Same flow as layout1, but sorting by realReviewStar and storing the selection in
            // list2.
            R.id.layout2 ->{
                var popup = TypePopup(mContext)
                popup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL);
                popup.setWidth(viewBinding?.layout2!!.width);
                popup.showPopupWindow(viewBinding?.layout2);
                popup.setAdapter(list2);
                popup.setOnSelectClick(object : TypePopup.OnSelectClick {
                    override fun sure(list: ArrayList<SelectEntity>) {
                        for (entity in list1) {
                            entity.isSelect = false
                        }
                        for (entity in list3) {
                            entity.isSelect = false
                        }
                        list2 = list
                        orderByColumn = "realReviewStar"
                        for (entity in list) {
                            if (entity.isSelect) {
                                isAsc = entity.code
                            }
                        }
                        setData()
                    }
                })

            }
            // Same flow as layout1, but sorting by avgPrice and storing the selection in list3.
            R.id.layout3 ->{
                var popup = TypePopup(mContext)
                popup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL);
                popup.setWidth(viewBinding?.layout3!!.width);
                popup.showPopupWindow(viewBinding?.layout3);
                popup.setAdapter(list3);
                popup.setOnSelectClick(object : TypePopup.OnSelectClick {
                    override fun sure(list: ArrayList<SelectEntity>) {
                        for (entity in list1) {
                            entity.isSelect = false
                        }
                        for (entity in list2) {
                            entity.isSelect = false
                        }
                        list3 = list
                        orderByColumn = "avgPrice"
                        for (entity in list) {
                            if (entity.isSelect) {
                                isAsc = entity.code
                            }
                        }
                        setData()
                    }
                })

            }

        }
    }

    /**
     * Opens the city picker without preset located or hot cities; picking a city shows its name in
     * the title and geocodes it.
     */
    fun getCity_2() {
        CityPicker.from(this)
            .enableAnimation(true)
            .setAnimationStyle(com.zaaach.citypicker.R.style.DefaultCityPickerAnimation)
            .setLocatedCity(null)
            .setHotCities(null)
            .setOnPickListener(object : OnPickListener {
                override fun onPick(position: Int, data: City) {
                    viewBinding!!.top.tvCityName.text = data.name
                    showProgress()
                    query(data.name)
                }

                // Reports the city from the last location fix, together with areaCode, as located
                // after 100 ms; if no city is known yet, nothing is reported.
                override fun onLocate() {
                    if (!TextUtils.isEmpty(city)) {
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                CityPicker.from(this@FindFragment)
                                    .locateComplete(
                                        LocatedCity(city, city, areaCode),
                                        LocateState.SUCCESS
                                    )
                            }
                        }, 100)
                    }
                }

                override fun onCancel() {}
            })
            .show()
    }
    /**
     * Creates the geocoder and its listener once; later queries reuse them.
     */
    fun initSearch(){
        if (null == geocoderSearch){
            geocoderSearch = GeocodeSearch(mContext)
            geocoderSearch?.setOnGeocodeSearchListener(
                object : GeocodeSearch.OnGeocodeSearchListener{
                    override fun onRegeocodeSearched(
                        result: RegeocodeResult?,
                        rCode: Int
                    ) {
                        Log.i("test25","rCode="+rCode)
                        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                            hideProgress()
                            // Only rCode 1000 with a full address updates the coordinates; any
                            // other code toasts "未找到".
                            if (rCode == 1000) {
                                if (result != null && result.regeocodeAddress != null
                                    && result.regeocodeAddress.formatAddress != null
                                ) {
                                    // The reverse path stores the city code in NetworkUtil.Address
                                    // and in city, takes its coordinates from the street number,
                                    // switches to list mode and reloads.
                                    NetworkUtil.Address = result.regeocodeAddress.cityCode
                                    NetworkUtil.GpsX = result.regeocodeAddress.streetNumber.latLonPoint.latitude.toString()
                                    NetworkUtil.GpsY = result.regeocodeAddress.streetNumber.latLonPoint.longitude.toString()
                                    city = NetworkUtil.Address
                                    viewBinding!!.tvT1.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._333333))
                                    viewBinding!!.tvT2.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._ffffff))
                                    viewBinding!!.tvT1.setBackgroundResource(com.pk.im.R.drawable.shape_white_r15)
                                    viewBinding!!.tvT2.setBackgroundResource(R.drawable.shape_3763e0_r30)
                                    pos = 1
                                    setData()
                                } else {
                                    toast("查找不到")
                                }
                            } else {
                                toast("未找到")
                            }
                        }

                    }

                    // Result of the forward lookup started by query(); it hides the progress
                    // started in onPick.
                    override fun onGeocodeSearched(
                        geocodeResult: GeocodeResult?,
                        rCode: Int
                    ) {
                        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                            hideProgress()
                            //解析result获取地理坐标位置
                            if (rCode == 1000) {
                                // Uses only the first match; an empty or null list toasts "查找不到".
                                if (geocodeResult != null && geocodeResult.geocodeAddressList != null
                                    && geocodeResult.geocodeAddressList.size > 0) {
                                    val geocodeAddress = geocodeResult.geocodeAddressList[0]
                                    // Stores latitude in GpsX and longitude in GpsY as the
                                    // location callback does, then switches to list mode and
                                    // reloads. areaCode is left unchanged.
                                    var gpsX = geocodeAddress.latLonPoint.latitude.toString() + ""
                                    var gpsY = geocodeAddress.latLonPoint.longitude.toString() + ""
                                    Log.i("test25","gpsX="+gpsX)
                                    NetworkUtil.GpsX = gpsX.trim()
                                    NetworkUtil.GpsY = gpsY.trim()
                                    viewBinding!!.tvT1.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._333333))
                                    viewBinding!!.tvT2.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._ffffff))
                                    viewBinding!!.tvT1.setBackgroundResource(com.pk.im.R.drawable.shape_white_r15)
                                    viewBinding!!.tvT2.setBackgroundResource(R.drawable.shape_3763e0_r30)
                                    pos = 1
                                    setData()

                                } else {
                                    toast("查找不到")
                                }
                            } else {
                                toast("未找到")
                            }
                        }

                    }

                })
        }

    }
    /**
     * Makes sure the geocoder exists, then starts an asynchronous name lookup whose result arrives
     * in onGeocodeSearched.
     */
    fun query(name: String) {
        initSearch()
        val query = GeocodeQuery(name, "")
        geocoderSearch?.getFromLocationNameAsyn(query)
    }
    /**
     * Routes a reload by pos: map mode hides the list and calls MapData, and list mode shows the
     * list and triggers autoRefresh.
     */
    fun setData(){
        if (pos == 0){
            gone(viewBinding!!.smartRefresh)
            visible(viewBinding!!.map)
            MapData()
        }else{
            visible(viewBinding!!.smartRefresh)
            gone(viewBinding!!.map)
            // autoRefresh fires the listener's onRefresh, which calls setData(true) to load page
            // 1.
            viewBinding?.smartRefresh?.autoRefresh()
        }

    }

    /**
     * Prompts for login; confirming opens the phone login screen and closes the prompt.
     */
    fun showLogin(){
        val popup = TipsPopup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.setRightTitle("去登录")
        popup.setTitle("您还未登录，请先登录")
        popup.setSel(object : TipsPopup.Sel{
            override fun sure() {
                _startActivity(LoginPhoneAct::class.java)
                popup.dismiss()
            }
        })

    }


    /**
     * Releases the location client on pause; a later resume runs checkLocation, which can build a
     * new client through initLocation.
     */
    override fun onPause() {
        super.onPause()
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }
}
