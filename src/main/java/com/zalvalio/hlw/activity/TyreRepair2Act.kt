/*
 * Collects the address and contact details for a tyre repair order, posts the order and then opens
 * payment. doBusiness wires the clicks, prefills the contact fields, loads a prompt text, builds
 * the region picker and starts a one-shot location fix. Three sources write areaCode and the
 * address views: the location callback, the region picker and the address-search result in
 * onActivityResult, and whichever runs last wins. Coordinates are kept in NetworkUtil.GpsX
 * (latitude) and GpsY (longitude) and are read when the order is sent, into the body that
 * initParms may have supplied.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.gson.Gson
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActTyreRepair2Binding
import com.zalvalio.hlw.entity.OrderaddBody1
import com.zalvalio.hlw.event.ExitTyreRepairEvent
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.TyreRepairViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TyreRepair2Act:BaseFullscreenVMActivity<TyreRepairViewModel, ActTyreRepair2Binding>(){

    /**
     * Created only in initPicker, so the picker cannot be shown before doBusiness has run.
     */
    var cityPicker: JDCityPicker? = null
    /**
     * Set on every edit of the detailed address: true when the field is non-empty.
     */
    var ischeck:Boolean=false
    var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Counts short, non-empty edits since the address last had more than 8 characters; the hint
     * toast is shown only while it is 0.
     */
    var size =0
    /**
     * Stays empty until a region is known, and tv_next refuses to submit while it is empty.
     */
    var areaCode = ""
    /**
     * Replaced in initParms when an "info" extra is passed; the submit step fills its fields
     * before posting it.
     */
    var body= OrderaddBody1()
    var mWheelType = JDCityConfig.ShowType.PRO_CITY
    private val jdCityConfig = JDCityConfig.Builder().build()

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
            R.id.lin_address->{
                Hidekeyboard()
                if (!Utils.isFastDoubleClick()){
                    // Runs after the keyboard-hide request, and the 200 ms delay means the picker
                    // opens after that request rather than at the same moment.
                    viewModel.viewModelScope.launch {
                        delay(200)
                        showJD()
                    }
                }
            }
            R.id.iv_dw->{
                // The search screen's answer arrives in onActivityResult under RequestCode_End.
                _startActivityForResult(SearchAddressAct1::class.java,Bundle(),RequestCode_End)
            }
            R.id.lin_right->{
                _startActivity(MyMessageAct::class.java)
            }
            R.id.tv_next->{
                // Checks run in a fixed order (area, address, contact, phone), and the first empty
                // one stops the submit with its own toast. The price is sent as typed, even when
                // it is empty.
                if (TextUtils.isEmpty(areaCode)){
                    toasterr("位置信息获取失败")
                    return
                }
                val orderAddr = viewBinding.edOrderAddr.text.toString()
                if (TextUtils.isEmpty(orderAddr)){
                    toasterr("请输入详细地址")
                    return
                }
                val orderLinker = viewBinding.edOrderLinker.text.toString()
                if (TextUtils.isEmpty(orderLinker)){
                    toasterr("请输入联系人")
                    return
                }
                val orderLinkerMobile = viewBinding.edOrderLinkerMobile.text.toString()
                if (TextUtils.isEmpty(orderLinkerMobile)){
                    toasterr("请输入联系电话")
                    return
                }
                val price = viewBinding.edPrice.text.toString()
                body.areaCode=areaCode
                body.orderAddr=orderAddr
                body.orderLinker=orderLinker
                body.orderLinkerMobile=orderLinkerMobile
                body.orderMoney=price
                // Holds whatever the last location fix or search result stored in NetworkUtil.
                body.orderGpsX= NetworkUtil.GpsX
                body.orderGpsY=NetworkUtil.GpsY
                // The progress shows during the request. A successful code with non-null data
                // opens payment, and a null data does nothing further.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val orderadd1 = viewModel.orderadd1(body)
                    dismissProgress()
                    if (checkHttpCode(orderadd1.code, orderadd1.msg)){
                        orderadd1.data?.let {
                            // The payment amount comes from the server's orderMoneyOnline, not
                            // from the typed price.
                            startActivity(MoneyPayAct::class.java,Bundle().apply {
                                putInt("type", 12)
                                putString("btorderCode", it.orderCode)
                                putString("orderno",it.orderno)
                                putString("price", it.orderMoneyOnline.toString())
                            })
                        }
                    }
                }
            }
        }

    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text="发 单"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.top.rightImg.setImageResource(R.drawable.ic_my_message)
        visible(viewBinding.top.rightImg)
        viewBinding.ivDw.setOnClickListener(this)
        viewBinding.linAddress.setOnClickListener(this)
        viewBinding.top.linRight.setOnClickListener(this)
        viewBinding.tvNext.setOnClickListener(this)
        viewBinding.edOrderAddr.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Updates the "n/50" counter and may show a hint. Example: a prefilled 20-character
            // address is deleted down to 8 characters, size is 0, so the toast shows and size
            // becomes 1. Further deletions down to 1 character stay silent. Typing past 8
            // characters resets size to 0. Clearing the field entirely sets ischeck to false and
            // changes nothing else.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val ss=s.toString()
                ischeck = if (ss.isNotEmpty()){
                    true
                }else{
                    false
                }
                viewBinding.tvSize.text="${ss.length}/50"
                if (ss.length>8) {
                    size = 0
                }else{
                    if (ischeck) {
                        if (size==0) {toasterr("如需修改地址，请点击地图重新选择您的位置")}
                        size += 1
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // The contact fields are filled only when the code is 0 and data exists. This runs
        // alongside the prompt request, with no order between them.
        viewModel.viewModelScope.launch {
            val q = viewModel.personalInfo()
            if (q.code==0){
                q.data?.let {
                    viewBinding.edOrderLinker.setText(it.userName)
                    viewBinding.edOrderLinkerMobile.setText(getEmptyString(it.userMobile))
                }
            }
        }
        //查询规则搜索
        viewModel.viewModelScope.launch {
            // The value is rendered as HTML into tvGz, and only when it is non-empty.
            val sysKeyValue = viewModel.getSysKeyValue("order_placement_prompt")
            if (sysKeyValue.code==0)
            {
                sysKeyValue.data?.let {
                    if (!TextUtils.isEmpty(it)){
                        viewBinding.tvGz.text=Html.fromHtml(it)
                    }

                }
            }
        }
        // The picker is built before location starts. The EventBus registration is undone in
        // onDestroy.
        initPicker()
        initLocation()
        EventBus.getDefault().register(this)
    }
    /**
     * Any ExitTyreRepairEvent posted while this screen is registered closes it.
     */
    @Subscribe
    fun event(ev:ExitTyreRepairEvent){
        finish()
    }
    private fun showJD() {
        // The non-null assertion relies on initPicker having already run.
        cityPicker!!.showCityPicker()
    }
    //地址选择器实例化
    fun initPicker() {
        // Overrides the initial PRO_CITY value, so the picker offers province, city and district.
        mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS //显示类型
        jdCityConfig.setShowType(mWheelType)
        cityPicker = JDCityPicker()
        cityPicker!!.init(this)
        cityPicker!!.setConfig(jdCityConfig)
        // Selection writes "province-city-district" into tvAddress and sets areaCode to the
        // district id. It leaves edOrderAddr and the coordinates untouched.
        cityPicker!!.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean,
                city: CityBean,
                district: DistrictBean,
            ) {
                viewBinding.tvAddress.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        cn.pk.mylibrary.R.color._000000
                    )
                )
                viewBinding.tvAddress.text =
                    "${province.getName()}-${city.getName()}-${district.getName()}"
                viewBinding.tvAddress.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        cn.pk.mylibrary.R.color._000000
                    )
                )
                areaCode=district.getId()

            }

            override fun onCancel() { //页面取消按钮
            }
        })
    }
    /**
     * Must match the code passed when the search screen is started from iv_dw.
     */
    private val RequestCode_End = 11
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled search returns no intent, so nothing changes.
        if (data == null){
            return
        }
        if (RequestCode_End == requestCode){
            val address = data.getStringExtra("address")
            val areaName = data.getStringExtra("areaName")
            // A missing latitude or longitude extra defaults to 0.0 and is stored as "0.0".
            val latitude = data.getDoubleExtra("latitude",0.0)
            NetworkUtil.GpsY=data.getDoubleExtra("longitude",0.0).toString()
            NetworkUtil.GpsX=latitude.toString()
            val code = data.getStringExtra("code")
            // Replaces the typed address with the area name followed by the address.
            viewBinding.edOrderAddr.setText(areaName+address)
            areaCode=getEmptyString(code)
            viewBinding.tvAddress.text=areaName
        }
    }
    /**
     * Plain accessors for the option built in initLocation.
     */
    fun getMLocationOption(): AMapLocationClientOption? {
        return mLocationOption
    }

    fun setMLocationOption(mLocationOption: AMapLocationClientOption?) {
        this.mLocationOption = mLocationOption
    }

    /**
     * 初始化定位
     */
    fun initLocation() {
        // The progress shown here is dismissed in every branch of the listener below.
        showProgress()
        //初始化client
        mLocationOption = AMapLocationClientOption()
        // 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        // 单次定位
        mLocationOption!!.isOnceLocation = true

        mLocationClient = AMapLocationClient(mContext)
        //设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        // 在定位结束后，在合适的生命周期调用onDestroy()方法
        // 设置定位监听
        mLocationClient!!.setLocationListener(object : AMapLocationListener {
            // On an error, or a null location, the client stops and a failure toast shows after
            // the progress closes.
            override fun onLocationChanged(amapLocation: AMapLocation?) {
                if (amapLocation != null && amapLocation.errorCode == 0) {
                    if (!TextUtils.isEmpty(amapLocation.adCode)) {
                        // Only a successful fix with a non-empty adCode is applied. A success with
                        // an empty adCode only dismisses the progress.
                        mLocationClient!!.stopLocation()
                        // Views are touched, so this runs on Main, with a 200 ms pause before the
                        // progress closes.
                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                            delay(200)
                            dismissProgress()
                            NetworkUtil.GpsY = amapLocation.longitude.toString()
                            NetworkUtil.GpsX = amapLocation.latitude.toString()
                            Log.i("test33",Gson().toJson(amapLocation))
                            areaCode = Utils.getCode(amapLocation.adCode)
                            //定位成功回调信息，设置相关消息
                            viewBinding.tvAddress.setTextColor(
                                ContextCompat.getColor(
                                    mContext!!,
                                    cn.pk.mylibrary.R.color._000000
                                )
                            )
                            viewBinding.tvAddress.text = amapLocation.province.toString()+"-"+amapLocation.city.toString()+"-"+amapLocation.district.toString()
                            // Builds province+city+district followed by the street part. replace
                            // removes every occurrence of each name. Example: province "P", city
                            // "C", district "D" and address "PCDNo.5 Road" give the tail "No.5
                            // Road", so the field reads "PCDNo.5 Road".
                            viewBinding.edOrderAddr.setText(
                                amapLocation.province.toString()+
                                        amapLocation.city.toString()+
                                        amapLocation.district.toString()+
                                        (amapLocation.address
                                        .replace(amapLocation.province,"")
                                        .replace(amapLocation.city,"")
                                        .replace(amapLocation.district,""))
                            )
                        }
                    } else {
                        // A success with an empty adCode leaves areaCode, the coordinates and the
                        // views as they were.
                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                            dismissProgress()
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
     * Unregistering matches the register call in doBusiness. The location client is stopped and
     * released only if initLocation created it.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (null != mLocationClient) {
            mLocationClient?.stopLocation()
            mLocationClient?.onDestroy()
        }
    }

    override fun initParms(parms: Bundle?) {
        parms?.let {
            // When a bundle is given, it is expected to carry an OrderaddBody1 under "info", since
            // the cast is to a non-null type.
            body=it.getSerializable("info") as OrderaddBody1
        }
    }
}
