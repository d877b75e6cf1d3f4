/*
 * Shows the detail screen for one shop order, identified by the "orderCode" extra, and offers the
 * follow-up actions allowed by the order's current status. Each time the screen resumes,
 * scEcomOrdersdetail fetches the order through OrderInfoViewModel, fills the views and rebinds the
 * bottom buttons for the status it finds. Cancel, remind and confirm-receipt calls each end by
 * reloading the detail, so the UI follows the server's new status. For self-pickup orders, a
 * navigation button gets a location permission, takes one AMap fix and opens
 * RouteCalculateActivity from that fix to the order's coordinates.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.util.permissionType
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActShopOrderInfoBinding
import com.zalvalio.hlw.listener.OnShareClickListener
import com.zalvalio.hlw.popup.LogPopup
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.utils.ShareUtils
import com.zalvalio.hlw.viewmodel.OrderInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShopOrderInfoAct: BaseFullscreenVMActivity<OrderInfoViewModel, ActShopOrderInfoBinding>() {
    /**
     * Read from the launch extras in initParms and empty when absent; the detail, logistics and
     * share calls all use this value.
     */
    var orderCode = ""
    /**
     * Destination latitude as a string, copied from the order's gpsX on each detail load; it is
     * passed on as "tolatitude" when routing starts.
     */
    var gGpsX = ""

    /**
     * Destination longitude, copied from gpsY and passed on as "tolongitude"; empty means the
     * navigation button only shows a toast.
     */
    var gGpsY = ""
    /**
     * Handles clicks for views that were given this activity as their listener in doBusiness. For
     * statuses "0" to "2", scEcomOrdersdetail gives tvLeft its own lambda, which replaces the
     * activity listener, so this branch for tv_left only runs while that lambda is not set.
     */
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
            R.id.tv_left->{
                _startActivity(AfterSalesAct::class.java)
            }
            R.id.tv_sure->{
                _startActivity(RefundInfoAct::class.java)
            }
            R.id.lin_wl->{
                // Queries logistics with the current orderCode; linWl is only visible for statuses
                // "2" to "6", so this is reachable only after shipping.
                kdsearchByOrderCode(orderCode)
            }
            R.id.right_img->{
                // The share callback is empty, so nothing happens on this screen after a share
                // completes.
                ShareUtils.shareWxShopOrderInfo(mContext!!,orderCode,object :
                    OnShareClickListener {
                    override fun share() {

                    }
                })
            }
        }
    }

    /**
     * Runs before doBusiness, so orderCode is set before the first detail request in onResume.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            orderCode = it.getString("orderCode","")
        }
    }

    /**
     * Only sets the static header and click wiring; order content is filled later by
     * scEcomOrdersdetail.
     */
    override fun doBusiness(mContext: Context?) {
        getViewBinding().top.title.text = "订单详情"
        getViewBinding().top.rightImg.setImageResource(R.drawable.ic_fx2)
        visible(getViewBinding().top.rightImg)
        getViewBinding().top.rightImg.setOnClickListener(this)
        getViewBinding().linWl.setOnClickListener(this)
        getViewBinding().top.linLeft.setOnClickListener(this)
        getViewBinding().tvLeft.setOnClickListener(this)
    }

    /**
     * Reloads on every resume, not only in onCreate, so the status refreshes after the user
     * returns from payment, after-sales or evaluation screens.
     */
    override fun onResume() {
        super.onResume()
        scEcomOrdersdetail()
    }

    /**
     * The request runs in viewModelScope. The progress dialog is dismissed before any view work,
     * and a non-zero result code only shows result.msg, leaving earlier content in place.
     */
    fun scEcomOrdersdetail(){
        getViewModel().viewModelScope.launch {
            showProgress()
            val result = getViewModel().scEcomOrdersdetail(orderCode)
            dismissProgress()
            // Hidden on every load so only status "2" shows this second cancel button. Otherwise a
            // reload after a status change could leave it visible.
            gone(getViewBinding().tvLeft1)
            if (result.code == 0) {
                // A null data object with code 0 leaves the views untouched. gorderCount is shown
                // as an integer, e.g. 2.0 becomes "x2".
                result.data?.let {data->
                    getViewBinding().tvGorderCount.text = "x"+data.gorderCount.toInt()

                    getViewBinding().tvName.text = data.userName2
                    try {
                            // Masks the middle of the phone number by keeping the first and last
                            // three characters. For example, 13812345678 becomes 138*****678. If
                            // the number is shorter than three characters, substring throws and
                            // the catch shows it unmasked.
                            getViewBinding().tvUserMobile.text = data.userMobile2.substring(0,3) + "*****" +data.userMobile2
                                .substring(data.userMobile2.length-3)

                        }catch (e:Exception){
                        getViewBinding().tvUserMobile.text = data.userMobile2
                    }
                    // orderType "1" selects the pickup-address label and, below, the navigation
                    // button and the pickup wording of status "2".
                    val str = if("1"==data.orderType) "自提地址:" else "收货地址:"
                    getViewBinding().tvAddress.text = str+data.areaNames+data.addrAddr
                    GlideUtils.load(mContext!!, getEmptyString(data.gimg),getViewBinding().image)
                    getViewBinding().tvGname.text = data.gname
                    getViewBinding().tvDes.text = "品牌:"+data.brandName+"  规格:"+data.guigeName
                    getViewBinding().tvPrice.text = data.goutPrice.toString()

                    getViewBinding().tvOrderno.text = data.orderNo
                    getViewBinding().tvTime.text = data.orderDate
                    getViewBinding().tvPrice1.text = Utils.Decimal1(data.orderMoneyShifu.toString())
                    // tvNav is only made visible here; its click handler is attached on every load
                    // whatever the type.
                    if("1"==data.orderType){
                        visible(getViewBinding().tvNav)
                    }
                    // getEmptyString is applied before the values are stored, so the emptiness
                    // check in the tvNav handler decides whether routing is attempted.
                    gGpsX = getEmptyString(data.gpsX)
                    gGpsY = getEmptyString(data.gpsY)
                    getViewBinding().tvNav.setOnClickListener {
                        if(!TextUtils.isEmpty(gGpsX)&&!TextUtils.isEmpty(gGpsY))
                            Permission()
                        else
                            toasterr("暂无定位")
                    }
                    // Resets tvLeft's default style on each load because statuses "0" and "1"
                    // restyle it. Without this, a later status would inherit the yellow shape and
                    // dark text.
                    getViewBinding().tvLeft.setBackgroundResource(R.drawable.selector_btn_y)
                    getViewBinding().tvLeft.setTextColor(Color.parseColor("#ffffff"))
                    // A status not listed here matches no branch, so the views keep the visibility
                    // and listeners left by the previous load.
                    when(data.orderStatus){
                        "0"->{//待付款
                            gone(getViewBinding().linWl)
                            getViewBinding().imageStatus.setImageResource(R.drawable.ic_order2)
                            getViewBinding().tvStatus.text = "待付款"
                            visible(getViewBinding().tvLeft)
                            visible(getViewBinding().tvRight)
                            getViewBinding().tvLeft.text = "取消订单"
                            getViewBinding().tvLeft.setBackgroundResource(R.drawable.shape_ffc902_r30)
                            getViewBinding().tvLeft.setTextColor(Color.parseColor("#333333"))

                            getViewBinding().tvRight.text = "立即支付"
                            // Confirmation goes through TipsPopup; only its sure() callback
                            // cancels, and it reads orderCode from the captured result rather than
                            // the field.
                            getViewBinding().tvLeft.setOnClickListener {
                                val popup = TipsPopup(mContext)
                                popup.setPopupGravity(Gravity.CENTER)
                                popup.showPopupWindow()
                                popup.setTitle("确认取消订单吗?")
                                popup.setSel(object : TipsPopup.Sel {
                                    override fun sure() {
                                        popup.dismiss()
                                        scEcomOrderscancel(result.data!!.orderCode)

                                    }
                                })
                            }
                            // Passes type 11, both order identifiers and the paid amount as text
                            // to MoneyPayAct; the refreshed status is picked up in onResume after
                            // returning.
                            getViewBinding().tvRight.setOnClickListener {
                                val extras = bundleOf(
                                    "type" to 11,
                                    "orderCode" to data.orderCode,
                                    "orderno" to data.orderNo,
                                    "price" to data.orderMoneyShifu.toString()
                                )
                                startActivity(MoneyPayAct::class.java, extras)
                            }
                        }
                        "1"->{//待发货
                            gone(getViewBinding().linWl)
                            getViewBinding().imageStatus.setImageResource(R.drawable.ic_order6)
                            getViewBinding().tvStatus.text = "待发货"
                            visible(getViewBinding().tvLeft)
                            visible(getViewBinding().tvRight)
                            getViewBinding().tvLeft.text = "取消订单"
                            getViewBinding().tvLeft.setBackgroundResource(R.drawable.shape_ffc902_r30)
                            getViewBinding().tvLeft.setTextColor(Color.parseColor("#333333"))

                            getViewBinding().tvRight.text = "提醒发货"
                            getViewBinding().tvLeft.setOnClickListener {
                                val popup = TipsPopup(mContext)
                                popup.setPopupGravity(Gravity.CENTER)
                                popup.showPopupWindow()
                                popup.setTitle("确认取消订单吗?")
                                popup.setSel(object : TipsPopup.Sel {
                                    override fun sure() {
                                        popup.dismiss()
                                        scEcomOrderscancel(result.data!!.orderCode)

                                    }
                                })
                            }
                            // After confirmation, remind() asks the server to urge shipping and
                            // then reloads the detail.
                            getViewBinding().tvRight.setOnClickListener {
                                val popup = TipsPopup(mContext)
                                popup.setPopupGravity(Gravity.CENTER)
                                popup.showPopupWindow()
                                popup.setTitle("确认提醒发货吗?")
                                popup.setSel(object : TipsPopup.Sel {
                                    override fun sure() {
                                        popup.dismiss()
                                        remind(result.data!!.orderCode)

                                    }
                                })
                            }
                        }
                        "2"->{//待收货
                            visible(getViewBinding().linWl)
                            getViewBinding().imageStatus.setImageResource(R.drawable.ic_order1)
                            getViewBinding().tvStatus.text = if("1"==data.orderType) "待取货" else "待收货"
                            visible(getViewBinding().tvLeft)
                            visible(getViewBinding().tvRight)
                            // Status "2" is the only case that shows tvLeft1, reusing the cancel
                            // flow, while tvLeft switches to after-sales.
                            visible(getViewBinding().tvLeft1)
                            getViewBinding().tvLeft.text = "申请售后"
                            getViewBinding().tvRight.text = "确认收货"
                            getViewBinding().tvLeft1.setOnClickListener {
                                val popup = TipsPopup(mContext)
                                popup.setPopupGravity(Gravity.CENTER)
                                popup.showPopupWindow()
                                popup.setTitle("确认取消订单吗?")
                                popup.setSel(object : TipsPopup.Sel {
                                    override fun sure() {
                                        popup.dismiss()
                                        scEcomOrderscancel(result.data!!.orderCode)

                                    }
                                })
                            }
                            // This lambda replaces the activity listener for tvLeft, so the
                            // orderCode extra is sent here, unlike the widgetClick path.
                            getViewBinding().tvLeft.setOnClickListener {
                                val extras = bundleOf(
                                    "orderCode" to data.orderCode
                                )
                                startActivity(AfterSalesAct::class.java,extras)
                            }
                            // Confirming receipt calls notarize, which reloads the detail so the
                            // screen moves to the next status.
                            getViewBinding().tvRight.setOnClickListener {
                                val popup = TipsPopup(mContext)
                                popup.setPopupGravity(Gravity.CENTER)
                                popup.showPopupWindow()
                                popup.setTitle("确认已收到货物了吗?")
                                popup.setSel(object : TipsPopup.Sel {
                                    override fun sure() {
                                        popup.dismiss()
                                        notarize(result.data!!.orderCode)

                                    }
                                })
                            }
                        }
                        "3"->{//待评价
                            visible(getViewBinding().linWl)
                            getViewBinding().imageStatus.setImageResource(R.drawable.ic_order4)
                            getViewBinding().tvStatus.text = "待评价"
                            // From status "3" on, tvLeft is hidden, so its earlier lambda cannot
                            // fire.
                            gone(getViewBinding().tvLeft)
                            visible(getViewBinding().tvRight)
                            getViewBinding().tvRight.text = "立即评价"
                            getViewBinding().tvRight.setOnClickListener {
                                val extras = bundleOf(
                                    "orderCode" to data.orderCode
                                )
                                startActivity(Evaluate1Act::class.java,extras)
                            }
                        }
                        "4"->{//已完成
                            visible(getViewBinding().linWl)
                            getViewBinding().imageStatus.setImageResource(R.drawable.ic_order5)
                            getViewBinding().tvStatus.text = "已完成"
                            gone(getViewBinding().tvLeft)
                            gone(getViewBinding().tvRight)
                        }
                        "5"->{//售后待处理
                            visible(getViewBinding().linWl)
                            getViewBinding().imageStatus.setImageResource(R.drawable.ic_order7)
                            getViewBinding().tvStatus.text = "售后待处理"
                            gone(getViewBinding().tvLeft)
                            visible(getViewBinding().tvRight)
                            getViewBinding().tvRight.text = "售后详情"
                            getViewBinding().tvRight.setOnClickListener {
                                val extras = bundleOf(
                                    "orderCode" to data.orderCode
                                )
                                startActivity(RefundInfoAct::class.java,extras)
                            }
                        }
                        "6"->{//退款/售后
                            visible(getViewBinding().linWl)
                            getViewBinding().imageStatus.setImageResource(R.drawable.ic_order7)
                            getViewBinding().tvStatus.text = "退款/售后"
                            gone(getViewBinding().tvLeft)
                            visible(getViewBinding().tvRight)
                            getViewBinding().tvRight.text = "售后详情"
                            getViewBinding().tvRight.setOnClickListener {
                                val extras = bundleOf(
                                    "orderCode" to data.orderCode
                                )
                                startActivity(RefundInfoAct::class.java,extras)
                            }
                        }
                        "7","9"->{//已取消
                            // Statuses "7" and "9" render identically as cancelled, with no
                            // logistics row and no action buttons.
                            gone(getViewBinding().linWl)
                            getViewBinding().imageStatus.setImageResource(R.drawable.ic_order5)
                            getViewBinding().tvStatus.text = "已取消"
                            gone(getViewBinding().tvLeft)
                            gone(getViewBinding().tvRight)
                        }
                    }
                }
            }else{
                // The server message is shown as an error toast; no retry is scheduled, but the
                // next onResume reloads.
                toasterr(result.msg)
            }
        }
    }

    /**
     * Decides whether to start locating now or to request permission first; initLocation does the
     * actual positioning and routing.
     */
    fun Permission() {
        // Holding either fine or coarse location is enough to go straight to initLocation.
        if (Utils.hasPermissions(mContext!!,"android.permission.ACCESS_FINE_LOCATION","android.permission.ACCESS_COARSE_LOCATION")) {
            initLocation()
        } else {
            // NetworkUtil.Permissionstate is a shared counter, not per screen. Once it is above
            // zero, later taps return silently without prompting again.
            if (NetworkUtil.Permissionstate > 0) return
            // Incremented before the request is shown, so the prompt appears at most once until
            // some other code resets the counter.
            NetworkUtil.Permissionstate = NetworkUtil.Permissionstate + 1
            // The permission callback continues into initLocation only when the grant succeeds,
            // through location().
            PermissionUtil.location(this,"请允许${resources.getString(R.string.app_name)}使用定位权限","需要获取您设备的定位功能,用于提供实时路线规划等场景中",object :
                permissionType {
                override fun location() {
                    initLocation()
                }
            })
        }
    }

    /**
     * Rebuilt on each navigation tap and released in onDestroy; nullable because no location work
     * is done until the first tap.
     */
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    //初始化定位
    fun initLocation() {
        // This progress dialog is dismissed by whichever listener branch runs, success or failure,
        // after a 200 ms delay.
        showProgress()
        //初始化AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption()
        /**
         * 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
         */
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        //是否单次定位
        mLocationOption!!.isOnceLocation = true
        //初始化AMapLocationClient
        mLocationClient?.onDestroy()
        // Any earlier client was destroyed just above, so repeated taps do not keep several
        // clients running.
        mLocationClient = AMapLocationClient(mContext)
        //给定位客户端对象设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        //设置定位监听
        mLocationClient!!.setLocationListener(AMapLocationListener { amapLocation ->
            if (amapLocation != null && amapLocation.errorCode == 0 && !TextUtils.isEmpty(amapLocation.adCode)) {
                //定位成功回调信息，设置相关消息
                // Stops updates as soon as a fix with a non-empty adCode arrives, so only one
                // route screen is opened.
                mLocationClient!!.stopLocation()
                // Longitude is stored in GpsY and latitude in GpsX, matching the order fields
                // where gpsX is used as latitude.
                NetworkUtil.GpsY = amapLocation.longitude.toString()
                NetworkUtil.GpsX = amapLocation.latitude.toString()
                // Runs on the main dispatcher because the dialog and activity start are UI
                // operations.
                getViewModel().viewModelScope.launch(Dispatchers.Main) {
                    delay(200)
                    dismissProgress()
                    val b = bundleOf(
                        "tolatitude" to gGpsX.toDouble(),
                        "tolongitude" to gGpsY.toDouble(),
                        "latitude" to NetworkUtil.GpsX.toDouble(),
                        "longitude" to NetworkUtil.GpsY.toDouble(),
                    )
                    startActivity(RouteCalculateActivity::class.java, b)
                }


            } else {
                // A null location, a non-zero errorCode or an empty adCode all land here; locating
                // stops and the error text is shown.
                getViewModel().viewModelScope.launch(Dispatchers.Main) {
                    mLocationClient!!.stopLocation()
                    delay(200)
                    dismissProgress()
                    toast("获取定位失败" + amapLocation?.errorInfo)
                }
            }
        })
        //启动定位
        mLocationClient!!.startLocation()
    }

    /**
     * Stops and then destroys the client if one was created, so a fix cannot arrive after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation() //停止定位
        }
        if (mLocationClient != null) {
            mLocationClient!!.onDestroy() //销毁定位客户端。
        }
    }

    /**
     * Confirms receipt. As in scEcomOrderscancel and remind, a success code triggers a full detail
     * reload instead of editing views locally.
     */
    fun notarize(orderCode:String){
        getViewModel().viewModelScope.launch {
            showProgress()
            val result = getViewModel().notarize(orderCode)
            dismissProgress()
            // The 200 ms pause comes after the dialog is dismissed and before the reload shows its
            // own progress dialog.
            delay(200)
            if (result.code == 0) {
                scEcomOrdersdetail()
            }else{
                toasterr(result.msg)
            }
        }
    }

    /**
     * Cancels the order; it is reached from the confirmation popups of statuses "0", "1" and "2".
     */
    fun scEcomOrderscancel(orderCode:String){
        getViewModel().viewModelScope.launch {
            showProgress()
            val result = getViewModel().scEcomOrderscancel(orderCode)
            dismissProgress()
            delay(200)
            if (result.code == 0) {
                scEcomOrdersdetail()
            }else{
                toasterr(result.msg)
            }
        }
    }
    /**
     * Sends the shipping reminder for status "1" orders. The reload keeps the status "1" buttons
     * unless the server has changed the status.
     */
    fun remind(orderCode:String){
        getViewModel().viewModelScope.launch {
            showProgress()
            val result = getViewModel().remind(orderCode)
            dismissProgress()
            delay(200)
            if (result.code == 0) {
                scEcomOrdersdetail()
            }else{
                toasterr(result.msg)
            }
        }
    }

    /**
     * Fetches tracking records and shows them in a LogPopup; failures only toast the message.
     */
    fun kdsearchByOrderCode(orderCode:String){
        getViewModel().viewModelScope.launch {
            showProgress()
            val result = getViewModel().kdsearchByOrderCode(orderCode)
            dismissProgress()
            delay(200)
            if (result.code == 0) {
                // A null data object or list with code 0 shows no popup and no message.
                result.data?.list?.let {
                    var popup = LogPopup(mContext)
                    popup.setPopupGravity(Gravity.CENTER)
                    popup.showPopupWindow()
                    popup.setAdapter(it)
                }


            }else{
                toasterr(result.msg)
            }
        }
    }
}
