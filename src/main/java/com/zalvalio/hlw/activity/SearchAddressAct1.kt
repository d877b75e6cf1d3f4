/*
 * Lets the user pick a place on an AMap map and hands back its coordinates, address and area code.
 * onCreate sets up the map, and setLocation leads to activate, which starts a location client; the
 * first good fix moves the camera. Each time the camera stops moving, startJumpAnimation reads the
 * point under a centre pin, reverse-geocodes it through getAddress and searches nearby POIs
 * through doSearchQuery(LatLonPoint). A keyword search or a tap on a list row can also set the
 * choice. latitude, longitude, address, areaName and code are shared by all of these paths, and
 * the last writer wins when tv_sure sends them back.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMap.InfoWindowAdapter
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.LocationSource.OnLocationChangedListener
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.Animation
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.pk.im.event.LocationEvent
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActSearchAddress1Binding
import com.zalvalio.hlw.entity.TestBean
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocatedCity

import org.greenrobot.eventbus.EventBus

import kotlin.math.sqrt

/**
 * Acts as its own map LocationSource, as the location client's listener and as the listener for
 * nearby POI searches.
 */
class SearchAddressAct1 : BaseVMActivity<NoViewModel, ActSearchAddress1Binding>(), LocationSource,
    AMapLocationListener, PoiSearch.OnPoiSearchListener {

    /**
     * Inflated once by the info window adapter and reused for every marker afterwards.
     */
    var infoWindow: View? = null
    var MapView: MapView? = null
    private var Map: AMap? = null
    private var mUiSettings: UiSettings? = null
    private var fm: FragmentManager? = null
    var behavior: BottomSheetBehavior<NestedScrollView>? = null

    //定位
    private var mlocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * The selected point; stays 0.0 until the camera settles or a search or list tap sets it, and
     * tv_sure sends whatever is here.
     */
    var latitude = 0.00
    var longitude = 0.00
    var locationMarker: Marker? = null
    /**
     * Pinned to screen pixels rather than map coordinates, so it stays in the view centre while
     * the map pans under it.
     */
    var screenMarker: Marker? = null

    //切换
    var adapter: CommonAdapter<TestBean>? = null
    /**
     * Keeps the same instance for the adapter's whole life; searches clear and refill it rather
     * than replacing it.
     */
    val list = arrayListOf<TestBean>()
    private var size = 3

    //上海市的经纬度
    var SHANGHAI = LatLng(31.238068, 121.501654)

    //回调接口，设置经纬度地址
    private var mListener: OnLocationChangedListener? = null

    ////////地址解析///////////
    private var geocoderSearch: GeocodeSearch? = null

    /**
     * Street-level part of the address, with province, city, district and township removed by the
     * reverse geocode callback.
     */
    var address = ""
    /**
     * Area code from the latest location fix, keyword result or reverse geocode; a list tap does
     * not change it.
     */
    private var code = ""

    /**
     * Wires the click targets, the bottom sheet and the search box, then binds the nearby-results
     * list.
     */
    override fun doBusiness(mContext: Context) {
        initStatusBar(R.color._1731DD)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.top.linLeftCity.setOnClickListener(this)
        fm = supportFragmentManager
        behavior = BottomSheetBehavior.from(viewBinding.bottomSheet)
        viewBinding.bottomSheet.clipToOutline = true
        // The search box runs a keyword search on the keyboard's send action or on the Enter key.
        viewBinding.top.edContent.setOnEditorActionListener(object : OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                //判断是软键盘发送按钮或回车事件
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // The search runs on the ACTION_UP event, or at once when event is null, as
                    // it is for the soft keyboard send action.
                    if (event == null || event.action == KeyEvent.ACTION_UP) {
                        //搜索事件
                        Hidekeyboard()
                        // A blank query shows a toast and still consumes the event, so no search
                        // starts.
                        val content: String = viewBinding.top.edContent.text.toString()
                        if (TextUtils.isEmpty(content)) {
                            toast("请输入关键字")
                            return true
                        }
                        // Any exception from starting the search is swallowed, so the sheet still
                        // collapses.
                        try {
                            doSearchQuery(content)
                        } catch (e: Exception) {
                        }
                        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    // Both key-down and key-up return true, so the Enter key is consumed and never
                    // reaches the default handling.
                    return true
                }
                return false
            }
        })
        setAapter(list)
    }

    /**
     * Routes clicks: back closes the screen, the city label opens the picker and tv_sure returns
     * the current choice.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.lin_left_city -> {
                getCity_2()
            }

            R.id.tv_sure -> {
                // When type is "1", the choice goes out as a LocationEvent on the default
                // EventBus; otherwise it goes back as this activity's result.
                if ("1" == type) {
                    var event = LocationEvent()
                    // addrDetail joins the province-city-district prefix with the street part,
                    // while addrTitle gets only the street part.
                    event.addrDetail = areaName + address
                    event.areaCode = code
                    // gpsX carries latitude and gpsY carries longitude, both as decimal strings.
                    event.gpsX = latitude.toString()
                    event.gpsY = longitude.toString()
                    event.addrTitle = address
                    EventBus.getDefault().post(event)
                    finish()
                } else {
                    var intent = Intent()
                    intent.putExtra("address", address)
                    // Here the coordinates are put in as Double extras, unlike the strings in the
                    // event path.
                    intent.putExtra("latitude", latitude)
                    intent.putExtra("longitude", longitude)
                    intent.putExtra("code", code)
                    intent.putExtra("areaName", areaName)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun initParms(parms: Bundle?) {
        // parms!! throws if no bundle is given; type decides how tv_sure returns its result.
        address_status = parms!!.getInt("address_status", 0)
        type = parms.getString("type", "")
    }

    /**
     * The map comes from the MapView only after MapView.onCreate, and the helpers after it all
     * dereference Map.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //获取地图控件引用
        MapView = viewBinding!!.mapCenter
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState) 创建地图
        MapView?.onCreate(savedInstanceState);
        // The null check keeps the AMap instance already held, if any.
        if (Map == null) {
            Map = MapView?.map
        }
        UiSetting()
        //地图中绘制Marker
        setInfoWindowAdapter()
        //地图移动监听
        MapListener()
        setLocation()
    }

    private var cityname = ""
    var city = "无锡"
    /**
     * A picked city becomes cityname, which limits later keyword searches to that city.
     */
    fun getCity_2() {
        CityPicker.from(this@SearchAddressAct1) //activity或者fragment
            .enableAnimation(true) //启用动画
            .setAnimationStyle(com.zaaach.citypicker.R.style.DefaultCityPickerAnimation) //设置动画
            .setLocatedCity(null) //APP自身已定位的城市
            .setHotCities(null) //指定热门城市
            .setOnPickListener(object : OnPickListener {
                override fun onPick(position: Int, data: City?) {
                    cityname = data!!.name
                    viewBinding!!.top.leftTitle.text = cityname
                }

                override fun onLocate() {
                    // The reply to the picker's locate request is posted 100 ms later and built
                    // from the last fixed city and code.
                    Handler().postDelayed({
                        CityPicker.from(this@SearchAddressAct1)
                            .locateComplete(LocatedCity(city, city, code), 132)
                    }, 100)
                }

                override fun onCancel() {

                }
            }).show()
    }

    //地图 UI设置
    fun UiSetting() {
        // Map!! means this must run after Map is assigned in onCreate.
        mUiSettings = Map!!.uiSettings
        mUiSettings?.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_RIGHT)
        mUiSettings?.setZoomPosition(AMapOptions.ZOOM_POSITION_RIGHT_BOTTOM)
        mUiSettings?.isScaleControlsEnabled = false // 设置比例尺是否显示
        mUiSettings?.isZoomControlsEnabled = false// 设置缩放按钮是否显示
        mUiSettings?.isCompassEnabled = false
    }

    /**
     * POI信息查询
     */
    private var query: PoiSearch.Query? = null// Poi查询条件类
    private var querykeyWord: PoiSearch.Query? = null// Poi查询条件类
    private var poiSearch: PoiSearch? = null// POI搜索
    private var poiItems: List<PoiItem>? = null// poi数据
    private var poiResult: PoiResult? = null // poi返回的结果
    private var currentPage = 0// 当前页面，从0开始计数

    //关键字搜索
    private val keyWord = ""
    fun doSearchQuery(keyName: String) {
        currentPage = 0
        // Searches the keyword only within cityname, which comes from the location fix or the city
        // picker.
        querykeyWord = PoiSearch.Query(keyName, "", cityname)
        // 设置每页最多返回多少条poiitem
        querykeyWord?.pageSize = 1
        // 设置查第一页
        querykeyWord?.pageNum = currentPage
        try {
            val search = PoiSearch(this, querykeyWord)
            // Uses its own listener, so keyword results never reach the class-level onPoiSearched
            // that fills the nearby list.
            search.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                override fun onPoiSearched(result: PoiResult?, rcode: Int) {
                    if (rcode == AMapException.CODE_AMAP_SUCCESS) {
                        if (result != null && result.query != null) {// 搜索poi的结果
                            // Drops any reply whose query does not equal the latest querykeyWord.
                            if (result.query == querykeyWord) {// 是否是同一条
                                val poiItems = result.pois// 取得第一页的poiitem数据，页数从数字0开始
                                if (poiItems != null && poiItems.size > 0) {
                                    // Empties the nearby list so no rows from the old position are
                                    // shown until the camera settles on the new one.
                                    list.clear()
                                    viewBinding.tvAddress.text = poiItems[0].title
                                    // Sets the choice right away; the camera move below then fires
                                    // onCameraChangeFinish, which re-reads the centre and geocodes
                                    // it again.
                                    latitude = poiItems[0].latLonPoint.latitude
                                    longitude = poiItems[0].latLonPoint.longitude
                                    code = poiItems[0].adCode
                                    adapter?.datas = list
                                    val p = LatLng(latitude, longitude)
                                    //把地图变到寻找的地址
                                    Map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(p, 15f))
                                } else {
                                    toast("对不起，没有搜索到相关数据！")
                                }
                            }
                        }
                    }
                }

                override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {

                }
            })
            search.searchPOIAsyn()// 异步搜索
        } catch (e: AMapException) {
            e.printStackTrace()
        }
    }

    /**
     * 位置搜索
     */
    fun doSearchQuery(lp: LatLonPoint?) {
        // Every call restarts at page 0 and replaces query, so only the latest request is accepted
        // later.
        currentPage = 0
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query = PoiSearch.Query("", "", "")
        // 设置每页最多返回多少条poiitem
        query?.pageSize = 6
        // 设置查第一页
        query?.pageNum = currentPage
        // A null point skips the search entirely.
        if (lp != null) {
            try {
                poiSearch = PoiSearch(this, query)
                poiSearch?.setOnPoiSearchListener(this)
                poiSearch?.setBound(PoiSearch.SearchBound(lp, 2000, true)) //设置搜索区域为以lp点为圆心，其周围2000米范围
                poiSearch?.searchPOIAsyn() //异步搜索
            } catch (e: AMapException) {
                e.printStackTrace()
            }
        }
    }

    var areaName = ""
    var type = ""
    private val mPoiMarks: ArrayList<Marker> = ArrayList<Marker>()
    /**
     * Fills the tappable list from a nearby search. On success with a matching query, each POI
     * becomes a TestBean with title, coordinates and adCode. Results are dropped without comment
     * when the query is stale, a toast shows when there are no POIs, and other failures toast the
     * error code.
     */
    override fun onPoiSearched(result: PoiResult?, rcode: Int) {
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.query != null) {// 搜索poi的结果
                // Matches against query, not querykeyWord, so keyword results can never land here.
                if (result.query == query) {// 是否是同一条
                    poiResult = result
                    // 取得搜索到的poiitem数据
                    poiItems = poiResult?.pois
                    poiItems?.let {
                        if (it.size > 0) {
                            Log.i("test20","title="+Gson().toJson(poiItems))
                            // The list is cleared only when there are results, so an empty reply
                            // leaves the previous rows in place.
                            list.clear()
                            for (i in poiItems!!.indices) {
                                val bean = TestBean()
                                // getTitle reads poiItems, which was just assigned from this
                                // result, so index i is in range.
                                bean.title = getTitle(i)
                                bean.latitude = poiItems!![i].latLonPoint.latitude
                                bean.longitude = poiItems!![i].latLonPoint.longitude
                                bean.code = poiItems!![i].adCode
                                Log.i("test20","code="+poiItems!![i].adCode)
                                Log.i("test20","title="+getTitle(i))
                                list.add(bean)
                            }
                            adapter?.datas = list
                            // Returning here skips the no-data toast below.
                            return
                        }
                    }
                    toast("对不起，没有搜索到相关数据！")
                }
            } else {
                toast(rcode.toString() + "")
            }
        } else {
            toast(rcode.toString() + "")
        }
    }

    private fun getMarkerOptions(index: Int): MarkerOptions {
        return MarkerOptions()
            .position(LatLng(poiItems!![index].latLonPoint.latitude, poiItems!![index].latLonPoint.longitude))
            .title(getTitle(index)).snippet(getSnippet(index))
            .icon(getBitmapDescriptor(index))
    }

    /**
     * Reads poiItems!!, so it is valid only after a nearby search has stored results.
     */
    protected fun getTitle(index: Int): String {
        return poiItems!![index].title
    }

    protected fun getSnippet(index: Int): String {
        return poiItems!![index].snippet
    }

    protected fun getBitmapDescriptor(index: Int): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.marker_other_highlight))
    }

    /**
     * 调用moveCamera来改变可视区域
     */
    private fun changeCamera(update: CameraUpdate) {
        Map?.moveCamera(update)
    }

    //地图移动监听
    fun MapListener() {
        // Only the end of a camera move matters; every pan, zoom or programmatic move ends in
        // startJumpAnimation.
        Map?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition) {

            }

            override fun onCameraChangeFinish(postion: CameraPosition) {
                startJumpAnimation()
            }
        })
        //地址
        geocoderSearch = GeocodeSearch(this)
        geocoderSearch!!.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rcode: Int) {

            }

            // On success, splits the formatted address into areaName and a short street part for
            // display and return.
            override fun onRegeocodeSearched(result: RegeocodeResult?, i: Int) {
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.regeocodeAddress != null
                        && result.regeocodeAddress.formatAddress != null
                    ) {

                        val addressName = result.regeocodeAddress.formatAddress
                        var province = result.regeocodeAddress.province
                        var city = result.regeocodeAddress.city
                        var district = result.regeocodeAddress.district
                        var neighborhood = result.regeocodeAddress.township
                        // For example, if formatAddress is P+C+D+T+"Street 5", with P, C, D and T
                        // being province, city, district and township, then areaName becomes P+C+D
                        // and address becomes "Street 5".
                        areaName = province + city + district
                        // String.replace removes every occurrence, so a name that also appears in
                        // the street part is removed there too.
                        address = addressName.replace(province, "")
                            .replace(city, "").replace(district, "")
                            .replace(neighborhood, "")
                        code = result.regeocodeAddress.adCode
                        viewBinding.tvAddress.text = address
                        Log.i("test66","areaName="+areaName)
                        showInfoWindow(address)
                    }
                }
            }
        })
    }

    //定位
    fun setLocation() {
        // Makes the map call activate and deactivate on this activity; enabling the location layer
        // is what prompts activate.
        Map!!.setLocationSource(this) // 设置定位监听
//       默认定位按钮是否显示，非必需设置。
        Map!!.uiSettings.isMyLocationButtonEnabled = false
//       设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false。
        Map!!.isMyLocationEnabled = true
    }

    /**
     * 定位监听
     */
    override fun activate(listener: OnLocationChangedListener?) {
        mListener = listener
        if (mlocationClient == null) {
            try {
                // 初始化定位
                mlocationClient = AMapLocationClient(getMContext())
                //初始化定位参数
                mLocationOption = AMapLocationClientOption()
                // 设置定位回调监听
                mlocationClient?.setLocationListener(this)
                //设置定位参数
                mLocationOption?.locationMode = AMapLocationMode.Battery_Saving
                // 设置定位间隔,单位毫秒
                mLocationOption?.interval = 2000
                mlocationClient?.setLocationOption(mLocationOption)
                //启动定位
                mlocationClient?.startLocation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //定位回调
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Fixes that arrive after deactivate has cleared mListener are ignored.
        if (mListener != null && amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                // 定位成功回调信息，设置相关消息
                cityname = amapLocation.city
                city = amapLocation.city
                viewBinding.top.leftTitle.text = cityname
                code = amapLocation.adCode
                //把地图变到定位到的地方
                Map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(amapLocation.latitude, amapLocation.longitude), 15f))
                // Stopping here means later camera moves are not pulled back to the user's
                // position.
                mlocationClient!!.stopLocation()
            } else {
                // 显示错误信息ErrCode是错误码，errInfo是错误信息
                val errText = "定位失败," + amapLocation.errorCode + ": " + amapLocation.errorInfo
                Log.e("AmapErr", errText)
                toast(errText)
            }
        }
    }

    private fun startChangeLocation(latLng: LatLng) {
        if (locationMarker != null) {
            val curlatlng = locationMarker?.position
            if (curlatlng == null || curlatlng != latLng) {
                locationMarker?.position = latLng
            }
        }
    }

    /**
     * Stops and destroys the client and nulls it, so the next activate builds a fresh one.
     */
    override fun deactivate() {
        mListener = null
        if (mlocationClient != null) {
            mlocationClient?.stopLocation()
            mlocationClient?.onDestroy()
        }
        mlocationClient = null
    }

    //地址反编译
    fun getAddress(latLonPoint: LatLonPoint) {
        // Asks for the address within 200 m of the point, using AMap coordinates; the reply
        // arrives in onRegeocodeSearched.
        val query = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocoderSearch!!.getFromLocationAsyn(query)// 设置异步逆地理编码请求
    }

    //定位点移动中心点
    fun intoLocationPoint() {
        val update = CameraUpdateFactory.newCameraPosition(CameraPosition(SHANGHAI, 18F, 30F, 0F))
        changeCamera(update)
    }

    //在屏幕中心添加Marker
    private fun addMarkersToMap() {
        addMarkerInScreenCenter()
    }

    /**
     * Runs when each camera move ends. The first call creates the centre pin, and later calls read
     * its position and make it jump.
     */
    fun startJumpAnimation() {
        if (screenMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            val latLng = screenMarker!!.position
            latitude = latLng.latitude
            longitude = latLng.longitude
            //获取地址
            var latLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
            // The reverse geocode and the nearby search run side by side; their callbacks update
            // the address and the list separately.
            getAddress(latLonPoint)
            doSearchQuery(latLonPoint)
            // Finds a map point 125 dp above the pin on screen to use as the jump target.
            val point = Map?.projection!!.toScreenLocation(latLng)
            point.y = (point.y.minus(Utils.dpToPx(125f)).toInt())
            val target = Map?.projection!!.fromScreenLocation(point)
            //使用TranslateAnimation,填写一个需要移动的目标点
            val animation: Animation = TranslateAnimation(target)
            // Rises to the halfway point and falls back. For input 0.25, 0.5 - 2·0.25² = 0.375;
            // for 0.5 it is 0.5; for 0.75, 0.5 - √(0.25·0.75) ≈ 0.067; for 0 and 1 it is 0, so the
            // pin ends where it started.
            animation.setInterpolator { input ->
                // 模拟重加速度的interpolator
                if (input <= 0.5) {
                    (0.5f - 2 * (0.5 - input) * (0.5 - input)).toFloat()
                } else {
                    (0.5f - sqrt(((input - 0.5f) * (1.5f - input)).toDouble())).toFloat()
                }
            }
            //整个移动所需要的时间
            animation.setDuration(600)
            //设置动画
            screenMarker!!.setAnimation(animation)
            //开始动画
            screenMarker!!.startAnimation()
        } else {
            // First call: no pin yet, so the camera target supplies the point.
            val cameraPosition = Map?.cameraPosition
            val target = cameraPosition?.target
            latitude = target!!.latitude
            longitude = target.longitude
            //获取地址
            var latLonPoint = LatLonPoint(target.latitude, target.longitude)
            getAddress(latLonPoint)
            doSearchQuery(latLonPoint)
            val point = Map?.projection!!.toScreenLocation(target)
            // Created with its anchor at its centre and pinned to the target's pixel position, so
            // it marks the view centre from now on.
            screenMarker = Map?.addMarker(
                MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin))
            )
            //设置Marker在屏幕上,不跟随地图移动
            screenMarker?.setPositionByPixels(point.x, point.y)
            Log.e("amap", "screenMarker is null")
        }
    }

    //添加一个marker用来做中心
    private fun addMarkerInScreenCenter() {
        val cameraPosition = Map?.cameraPosition
        val target = cameraPosition?.target
        //获取地址
        var latLonPoint = LatLonPoint(target!!.latitude, target.longitude)
        getAddress(latLonPoint)
        val point = Map?.projection!!.toScreenLocation(target)
        screenMarker = Map?.addMarker(MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin)))
        //设置Marker在屏幕上,不跟随地图移动
        screenMarker?.setPositionByPixels(point.x, point.y)
    }

    fun showInfoWindow(address: String) {
    }

    //绘制marker的铺助类
    fun setInfoWindowAdapter() {
        // Does nothing without a map or once the info window view exists.
        val mAMap: AMap = Map ?: return
        if (infoWindow != null) {
            return
        }
        mAMap.setInfoWindowAdapter(object : InfoWindowAdapter {
            // Supplies the whole window from the single cached view, so getInfoContents is not
            // needed and returns null.
            override fun getInfoWindow(marker: Marker): View? {
                if (infoWindow == null) {
                    infoWindow = LayoutInflater.from(getMContext()).inflate(
                        R.layout.amap_info_window1,
                        null
                    )
                }
                render(marker, infoWindow!!)
                return infoWindow!!
            }

            override fun getInfoContents(marker: Marker): View? {
                return null
            }
        })
    }

    /**
     * Copies the marker's title into the shared window view, which means every marker shows the
     * same view object.
     */
    private fun render(marker: Marker, infoWindow: View) {
        val title = infoWindow.findViewById<TextView>(R.id.title)
        title.text = marker.title
        val snippet = infoWindow.findViewById<TextView>(R.id.snippet)
    }

    private var address_status: Int = 0

    /*
     * 地址切换适配器
     * */
    fun setAapter(list: ArrayList<TestBean>) {
        val mContext = getMContext()
        adapter = object : CommonAdapter<TestBean>(
            mContext,
            R.layout.item_search_item,
            list
        ) {
            override fun convert(holder: ViewHolder?, t: TestBean?) {
                holder?.setText(R.id.title, t?.title)
                // State 0 draws the plain style; any other value draws the highlighted style.
                if (t?.state == 0) {
                    (holder?.getView(R.id.title) as TextView?)?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color._000000
                        )
                    )
                    (holder?.getView(R.id.title) as TextView?)?.setBackgroundResource(R.drawable.shape_f6f7f9_r15)
                } else {
                    (holder?.getView(R.id.title) as TextView?)?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color._364CE0
                        )
                    )
                    (holder?.getView(R.id.title) as TextView?)?.setBackgroundResource(R.drawable.shape_ebedf8_364ce0_r15)
                }
                // Clears the flag on every row, marks the tapped one and copies its coordinates
                // and title into the selection.
                holder?.itemView?.setOnClickListener {
                    for (bean in datas) {
                        bean.state = 0
                    }
                    t?.state = 1
                    //设置经纬度
                    latitude = t!!.latitude
                    longitude = t.longitude
                    address = t.title
                    // Redraws all rows so that only the tapped row keeps the highlight.
                    notifyDataSetChanged()
                    showInfoWindow(address)
                }
            }
        }
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(getMContext())
        viewBinding!!.recyclerview.adapter = adapter
    }

    /**
     * The MapView needs these lifecycle calls forwarded to it, in step with the activity.
     */
    override fun onResume() {
        super.onResume()
        MapView!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        MapView!!.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        MapView!!.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Releases the map view's resources when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        MapView?.onDestroy()

    }
}
