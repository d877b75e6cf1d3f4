/*
 * An order screen for one product. It reads the product and its code from the launch bundle and
 * shows them, then lets the user pick delivery to an address (orderType "0") or pickup at a chosen
 * time (orderType "1"). The quantity lives in gCount and is changed by the minus and plus buttons
 * and the text field, whose watcher also redraws the total as count times unit price. The address
 * comes from the view model's address list: first the default one, later the one returned by
 * AddressListAct through onActivityResult. Paying builds an order body from the current mode,
 * address or time and count, and on success opens MoneyPayAct and finishes; navigation takes one
 * location fix and opens a route screen.
 */
package com.zalvalio.hlw.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.util.permissionType

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActBuyBinding
import com.zalvalio.hlw.entity.AddrlistEntity
import com.zalvalio.hlw.entity.EcomGoodsdetail
import com.zalvalio.hlw.entity.ScEcomOrdersaddBody
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.BuyViewModel

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 购买
 */
class BuyAct : BaseFullscreenVMActivity<BuyViewModel, ActBuyBinding>() {
    /**
     * Set from the launch bundle in initParms; stays null when the "info" extra is absent or of
     * another type, and then doBusiness skips filling the product views.
     */
    var info: EcomGoodsdetail.DataDTO? = null
    /**
     * Rebuilt on each navigation request in initLocation, which destroys the previous client
     * first; released again in onDestroy.
     */
    var mLocationClient: AMapLocationClient? = null
    /**
     * Built fresh in initLocation with battery-saving mode and a single fix.
     */
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Receives clicks from every view that doBusiness registers with setOnClickListener(this).
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            // Delivery tab: highlights the first tab, shows lin1 and sets orderType "0", so tv_pay
            // will require an address.
            R.id.tv_t1 -> {
                viewBinding!!.tvT1.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._ffffff))
                viewBinding!!.tvT2.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._333333))
                viewBinding!!.tvT1.setBackgroundResource(R.drawable.shape_3763e0_r30)
                viewBinding!!.tvT2.setBackgroundResource(com.pk.im.R.drawable.shape_white_r15)
                visible(viewBinding.lin1)
                gone(viewBinding.lin2)
                orderType = "0"
            }

            // Pickup tab: orderType "1" makes tv_pay require takeTime and makes scEcomOrdersadd
            // send takeTime instead of addressId; switching tabs does not clear the other mode's
            // value.
            R.id.tv_t2 -> {
                viewBinding!!.tvT1.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._333333))
                viewBinding!!.tvT2.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._ffffff))
                viewBinding!!.tvT1.setBackgroundResource(com.pk.im.R.drawable.shape_white_r15)
                viewBinding!!.tvT2.setBackgroundResource(R.drawable.shape_3763e0_r30)
                gone(viewBinding.lin1)
                visible(viewBinding.lin2)
                orderType = "1"
            }

            R.id.tv_call -> {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info?.userMobile)))
            }

            R.id.lin_address -> {
                val bundle = Bundle()
                bundle.putInt("type", 1)
                // Type 1 goes to AddressListAct, and the chosen address comes back to
                // onActivityResult under RequestCode1.
                _startActivityForResult(AddressListAct::class.java, bundle, RequestCode1)
            }

            R.id.tv_pay -> {
                // Only the field needed by the current mode is checked; the other may stay empty.
                if (orderType == "0" && addrCode.isEmpty()) {
                    toasterr("请选择收货地址")
                    return
                }
                if (orderType == "1" && takeTime.isEmpty()) {
                    toasterr("请选择取货时间")
                    return
                }
                scEcomOrdersadd()
            }

            R.id.lin_navi -> {
                Permission()
            }

            R.id.lin_time -> {
                TimePicker()
            }

            R.id.tv_price_left -> {
                // Empty or non-numeric text counts as 0. For example "3" becomes 2, while "1"
                // would drop to 0 and is clamped back to 1 with a toast.
                var i = viewBinding.edNumber.text.toString().toIntOrNull() ?: 0
                i--
                if (i < 1) {
                    i = 1
                    toast("数量至少为1哦~")
                }
                gCount = i
                // setText also fires the afterTextChanged watcher, which sets gCount again and
                // recomputes the shown total.
                viewBinding.edNumber.setText(i.toString())
                viewBinding.edNumber.clearFocus()
            }

            R.id.tv_price_right -> {
                // There is no upper bound; empty text gives 0 and then 1.
                var i = viewBinding.edNumber.text.toString().toIntOrNull() ?: 0
                i++
                gCount = i
                viewBinding.edNumber.setText(i.toString())
                viewBinding.edNumber.clearFocus()
            }

        }
    }

    /**
     * A null bundle leaves gcode empty and info null.
     */
    override fun initParms(parms: Bundle?) {
        parms?.apply {
            gcode = parms.getString("gcode", "")
            try {
                // A failed cast is swallowed and leaves info null.
                info = parms.getSerializable("info") as EcomGoodsdetail.DataDTO
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Links the address pick started here to the branch in onActivityResult.
     */
    private var RequestCode1 = 12

    /**
     * Wires the click listeners, fills the product views from info, registers the address observer
     * and only then requests the list, so the first response is observed.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "下单"
        viewBinding.tvPriceLeft.setOnClickListener(this)
        viewBinding.tvPriceRight.setOnClickListener(this)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linAddress.setOnClickListener(this)
        viewBinding!!.tvT1.setOnClickListener(this)
        viewBinding!!.tvT2.setOnClickListener(this)
        viewBinding.tvPay.setOnClickListener(this)
        viewBinding.tvCall.setOnClickListener(this)
        viewBinding.linNavi.setOnClickListener(this)
        viewBinding.linTime.setOnClickListener(this)
        viewBinding.edNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Worked example: price "12.5" with text "3" gives 3 × 12.5 = 37.5, formatted by
                // Utils.Decimal1. Text below 1 is replaced by "1", which runs this watcher again
                // with valid text, and setSelection moves the cursor to the end.
                var i = s.toString().toIntOrNull() ?: 0
                if (i < 1) {
                    i = 1
                    toast("数量至少为1哦~")
                    viewBinding.edNumber.setText(i.toString())
                    viewBinding.edNumber.setSelection(viewBinding.edNumber.length());
                }
                gCount = i
                val b1 = gCount.toBigDecimal()
                // price is the formatted unit price that the info block below assigns after this
                // watcher is attached.
                val b2 = price.toBigDecimal()
                viewBinding.tvPrice1.text = Utils.Decimal1(b1.multiply(b2).toString())
            }
        })
        // The empty-address prompt opens the same address picker as lin_address.
        viewBinding.tvNoData.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            _startActivityForResult(AddressListAct::class.java, bundle, RequestCode1)
        }
        info?.apply {
            GlideUtils.load(mContext!!, getEmptyString(gimg), viewBinding.image)
            viewBinding.tvGname.text = gname
            // The unit price is stored as the formatted string and parsed back into a BigDecimal
            // by the quantity watcher.
            price = Utils.Decimal1(goutPrice.toString())
            viewBinding.tvDes.text = "品牌:" + brandName + "  规格:" + guigeName
            viewBinding.tvGoutPrice.text = Utils.Decimal1(goutPrice.toString())
            viewBinding.tvPrice1.text = Utils.Decimal1(goutPrice.toString())
            viewBinding.tvPhone.text = "联系电话：" + userMobile
            viewBinding.tvAddress1.text = "地址：" + areaName + gAddr
        }
        // A response with code 0 and a non-empty list picks an address to show; any other code
        // only shows its message.
        viewModel.addrlistEntityLiveData.observe(this, object : Observer<AddrlistEntity?> {
            override fun onChanged(t: AddrlistEntity?) {
                if (t != null) {
                    // Reset for each response and set true only when the default or selected
                    // address is found.
                    isaddress = false
                    if (t.code == 0) {
                        if (t.data != null && t.data.list != null && t.data.list.size > 0) {
                            visible(viewBinding.linAddressInfo)
                            gone(viewBinding.tvNoData)
                            for (bean in t.data.list) {
                                // An empty seladdrCode means the first load, so the default
                                // address (isDefault == 1) is taken. Otherwise the user has just
                                // chosen one, and the matching code is taken. The first match ends
                                // the loop.
                                if (!seladdrCode.isEmpty()) {
                                    //重新选择地址
                                    if (bean.addrCode == seladdrCode) {
                                        isaddress = true
                                        addrCode = bean.addrCode
                                        viewBinding.tvAddress.text = bean.areaNames + bean.addrAddr
                                        viewBinding.tvUser.text = bean.userName
                                        viewBinding.tvUserMobile.text = bean.userMobile
                                        break
                                    }
                                } else {
                                    //首次进入校验
                                    if (bean.isDefault == 1) {
                                        isaddress = true
                                        addrCode = bean.addrCode
                                        viewBinding.tvAddress.text = bean.areaNames + bean.addrAddr
                                        viewBinding.tvUser.text = bean.userName
                                        viewBinding.tvUserMobile.text = bean.userMobile
                                        break
                                    }
                                }
                            }
                            // addrCode is not cleared per response, so a list with no match keeps
                            // the earlier choice and its panel visible.
                            if (addrCode.isEmpty()) {
                                invisible(viewBinding.linAddressInfo)
                                visible(viewBinding.tvNoData)
                            } else {
                                visible(viewBinding.linAddressInfo)
                                gone(viewBinding.tvNoData)
                            }
                        } else {
                            // Null data or an empty list shows the prompt that leads to the
                            // address picker.
                            invisible(viewBinding.linAddressInfo)
                            visible(viewBinding.tvNoData)
                        }
                    } else {
                        // A non-zero code leaves the address views as they were.
                        toast(t.msg)
                    }
                }
            }
        })
        // First load; the observer above picks the default address.
        viewModel.Addrlist()
    }

    /**
     * True when the latest address response held the default or selected address.
     */
    var isaddress = false
    private var orderType = "0" // 0 需收货地址 1 需取货时间
    private var gcode = ""
    /**
     * Filled from AddressListAct's result; when non-empty the observer matches this code instead
     * of the default.
     */
    var seladdrCode = ""
    /**
     * Sent as addressId in delivery mode; while empty, tv_pay refuses to order in that mode.
     */
    var addrCode = ""
    /**
     * Text from Utils.getTime1 for the picked date; while empty, tv_pay refuses to order in pickup
     * mode.
     */
    var takeTime = ""

    /**
     * The picker shows year to minute without seconds, ranges from one minute ahead to one year
     * ahead, and cannot be closed by tapping outside.
     */
    fun TimePicker() {
        //时间选择器
        val date = Calendar.getInstance()
        date.add(Calendar.MINUTE, 1)
        val date1 = Calendar.getInstance()
        date1.add(Calendar.YEAR, 1)
        val pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            val currentTimeMillis = System.currentTimeMillis()
            // The one-minute margin can run out while the dialog stays open, so the picked time is
            // checked again against the current clock.
            if (currentTimeMillis > date!!.time) {
                toasterr("预约时间应大于当前时间")
                return@OnTimeSelectListener
            }
            takeTime = Utils.getTime1(date);
            viewBinding.tvTime.text = takeTime
        }).setOutSideCancelable(false).setType(booleanArrayOf(true, true, true, true, true, false)).setRangDate(date, date1).build();
        pvTime.show()
    }


    /**
     * Checks the quantity, then sends the order from viewModelScope, whose default main dispatcher
     * allows the progress and view calls inside.
     */
    fun scEcomOrdersadd() {
        if (gCount < 1) {
            toast("数量至少为1哦~")
            return
        }
        viewModel.viewModelScope.launch() {
            showProgress()
            var body = ScEcomOrdersaddBody()

            body.orderType = orderType
            // Only one of addressId and takeTime is set, chosen by the mode.
            if (body.orderType == "0")
                body.addressId = addrCode
            else
                body.takeTime = takeTime
            body.gCode = gcode
            // The count is sent as a string.
            body.gCount = gCount.toString()
            val result = viewModel.scEcomOrdersadd(body)
            dismissProgress()
            result.apply {
                if (result.code == 0) {
                    // Code 0 with null data does nothing further; the progress is already
                    // dismissed.
                    result.data?.apply {
                        val bundle = Bundle()
                        // Type 9, the order identifiers and the amount to pay go to MoneyPayAct;
                        // finish removes this form from the back stack.
                        bundle.putInt("type", 9)
                        bundle.putString("orderCode", orderCode)
                        bundle.putString("orderno", orderno)
                        bundle.putString("price", getoOrderMoneyShifu())
                        startActivity(MoneyPayAct::class.java, bundle)
                        finish()
                    }
                } else toasterr(result.msg)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored and the current address stays.
        if (RESULT_OK == resultCode) {
            if (RequestCode1 == requestCode) {
                try {
                    // A missing extra turns into the text "null", not an empty string, so the
                    // observer takes its selection branch.
                    seladdrCode = data?.getStringExtra("addrCode").toString()
                } catch (ex: Exception) {
                }
                // Reloads the list so the observer can find and show the chosen address.
                viewModel.Addrlist()
            }
        }
    }

    /**
     * With location permission granted, locates at once. Otherwise it asks only while the shared
     * NetworkUtil.Permissionstate counter is 0; once raised, later taps without permission return
     * silently.
     */
    fun Permission() {
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            // 已经申请过权限，做想做的事
            initLocation()
        } else {
            if (NetworkUtil.Permissionstate > 0) {
                return
            }
            NetworkUtil.Permissionstate++
            PermissionUtil.location(
                this@BuyAct,
                "请允许" + resources.getString(R.string.app_name) + "使用定位权限",
                "需要获取您设备的定位功能,用于提供实时路线规划等场景中"
            , object : permissionType {
                    // Starts the fix when PermissionUtil calls location().
                    override fun location() {
                        initLocation()
                    }
                })

        }
    }

    /**
     * Formatted unit price, empty until info is applied in doBusiness.
     */
    var price = ""
    /**
     * Order quantity, kept at 1 or more by the buttons and the watcher.
     */
    var gCount = 1

    /**
     * 定位
     */
    fun initLocation() {
        // Each branch of the listener below dismisses this progress.
        showProgress()

        //初始化AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption()
        mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
        // Set for a single fix; the listener still calls stopLocation.
        mLocationOption!!.setOnceLocation(true)
        //初始化定位
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(mContext)
        //设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)

        //设置定位监听
        mLocationClient!!.setLocationListener { amapLocation ->
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息

                var code = amapLocation.adCode
                // A fix without an adCode ends this location attempt without opening
                // navigation.
                if (!code.isNullOrEmpty()) {
                    // A fix with an adCode stops updates and stores the position in NetworkUtil.
                    mLocationClient!!.stopLocation()
                    // GpsY holds longitude and GpsX latitude; the bundle below reads them back the
                    // same way and pairs the product's gGpsX and gGpsY with tolatitude and
                    // tolongitude.
                    NetworkUtil.GpsY = amapLocation.longitude.toString()
                    NetworkUtil.GpsX = amapLocation.latitude.toString()
                    // Runs on the main dispatcher for UI work; a 200 ms delay comes before
                    // dismissing the progress and opening the route screen.
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        delay(200)
                        dismissProgress()
                        var bundle = Bundle()
                        bundle.putDouble("tolatitude", info?.gGpsX!!.toDouble())
                        bundle.putDouble("tolongitude", info?.gGpsY!!.toDouble())
                        bundle.putDouble("latitude", NetworkUtil.GpsX.toDouble())
                        bundle.putDouble("longitude", NetworkUtil.GpsY.toDouble())
                        startActivity(RouteCalculateActivity::class.java, bundle)
                    }
                } else {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        dismissProgress()
                        toast("获取定位失败")
                    }
                }
            } else {
                //显示错误信息
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    // A failed fix also stops updates before the error text is shown.
                    mLocationClient!!.stopLocation()
                    delay(200)
                    dismissProgress()
                    toast("获取定位失败" + amapLocation?.errorInfo)
                }
            }
        }
        // Starts locating; the result arrives in the listener set above.
        mLocationClient!!.startLocation()
    }

    /**
     * 销毁定位
     */
    override fun onDestroy() {
        // Stops and releases the client; it is null when navigation was never started.
        super.onDestroy()
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }
}
