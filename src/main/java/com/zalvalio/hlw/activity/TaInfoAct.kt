/*
 * Shows the profile of the person named by the userCode in the start bundle, with a paged,
 * pull-to-refresh list of reviews about them. From this page the viewer can call the person, get a
 * route to them, chat, share the page, and either invite them to an order or start a new order for
 * them. initParms fills userCode, status and orderCode, which doBusiness and userview then read.
 * doBusiness sets up the clicks, the empty adapter and the layout for the status, then calls
 * userview, which loads the profile and ends with autoRefresh so setData(true) fetches the first
 * review page. Navigation runs Permission, then initLocation, which takes one location fix and
 * opens the route screen with both coordinate pairs.
 */
package com.zalvalio.hlw.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.TimeUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.util.permissionType
import cn.pk.mylibrary.widget.MultiStateView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.pk.im.entity.ChatInfoBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActTaInfoBinding
import com.zalvalio.hlw.entity.ReviewlistEntity
import com.zalvalio.hlw.event.ExitChooseEvent
import com.zalvalio.hlw.listener.OnShareClickListener
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.utils.ShareUtils
import com.zalvalio.hlw.viewmodel.TaInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

//ta详情页
class TaInfoAct : BaseFullscreenVMActivity<TaInfoViewModel, ActTaInfoBinding>() {
    /**
     * Built once in setAapter with an empty list; setData replaces or appends its rows, and its
     * size then picks the CONTENT or EMPTY state.
     */
    private var adapter: CommonAdapter<ReviewlistEntity.DataDTO.ListDTO>? = null
    /**
     * Replaced on every initLocation call after the previous client is destroyed; onDestroy stops
     * and destroys whichever client is held last.
     */
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Read in initParms and empty when absent; sent with the profile, review, invite, chat and
     * share requests.
     */
    var userCode: String = ""
    /**
     * tophoto and toname stay empty strings until userview loads the profile; the chat button
     * passes them as the other party's photo and name.
     */
    var tophoto: String = ""
    var toname: String = ""
    /**
     * "1" means the page was opened to pick a worker for orderCode: the main button invites and
     * layout2 shows. Any other value, including empty, shows layout1 and the button opens
     * SendOrderAct.
     */
    var status: String = ""
    var orderCode: String = ""
    var pageSize: Int = 20
    /**
     * 1-based page index: reset to 1 on refresh, raised on load-more, and stepped back when a
     * load-more fails.
     */
    var pageNum: Int = 1
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.tv_ta -> {
                // The invite needs confirmation; only sure() sends orderchoose with this orderCode
                // and userCode.
                if ("1".equals(status)) {
                    val popup = TipsPopup(mContext)
                    popup.setPopupGravity(Gravity.CENTER)
                    popup.showPopupWindow()
                    popup.setTitle("是否确认邀请此师傅?")
                    popup.setSel(object : TipsPopup.Sel {
                        override fun sure() {
                            popup.dismiss()
                            viewModel!!.viewModelScope.launch {
                                showProgress()
                                val result = viewModel!!.orderchoose(orderCode, userCode)
                                dismissProgress()
                                // On code 0, ExitChooseEvent is posted to EventBus subscribers, a
                                // toast shows, and the page finishes after two short delays. On
                                // any other code the server message is shown and the page stays
                                // open.
                                if (result.code == 0) {
                                    delay(200)
                                    EventBus.getDefault().post(ExitChooseEvent())
                                    toast("邀请成功")
                                    delay(200)
                                    finish()
                                } else {
                                    toasterr(result.msg)
                                }
                            }
                        }
                    })
                } else {
                    // Opens SendOrderAct with status "1" and this person's userCode.
                    val bundle = Bundle()
                    bundle.putString("status", "1")
                    bundle.putString("userCode", userCode)
                    startActivity(SendOrderAct::class.java, bundle)
                }
            }
            // Chat needs the viewer's own identity, so personalInfo is fetched first. Its
            // userCode, name and header fill the from side; this page's userCode, tophoto and
            // toname fill the to side. A non-zero code opens nothing.
            R.id.tv_chat -> viewModel!!.viewModelScope.launch {
                showProgress()
                val result = viewModel!!.personalInfo()
                dismissProgress()
                if (result.code == 0) {
                    val bean = ChatInfoBean()
                    bean.from = result.data?.userCode
                    bean.to = userCode
                    bean.fromname = result.data?.userName
                    bean.fromphoto = result.data?.userHeader
                    bean.tophoto = tophoto
                    bean.toname = toname
                    val bundle = Bundle()
                    bundle.putSerializable("info", bean)
                    startActivity(ChatAct::class.java, bundle)
                }
            }
            R.id.right_img -> {
                // Sharing needs a userCode. When ShareUtils reports a share, userfavview is sent
                // for the same userCode.
                if (TextUtils.isEmpty(userCode)) {
                    toasterr("userCode为空")
                } else {
                    ShareUtils.shareWxTAInfo(
                        mContext!!,
                        userCode,
                        object : OnShareClickListener {
                            override fun share() {
                                viewModel.viewModelScope.launch {
                                    viewModel.userfavview(userCode)
                                }
                            }
                        })
                }
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding!!.top.title.setText("TA的主页")
        viewBinding!!.top.linLeft.setOnClickListener(this)
        viewBinding!!.tvTa.setOnClickListener(this)
        viewBinding!!.tvChat.setOnClickListener(this)
        viewBinding!!.top.rightImg.setImageResource(R.drawable.ic_fx2)
        visible(viewBinding!!.top.rightImg)
        viewBinding!!.top.rightImg.setOnClickListener(this)
        // The adapter must exist before any review result arrives, because setData writes only
        // through it.
        setAapter(ArrayList<ReviewlistEntity.DataDTO.ListDTO>())
        // The main button's label and the choice between layout1 and layout2 both follow status.
        if ("1".equals(status)) {
            viewBinding!!.tvTa.setText("邀请TA")
            gone(viewBinding!!.layout1)
            visible(viewBinding!!.layout2)
        } else {
            viewBinding!!.tvTa.setText("约 TA")
            visible(viewBinding!!.layout1)
            gone(viewBinding!!.layout2)
        }
        userview()
        viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)
            }
        })
    }

    //userview
    fun userview() {
        // The profile request carries the coordinates held in NetworkUtil.GpsX and GpsY, which
        // initLocation overwrites after each successful fix.
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.userview(userCode, NetworkUtil.GpsX, NetworkUtil.GpsY)
            dismissProgress()
            if (result.code == 0) {
                // The call and navigation listeners are attached only when data is present;
                // without it those two buttons do nothing.
                result.data?.let { data ->
                    viewBinding.tvCall.setOnClickListener {
                        if (!TextUtils.isEmpty(data.realMobile)) {
                            val intent = Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + data.realMobile))
                            startActivity(intent)
                        } else {
                            toasterr("未获取到手机号")
                        }
                    }
                    viewBinding.tvNav.setOnClickListener {
                        // Both target coordinates only have to be non-empty here; they are parsed
                        // to doubles later, in initLocation's listener.
                        if (!TextUtils.isEmpty(data.gpsX) && !TextUtils.isEmpty(data.gpsY)) {
                            Permission(data.gpsX, data.gpsY)
                        } else {
                            toasterr("暂无定位")
                        }
                    }
                    tophoto = getEmptyString(data.realPhoto)
                    toname = getEmptyString(data.realName)
                    GlideUtils.loadCircle(mContext!!, getEmptyString(data.realPhoto),
                        viewBinding!!.imgHead)
                    viewBinding!!.tvName.setText(data.realName)
                    viewBinding!!.tvRealReviewStar.setText(Utils.Decimal3(data.realReviewStar))
                    viewBinding!!.tvRealProfile.setText(data.realProfile)
                    viewBinding!!.tvDistance.setText(Utils.Decimal3(data.distance) + "km")
                    viewBinding!!.tvRescueNumber.setText(data.rescueNumber.toString())
                    if (TextUtils.isEmpty(data.loginTime)) {
                        viewBinding!!.tvTime.setText("")
                    } else {
                        viewBinding!!.tvTime.setText("最近上线:" + TimeUtils.getStringToDate1(getEmptyString(
                            data.loginTime)))
                    }
                    // The value goes through Double and then Int, so the count is truncated: 12.7
                    // shows as 12.
                    viewBinding!!.tvRealOrderNum.setText(data.realOrderNum.toDouble().toInt().toString())
                    viewBinding!!.tvAvgPrice.setText(Utils.Decimal1(data.avgPrice))
                    viewBinding!!.tvRealReviewStar1.setText(Utils.Decimal3(data.realReviewStar))
                    viewBinding!!.tvRealReviewStar2.setText(Utils.Decimal3(data.realReviewStar))
                }
            }
            // Reached on both result codes, so the review list is requested even when the profile
            // fails. autoRefresh calls onRefresh, which runs setData(true).
            viewBinding?.smartRefresh?.autoRefresh()
        }
    }

    //定位权限
    fun Permission(gGpsX: String, gGpsY: String) {
        // With both location permissions granted, the fix starts at once. Otherwise the request is
        // shown only while NetworkUtil.Permissionstate is 0. The counter is raised before asking,
        // so later taps without permission return silently until it is reset.
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            initLocation(gGpsX, gGpsY)
        } else {
            if (NetworkUtil.Permissionstate > 0) return
            NetworkUtil.Permissionstate++
            PermissionUtil.location(this,
                "请允许" + resources.getString(R.string.app_name) + "使用定位权限",
                "需要获取您设备的定位功能,用于提供实时路线规划等场景中",
                object : permissionType {
                    // On grant, the fix starts with the same target coordinates captured by this
                    // call.
                    override fun location() {
                        initLocation(gGpsX, gGpsY)
                    }
                })
        }
    }

    fun initLocation(gGpsX: String, gGpsY: String) {
        // The progress shown here is dismissed in both branches of the location listener, after a
        // 200 ms delay.
        showProgress()
        // 初始化定位参数
        mLocationOption = AMapLocationClientOption()
        // 设置定位模式为低功耗模式
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        // 设置为单次定位
        mLocationOption!!.isOnceLocation = true
        // 初始化定位管理器
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(mContext)
        // 设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        // 设置定位监听器
        mLocationClient!!.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(amapLocation: AMapLocation?) {
                // A fix counts only with errorCode 0 and a non-empty adCode. Anything else,
                // including a null location, stops the client and toasts the error info.
                if (amapLocation != null && amapLocation.errorCode == 0 && !TextUtils.isEmpty(amapLocation.adCode)) {
                    viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                        mLocationClient!!.stopLocation()   //停止定位
                        // Latitude is stored in GpsX and longitude in GpsY. This matches how the
                        // target's gpsX and gpsY are sent below as tolatitude and tolongitude.
                        NetworkUtil.GpsX = amapLocation.latitude.toString()
                        NetworkUtil.GpsY = amapLocation.longitude.toString()
                        delay(200)
                        dismissProgress()
                        val bundle = Bundle()
                        // The target strings are parsed only at this point. The route screen
                        // receives the target pair and the freshly stored own pair as four
                        // doubles.
                        bundle.putDouble("tolatitude", gGpsX.toDouble())
                        bundle.putDouble("tolongitude", gGpsY.toDouble())
                        bundle.putDouble("latitude", NetworkUtil.GpsX.toDouble())
                        bundle.putDouble("longitude", NetworkUtil.GpsY.toDouble())
                        startActivity(RouteCalculateActivity::class.java, bundle)
                    }
                } else {
                    viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                        mLocationClient!!.stopLocation()   //停止定位
                        delay(200)
                        dismissProgress()
                        toast("获取定位失败" + amapLocation?.errorInfo)
                    }
                }
            }
        })


        // 开始定位
        mLocationClient!!.startLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and releases the last location client, if one was ever created.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }

    /**
     * Page arithmetic: a refresh requests page 1, and two load-mores then request pages 2 and 3.
     * If page 3 fails, pageNum returns to 2, so the next load-more asks for page 3 again.
     */
    public fun setData(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
        } else {
            pageNum += 1
        }
        viewModel!!.viewModelScope.launch {
            val result = viewModel.reviewlist(pageNum, pageSize, userCode)
            // Both indicators are finished whatever gesture started the request, so whichever one
            // is active stops.
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            if (result.code == 0) {
                viewBinding.tvNumber.setText("评价列表(" + result.data!!.total + ")")
                if (refresh) {
                    adapter?.setDatas(result.data!!.list)
                } else {
                    // Rows are appended only while fewer are held than total. For example, with
                    // total 45 and 40 rows held, page 3 is appended. With 45 held, the coroutine
                    // returns before the view-state update below.
                    if ((adapter?.datas?.size)!! < result.data?.total!!) {
                        adapter?.addDatas(result.data?.list)
                    } else {
                        return@launch
                    }
                }
            } else {
                // A failed refresh empties the list so stale reviews are not shown under the new
                // count. A failed load-more keeps the rows already held and steps pageNum back.
                if (refresh) {
                    adapter?.clearDatas()
                } else {
                    pageNum--
                }
                toast(result.msg)
            }
            // The state follows the adapter size after the change: any rows give CONTENT, none
            // give EMPTY.
            if ((adapter?.datas?.size)!! > 0) {
                viewBinding!!.multiStateView.setViewState(MultiStateView.ViewState.CONTENT)
            } else {
                viewBinding!!.multiStateView.setViewState(MultiStateView.ViewState.EMPTY)
            }
        }
    }

    /**
     * Each row binds the reviewer's avatar, name, text and time, a row of star icons, and a tap
     * that opens the reviewer's own page.
     */
    fun setAapter(list: ArrayList<ReviewlistEntity.DataDTO.ListDTO>) {
        adapter = object :
            CommonAdapter<ReviewlistEntity.DataDTO.ListDTO>(mContext, R.layout.item_evaluate,
                list) {
            override fun convert(holder: ViewHolder, t: ReviewlistEntity.DataDTO.ListDTO) {
                GlideUtils.loadCircle(mContext!!,
                    getEmptyString(t.userHeader),
                    holder.getView<ImageView>(R.id.img_head))
                holder.setText(R.id.tv_userName, t.userName)
                holder.setText(R.id.tv_reMsg, t.reMsg)
                holder.setText(R.id.tv_time, "发布于：" + TimeUtils.getStringToDate3(t.createTime))
                var starFull = 0
                try {
                    // The value goes through Double, so "4.0" gives 4 stars. Any exception during
                    // conversion leaves 0, and no stars are drawn.
                    starFull = t.starFull.toDouble().toInt()
                } catch (e: Exception) {

                }
                val lin_x = holder.getView<LinearLayout>(R.id.lin_x)
                // Rows are reused, so the previous row's stars are cleared first; otherwise stars
                // would pile up across binds.
                if (lin_x != null) {
                    lin_x!!.removeAllViews()
                }
                // Each full star adds one 10 dp icon with a 3 dp right margin, so starFull 3 draws
                // three icons.
                for (i in 0 until starFull) {
                    val star = ImageView(mContext)
                    star.setImageResource(R.drawable.ic_pf1)
                    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.rightMargin = Utils.dpToPx(3F)
                    layoutParams.width = Utils.dpToPx(10F)
                    layoutParams.height = Utils.dpToPx(10F)
                    star.layoutParams = layoutParams
                    lin_x?.addView(star)
                }
                // The reviewer's page opens; status and orderCode take their empty defaults.
                holder.getView<LinearLayout>(R.id.lin).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("userCode", t.userCode)
                    this@TaInfoAct.startActivity(TaInfoAct::class.java, bundle)
                }
            }
        }
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }



    /**
     * A missing key becomes an empty string, and a null bundle leaves userCode, status and
     * orderCode at their empty defaults.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            userCode = it.getString("userCode","")
            status = it.getString("status","")
            orderCode = it.getString("orderCode","")
        }
    }
}
