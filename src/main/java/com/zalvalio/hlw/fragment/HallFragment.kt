/*
 * Drives a screen of two order lists, chosen by pos, each loaded page by page from its own
 * view-model call into its own CommonAdapter on one shared RecyclerView. The SmartRefresh layout
 * is the main entry point for loading: tab switches, keyword search, sort popups and lifecycle
 * callbacks all end in autoRefresh or setData, which pick receiveorderList or receiveorderList1 by
 * pos. Both list calls send the shared pageNum, areaCode, keyword, GPS fields and sort pair. While
 * areaCode is empty, checkLocation starts a one-shot AMap location instead of loading. City picks
 * are geocoded, and location and geocode results are handed to handler methods on the main
 * dispatcher.
 */
package com.zalvalio.hlw.fragment

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.util.permissionType
import cn.pk.mylibrary.widget.MultiStateView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.hlw.R
import com.zalvalio.hlw.activity.LoginPhoneAct
import com.zalvalio.hlw.activity.MyMessageAct
import com.zalvalio.hlw.databinding.FragmentHallBinding
import com.zalvalio.hlw.entity.ReceiveorderList1Entity
import com.zalvalio.hlw.entity.ReceiveorderListBody
import com.zalvalio.hlw.entity.ReceiveorderListEntity
import com.zalvalio.hlw.entity.SelectEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.popup.TypePopup
import com.zalvalio.hlw.utils.CheckUtil
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.HallViewModel
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocatedCity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.SupportHelper

/**
 * 大厅
 */
class HallFragment : BaseVMFragment<HallViewModel, FragmentHallBinding>() {

    /**
     * Recreated on every initLocation call and released in onPause and onDestroy, so at most one
     * client is bound to this fragment's listener at a time.
     */
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * An empty areaCode means no area is known yet; checkLocation then locates the device instead
     * of loading orders.
     */
    var areaCode = ""
    /**
     * Keyword taken from the search box on an editor action and sent with every list request.
     */
    var orderBrandName = ""
    /**
     * Sort column set by the popup last confirmed: distance, star or orderMoney. It is only sent
     * when isAsc is non-empty.
     */
    var orderByColumn = ""
    /**
     * Sort direction, "asc" or "desc", copied from the selected entry's code. An empty value means
     * default order and suppresses orderByColumn in the request body.
     */
    var isAsc = ""
    /**
     * City name used to answer the city picker's locate request; onLocate does nothing while it is
     * empty.
     */
    var city = ""
    /**
     * Created lazily by initSearch and then reused, so its listener is registered only once.
     */
    private var geocoderSearch: GeocodeSearch? = null
    /**
     * Option lists for the distance, star and orderMoney popups. A confirmed popup replaces its
     * own list and clears the selection flags in the other two.
     */
    var list1 = ArrayList<SelectEntity>()
    var list2 = ArrayList<SelectEntity>()
    var list3 = ArrayList<SelectEntity>()
    /**
     * Elapsed-realtime stamp of the last checkLocation run that passed the one-second gate.
     */
    private var lastClickTime: Long = 0
    /**
     * Adapter for tab 0. It is replaced, not refilled, on every refresh.
     */
    private var adapter: CommonAdapter<ReceiveorderListEntity.DataDTO.ListDTO>? = null
    private var adapter1: CommonAdapter<ReceiveorderList1Entity.DataDTO.ListDTO>? = null
    /**
     * Current tab: 0 loads receiveorderList into adapter, and any other value loads
     * receiveorderList1 into adapter1.
     */
    var pos = 1
    /**
     * Initial tab from the arguments, defaulting to 1 when the key or the bundle is missing.
     */
    var selpos = 1
    /**
     * Stays true until the first onHiddenChanged(false), so onResume does no work before the
     * fragment has once been shown through hide and show.
     */
    var Onhidden = true

    /**
     * With a null bundle, selpos keeps its default of 1.
     */
    override fun initParms(parms: Bundle?) {
        parms?.run {
            selpos = this.getInt("selpos", 1)
        }
    }

