/*
 * Shows the details of one order, identified by an orderCode passed in the launch Bundle, and lets
 * the user act on it according to the order's status. On every onResume, orderview() fetches the
 * order through OrderInfoViewModel and rebuilds the screen: status header, action buttons, contact
 * and address, product images and up to two reviews. Cancelling, confirming receipt, paying,
 * chatting and reviewing either call the view model and then rerun orderview(), or open another
 * activity whose return triggers onResume and so a reload. The navigate button first checks
 * location permission, then takes one location fix and opens route calculation from that position
 * to the order's coordinates. The share button sends the same orderCode to a WeChat share and, on
 * its callback, to viewModel.favview.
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
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.util.permissionType

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.pk.im.act.PreViewAct
import com.pk.im.entity.ChatInfoBean
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActMyMasterOrderInfoBinding
import com.zalvalio.hlw.listener.OnShareClickListener
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.utils.ShareUtils
import com.zalvalio.hlw.viewmodel.OrderInfoViewModel

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//接单(师傅)订单详情
class MyMasterOrderInfoAct : BaseFullscreenVMActivity<OrderInfoViewModel, ActMyMasterOrderInfoBinding>() {


    /**
     * Filled once in initParms from the "orderCode" extra, and empty if the extra is missing. The
     * share, order load, review load and pay flows all key off this value.
     */
    var orderCode = ""
    /**
     * Handles the two top-bar views registered in doBusiness. The back arrow finishes the activity
     * and the right icon starts a share.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.right_img -> {
                // An empty code gets an error toast and no share, because the share payload and
                // the favview call both depend on it.
                if (TextUtils.isEmpty(orderCode)){
                    toasterr("orderCode为空")
                    return
                }
                // favview runs only from the listener's share() callback, not when the share
                // dialog opens.
                ShareUtils.shareWxOrderInfo(mContext!!, orderCode, object : OnShareClickListener {
                    override fun share() {
                        viewModel.viewModelScope.launch {
                            viewModel.favview(orderCode)
                        }

                    }

                })
            }
        }
    }

    /**
     * Runs before doBusiness, so orderCode is set before the first onResume loads the order. A
     * null Bundle leaves it as "".
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            orderCode = it.getString("orderCode", "")
        }
    }


    /**
     * Only wires static top-bar content. Order data is loaded in onResume, not here.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "订单详情"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.top.rightImg.setImageResource(R.drawable.ic_fx2)
        visible(viewBinding.top.rightImg)
        viewBinding.top.rightImg.setOnClickListener(this)
    }

    /**
     * Reloading on every resume keeps the screen current after returning from the pay, chat or
     * evaluation screens.
     */
    override fun onResume() {
        super.onResume()
        orderview()
    }

    /**
     * Shows a progress indicator while viewModel.orderview runs, then redraws the whole screen
     * from the result. The result object is captured by every click listener set below, so each
     * listener acts on the order as of the latest load. A non-zero result.code only shows
     * result.msg, and a zero code with null data changes nothing beyond hiding tvLeft1.
     */
    fun orderview() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.orderview(orderCode)
            dismissProgress()
            // Hides the cancel button before the status switch. Only statuses "1" and "2" make it
            // visible again, so it never carries over from an earlier load.
            gone(viewBinding.tvLeft1)
            if (result.code == 0) {
                val data = result.data

                if (data != null) {
                    // Passes the orderCode from the loaded data, not the field, to the
                    // confirm-then-cancel dialog.
                    viewBinding.tvLeft1.setOnClickListener {
                        cancelOrder(result.data!!.orderCode)
                    }
                    // Resets the main button's background on each load, because status "3" may
                    // have swapped it for a grey shape.
                    viewBinding.tvSure.setBackgroundResource(R.drawable.selector_btn_y)
                    // Each status sets the header image, status text and button set. Any other
                    // status value matches no branch and leaves tvLeft, tvSure and the header as
                    // they were.
                    when (data.orderStatus) {
                        "1" -> {
                            visible(viewBinding.tvLeft1)
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_order2)
                            viewBinding.tvStatus.text = "待付款"
                            visible(viewBinding.tvLeft)
                            visible(viewBinding.tvSure)
                            viewBinding.tvLeft.text = "私  聊"
                            viewBinding.tvSure.text = "去支付"
                            // Fetches the current user's profile at tap time and, only on code 0,
                            // opens ChatAct with a ChatInfoBean. The current user is "from" and
                            // the order's userCode is "to".
                            viewBinding.tvLeft.setOnClickListener {
                                viewModel.viewModelScope.launch {
                                    showProgress()
                                    val personalResult = viewModel.personalInfo()
                                    dismissProgress()
                                    if (personalResult.code == 0) {
                                        val chatInfoBean = ChatInfoBean()
                                        chatInfoBean.from = personalResult.data?.userCode
                                        chatInfoBean.to = result.data!!.userCode
                                        chatInfoBean.fromname = personalResult.data?.userName
                                        chatInfoBean.fromphoto = personalResult.data?.userHeader
                                        // The other party's photo and name are set only when
                                        // non-empty, so an empty server value leaves the
                                        // ChatInfoBean field at whatever its default is.
                                        if (!TextUtils.isEmpty(result.data!!.userHeader)) {
                                            chatInfoBean.tophoto = result.data!!.userHeader
                                        }
                                        if (!TextUtils.isEmpty(result.data!!.userName)) {
                                            chatInfoBean.toname = result.data!!.userName
                                        }
                                        val bundle = Bundle()
                                        bundle.putSerializable("info", chatInfoBean)
                                        startActivity(ChatAct::class.java, bundle)
                                    }
                                }
                            }
                            // Opens MoneyPayAct with type 30, the order code and number, and
                            // orderMoneyShifu as the price. This amount can differ from outPrice,
                            // which is the value shown in tvPrice.
                            viewBinding.tvSure.setOnClickListener {
                                val bundle = Bundle()
                                bundle.putInt("type", 30)
                                bundle.putString("orderCode", orderCode)
                                bundle.putString("orderno", result.data!!.orderno)
                                bundle.putString("price", result.data!!.orderMoneyShifu.toString())
                                startActivity(MoneyPayAct::class.java, bundle)
                            }
                        }
                        "2" -> {
                            visible(viewBinding.tvLeft1)
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_order3)
                            viewBinding.tvStatus.text = "待上门"
                            visible(viewBinding.tvLeft)
                            visible(viewBinding.tvSure)
                            viewBinding.tvLeft.text = "私  聊"
                            viewBinding.tvSure.text = "确认收货"

                            // Same chat flow as status "1": the current user's profile is loaded
                            // on tap, then ChatAct opens.
                            viewBinding.tvLeft.setOnClickListener {
                                viewModel.viewModelScope.launch {
                                    showProgress()
                                    val personalResult = viewModel.personalInfo()
                                    dismissProgress()
                                    if (personalResult.code == 0) {
                                        val chatInfoBean = ChatInfoBean()
                                        chatInfoBean.from = personalResult.data?.userCode
                                        chatInfoBean.to = result.data!!.userCode
                                        chatInfoBean.fromname = personalResult.data?.userName
                                        chatInfoBean.fromphoto = personalResult.data?.userHeader
                                        if (!TextUtils.isEmpty(result.data!!.userHeader)) {
                                            chatInfoBean.tophoto = result.data!!.userHeader
                                        }
                                        if (!TextUtils.isEmpty(result.data!!.userName)) {
                                            chatInfoBean.toname = result.data!!.userName
                                        }
                                        val bundle = Bundle()
                                        bundle.putSerializable("info", chatInfoBean)
                                        startActivity(ChatAct::class.java, bundle)
                                    }
                                }
                            }
                            //确认收货
                            viewBinding.tvSure.setOnClickListener {
                                // A centred TipsPopup asks for confirmation. Nothing is sent
                                // unless its sure() callback fires.
                                val popup = TipsPopup(mContext)
                                popup.setPopupGravity(Gravity.CENTER)
                                popup.showPopupWindow()
                                popup.setTitle("确认已收到货物了吗?")
                                popup.setSel(object : TipsPopup.Sel {
                                    override fun sure() {
                                        popup.dismiss()
                                        // The dialog closes before ordernotarize starts, which
                                        // reloads the order on success.
                                        ordernotarize(result.data!!.orderCode)

                                    }
                                })
                            }
                        }
                        "3" -> {
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_order4)
                            viewBinding.tvStatus.text = "待评价"
                            gone(viewBinding.tvLeft)
                            gone(viewBinding.tvSure)
                            // tvSure ends up visible in this status. Its label and background
                            // depend on isComment.
                            visible(viewBinding.tvSure)
                            // isComment "1" shows a waiting label on a grey background. Any other
                            // value, including null, offers to review.
                            if ("1" == result.data!!.isComment) {
                                viewBinding.tvSure.text = "待对方评价"
                                viewBinding.tvSure.setBackgroundResource(R.drawable.shape_6d6d6d_r30)
                            } else {
                                viewBinding.tvSure.text = "立即评价"
                            }
                            viewBinding.tvSure.setOnClickListener {
                                // The listener repeats the isComment check, so tapping the grey
                                // "waiting" button does nothing.
                                if ("1" == result.data!!.isComment)
                                    return@setOnClickListener
                                val bundle = Bundle()

                                bundle.putString("orderCode", result.data!!.orderCode)
                                startActivity(Evaluate3Act::class.java, bundle)

                            }
                        }
                        "4" -> {
                            // Both action buttons are hidden. tvLeft1 is already hidden by the
                            // reset at the top of the load.
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_order5)
                            viewBinding.tvStatus.text = "已完成"
                            gone(viewBinding.tvLeft)
                            gone(viewBinding.tvSure)
                        }
                        "5", "9" -> {
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_order5)
                            viewBinding.tvStatus.text = "已关闭"
                            gone(viewBinding.tvLeft)
                            gone(viewBinding.tvSure)
                        }
                    }
                    // The large image opens PreViewAct with a one-item list holding orderPic at
                    // position 0. A null picture becomes the result of getEmptyString rather than
                    // null.
                    viewBinding.image.setOnClickListener {
                        val list = ArrayList<String>()
                        list.add(getEmptyString(result.data?.orderPic))
                        val intent = Intent(
                            mContext,
                            PreViewAct::class.java
                        ) //跳转到图片浏览页,同时传包装了图片路径集合的Intent
                        intent.putStringArrayListExtra("preview_pic", list)
                        intent.putExtra("position", 0)
                        intent.putExtra("columnNum", "")
                        startActivity(intent)
                    }
                    // The displayed price is outPrice with a "¥" prefix. For example, "120" shows
                    // "¥120".
                    viewBinding.tvPrice.text = "¥" + data.outPrice
                    viewBinding.tvName.text = data.orderLinker
                    // Shows the first three and last four characters with four asterisks between.
                    // For example, "12345678901" becomes "123****8901". Strings shorter than four
                    // characters throw and fall back to the raw value in the catch. A
                    // five-character "12345" becomes "123****2345".
                    try {
                        viewBinding.tvOrderLinkerMobile.text =
                            data.orderLinkerMobile.substring(0, 3) + "****" + data.orderLinkerMobile.substring(
                                data.orderLinkerMobile.length - 4
                            )
                    } catch (e: Exception) {
                        viewBinding.tvOrderLinkerMobile.text = data.orderLinkerMobile
                    }
                    // Opens the system dialer with the full number, not the masked one, so the
                    // user confirms before calling. An empty number shows an error toast instead.
                    viewBinding.tvCall.setOnClickListener {
                        if (TextUtils.isEmpty(data.orderLinkerMobile)) {
                            toasterr("未获取到手机号")

                        } else {
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.orderLinkerMobile)))
                        }

                    }
                    viewBinding.tvAddress.text = data.orderAddr
                    // Uses the same orderPic as imageOrderPic below, so both views show one
                    // picture.
                    GlideUtils.load(
                        mContext!!,
                        getEmptyString(data.orderPic),
                        viewBinding.image

                    )
                    viewBinding.tvGname.text = data.orderBrandName
                    viewBinding.tvOrderGuigeName.text = "轮胎尺寸：" + data.orderGuigeName
                    viewBinding.tvDes.text = "其他参数：" + getEmptyString(data.orderDes)
                    viewBinding.tvOrderCount.text = "x" + data.orderCount
                    // orderPic and orderPic2 are loaded into separate thumbnails, and each opens
                    // its own one-picture preview below.
                    GlideUtils.load(
                        mContext!!,
                        getEmptyString(data.orderPic),
                        viewBinding.imageOrderPic
                    )
                    GlideUtils.load(
                        mContext!!,
                        getEmptyString(data.orderPic2),
                        viewBinding.imageOrderPic2
                    )
                    viewBinding.imageOrderPic.setOnClickListener {
                        val list = ArrayList<String>()
                        list.add(getEmptyString(result.data?.orderPic))
                        val intent = Intent(
                            mContext,
                            PreViewAct::class.java
                        ) //跳转到图片浏览页,同时传包装了图片路径集合的Intent
                        intent.putStringArrayListExtra("preview_pic", list)
                        intent.putExtra("position", 0)
                        intent.putExtra("columnNum", "")
                        startActivity(intent)
                    }
                    viewBinding.imageOrderPic2.setOnClickListener {
                        val list = ArrayList<String>()
                        list.add(getEmptyString(result.data?.orderPic2))
                        val intent = Intent(
                            mContext,
                            PreViewAct::class.java
                        ) //跳转到图片浏览页,同时传包装了图片路径集合的Intent
                        intent.putStringArrayListExtra("preview_pic", list)
                        intent.putExtra("position", 0)
                        intent.putExtra("columnNum", "")
                        startActivity(intent)
                    }
                    viewBinding.tvOrderno.text = data.orderno
                    viewBinding.tvTime.text = data.createTime
                    // The appointment row appears only when appointTime is non-empty, and it is
                    // hidden again on reload if the value becomes empty.
                    if (TextUtils.isEmpty(data.appointTime)) {
                        gone(viewBinding.linAppointTime)
                    } else {
                        visible(viewBinding.linAppointTime)
                        viewBinding.tvAppointTime.text = data.appointTime
                    }
                    // Stores the order's coordinates in fields because the location callback,
                    // which fires later, reads them. gGpsX is used as the destination latitude and
                    // gGpsY as the longitude.
                    gGpsX = getEmptyString(data.orderGpsX)
                    gGpsY = getEmptyString(data.orderGpsY)
                    // Navigation is refused with a toast when either coordinate is empty.
                    // Otherwise the permission check starts.
                    viewBinding.tvNav.setOnClickListener {
                        if (TextUtils.isEmpty(gGpsX) || TextUtils.isEmpty(gGpsY)) {
                            toasterr("暂无定位")
                            return@setOnClickListener
                        } else {
                            Permission()
                        }
                    }
                    // Reviews load in a separate coroutine with no progress indicator, after the
                    // order fields have been drawn. The review block is hidden when the request
                    // fails, returns null or returns an empty list.
                    viewModel.viewModelScope.launch {
                        //获取评论
                        val reviewResult = viewModel.reviewview(orderCode)
                        if (reviewResult.code == 0 && reviewResult.data != null) {
                            // Only the first two reviews are shown. Index 0 fills the main block
                            // and index 1 fills the tvPjB block.
                            if (reviewResult.data!!.size > 0) {
                                visible(viewBinding.layoutPj)
                                GlideUtils.loadCircle(
                                    mContext!!,
                                    getEmptyString(reviewResult.data!![0].userHeader),
                                    viewBinding.imagePjHead

                                )
                                viewBinding.tvUserName.text =
                                    getEmptyString(reviewResult.data!![0].userName)
                                viewBinding.tvTime2.text =
                                    "发布于" + Utils.getTime7(reviewResult.data!![0].createTime)
                                //评分
                                var starSpeciality = 0
                                // A starSpeciality that does not parse as an Int leaves the count
                                // at 0, so no stars are drawn. For example, "4" draws four stars,
                                // while "4.5" or an empty value draws none.
                                try {
                                    starSpeciality =
                                        reviewResult.data!![0].starSpeciality.toInt()
                                } catch (e: java.lang.Exception) {
                                }
                                // Clears stars from a previous load, since orderview reruns on
                                // every resume and would otherwise append duplicates.
                                viewBinding.linX.removeAllViews()
                                // Adds one 10dp star icon per point, with 3dp on its right. A
                                // score of 3 adds three views to linX.
                                for (index in 0 until starSpeciality) {
                                    val imageView = ImageView(mContext)
                                    imageView.setImageResource(R.drawable.ic_pf1)
                                    val params =
                                        LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                        )
                                    params.rightMargin = Utils.dpToPx(3f)//右间距3
                                    //设置imageView大小
                                    params.width = Utils.dpToPx(10f)
                                    params.height = Utils.dpToPx(10f)
                                    imageView.layoutParams = params
                                    viewBinding.linX.addView(imageView)
                                }
                                viewBinding.tvReMsg.text =
                                    getEmptyString(reviewResult.data!![0].reMsg)
                                // The second review block shows only when at least two reviews
                                // come back, and it is hidden again otherwise.
                                if (reviewResult.data!!.size > 1) {
                                    visible(viewBinding.tvPjB)
                                    //b评论信息
                                    GlideUtils.loadCircle(
                                        mContext!!,
                                        getEmptyString(reviewResult.data!![1].userHeader),
                                        viewBinding.imagePjHead1

                                    )
                                    viewBinding.tvUserName1.text =
                                        getEmptyString(reviewResult.data!![1].userName)
                                    viewBinding.tvTime1.text =
                                        "发布于" + Utils.getTime7(reviewResult.data!![1].createTime)
                                    //评分
                                    var starSpeciality1 = 0
                                    // Same parse rule as the first review: an unparseable score
                                    // gives 0 stars.
                                    try {
                                        starSpeciality1 =
                                            reviewResult.data!![1].starSpeciality.toInt()
                                    } catch (e: java.lang.Exception) {
                                    }
                                    // Cleared for the same reason as linX, so reloads do not stack
                                    // stars.
                                    viewBinding.linX1.removeAllViews()
                                    for (index in 0 until starSpeciality1) {
                                        val imageView = ImageView(mContext)
                                        imageView.setImageResource(R.drawable.ic_pf1)
                                        val params =
                                            LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT
                                            )
                                        params.rightMargin = Utils.dpToPx(3f)//右间距3
                                        //设置imageView大小
                                        params.width = Utils.dpToPx(10f)
                                        params.height = Utils.dpToPx(10f)
                                        imageView.layoutParams = params
                                        viewBinding.linX1.addView(imageView)
                                    }
                                    viewBinding.tvReMsg1.text =
                                        getEmptyString(reviewResult.data!![1].reMsg)
                                } else {
                                    gone(viewBinding.tvPjB)
                                }
                            } else {
                                gone(viewBinding.layoutPj)
                            }
                        } else {
                            gone(viewBinding.layoutPj)
                        }
                    }

                }


            } else {
                // Failed loads only show the server message and leave the previous screen content
                // in place.
                toasterr(result.msg)

            }
        }
    }

    /**
     * Asks for confirmation in a centred TipsPopup. On sure(), it calls viewModel.cancelOrder and
     * reloads the order on code 0, or shows the server message otherwise.
     */
    fun cancelOrder(orderCode: String) {
        val popup = TipsPopup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.setTitle("确认取消订单吗?")
        popup.setSel(object : TipsPopup.Sel {
            override fun sure() {
                popup.dismiss()
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result = viewModel.cancelOrder(orderCode)
                    dismissProgress()
                    // Waits 200 ms after hiding the progress indicator and before reloading or
                    // showing the error.
                    delay(200)
                    if (result.code == 0) {

                        orderview()
                    } else {
                        toasterr(result.msg)
                    }
                }
            }
        })

    }

    /**
     * Holds the latest location client so initLocation can destroy the previous one and onDestroy
     * can release it.
     */
    @JvmField
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * The order's destination coordinates, set during orderview and read in the location callback.
     * Empty until an order has loaded.
     */
    var gGpsX: String = ""
    var gGpsY: String = ""
    //    调用地图前的权限申请
    fun Permission() {
        // With both location permissions granted, location starts at once. Otherwise it asks
        // through PermissionUtil, and initLocation runs from the location() callback.
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            initLocation()
        } else {
            // NetworkUtil.Permissionstate is a shared counter. Once it is above zero, this method
            // returns without prompting, so the request is made at most once while the counter
            // stays raised.
            if (NetworkUtil.Permissionstate > 0) {
                return
            } else {
                NetworkUtil.Permissionstate++
            }
            // The two strings are the title and explanation shown with the request. The title
            // includes the app name from resources.
            PermissionUtil.location(
                this, "请允许" + resources.getString(R.string.app_name) + "使用定位权限",
                "需要获取您设备的定位功能,用于提供实时路线规划等场景中",
                object : permissionType {
                    override fun location() {
                        initLocation()
                    }
                }
            )
        }
    }

    /**
     * Takes one battery-saving location fix with a progress indicator showing. On success it opens
     * RouteCalculateActivity from the current position to gGpsX and gGpsY. On failure it shows the
     * SDK's error info.
     */
    fun initLocation() {
        //获取定位工作
        showProgress()
        mLocationOption = AMapLocationClientOption()
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving //低功耗定位
        mLocationOption!!.isOnceLocation = true //单次定位
        // Destroys any client left from an earlier tap before creating a new one, so repeated taps
        // do not keep several clients alive.
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(mContext)
        mLocationClient!!.setLocationOption(mLocationOption)
        // The listener is attached before startLocation, so the single fix is delivered to it.
        mLocationClient!!.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(aMapLocation: AMapLocation?) {
                // Routing opens only when errorCode is 0 and adCode is non-empty. Any other
                // result, or a null location, goes to the failure branch.
                if (null != aMapLocation && aMapLocation.errorCode == 0 && !TextUtils.isEmpty(aMapLocation.adCode)) {
                    //定位成功
                    mLocationClient!!.stopLocation() //关闭定位工作
                    // Stores the fix in NetworkUtil's shared fields, with GpsY as longitude and
                    // GpsX as latitude, matching how the route bundle reads them below.
                    NetworkUtil.GpsY = aMapLocation.longitude.toString() //经度
                    NetworkUtil.GpsX = aMapLocation.latitude.toString() //纬度
                    // The route launch is posted to the main dispatcher after 200 ms, and the
                    // progress indicator is dismissed before the new screen opens.
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        delay(200)
                        dismissProgress()
                        val bundle = Bundle()
                        // The destination uses the order's coordinates and the origin uses the fix
                        // just stored. For example, gGpsX "30.5" becomes tolatitude 30.5.
                        bundle.putDouble("tolatitude", gGpsX.toDouble())//目标点纬度
                        bundle.putDouble("tolongitude", gGpsY.toDouble()) //目标点经度
                        bundle.putDouble("latitude", NetworkUtil.GpsX.toDouble())
                        bundle.putDouble("longitude", NetworkUtil.GpsY.toDouble())
                        startActivity(RouteCalculateActivity::class.java, bundle)
                    }
                } else {
                    // The failure path also stops location and dismisses the progress indicator on
                    // the main dispatcher. The toast appends errorInfo, which reads "null" when
                    // the location itself was null.
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        mLocationClient!!.stopLocation() //关闭定位工作
                        //定位失败
                        delay(200)
                        dismissProgress()
                        toast("获取定位失败" + aMapLocation?.errorInfo)
                    }
                }
            }
        })
        // 启动定位
        mLocationClient!!.startLocation()
    }

    /**
     * Stops and destroys the location client if one was ever created, so a pending fix is not
     * delivered after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (null != mLocationClient) {
            mLocationClient!!.stopLocation() //关闭定位工作
            mLocationClient!!.onDestroy() //销毁定位客户端
        }
    }

    /**
     * Sends the receipt confirmation for the given order under a progress indicator. After a 200
     * ms wait it reloads the order on code 0, so the status and buttons update, or shows the
     * server message otherwise.
     */
    fun ordernotarize(orderCode: String) {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.ordernotarize(orderCode)
            dismissProgress()
            delay(200)
            if (result.code == 0) {
                orderview()

            } else {
                toasterr(result.msg)

            }
        }
    }
}
