/*
 * Shows the details of one order, identified by the orderCode passed in the launch bundle, and
 * offers only the actions that the order's status allows. Every onResume reloads the order through
 * the view model. orderuserview then sets the status icon, text and buttons for orderStatus, fills
 * in the selected user (recoveryOrderUser) and the order fields, stores the destination
 * coordinates, and loads up to two reviews in a second coroutine. The private button handlers
 * receive the activity and the loaded result; the cancel and appointment-time actions call back
 * into ordercancel or orderedit, which reload the page on success. Navigation runs Permission,
 * then initLocation, then a one-shot AMap fix, then the route screen with both coordinate pairs.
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
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.util.permissionType

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.pk.im.entity.ChatInfoBean
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActOrderInfoBinding
import com.zalvalio.hlw.entity.OrdereditBody
import com.zalvalio.hlw.entity.OrderuserviewEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.ReviewviewEntity
import com.zalvalio.hlw.listener.OnShareClickListener
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.utils.ShareUtils
import com.zalvalio.hlw.viewmodel.OrderInfoViewModel

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//订单详情
class OrderInfoAct : BaseFullscreenVMActivity<OrderInfoViewModel, ActOrderInfoBinding>() {

    /**
     * Stays empty until initParms reads it from the bundle. Every view model call uses it, and the
     * share button refuses to act while it is empty.
     */
    var orderCode: String = ""
    /**
     * Created fresh on each initLocation call and released in onDestroy, so at most one client is
     * alive at a time.
     */
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Destination taken from the order. gGpsX is passed as "tolatitude" and gGpsY as
     * "tolongitude". navigate checks both for emptiness before it starts locating.
     */
    var gGpsX: String = ""
    var gGpsY: String = ""

    /**
     * Handles the two views registered with this activity as their click listener in doBusiness:
     * the back area and the share icon. All other order buttons use lambdas bound in
     * orderuserview.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.right_img -> {
                if (TextUtils.isEmpty(orderCode)) {
                    toasterr("orderCode为空")
                    return
                }
                // The share callback records the share through favview with the same orderCode, in
                // the view model's scope.
                ShareUtils.shareWxOrderInfo(mContext!!, orderCode, object : OnShareClickListener {
                    override fun share() {
                        viewModel.viewModelScope.launch {
                            viewModel.favview(orderCode)
                        }
                    }

                })
            }
            else -> {}
        }
    }

    /**
     * A missing key yields "", which the share and navigation checks treat as absent.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            orderCode = it.getString("orderCode", "")
        }
    }

    /**
     * Sets up only the title bar here. Order data is loaded in onResume, so it is also refreshed
     * after returning from other screens.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "订单详情"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.top.rightImg.setImageResource(R.drawable.ic_fx2)
        visible(viewBinding.top.rightImg)
        viewBinding.top.rightImg.setOnClickListener(this)
    }
    /**
     * Reloading on every resume makes the status and buttons reflect changes made in SelAct,
     * ChatAct, Evaluate2Act or the cancel/edit flows.
     */
    override fun onResume() {
        super.onResume()
        orderuserview()
    }
    //获取订单详情
    fun orderuserview() {
        // The progress dialog is dismissed as soon as the request returns, whatever the result
        // code.
        viewModel.viewModelScope.launch {
            showProgress()
            // Passes the last device coordinates held in NetworkUtil; initLocation overwrites them
            // after each successful fix.
            var result = viewModel.orderuserview(orderCode, NetworkUtil.GpsX, NetworkUtil.GpsY)
            dismissProgress()
            if (result.code == 0) {
                // If data is null nothing is redrawn and no message is shown.
                val data = result.data as OrderuserviewEntity.DataDTO?
                if (data != null) {
                    // Resets the button background on every load, because the status "3" branch
                    // may switch it to gray; without the reset a gray background from an earlier
                    // load would persist.
                    viewBinding.tvSure.setBackgroundResource(R.drawable.selector_btn_y)
                    // Status codes outside 0–5 and 9 match no branch, so the status views keep
                    // whatever state they had before.
                    when (data.orderStatus) {
                        "0" -> {
                            //待接单
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_order1)
                            viewBinding.tvStatus.text = "待接单"
                            // isBid is read as a count: for example "3" shows the select-bid row,
                            // while "0" or empty hides it.
                            if (!TextUtils.isEmpty(data.isBid)) {
                                if (data.isBid.toInt() > 0) {
                                    visible(viewBinding.linSel)
                                } else {
                                    gone(viewBinding.linSel)
                                }
                            } else {
                                gone(viewBinding.linSel)
                            }
                            // Listeners are rebound on each load with the newest result, so every
                            // handler reads the data from the latest response.
                            viewBinding.linSel.setOnClickListener { openSel(this@OrderInfoAct, result, it) }
                            visible(viewBinding.tvLeft)
                            viewBinding.tvLeft.text = "取消订单"
                            gone(viewBinding.tvSure)
                            viewBinding.tvLeft.setOnClickListener {
                                cancelOrder(this@OrderInfoAct, result, it)
                            }
                        }
                        "1" -> {
                            //待付款
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_order2)
                            viewBinding.tvStatus.text = "待付款"
                            gone(viewBinding.linSel)
                            visible(viewBinding.tvLeft)
                            viewBinding.tvLeft.text = "私  聊"
                            gone(viewBinding.tvSure)
                            // Both the awaiting-payment and awaiting-pickup states open a private
                            // chat with the selected user through sendChatInfo.
                            viewBinding.tvLeft.setOnClickListener { chatOnPay(this@OrderInfoAct, result, it) }
                        }
                        "2" -> {
                            //待收胎
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_order3)
                            viewBinding.tvStatus.text = "待收胎"
                            gone(viewBinding.linSel)
                            visible(viewBinding.tvLeft)
                            viewBinding.tvLeft.text = "私  聊"
                            gone(viewBinding.tvSure)
                            viewBinding.tvLeft.setOnClickListener { chatOnReceive(this@OrderInfoAct, result, it) }
                            // Only orderType "1" may change its appointment time while awaiting
                            // pickup; tvSure, hidden just above, is shown again for it.
                            if("1"==data.orderType){
                                visible(viewBinding.tvSure)
                                viewBinding.tvSure.text="修改时间"
                                viewBinding.tvSure.setOnClickListener {
                                    editAppointTime(this@OrderInfoAct, result, it)
                                }
                            }
                        }
                        "3" -> {
                            //待评价
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_order4)
                            viewBinding.tvStatus.text = "待评价"
                            gone(viewBinding.linSel)
                            gone(viewBinding.tvLeft)
                            visible(viewBinding.tvSure)
                            //是否已经评价
                            if ("1" == data.isComment) {
                                viewBinding.tvSure.text = "待对方评价"
                                viewBinding.tvSure.setBackgroundResource(R.drawable.shape_6d6d6d_r30)
                            } else {
                                viewBinding.tvSure.text = "立即评价"
                            }
                            viewBinding.tvSure.setOnClickListener { onEvaluateClick(result, this@OrderInfoAct, it) }
                        }
                        "4" -> {
                            //已完成
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_order5)
                            viewBinding.tvStatus.text = "已完成"
                            gone(viewBinding.linSel)
                            gone(viewBinding.tvLeft)
                            gone(viewBinding.tvSure)
                        }
                        "5", "9" -> {
                            //已关闭
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_order5)
                            viewBinding.tvStatus.text = "已关闭"
                            gone(viewBinding.linSel)
                            gone(viewBinding.tvLeft)
                            gone(viewBinding.tvSure)
                        }
                    }
                    //是否已经选择报价用户
                    if (data.recoveryOrderUser != null && !TextUtils.isEmpty(data.recoveryOrderUser.ouCode)) {
                        visible(viewBinding.linOutPrice)
                        //已经被选择的用户信息
                        GlideUtils.load(mContext!!, getEmptyString(data.recoveryOrderUser.realPhoto), viewBinding.imgHead)
                        viewBinding.tvRealName.text = data.recoveryOrderUser.realName
                        viewBinding.layoutPhone.setOnClickListener {
                            dialRecoveryUser(data, this@OrderInfoAct, it)

                        }
                        viewBinding.tvRealProfile.text = data.recoveryOrderUser.realProfile
                        viewBinding.tvDistance.text = Utils.Decimal3(data.recoveryOrderUser.distance) + "km"
                        viewBinding.tvRealReviewStar.text = Utils.Decimal3(data.recoveryOrderUser.realReviewStar)
                        viewBinding.tvOuPrice.text = Utils.Decimal1(data.recoveryOrderUser.ouPrice)
                        // Tapping the card opens TaInfoAct for that user's userCode.
                        viewBinding.linOutPrice.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                var bundle: Bundle = Bundle()
                                bundle.putSerializable("userCode", data.recoveryOrderUser.userCode)
                                startActivity(TaInfoAct::class.java, bundle)
                            }
                        })
                    } else {
                        gone(viewBinding.linOutPrice)
                    }
                    //订单信息
                    viewBinding.tvName.text = data.orderLinker
                    // Masks the contact number, keeping the first three and last four characters,
                    // e.g. "13812345678" becomes "138****5678". Any exception, such as a number
                    // shorter than four characters, falls back to showing the value unmasked.
                    try {
                        viewBinding.tvOrderLinkerMobile.text = data.orderLinkerMobile.substring(0, 3) + "****" + data.orderLinkerMobile.substring(data.orderLinkerMobile.length - 4)
                    } catch (e: Exception) {
                        viewBinding.tvOrderLinkerMobile.text = data.orderLinkerMobile
                    }
                    viewBinding.tvAddress.text = data.orderAddr
                    // orderPic is loaded into both image and imageOrderPic.
                    GlideUtils.load(mContext!!, getEmptyString(data.orderPic), viewBinding.image)
                    viewBinding.tvGname.text = data.orderBrandName
                    viewBinding.tvOrderGuigeName.text = "轮胎尺寸：" + data.orderGuigeName
                    viewBinding.tvDes.text = "其他参数：" + getEmptyString(data.orderDes)
                    viewBinding.tvOrderCount.text = "x" + data.orderCount
                    GlideUtils.load(mContext!!, getEmptyString(data.orderPic), viewBinding.imageOrderPic)
                    GlideUtils.load(mContext!!, getEmptyString(data.orderPic2), viewBinding.imageOrderPic2)
                    viewBinding.tvOrderno.text = data.orderno
                    viewBinding.tvTime.text = data.createTime
                    //预约时间
                    if (TextUtils.isEmpty(data.appointTime)) {
                        gone(viewBinding.linAppointTime)
                    } else {
                        visible(viewBinding.linAppointTime)
                        viewBinding.tvAppointTime.text = data.appointTime
                    }
                    //需要导航到的坐标
                    gGpsX = getEmptyString(data.orderGpsX)
                    gGpsY = getEmptyString(data.orderGpsY)
                    viewBinding.tvNav.setOnClickListener { navigate(this@OrderInfoAct, it) }
                    //查询该订单的评价
                    viewModel.viewModelScope.launch {
                        var result = viewModel.reviewview(orderCode)
                        var reviews = result.data as MutableList<ReviewviewEntity.DataDTO>?
                        if (result.code == 0 && reviews != null && reviews.size > 0) {
                            visible(viewBinding.layoutPj)
                            GlideUtils.loadCircle(mContext!!, getEmptyString(reviews[0].userHeader), viewBinding.imagePjHead)
                            viewBinding.tvUserName.text = getEmptyString(reviews[0].userName)
                            viewBinding.tvTime2.text = "发布于" + Utils.getTime7(reviews[0].createTime)
                            //星级
                            var star = 0
                            try {
                                star = reviews[0].starSpeciality.toInt()
                            } catch (e: Exception) {

                            }
                            // Clearing the container first keeps repeated onResume loads from
                            // piling up extra stars.
                            viewBinding.linX.removeAllViews()
                            for (k in 0 until star) {
                                val imageView = ImageView(mContext)
                                imageView.setImageResource(R.drawable.ic_pf1)
                                val lp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                                lp.rightMargin = Utils.dpToPx(3f)
                                lp.width = Utils.dpToPx(10f)
                                lp.height = Utils.dpToPx(10f)
                                imageView.layoutParams = lp
                                viewBinding.linX.addView(imageView)
                            }
                            viewBinding.tvReMsg.text = getEmptyString(reviews[0].reMsg)
                            // A second review is shown only when there are at least two; any
                            // further entries are ignored.
                            if (reviews.size > 1) {
                                visible(viewBinding.tvPjB)
                                GlideUtils.loadCircle(mContext!!, getEmptyString(reviews[1].userHeader), viewBinding.imagePjHead1)
                                viewBinding.tvUserName1.text = getEmptyString(reviews[1].userName)
                                viewBinding.tvTime1.text = "发布于" + Utils.getTime7(reviews[1].createTime)
                                //星级
                                var star = 0
                                try {
                                    star = reviews[1].starSpeciality.toInt()
                                } catch (e: Exception) {

                                }
                                viewBinding.linX1.removeAllViews()
                                for (k in 0 until star) {
                                    val imageView = ImageView(mContext)
                                    imageView.setImageResource(R.drawable.ic_pf1)
                                    val lp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                                    lp.rightMargin = Utils.dpToPx(3f)
                                    lp.width = Utils.dpToPx(10f)
                                    lp.height = Utils.dpToPx(10f)
                                    imageView.layoutParams = lp
                                    viewBinding.linX1.addView(imageView)
                                }
                                viewBinding.tvReMsg1.text = getEmptyString(reviews[1].reMsg)
                            } else {
                                gone(viewBinding.tvPjB)
                            }
                        } else {
                            gone(viewBinding.layoutPj)
                        }
                    }
                }
            } else {
                // A non-zero code shows the server's message, and the screen keeps its earlier
                // content.
                toasterr(result.msg)
            }
        }
    }

    //打开选报价页
    private fun openSel(mAct: OrderInfoAct, result: ResponseResult<out OrderuserviewEntity.DataDTO?>, view: View) {
        // Opens SelAct for this order. result.data is non-null here because the listener is bound
        // only after the data check.
        var bundle = Bundle()
        val dataDTO = result.data!!
        bundle.putString("orderCode", dataDTO.orderCode)
        mAct.startActivity(SelAct::class.java, bundle)
    }

    //弹出是否确认取消订单的弹窗
    private fun cancelOrder(mAct: OrderInfoAct, result: ResponseResult<out OrderuserviewEntity.DataDTO?>, it: View) {
        // Shows a centered confirmation popup. Confirming dismisses it and calls ordercancel,
        // which reloads the order on success.
        val go = TipsPopup(mAct.mContext)
        go?.popupGravity = Gravity.CENTER
        go.showPopupWindow()
        go.setTitle("确认取消订单吗?")
        go.setSel(object : TipsPopup.Sel {
            override fun sure() {
                go?.dismiss()
                val dataDTO = result.data!!
                var orderCode = dataDTO.orderCode
                mAct.ordercancel(orderCode)
            }
        })
    }

    //待收胎时私聊
    private fun chatOnReceive(mAct: OrderInfoAct, result: ResponseResult<out OrderuserviewEntity.DataDTO?>, it: View) {
        // The current user's profile is fetched first because it supplies the sender fields of the
        // chat. A failure shows the server message.
        mAct.viewModel.viewModelScope.launch {
            mAct.showProgress()
            var personalInfoResult = mAct.viewModel.personalInfo()
            mAct.dismissProgress()
            if (personalInfoResult.code == 0) {
                sendChatInfo(mAct, result, personalInfoResult)
            } else {
                mAct.toasterr(personalInfoResult.msg)
            }
        }
    }

    fun chat() {
    }

    //待付款时私聊
    private fun chatOnPay(mAct: OrderInfoAct, result: ResponseResult<out OrderuserviewEntity.DataDTO?>, it: View) {
        // Same flow as chatOnReceive, except that nothing is shown when the profile request fails.
        mAct.viewModel.viewModelScope.launch {
            mAct.showProgress()
            var personalInfoResult = mAct.viewModel.personalInfo()
            mAct.dismissProgress()
            if (personalInfoResult.code == 0) {
                sendChatInfo(mAct, result, personalInfoResult)
            }
        }
    }

    //私聊
    private fun sendChatInfo(mAct: OrderInfoAct, result: ResponseResult<out OrderuserviewEntity.DataDTO?>, personalInfoResult: ResponseResult<out PersonalInfoEntity.DataBean?>) {
        // The sender comes from the user's own profile and the receiver from recoveryOrderUser's
        // userCode. The receiver's name and photo are set only when non-empty, so otherwise
        // ChatInfoBean keeps its own defaults.
        val chatInfoBean = ChatInfoBean()
        chatInfoBean.from = personalInfoResult.data?.userCode
        //对方用户的id
        chatInfoBean.to = result.data!!.recoveryOrderUser.userCode
        chatInfoBean.fromname = personalInfoResult.data?.userName
        chatInfoBean.fromphoto = personalInfoResult.data?.userHeader
        //回收用户头像
        if (!TextUtils.isEmpty(result.data!!.recoveryOrderUser.realPhoto)) {
            chatInfoBean.tophoto = result.data!!.recoveryOrderUser.realPhoto
        }
        if (!TextUtils.isEmpty(result.data!!.recoveryOrderUser.realName)) {
            chatInfoBean.toname = result.data!!.recoveryOrderUser.realName
        }
        val bundle = Bundle()
        bundle.putSerializable("info", chatInfoBean)
        mAct.startActivity(ChatAct::class.java, bundle)
    }

    //修改预约时间
    private fun editAppointTime(mAct: OrderInfoAct, result: ResponseResult<out OrderuserviewEntity.DataDTO?>, it: View) {
        // Confirms first. Confirming calls orderedit, which opens the date-time picker; no request
        // is sent until a time is chosen.
        val go = TipsPopup(mAct.mContext)
        go?.popupGravity = Gravity.CENTER
        go.showPopupWindow()
        go.setTitle("确认修改订单预约时间吗?")
        go.setSel(object : TipsPopup.Sel {
            override fun sure() {
                go?.dismiss()
                val dataDTO = result.data!!
                var orderCode = dataDTO.orderCode
                mAct.orderedit(orderCode)
            }
        })
    }

    //点击评价
    private fun onEvaluateClick(result: ResponseResult<out OrderuserviewEntity.DataDTO?>, mAct: OrderInfoAct, it: View) {
        // Guards against a repeated review: with isComment "1" the tap does nothing, matching the
        // gray "waiting for the other party" label.
        val dataDTO = result.data!!
        if ("1" == dataDTO.isComment) {
            return
        }
        var bundle = Bundle()
        bundle.putString("orderCode", dataDTO.orderCode)
        mAct.startActivity(Evaluate2Act::class.java, bundle)
    }

    //拨打电话
    private fun dialRecoveryUser(dto: OrderuserviewEntity.DataDTO, mAct: OrderInfoAct, it: View) {
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call by
        // itself.
        if (TextUtils.isEmpty(dto.recoveryOrderUser.realMobile)) {
            mAct.toasterr("未获取到手机号")
            return
        }
        mAct.startActivity(Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + dto.recoveryOrderUser.realMobile)))
    }

    //导航
    private fun navigate(mAct: OrderInfoAct, it: View) {
        // Navigation starts only when both destination values are non-empty; otherwise the user is
        // told there is no location.
        if (!TextUtils.isEmpty(mAct.gGpsX) && !TextUtils.isEmpty(mAct.gGpsY)) {
            mAct.Permission()
        } else {
            mAct.toasterr("暂无定位")
        }
    }

    /**
     * With location permission already granted it locates straight away. Otherwise the
     * process-wide counter NetworkUtil.Permissionstate allows a single request; after that, taps
     * without permission return with no feedback. The counter is raised before the request is
     * made.
     */
    fun Permission() {
        if (Utils.hasPermissions(mContext!!, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            //定位
            initLocation()
        } else {
            if (NetworkUtil.Permissionstate > 0) {
                return
            }
            NetworkUtil.Permissionstate++
            PermissionUtil.location(this, "请允许" + resources.getString(R.string.app_name) + "使用定位权限",
                    "需要获取您设备的定位功能,用于提供实时路线规划等场景中", object : permissionType {

                override fun location() {
                    //定位
                    initLocation()
                }
            })
        }
    }

    //定位
    fun initLocation() {
        // Uses one-shot, battery-saving positioning. Any previous client is destroyed before a new
        // one is created, so repeated taps do not leave old listeners running.
        showProgress()
        mLocationOption = AMapLocationClientOption()
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        mLocationOption!!.isOnceLocation = true
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(mContext)
        mLocationClient!!.setLocationOption(mLocationOption)
        mLocationClient!!.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(amapLocation: AMapLocation?) {
                // A fix counts as successful only with errorCode 0 and a non-empty adCode.
                // Latitude goes to NetworkUtil.GpsX and longitude to GpsY, which the next
                // orderuserview call sends.
                if (amapLocation != null && amapLocation.errorCode == 0 && !TextUtils.isEmpty(amapLocation.adCode)) {
                    mLocationClient!!.stopLocation()
                    NetworkUtil.GpsY = amapLocation.longitude.toString()
                    NetworkUtil.GpsX = amapLocation.latitude.toString()
                    //跳转路线规划
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        delay(200)
                        dismissProgress()
                        //路线规划
                        Bundle().apply {
                            // The destination comes from the order fields and the origin from the
                            // fix just stored in NetworkUtil.
                            putDouble("tolatitude", gGpsX.toDouble())
                            putDouble("tolongitude", gGpsY.toDouble())
                            putDouble("latitude", NetworkUtil.GpsX.toDouble())
                            putDouble("longitude", NetworkUtil.GpsY.toDouble())
                            startActivity(RouteCalculateActivity::class.java, this)
                        }
                    }
                } else {
                    //定位失败
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        mLocationClient!!.stopLocation()
                        delay(200)
                        dismissProgress()
                        toast("获取定位失败" + amapLocation?.errorInfo)
                    }
                }
            }
        })
        mLocationClient!!.startLocation()
    }

    /**
     * Stops and releases the location client so that no fix arrives after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }

    /**
     * On success the page reloads, so the order appears in its closed state. A failure shows the
     * server message.
     */
    fun ordercancel(orderCode: String) {
        viewModel.viewModelScope.launch {
            showProgress()
            var result = viewModel.ordercancel(orderCode)
            dismissProgress()
            delay(200)
            if (result.code == 0) {
                orderuserview()
            } else {
                toasterr(result.msg)
            }
        }
    }

    /**
     * The picker offers times from one minute from now up to one year ahead. setType shows year,
     * month, day, hour and minute but not seconds.
     */
    fun orderedit(orderCode: String) {
        var calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, 1)
        var nextYear = Calendar.getInstance()
        nextYear.add(Calendar.YEAR, 1)
        val builder = TimePickerBuilder(this@OrderInfoAct, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                //判断预约时间是否小于现在
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis > date.time) {
                    toasterr("预约时间应大于当前时间")
                    return
                }
                // The chosen date is formatted by Utils.getTime1 and sent as the appointment time
                // together with the order code.
                val time1 = Utils.getTime1(date)
                viewModel.viewModelScope.launch {
                    showProgress()
                    var ordereditBody: OrdereditBody = OrdereditBody()
                    ordereditBody.setAppointTime(time1)
                    ordereditBody.setOrderCode(orderCode)
                    var ordereditBody1 = ordereditBody
                    val result = viewModel.orderedit(ordereditBody1)
                    dismissProgress()
                    // On success a toast is shown, then after 100 ms the order reloads to display
                    // the new appointment time.
                    if (result.code != 0) {
                        toasterr(result.msg)
                    } else {
                        toast("修改成功")
                        delay(100)
                        orderuserview()
                    }
                }
            }
        }
        ).setOutSideCancelable(false).setType(booleanArrayOf(true, true, true, true, true, false)).setRangDate(calendar, nextYear).build()
        builder.show()

    }

}
