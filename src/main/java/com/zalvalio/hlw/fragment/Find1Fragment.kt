/*
 * Drives one screen that shows an order's summary above a list or a map of nearby users, loaded
 * page by page from FindViewModel. Selecting a tab sets pos, and setData() either refreshes the
 * list (through the refresh layout's callback into setData(true)) or, for the map, fetches one
 * page and draws a marker per user. The sort popups write orderByColumn and isAsc, and each
 * request reads them. areaCode, NetworkUtil's GPS fields, mLocationClient and aMap are shared
 * between the location, geocoding and loading paths. The location client is torn down on pause and
 * rebuilt by initLocation().
 */
package com.zalvalio.hlw.fragment

import android.Manifest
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
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.GlideUtils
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.hlw.R
import com.zalvalio.hlw.activity.GoodsSearchAct
import com.zalvalio.hlw.activity.LoginPhoneAct
import com.zalvalio.hlw.activity.MarkerImageTarget
import com.zalvalio.hlw.activity.MyMessageAct
import com.zalvalio.hlw.activity.TaInfoAct
import com.zalvalio.hlw.databinding.FragmentFind1Binding
import com.zalvalio.hlw.entity.HlUserlistEntity.DataDTO.ListDTO
import com.zalvalio.hlw.entity.SelectEntity
import com.zalvalio.hlw.entity.UserlistBody
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.popup.TypePopup
import com.zalvalio.hlw.utils.CheckUtil
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.FindViewModel
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocatedCity

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Find1Fragment : BaseVMFragment<FindViewModel, FragmentFind1Binding>() {
    /**
     * Holds the arguments bundle, not a saved state; initData passes it to the map view's
     * onCreate.
     */
    private var SavedInstanceState: Bundle? = null
    /**
     * "1" switches the title to the invite wording; the value is also forwarded to GoodsSearchAct
     * and TaInfoAct.
     */
    var status: String = ""
    /**
     * Used by userview1 to load the order summary and forwarded with status when opening the
     * search or user detail screens.
     */
    var orderCode: String = ""

    /**
     * Runs before initData. Missing keys fall back to empty strings, and a null bundle leaves both
     * fields empty.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            status = it.getString("status", "")
            orderCode = it.getString("orderCode", "")
        }
        SavedInstanceState = parms
    }

    /**
     * The order matters: the map is created and configured, the sort options are filled, and an
     * empty adapter is installed, all before checkLocation can trigger the first load.
     */
    override fun initData() {
        viewBinding!!.tvT1.setOnClickListener(this)
        viewBinding!!.tvT2.setOnClickListener(this)
        viewBinding!!.top.title.setText("卖轮胎")
        viewBinding!!.top.linLeft.setOnClickListener(this)
        viewBinding!!.top.linRight.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("status", status)
            bundle.putString("orderCode", orderCode)
            startActivity(GoodsSearchAct::class.java, bundle)
        }
        viewBinding!!.imageChat.setOnClickListener {
            _startActivity(MyMessageAct::class.java)
        }
        if ("1" == status) {
            viewBinding!!.top.title.setText("邀请师傅")
        }
        // Starts with the second tab highlighted, which matches the initial pos = 1 (list mode).
        viewBinding!!.tvT1.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._333333))
        viewBinding!!.tvT2.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._ffffff))
        viewBinding!!.tvT1.setBackgroundResource(com.pk.im.R.drawable.shape_white_r15)
        viewBinding!!.tvT2.setBackgroundResource(R.drawable.shape_3763e0_r30)
        mMapView = viewBinding!!.map
        // The map view is given onCreate before its controller is read, and UiSetting dereferences
        // aMap with !!, so it must follow getMap.
        mMapView?.onCreate(SavedInstanceState)
        aMap = mMapView?.getMap() //初始化地图控制器对象
        UiSetting()
        // Both gestures go through setData(isRefresh). autoRefresh() in setData() also lands in
        // onRefresh, so every list refresh resets to page 1.
        viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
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
        // The third argument becomes isAsc when picked. An entry with code "" turns sorting off in
        // setData. Only list1 starts with an entry preselected.
        list1.add(SelectEntity("默认", true, ""))
        list1.add(SelectEntity("由近到远", false, "asc"))
        list1.add(SelectEntity("由远到近", false, "desc"))

        list2.add(SelectEntity("默认", false, ""))
        list2.add(SelectEntity("由高到低", false, "desc"))
        list2.add(SelectEntity("由低到高", false, "asc"))

        list3.add(SelectEntity("默认", false, ""))
        list3.add(SelectEntity("由高到底", false, "desc"))
        list3.add(SelectEntity("由低到高", false, "asc"))

        // An empty adapter exists before any request, because setData dereferences adapter with !!
        // when appending and when choosing the view state.
        setAapter(arrayListOf())
        // Either loads straight away, when areaCode is already set, or starts a location request
        // first.
        checkLocation()
        userview1()
    }

    /**
     * Fills the order card only when the call returns code 0 with data. Any other code leaves the
     * card as laid out.
     */
    fun userview1() {
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.userview1(orderCode, "", "")
            when (result.code) {
                0 -> {
                    var entity = result.data
                    if (entity != null) {
                        GlideUtils.load(
                            mContext,
                            entity?.orderPic2, viewBinding!!.image
                        )
                        viewBinding!!.tvOrderBrandName.setText(getEmptyString(entity?.orderBrandName))
                        viewBinding!!.tvOrderGuigeName.setText("轮胎尺寸：" + getEmptyString(entity?.orderGuigeName))
                        viewBinding!!.tvOrderBrandName1.setText("其他说明：" + getEmptyString(entity?.orderDes))
                        // orderMoneyShifu is force-unwrapped. For example, orderMoneyShifu 0 and
                        // orderMoney 120 show "¥120", while orderMoneyShifu 80 shows "¥80".
                        if (entity?.orderMoneyShifu!! > 0) {
                            viewBinding!!.tvPrice.setText("¥" + entity?.orderMoneyShifu)
                        } else {
                            viewBinding!!.tvPrice.setText("¥" + entity?.orderMoney)
                        }
                        viewBinding!!.tvOrderCount.setText("数量：" + entity?.orderCount)
                        // Empty or null remarks hide the view instead of showing a blank line.
                        if (!TextUtils.isEmpty(entity?.remarks)) {
                            visible(viewBinding!!.tvRemarks)
                            viewBinding!!.tvRemarks.setText(entity?.remarks)
                        } else {
                            gone(viewBinding!!.tvRemarks)
                        }
                    }
                }
            }
        }
    }

    //fragment显示或隐藏时调用
    var Onhidden: Boolean = true
    /**
     * Onhidden starts true and is cleared only here. Until the fragment has been shown through
     * this callback once, onResume skips its reload.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            Onhidden = false
            noticeisUnread()
            checkLocation()
        }
    }

    /**
     * Repeats the unread check and the location check when coming back from another screen, but
     * only after onHiddenChanged(false) has cleared Onhidden.
     */
    override fun onResume() {
        super.onResume()
        //本页面返回上一页，resume再调用该方法
        if (!Onhidden) {
            noticeisUnread()
            checkLocation()
        }
    }

    /**
     * The authorize banner depends only on the permission check. The load afterwards runs either
     * way.
     */
    fun checkLocation() {
        if (PermissionUtil.hasPermissionLocation(mContext!!)) {
            gone(viewBinding!!.layoutLocation)
        } else {
            visible(viewBinding!!.layoutLocation)
            // The listener is reattached on every call while permission is missing. Granting is
            // handled by CheckLocationListener.
            viewBinding!!.tvAuthorize.setOnClickListener {
                CheckUtil.check(
                    requireActivity(),
                    "需要获取您设备的定位功能,用于推荐附近服务等场景中",
                    CheckLocationListener(this)
                )
            }
        }
        // With no areaCode yet, nothing is listed until a location request completes.
        if (!TextUtils.isEmpty(areaCode)) {
            setData()
        } else {
            initLocation()
        }
    }

    /**
     * Only a code-0 response changes the icon. "0" selects the blue2 icon, and any other value
     * selects blue1.
     */
    fun noticeisUnread() {
        var isUnread = ""
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.noticeisUnread()
            when (result.code) {
                0 -> {
                    result.data?.let {
                        isUnread = it.isUnread
                        if ("0" == isUnread) {
                            viewBinding!!.imageChat.setImageResource(R.drawable.ic_msg_center_blue2)
                        } else {
                            viewBinding!!.imageChat.setImageResource(R.drawable.ic_msg_center_blue1)
                        }
                    } ?: let {
                        // A successful response with no data shows the same icon as an unread
                        // state.
                        viewBinding!!.imageChat.setImageResource(R.drawable.ic_msg_center_blue1)
                    }
                }
            }
        }
    }

    /**
     * Created once in setAapter and reused. setData replaces, appends to or clears its items.
     */
    private var adapter: CommonAdapter<ListDTO>? = null
    var mLocationOption: AMapLocationClientOption? = null//声明mLocationOption对象
    //声明mLocationClient对象
    var mLocationClient: AMapLocationClient? = null
    var mMapView: MapView? = null
    private var myLocationStyle: MyLocationStyle? = null//定位蓝点样式
    var aMap: AMap? = null
    /**
     * Elapsed-realtime stamp of the last accepted initLocation call, used for the 1000 ms
     * debounce.
     */
    private var lastClickTime = 0L

    /**
     * Set by the three sort popups to distance, realReviewStar or rescueNumber. It is sent only
     * while isAsc is non-empty.
     */
    var orderByColumn: String = ""// 搜索供应商 distance 距离       realReviewStar 平均分          rescueNumber  活跃度
    /**
     * Tab mode read by setData(): 0 shows the map, and any other value shows the list.
     */
    var pos = 1// 0地图 1列表
    /**
     * Taken from the chosen SelectEntity code. When empty, both the column and the direction are
     * sent as empty.
     */
    var isAsc: String = ""  //   由近到远 asc     由远到近    desc     由高到低  desc  由低到高 asc
    /**
     * Sent with every list request. checkLocation uses it to decide between loading now and
     * locating first.
     */
    var areaCode: String = ""  // 城市code


    /**
     * Backing lists for the three sort popups. Picking in one popup clears the selection flags in
     * the other two.
     */
    var list1: ArrayList<SelectEntity> = arrayListOf()
    var list2: ArrayList<SelectEntity> = arrayListOf()
    var list3: ArrayList<SelectEntity> = arrayListOf()


    private var mUiSettings //定义一个UiSettings对象
            : UiSettings? = null
    /**
     * Only incremented, once per addMyMarker call.
     */
    var index = 10.0f
    /**
     * Page size for both the list and the map. The map shows at most this many users, from page 1.
     */
    var pageSize = 20
    var pageNum = 1
    /**
     * pageNum changes before the request is sent. A failed load-more steps it back, while a
     * load-more that finds the list already full keeps the increment.
     */
    fun setData(isRefresh: Boolean) {
        if (isRefresh) {
            // pageNum changes before the request is sent; a failed load-more steps it back.
            pageNum = 1
        } else {
            pageNum++
        }
        // The body is filled from the fields at call time, so a sort change made while a request
        // is in flight applies only to the next one.
        var body = UserlistBody()
        body.pageNum = pageNum
        body.pageSize = pageSize
        body.areaCode = areaCode
        body.realName = ""
        body.gpsX = NetworkUtil.GpsX
        body.gpsY = NetworkUtil.GpsY
        // When no direction is chosen, orderByColumn is blanked too, even if a popup has set it.
        if (TextUtils.isEmpty(isAsc)) {
            body.orderByColumn = ""
            body.isAsc = ""
        } else {
            body.orderByColumn = orderByColumn
            body.isAsc = isAsc
        }
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.userlist(body)
            // Both spinners are stopped whatever the result, since the same coroutine serves
            // refresh and load-more.
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            result.let {
                when (it.code) {
                    0 -> {
                        if (isRefresh) {
                            // On refresh, data is force-unwrapped and its list replaces the
                            // current items.
                            adapter?.let { ad ->
                                ad.setDatas(result.data!!.list)
                            }
                        } else {
                            // 已加载全部数据时不再追加
                            if (adapter!!.getDatas().size >= result.data!!.total) {
                                // Compares the items already held with the server total. Example:
                                // with pageSize 20 and total 45, pages 1 to 3 give 20, 40 and 45
                                // items. The next load-more asks for page 4, finds 45 ≥ 45 and
                                // returns, skipping the view-state update below.
                                return@launch
                            }
                            adapter?.addDatas(result.data?.list)
                        }
                    }
                    else -> {
                        // A failed refresh empties the list so stale rows do not stay under the
                        // error toast.
                        if (isRefresh) {
                            adapter?.clearDatas()
                        } else {
                            pageNum--
                        }
                        toast(it.msg)
                    }
                }
            }

            // Chooses the content or empty state from the adapter's item count after the response
            // is applied.
            if (adapter?.getDatas()!!.size > 0) {
                viewBinding!!.multiStateView.setViewState(MultiStateView.ViewState.CONTENT)
            } else {
                viewBinding!!.multiStateView.setViewState(MultiStateView.ViewState.EMPTY)
            }
        }
    }

    // 加载地图覆盖物
    fun MapData() {
        // The map always shows page 1 of the same query. Reported GPS is pushed first, then after
        // a 300 ms pause the user list is requested.
        pageNum = 1
        var body = UserlistBody()
        body.pageNum = pageNum
        body.pageSize = pageSize
        body.areaCode = areaCode
        body.realName = ""
        body.gpsX = NetworkUtil.GpsX
        body.gpsY = NetworkUtil.GpsY
        if (TextUtils.isEmpty(isAsc)) {
            body.orderByColumn = ""
            body.isAsc = ""
        } else {
            body.orderByColumn = orderByColumn
            body.isAsc = isAsc
        }
        viewModel!!.viewModelScope.launch {
            // Sends the current NetworkUtil position, areaCode and address before listing, so the
            // listing request follows the position update.
            viewModel!!.updateGPS(NetworkUtil.GpsX, NetworkUtil.GpsY, areaCode, NetworkUtil.Address)
            delay(300)
            val result = viewModel!!.userlist(body)
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            result.let {
                when (it.code) {
                    0 -> {
                        // Old markers are removed only on success. A failed request leaves the
                        // previous markers on the map.
                        aMap?.clear()
                        result.data?.let {
                            it.list?.let { list ->
                                list.forEach {
                                    // Users lacking either coordinate are skipped. gpsY goes into
                                    // the longitude parameter and gpsX into latitude, the same
                                    // pairing UpdateFactory uses for the device position.
                                    if (!TextUtils.isEmpty(it.gpsY) && !TextUtils.isEmpty(it.gpsX)) {
                                        addMyMarker(
                                            it.gpsY,
                                            it.gpsX,
                                            getEmptyString(it.realPhoto),
                                            getEmptyString(it.realName),
                                            it.userCode,
                                            getEmptyString(it.realReviewStar),
                                            getEmptyString(it.distance)
                                        )
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a marker's view and starts an asynchronous avatar load. The marker is not added here;
     * the view, options, coordinates and userCode are handed to MarkerImageListener with the
     * image.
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
        Log.i("test15", "addMyMarker=${longitude}---${latitude}")
        // Runs even when longitude is empty and no marker is built.
        index++
        var otsw = MarkerOptions()
        // Only longitude is checked here. MapData has already filtered out empty values.
        if (!TextUtils.isEmpty(longitude)) {
            val view = layoutInflater.inflate(R.layout.map_head, null)
            val image = view.findViewById<ImageView>(R.id.image)
            view.findViewById<TextView>(R.id.tv_name).setText(userName)
            view.findViewById<TextView>(R.id.tv_realReviewStar)
                .setText(Utils.Decimal3(realReviewStar))
            view.findViewById<TextView>(R.id.tv_distance)
                .setText(Utils.Decimal3(distance) + "km")
            // 图片地址
            var url = ""
            // Absolute http(s) photo paths are used as they are. Relative paths get the fixed web
            // prefix, and an empty photo leaves url empty, so Glide shows the error image.
            if (!TextUtils.isEmpty(userHeader)) {
                if (userHeader.startsWith("http")) {
                    url = userHeader
                } else {
                    url = "https://app.example/web/" + userHeader
                }
            }
            Log.i("test15", "url=${url}")
            // The result is cropped to a circle. The logo is used both while loading and on
            // failure.
            Glide.with(this@Find1Fragment)
                .load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.mipmap.hl_logo)
                .error(R.mipmap.hl_logo)
                .listener(
                    MarkerImageListener(
                        view,
                        userName,
                        otsw,
                        latitude,
                        longitude,
                        userCode,
                        this@Find1Fragment,
                        image
                    )
                )
                .into(MarkerImageTarget())
        }
    }

    /**
     * Hides the scale, zoom and compass controls and installs one marker-click handler for the
     * fragment's map.
     */
    fun UiSetting() {
        mUiSettings = aMap!!.getUiSettings() //实例化UiSettings类
        mUiSettings?.logoPosition = 2
        mUiSettings?.zoomPosition = 2
        mUiSettings?.isScaleControlsEnabled = false //控制比例尺控件是否显示
        mUiSettings?.isZoomControlsEnabled = false //隐藏默认的放大缩小按钮
        mUiSettings?.isCompassEnabled = false// 控制指南针是否显示
        aMap!!.setOnMarkerClickListener(object : AMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {
                // Returning true consumes the tap, so the map does not run its default marker
                // behaviour while the login prompt is shown.
                if (TextUtils.isEmpty(HttpUtils.getTOKEN())) {
                    showLogin()
                    return true
                }
                // The user code is read back from the marker's snippet, so whatever builds the
                // marker must store userCode there.
                val userCode = marker.getOptions().snippet
                val bundle = Bundle()
                bundle.putSerializable("userCode", userCode)
                bundle.putString("status", status)
                bundle.putString("orderCode", orderCode)
                startActivity(TaInfoAct::class.java, bundle)
                return true
            }
        })
    }

    /**
     * With both location permissions granted, the blue dot is enabled and a location fix is
     * started. Without them, a permission prompt is shown whose grant callback does the same.
     */
    fun Permission() {
        val hasPermissions = Utils.hasPermissions(
            mContext!!,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (hasPermissions) {
            setLocation()//设置地理位置
            initLocation()
        } else {
            // NetworkUtil.Permissionstate is shared, so after the first request every later call
            // without permission returns silently.
            if (NetworkUtil.Permissionstate > 0) {
                return
            }
            NetworkUtil.Permissionstate++
            cn.pk.mylibrary.util.PermissionUtil.location(
                this, "请允许" + resources.getString(R.string.app_name) + "使用定位权限",
                "需要获取您设备的定位功能,用于提供实时路线规划等场景中", object :
                    permissionType {
                    override fun location() {
                        setLocation()
                        initLocation()
                    }
                }
            )
        }
    }

    /**
     * Turns on the map's own location layer and its locate button. This is separate from the
     * one-shot AMapLocationClient in initLocation.
     */
    fun setLocation() {
        myLocationStyle = MyLocationStyle()//初始化定位蓝点样式类
        myLocationStyle?.myLocationType(5)
        aMap!!.setMyLocationStyle(myLocationStyle)//设置定位蓝点的Style
        aMap!!.getUiSettings().setMyLocationButtonEnabled(true)//设置默认定位按钮是否显示，非必需设置。
        aMap!!.setMyLocationEnabled(true)// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
    }

    //初始化定位
    fun initLocation() {
        // Example: a call 600 ms after the last accepted one returns at once, without showing
        // progress or starting a client.
        val currentClickTime = SystemClock.elapsedRealtime()//获取从开机到现在的运行时间
        val timeInterval = currentClickTime - lastClickTime//事件间隔
        if (timeInterval < 1000) {//防止快时间内重复点击
            return
        }
        lastClickTime = currentClickTime
        // Progress is shown here. Hiding it is left to the completion handlers called from the
        // listener.
        showProgress()
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        // Single-shot, low-power fix: the listener is expected to fire once per startLocation.
        mLocationOption!!.isOnceLocation = true// 单次定位
        //初始化定位
        mLocationClient?.stopLocation()
        // The previous client is stopped and destroyed before a new one is made, so repeated calls
        // do not leave several clients running.
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(mContext)
        mLocationClient!!.setLocationOption(mLocationOption)
        //设置定位回调监听
        mLocationClient!!.setLocationListener(object :AMapLocationListener{
            // Callbacks are moved onto the main thread before touching the fragment. A valid fix
            // goes to updateLocation, while a null or non-zero error code goes to
            // stopLocationAndRefresh.
            override fun onLocationChanged(amapLocation: AMapLocation?) {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                            amapLocation?.let {
                                updateLocation(amapLocation, this@Find1Fragment)
                            }
                        }

                    } else {
                        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                            stopLocationAndRefresh(this@Find1Fragment)
                        }
                    }
                } else {
                    viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                        stopLocationAndRefresh(this@Find1Fragment)
                    }
                }
            }
        })
        mLocationClient!!.startLocation()

    }

    //移动位置
    fun UpdateFactory() {
        // Needs a stored position. Note that only GpsX is checked.
        if (TextUtils.isEmpty(NetworkUtil.GpsX)) {
            return
        }
        // GpsX is used as latitude and GpsY as longitude. The camera is placed at zoom 14, tilt 30
        // and bearing 0.
        val latLng = LatLng(NetworkUtil.GpsX.toDouble(), NetworkUtil.GpsY.toDouble())
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 14f, 30f, 0f))
        aMap?.moveCamera(cameraUpdate)
    }

    /**
     * Replaces the adapter and layout manager. initData calls it once with an empty list.
     */
    fun setAapter(flatData: ArrayList<ListDTO>) {
        adapter = Find1Adapter(
            flatData, this@Find1Fragment, this@Find1Fragment!!.mContext, R.layout.item_find
        )
        viewBinding!!.recyclerview.setLayoutManager(LinearLayoutManager(mContext))
        viewBinding!!.recyclerview.setAdapter(adapter)
    }

    /**
     * Releases the location client and the map view together with the view hierarchy they belong
     * to.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mLocationClient?.stopLocation()//停止定位
        mLocationClient?.onDestroy()//销毁定位客户端。
        mMapView?.onDestroy()//销毁地图，实现地图生命周期管理
    }

    /**
     * The tab buttons swap their colours and backgrounds, set pos, and reload through setData().
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                requireActivity().finish()
            }

            R.id.tv_t1 -> {
                viewBinding!!.tvT1.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._ffffff))
                viewBinding!!.tvT2.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._333333))
                viewBinding!!.tvT1.setBackgroundResource(R.drawable.shape_3763e0_r30)
                viewBinding!!.tvT2.setBackgroundResource(com.pk.im.R.drawable.shape_white_r15)
                pos = 0
                setData()
            }

            R.id.tv_t2 -> {
                viewBinding!!.tvT1.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._333333))
                viewBinding!!.tvT2.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._ffffff))
                viewBinding!!.tvT1.setBackgroundResource(com.pk.im.R.drawable.shape_white_r15)
                viewBinding!!.tvT2.setBackgroundResource(R.drawable.shape_3763e0_r30)
                pos = 1
                setData()
            }

            R.id.layout1 -> {
                // The popup is anchored under the tapped bar and matched to its width before it is
                // given its list.
                var popup = TypePopup(mContext)
                popup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                popup.setWidth(viewBinding?.layout1!!.width)
                popup.showPopupWindow(viewBinding?.layout1)
                popup.setAdapter(list1)
                popup.setOnSelectClick(object : TypePopup.OnSelectClick {
                    override fun sure(list: ArrayList<SelectEntity>) {
                        // Only one sort key is active at a time: the other two lists are cleared,
                        // and this list is replaced by the one the popup returns.
                        list2.forEach {
                            it.isSelect = false
                        }
                        list3.forEach {
                            it.isSelect = false
                        }
                        list1 = list
                        orderByColumn = "distance"
                        list.forEach {
                            if (it.isSelect) {
                                // If several entries are marked, the last one wins. If none is,
                                // isAsc keeps its previous value.
                                isAsc = it.code
                            }
                        }
                        setData()
                    }
                })
            }

            R.id.layout2 -> {
                var popup = TypePopup(mContext)
                popup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                popup.setWidth(viewBinding?.layout2!!.width)
                popup.showPopupWindow(viewBinding?.layout2)
                popup.setAdapter(list2)
                popup.setOnSelectClick(object : TypePopup.OnSelectClick {
                    override fun sure(list: ArrayList<SelectEntity>) {
                        list1.forEach {
                            it.isSelect = false
                        }
                        list3.forEach {
                            it.isSelect = false
                        }
                        list2 = list
                        // Same flow as the distance popup, but it sorts by realReviewStar.
                        orderByColumn = "realReviewStar"
                        list.forEach {
                            if (it.isSelect) {
                                isAsc = it.code
                            }
                        }
                        setData()
                    }
                })
            }

            R.id.layout3 -> {
                var popup = TypePopup(mContext)
                popup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                popup.setWidth(viewBinding?.layout3!!.width)
                popup.showPopupWindow(viewBinding?.layout3)
                popup.setAdapter(list3)
                popup.setOnSelectClick(object : TypePopup.OnSelectClick {
                    override fun sure(list: ArrayList<SelectEntity>) {
                        list1.forEach {
                            it.isSelect = false
                        }
                        list2.forEach {
                            it.isSelect = false
                        }
                        list3 = list
                        // Same flow again, sorting by rescueNumber.
                        orderByColumn = "rescueNumber"
                        list.forEach {
                            if (it.isSelect) {
                                isAsc = it.code
                            }
                        }
                        setData()
                    }
                })
            }
        }
    }


    /**
     * Name reported back to the city picker from onLocate. It is empty unless assigned elsewhere.
     */
    var city: String = ""
    /**
     * Opens the city picker without a preset located city or hot cities. A pick shows the name and
     * geocodes it through query().
     */
    fun getCity_2() {
        CityPicker.from(this)//activity或者fragment
            .enableAnimation(true)//启用动画效果
            .setAnimationStyle(com.zaaach.citypicker.R.style.DefaultCityPickerAnimation)
            .setLocatedCity(null)
            .setHotCities(null)
            .setOnPickListener(object : OnPickListener {
                override fun onPick(position: Int, data: City) {
                    viewBinding!!.top.tvCityName.setText(data.getName())// 切换成功啦
                    showProgress()
                    query(data.getName())
                }

                override fun onCancel() {
                }

                // Does nothing while city is empty. Otherwise, after 100 ms, it reports city and
                // areaCode as the located city.
                override fun onLocate() {
                    //开始定位，这里模拟一下定位
                    if (!TextUtils.isEmpty(city)) {
                        Handler().postDelayed(
                            {
                                //定位完成之后更新数据
                                CityPicker.from(this@Find1Fragment)
                                    .locateComplete(
                                        LocatedCity(
                                            city, city, areaCode
                                        ), 132
                                    )
                            }, 100
                        )
                    }
                }
            }).show()
    }

    private var geocoderSearch: GeocodeSearch? = null
    /**
     * Creates the geocoder on first use only. Both callbacks are moved to the main thread and
     * forwarded with the fragment, the result code and the result.
     */
    fun initSearch() {
        if (null == geocoderSearch) {
            geocoderSearch = GeocodeSearch(mContext)
            //地理编码监听
            geocoderSearch!!.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                //逆地理编码回调
                override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
                    Log.i("test25", "rCode=${rCode}")
                    viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                        regeocodeSearched(this@Find1Fragment, rCode, regeocodeResult)
                    }

                }

                //地理编码
                override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                    viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                        geocodeSearched(this@Find1Fragment, rCode, result)
                    }

                }
            })
        }
    }

    /**
     * 地理名称查询定位
     */
    fun query(name: String) {
        // Runs initSearch first, because geocoderSearch is null until it has been called.
        initSearch()
        val query = GeocodeQuery(name, "") // 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        geocoderSearch?.getFromLocationNameAsyn(query) // 设置异步地理编码请求
    }

    /**
     * Routes a reload to the visible mode. The map fetches its markers directly, while the list
     * starts a pull-to-refresh that ends in setData(true).
     */
    fun setData() {
        if (pos == 0) {
            gone(viewBinding!!.smartRefresh)
            visible(viewBinding!!.map)
            MapData()
        } else {
            visible(viewBinding!!.smartRefresh)
            gone(viewBinding!!.map)
            viewBinding?.smartRefresh?.autoRefresh()
        }
    }

    /**
     * Discards the location client on every pause. The next initLocation builds a fresh one.
     */
    override fun onPause() {
        super.onPause()
        mLocationClient?.stopLocation()//停止定位
        mLocationClient?.onDestroy()//销毁定位客户端。
    }

    /**
     * Login prompt shown for marker taps without a token. Confirming opens LoginPhoneAct and
     * closes the popup.
     */
    fun showLogin() {
        var popup = TipsPopup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.setRightTitle("去登录")
        popup.setTitle("您还未登录，请先登录")
        popup.setSel(object : TipsPopup.Sel {
            override fun sure() {
                _startActivity(LoginPhoneAct::class.java)
                popup.dismiss()
            }
        })
    }
}