    /**
     * Wires the clicks to widgetClick and the refresh callbacks, fills the sort options and
     * creates both empty adapters. It then sets the unread icon, the tab indicators and the
     * location check.
     */
    override fun initData() {

        viewBinding!!.run {
            top.title.text = "抢单大厅"
            layoutSlt.setOnClickListener(this@HallFragment)
            layoutBlt.setOnClickListener(this@HallFragment)
            layout2.setOnClickListener(this@HallFragment)
            top.linLeftCity.setOnClickListener(this@HallFragment)
            layout1.setOnClickListener(this@HallFragment)
            imageChat.setOnClickListener {
                _startActivity(MyMessageAct::class.java)
            }
            layout3.setOnClickListener(this@HallFragment)
        }

        // The starting tab comes from the arguments, so setTopData and the first load follow
        // selpos.
        pos = selpos

        //刷新加载更多监听
        getViewBinding()?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // A pull or autoRefresh always reloads page 1 of the current tab.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (pos == 0)
                    receiveorderList(true)
                else
                    receiveorderList1(true)
            }

            // Load-more asks for the next page of whichever tab pos names. Because pageNum is
            // shared, a tab switch must refresh first to reset it.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (pos == 0)
                    receiveorderList(false)
                else
                    receiveorderList1(false)
            }
        })


        // Returning true consumes the action, so the keyboard's own handling of that key is
        // skipped.
        viewBinding!!.edContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // This reacts to a KeyEvent with ENTER, or to the soft keyboard's action, which
                // comes with a null event.
                if (event == null || (event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    //隐藏键盘
                    SupportHelper.hideSoftInput(viewBinding?.edContent)

                    // The keyword is read only here, so text typed without pressing the action key
                    // is not sent.
                    orderBrandName = viewBinding!!.edContent.text.toString()
                    viewBinding!!.edContent?.clearFocus()
                    // The search goes through the refresh layout, which calls onRefresh and
                    // restarts paging at page 1 with the new keyword.
                    getViewBinding()!!.smartRefresh.autoRefresh()

                    return true
                }
                return false
            }
        })
        // Distance options start with "默认" selected. An empty code means "no explicit order" once
        // it reaches isAsc.
        list1.add(SelectEntity("默认", true, ""))
        list1.add(SelectEntity("由近到远", false, "asc"))
        list1.add(SelectEntity("由远到近", false, "desc"))

        // Star and money options start with nothing selected, so their popups open with no entry
        // highlighted.
        list2.add(SelectEntity("默认", false, ""))
        list2.add(SelectEntity("由高到低", false, "desc"))
        list2.add(SelectEntity("由低到高", false, "asc"))

        list3.add(SelectEntity("默认", false, ""))
        list3.add(SelectEntity("由高到低", false, "desc"))
        list3.add(SelectEntity("由低到高", false, "asc"))

        // setAapter1 runs last, so the RecyclerView initially shows the empty adapter1 whatever
        // pos is. The first response then installs the right adapter.
        setAapter(ArrayList())
        setAapter1(ArrayList())

        //查询未读消息
        noticeisUnread()

        //设置状态数据
        setTopData()

        // Either loads orders, when areaCode is already known, or starts locating.
        checkLocation()
    }

    /**
     * Reloads the first page of the current tab directly, without the refresh animation.
     */
    fun setData() {
        if (pos == 0)
            receiveorderList(true)
        else
            receiveorderList1(true)
    }

    /**
     * Only showing the fragment does work; hiding does nothing here. Clearing Onhidden lets later
     * onResume calls repeat the same refresh.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            Onhidden = false
            Log.i("test24", "onHiddenChanged")
            // A non-empty GpsY shows a coordinate is already known, so the list can refresh with
            // position data.
            if (!TextUtils.isEmpty(NetworkUtil.GpsY))
                getViewBinding()!!.smartRefresh.autoRefresh()

            //查询未读消息
            noticeisUnread()

            //判断权限
            checkLocation()
        }
    }

    /**
     * Mirrors onHiddenChanged for returns from other activities, but only after the fragment has
     * once been shown.
     */
    override fun onResume() {
        super.onResume()
        if (!Onhidden) {
            Log.i("test24", "onResume")
            if (!TextUtils.isEmpty(NetworkUtil.GpsY))
                getViewBinding()!!.smartRefresh.autoRefresh()

            //查询未读消息
            noticeisUnread()

            //判断权限
            checkLocation()
        }
    }

    /**
     * Location is released whenever the fragment pauses; the next initLocation builds a new
     * client.
     */
    override fun onPause() {
        super.onPause()
        //取消定位
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }

    /**
     * Shows or hides the permission banner, then either loads orders or locates. A call within one
     * second of the last passing one returns at once and skips all of this.
     */
    fun checkLocation() {
        val now = SystemClock.elapsedRealtime()
        // For example, a run at 5000 ms blocks a call at 5600 ms, while one at 6100 ms goes
        // through. This keeps onResume and onHiddenChanged, which often fire together, from
        // running it twice.
        if (now - lastClickTime < 1000) return
        lastClickTime = now
        //是否有定位权限
        if (PermissionUtil.hasPermissionLocation(mContext!!)) {
            gone(getViewBinding()!!.layoutLocation)
        } else {
            visible(getViewBinding()!!.layoutLocation)
            // The click handler is set again on each check, replacing the earlier one.
            getViewBinding()!!.tvAuthorize.setOnClickListener {
                CheckUtil.check(requireActivity(), "需要获取您设备的定位功能,用于推荐附近服务等场景中", HallFragmentCheckLocationListener(this))
            }
        }

        // A known areaCode skips locating and reloads the current tab directly.
        if (!TextUtils.isEmpty(areaCode))
            setData()
        else
            initLocation()
    }

    /**
     * Switches the message icon by unread state. A non-zero result code leaves the icon as it was.
     */
    fun noticeisUnread() {
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.noticeisUnread()
            if (result.code == 0) {
                if (result.data != null) {
                    // isUnread "0" selects the blue2 icon; any other value, or a null data object,
                    // selects blue1.
                    if ("0" == result.data!!.isUnread)
                        viewBinding!!.imageChat.setImageResource(R.drawable.ic_msg_center_blue2)
                    else
                        viewBinding!!.imageChat.setImageResource(R.drawable.ic_msg_center_blue1)
                } else {
                    viewBinding!!.imageChat.setImageResource(R.drawable.ic_msg_center_blue1)
                }
            }
        }
    }

    /**
     * Asks for location permission once per process, counted in NetworkUtil.Permissionstate. When
     * permission was already asked and is missing, it only refreshes the list; when it is held, it
     * locates at once.
     */
    fun Permission() {


        //如果没有定位权限
        if (!Utils.hasPermissions(mContext!!,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)) {

            // After the first request, a refused permission does not prompt again and just reloads
            // the list without a new fix.
            if (NetworkUtil.Permissionstate > 0) {
                getViewBinding()!!.smartRefresh.autoRefresh()
                return
            }
            // The counter is bumped before the prompt, so even a dismissed prompt counts as asked.
            NetworkUtil.Permissionstate++


            PermissionUtil.location(this, "请允许" + resources.getString(R.string.app_name) + "使用定位权限",
                    "需要获取您设备的定位功能,用于提供实时位置信息发布、信息保存等场景中", object : permissionType {

                // The permission callback continues straight into locating.
                override fun location() {
                    initLocation()
                }
            })
        } else {
            //定位
            initLocation()
        }
    }

    /**
     * Starts a single low-power fix without active Wi-Fi scanning. showProgress runs first, so the
     * location handlers called below are where any later progress state is handled.
     */
    fun initLocation() {
        //开始定位
        showProgress()
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
        //关闭主动WiFi扫描
        mLocationOption?.setWifiScan(false)
        //设置单次定位
        mLocationOption?.isOnceLocation = true
        //初始化定位
        mLocationClient?.stopLocation()
        // The previous client is stopped and destroyed before a new one is made, so repeated calls
        // never leave two clients reporting to this fragment.
        mLocationClient?.onDestroy()
        // The option and listener must be set before startLocation, which the run block below
        // keeps in order.
        mLocationClient = AMapLocationClient(mContext)
        //给定位客户端对象设置定位参数
        mLocationClient?.run {
            setLocationOption(mLocationOption)
            //设置定位监听
            setLocationListener(object : AMapLocationListener {
                // A null fix or a non-zero errorCode goes to handleLocationStopped. A successful
                // fix with an empty address calls neither handler.
                override fun onLocationChanged(amapLocation: AMapLocation?) {
                    if (amapLocation != null) {
                        if (amapLocation.errorCode == 0) {
                            // The handlers run inside viewModelScope on Dispatchers.Main, so they
                            // may touch views whatever thread the listener was called on.
                            if (!TextUtils.isEmpty(amapLocation.address)) {
                                viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                                    handleLocationChanged(amapLocation)
                                }
                            }
                        } else {
                            viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                                handleLocationStopped()
                            }
                        }
                    } else {
                        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                            handleLocationStopped()
                        }

                    }
                }
            })

            //启动定位
            startLocation()
        }
    }

    //上传定位信息
    fun updateGPS() {
        // Sends the globally stored coordinates and address with areaCode. The returned value is
        // not used here.
        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
            viewModel!!.updateGPS(NetworkUtil.GpsX, NetworkUtil.GpsY, areaCode, NetworkUtil.Address)
        }
    }

    /**
     * Releases the location client a second time in case the fragment is destroyed without passing
     * through onPause.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }

    /**
     * Page size and current page, shared by both tabs. pageNum is reset by any refresh and
     * advanced by load-more.
     */
    var pageSize = 20
    var pageNum = 1


    /**
     * Loads one page of tab 0. A refresh replaces the adapter, while load-more appends and
     * restores the page number on failure. It then switches the state view between content and
     * empty.
     */
    fun receiveorderList(refresh: Boolean) {

        // pageNum moves before the request. For example, from page 2 a load-more asks for page 3.
        if (refresh)
            pageNum = 1
        else
            pageNum++

        var body = ReceiveorderListBody()
        body.pageNum = pageNum
        body.pageSize = pageSize
        body.areaCode = areaCode
        body.orderBrandName = orderBrandName
        body.orderGpsX = NetworkUtil.GpsX
        body.orderGpsY = NetworkUtil.GpsY
        // An empty isAsc means default order, so the column is blanked too and an earlier
        // distance, star or money column is not sent alone.
        if (TextUtils.isEmpty(isAsc)) {
            body.orderByColumn = ""
            body.isAsc = ""
        } else {
            body.orderByColumn = orderByColumn
            body.isAsc = isAsc
        }

        // Both refresh and load-more spinners are closed once the call returns, whether it
        // succeeded or not.
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.receiveorderList(body)
            viewBinding!!.run {
                smartRefresh.finishRefresh()
                smartRefresh.finishLoadMore()
            }
            if (result.code == 0) {

                if (refresh) {
                    // A refresh installs a fresh adapter built from the response list rather than
                    // clearing the old one.
                    setAapter(result.data!!.list as ArrayList<ReceiveorderListEntity.DataDTO.ListDTO>)
                } else {
                    // Once the adapter holds the server's total, nothing more is appended. For
                    // example, with a total of 45 and 40 held, page 3 adds the last 5, and the
                    // next load-more stops here.
                    if (adapter!!.datas.size >= result.data!!.total)
                        return@launch
                    adapter?.run {
                        addDatas(result.data?.list)
                    }
                }
            } else {
                // On failure a refresh shows an empty list, while load-more steps pageNum back so
                // the same page is asked for again.
                if (refresh)
                    setAapter(ArrayList())
                else
                    pageNum--
                toast(result.msg)
            }
            // The state view is only updated on paths that reach this line; the early return above
            // leaves it as it was.
            if (adapter?.datas?.size!! > 0)
                getViewBinding()!!.multiStateView.setViewState(MultiStateView.ViewState.CONTENT)
            else
                getViewBinding()!!.multiStateView.setViewState(MultiStateView.ViewState.EMPTY)

        }
    }

    /**
     * Same flow as receiveorderList, but for tab 1, sent through receiveorderList1 into adapter1
     * with its own entity types.
     */
    fun receiveorderList1(refresh: Boolean) {

        if (refresh)
            pageNum = 1
        else
            pageNum++

        var body = ReceiveorderListBody()
        body.pageNum = pageNum
        body.pageSize = pageSize
        body.areaCode = areaCode
        body.orderBrandName = orderBrandName
        body.orderGpsX = NetworkUtil.GpsX
        body.orderGpsY = NetworkUtil.GpsY

        if (TextUtils.isEmpty(isAsc)) {
            body.orderByColumn = ""
            body.isAsc = ""
        } else {
            body.orderByColumn = orderByColumn
            body.isAsc = isAsc
        }

        // Same success, failure and paging rules as tab 0, applied to adapter1.
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.receiveorderList1(body)
            viewBinding!!.run {
                smartRefresh.finishRefresh()
                smartRefresh.finishLoadMore()
            }
            if (result.code == 0) {

                if (refresh) {
                    setAapter1(result.data!!.list as ArrayList<ReceiveorderList1Entity.DataDTO.ListDTO>)
                } else {
                    if (adapter1!!.datas.size >= result.data!!.total)
                        return@launch
                    adapter1?.run {
                        addDatas(result.data?.list)
                    }
                }
            } else {
                if (refresh)
                    setAapter1(ArrayList())
                else
                    pageNum--
                toast(result.msg)
            }
            if (adapter1?.datas?.size!! > 0)
                getViewBinding()!!.multiStateView.setViewState(MultiStateView.ViewState.CONTENT)
            else
                getViewBinding()!!.multiStateView.setViewState(MultiStateView.ViewState.EMPTY)

        }
    }

    /**
     * Builds a new adapter around the given list and reattaches it with a new layout manager. This
     * resets the scroll position as well as the rows.
     */
    fun setAapter(list: ArrayList<ReceiveorderListEntity.DataDTO.ListDTO>) {
        adapter = HallAdapter(list, this, mContext, R.layout.item_find_order)
        viewBinding!!.run {
            // Both tabs share this RecyclerView, so the tab whose adapter was set last is the one
            // on screen.
            recyclerview.layoutManager = LinearLayoutManager(mContext)
            recyclerview.adapter = adapter
        }
    }

    /**
     * Tab 1 counterpart of setAapter, using a different item layout.
     */
    fun setAapter1(list: ArrayList<ReceiveorderList1Entity.DataDTO.ListDTO>) {
        adapter1 = HallOrderAdapter(list, this, mContext!!, R.layout.item_find_order1)
        viewBinding!!.run {
            recyclerview.layoutManager = LinearLayoutManager(mContext)
            recyclerview.adapter = adapter1
        }
    }

    /**
     * Without a token, the login prompt is shown instead. With one, a tip offers verification, and
     * its button only closes the popup.
     */
    fun showRz(status: String) {
        if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
            showLogin()
            return
        }
        val popup = TipsPopup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()

        // Every status value, including an empty one, gives the same right-button text.
        if (status == "3")
            popup.setRightTitle("去认证")
        else if (status == "")
            popup.setRightTitle("去认证")
        else
            popup.setRightTitle("去认证")

        // The title is set after showPopupWindow, so the popup is already open when its text
        // changes.
        popup.setTitle("您还不是小收，无法接单，是否现在去认证成为小收？")
        popup.setSel(object : TipsPopup.Sel {
            override fun sure() {
                popup.dismiss()
            }
        })
    }


    /**
     * Does nothing when a token exists. Otherwise the confirm button opens LoginPhoneAct and
     * closes the tip.
     */
    fun showLogin() {
        if (!TextUtils.isEmpty(HttpUtils.TOKEN))
            return
        val popup = TipsPopup(mContext)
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

    /**
     * Toggles the selected and unselected images and underline views for the two tabs. The money
     * sort entry, layout3, is shown only on tab 1; other pos values change nothing.
     */
    fun setTopData() {
        when (pos) {
            0 -> {
                visible(viewBinding!!.imageSltSel)
                invisible(viewBinding!!.imageSltNor)
                invisible(viewBinding!!.imageBltSel)
                visible(viewBinding!!.imageBltNor)
                visible(viewBinding!!.viewLeft)
                invisible(viewBinding!!.viewRight)
                // Tab 0 hides the money sort, while a filter chosen earlier on tab 1 keeps its
                // isAsc and column.
                gone(viewBinding!!.layout3)
            }
            1 -> {
                visible(viewBinding!!.layout3)
                invisible(viewBinding!!.imageSltSel)
                visible(viewBinding!!.imageSltNor)
                visible(viewBinding!!.imageBltSel)
                invisible(viewBinding!!.imageBltNor)
                invisible(viewBinding!!.viewLeft)
                visible(viewBinding!!.viewRight)
            }
        }
    }

    /**
     * Tab clicks set pos and refresh after a 100 ms delay. The three sort areas open a popup
     * anchored under themselves, and the city area opens the picker.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.layout_slt -> {
                // The refresh is needed to reset pageNum, since load-more would otherwise continue
                // the other tab's page count.
                pos = 0

                //设置状态数据
                setTopData()

                //刷新
                getViewBinding()?.smartRefresh?.autoRefresh(100)


            }
            // Selects tab 1, which also shows the money sort entry via setTopData.
            R.id.layout_blt -> {
                pos = 1

                //设置状态数据
                setTopData()
                //刷新
                getViewBinding()?.smartRefresh?.autoRefresh(100)

            }
            R.id.lin_left_city -> {
                //选择城市
                getCity_2()
            }
            R.id.layout1 -> {

                // The popup is sized to the width of its anchor and opened below it.
                val popup = TypePopup(mContext)
                popup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                popup.setWidth(getViewBinding()!!.layout1.width)
                popup.showPopupWindow(getViewBinding()?.layout1)
                // The popup receives list1 itself, so changes it makes to flags are seen here too,
                // even before sure replaces the field.
                popup.setAdapter(list1)
                //OnSelectClick
                popup.setOnSelectClick(object : TypePopup.OnSelectClick {
                    // Clearing the other lists keeps only one sort family marked as selected
                    // across the three popups.
                    override fun sure(list: ArrayList<SelectEntity>) {
                        for (i in list2) {
                            i.isSelect = false
                        }
                        for (i in list3) {
                            i.isSelect = false
                        }
                        // The confirmed list becomes the source for the next popup, so its
                        // selection is kept.
                        list1 = list
                        // The column changes even when "默认" is picked; its empty code then blanks
                        // both fields when the request is built.
                        orderByColumn = "distance"
                        // The last selected entry wins. If none is selected, isAsc keeps its
                        // previous value.
                        for (i in list1) {
                            if (i.isSelect) {
                                isAsc = i.code
                            }
                        }
                        // The new sort reloads from page 1 on the current tab.
                        getViewBinding()!!.smartRefresh.autoRefresh()
                    }
                })

            }
            R.id.layout2 -> {

                val popup = TypePopup(mContext)
                popup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                popup.setWidth(getViewBinding()!!.layout2.width)
                popup.showPopupWindow(getViewBinding()?.layout2)
                popup.setAdapter(list2)
                //OnSelectClick
                popup.setOnSelectClick(object : TypePopup.OnSelectClick {
                    // Star sort: picking "由高到低" gives orderByColumn "star" with isAsc "desc".
                    override fun sure(list: ArrayList<SelectEntity>) {
                        for (i in list1) {
                            i.isSelect = false
                        }
                        for (i in list3) {
                            i.isSelect = false
                        }
                        list2 = list
                        // Clears the flags in the distance and money lists before adopting the
                        // returned list.
                        orderByColumn = "star"
                        for (i in list2) {
                            if (i.isSelect) {
                                isAsc = i.code
                            }
                        }
                        getViewBinding()!!.smartRefresh.autoRefresh()
                    }
                })

            }
            R.id.layout3 -> {

                val popup = TypePopup(mContext)
                popup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                popup.setWidth(getViewBinding()!!.layout3.width)
                popup.showPopupWindow(getViewBinding()?.layout3)
                popup.setAdapter(list3)
                //OnSelectClick
                popup.setOnSelectClick(object : TypePopup.OnSelectClick {
                    // Money sort, reachable only on tab 1 since layout3 is hidden on tab 0.
                    override fun sure(list: ArrayList<SelectEntity>) {
                        for (i in list1) {
                            i.isSelect = false
                        }
                        for (i in list2) {
                            i.isSelect = false
                        }
                        list3 = list
                        // For example, "由低到高" results in orderByColumn "orderMoney" with isAsc
                        // "asc".
                        orderByColumn = "orderMoney"
                        for (i in list3) {
                            if (i.isSelect) {
                                isAsc = i.code
                            }
                        }
                        getViewBinding()!!.smartRefresh.autoRefresh()
                    }
                })

            }
        }
    }

    /**
     * Opens the city picker with no preset located or hot cities. A pick shows its name and
     * geocodes it, and a locate request is answered from city and areaCode.
     */
    fun getCity_2() {
        CityPicker.from(this)
                .enableAnimation(true)
                .setAnimationStyle(com.zaaach.citypicker.R.style.DefaultCityPickerAnimation)
                .setLocatedCity(null)
                .setHotCities(null)
                .setOnPickListener(object : OnPickListener {
                    // The title is set before geocoding, so it shows the picked name even if the
                    // lookup fails.
                    override fun onPick(position: Int, data: City) {
                        getViewBinding()!!.top.tvCity.text = data.name
                        showProgress()
                        query(data.name)
                    }

                    // The picker is answered 100 ms later through a new CityPicker.from call, and
                    // only when city is known; otherwise it gets no reply.
                    override fun onLocate() {
                        if (!TextUtils.isEmpty(city)) {
                            Handler().postDelayed({ CityPicker.from(this@HallFragment).locateComplete(LocatedCity(city, city, areaCode), 132) }, 100)

                        }
                    }

                    // Cancelling leaves the city, areaCode and list unchanged.
                    override fun onCancel() {

                    }
                })
                .show()
    }

    /**
     * 初始化地址查询参数
     */
    fun initSearch() {
        // The null check makes repeated calls reuse one GeocodeSearch and one listener.
        if (null == geocoderSearch) {
            geocoderSearch = GeocodeSearch(mContext)
            geocoderSearch?.run {
                setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                    // Both result callbacks pass the status code and result to handler methods on
                    // Dispatchers.Main through viewModelScope.
                    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                        Log.i("test25", "rCode=" + rCode)
                        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                            handleRegeocodeResult(rCode, result)
                        }
                    }

                    // This callback receives the answer to the name lookup started in query.
                    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                            handleGeocodeResult(rCode, result)
                        }
                    }
                })
            }
        }
    }

    /**
     * 查询地址
     *
     * @param name 城市或地址名称
     */
    fun query(name: String) {
        // Ensures the listener exists before the first request, so its result is not lost.
        initSearch() // 初始化地址查询条件
        // 第二个参数为查询城市，此处为空
        val query = GeocodeQuery(name, "")
        // The call returns at once; the outcome arrives through onGeocodeSearched and
        // handleGeocodeResult.
        geocoderSearch?.run {
            getFromLocationNameAsyn(query) // 发起异步地理编码请求
        }
    }


}
