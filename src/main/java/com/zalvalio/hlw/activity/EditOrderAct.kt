/*
 * Collects and submits a service order: region, detailed address, contact name, phone, and an
 * appointment time when status is "1". The region and detailed address are filled from one of
 * three sources: a one-shot location fix started after the permission check, the
 * province/city/district picker, or the result of the search-address screen. Each source writes
 * areaCode, and the location fix and search result also write the shared GPS values in
 * NetworkUtil. On confirm, the fields are validated in order and copied into body, which initParms
 * may have replaced with a caller's body. The body is then sent through the view model, and
 * success posts UpdateEvent and opens the success screen.
 */
package com.zalvalio.hlw.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.util.permissionType
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.gson.Gson
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActEditOrderBinding
import com.zalvalio.hlw.entity.OrderaddBody
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.event.UpdateEvent
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.EditOrderViewModel
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

//编辑预约单
class EditOrderAct : BaseFullscreenVMActivity<EditOrderViewModel, ActEditOrderBinding>() {
    /**
     * True while the detailed-address field is non-empty; only the text watcher reads it.
     */
    var ischeck = false
    private var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Counts edits while the address is 8 characters or fewer; the hint toast fires only while it
     * is 0, and a length above 8 resets it.
     */
    var size = 0
    /**
     * "1" means appointment mode (time row shown and required); any other value, including the
     * default "", means plain dispatch mode.
     */
    var status = ""
    /**
     * Starts empty, or is the "body" extra from initParms; submit overwrites only location,
     * contact and time fields, so other fields the caller set are kept.
     */
    var body = OrderaddBody()

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            // Hides the keyboard, drops rapid repeat taps, and opens the picker only after a 200
            // ms delay so the keyboard has time to hide first.
            R.id.lin_address -> {
                Hidekeyboard()
                if (!Utils.isFastDoubleClick()) {
                    viewModel.viewModelScope.launch {
                        delay(200)
                        showJD()
                    }
                }

            }
            // The result comes back in onActivityResult under RequestCode_End.
            R.id.iv_dw -> {
                _startActivityForResult(
                    SearchAddressAct1::class.java,
                    Bundle(),
                    RequestCode_End
                )
            }
            R.id.lin_time -> {
                //订单时间
                TimePicker()
            }
            R.id.tv_sure -> {//确认提交
                // The first empty field shows a toast and returns, so nothing is sent until
                // region, address, contact and phone are all filled.
                if (TextUtils.isEmpty(areaCode)) {
                    toasterr("请选择省市区")
                    return
                }
                val orderAddr = viewBinding.edOrderAddr.text.toString()
                if (TextUtils.isEmpty(orderAddr)) {
                    toasterr("请输入详细地址")
                    return
                }
                val orderLinker = viewBinding.edOrderLinker.text.toString()
                if (TextUtils.isEmpty(orderLinker)) {
                    toasterr("请输入联系人")
                    return
                }
                val orderLinkerMobile = viewBinding.edOrderLinkerMobile.text.toString()
                if (TextUtils.isEmpty(orderLinkerMobile)) {
                    toasterr("请输入联系电话")
                    return
                }
                if ("1" == status) {
                    if (TextUtils.isEmpty(appointTime)) {
                        if (TextUtils.isEmpty(appointTime)) {
                            toasterr("请选择预约时间")
                            return
                        }
                    }
                }

                viewModel.viewModelScope.launch {
                    showProgress()
                    // GPS values come from NetworkUtil's shared fields, last written by the
                    // location fix or the search result.
                    body.orderGpsX = NetworkUtil.GpsX
                    body.orderGpsY = NetworkUtil.GpsY
                    body.areaCode = areaCode
                    body.orderAddr = orderAddr
                    body.orderLinker = orderLinker
                    body.orderLinkerMobile = orderLinkerMobile
                    // Only a chosen time is copied, so in dispatch mode body keeps whatever
                    // appointTime the passed-in body held.
                    if (!TextUtils.isEmpty(appointTime)) {
                        body.appointTime = appointTime
                    }
                    val resp = viewModel.orderadd(body)
                    dismissProgress()
                    // Code 0 is success: other screens are told to refresh via EventBus, and
                    // resp.data is passed on as "info"; this screen is not finished here.
                    if (resp.code == 0) {
                        EventBus.getDefault().post(UpdateEvent())
                        val bundle = Bundle()
                        bundle.putSerializable("info", resp.data as Serializable?)
                        startActivity(OrderSuccessAct::class.java, bundle)
                    } else {
                        toasterr(resp.msg)
                    }
                }


            }
            R.id.lin_right -> {
                _startActivity(MyMessageAct::class.java)
            }
        }
    }

    /**
     * Request code that links the search-address result to this screen.
     */
    private var RequestCode_End = 11

    override fun doBusiness(mContext: Context) {

        viewBinding.top.linRight.setOnClickListener(this)
        viewBinding.top.rightImg.setImageResource(R.drawable.ic_my_message)
        viewBinding.linAddress.setOnClickListener(this)
        viewBinding.linTime.setOnClickListener(this)
        viewBinding.ivDw.setOnClickListener(this)
        visible(viewBinding.top.rightImg)
        // Reads status, so the title, button text and time row depend on initParms having set it.
        if ("1" == status) {
            viewBinding.top.title.setText("填写预约单")
        } else {
            viewBinding.top.title.setText("发单")
            viewBinding.tvSure.setText("确认发单")
            gone(viewBinding.tvTimeDes)
            gone(viewBinding.linTime)
        }
        viewBinding.edOrderAddr.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Also fires when code calls setText. Example: typing "abc" gives "3/50", and because
            // size is 0 the hint toast appears and size becomes 1. Typing a fourth character shows
            // no toast. Growing past 8 characters resets size, so shrinking back to 8 shows the
            // hint again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val ed = s.toString()
                if (ed.length > 0) {
                    ischeck = true
                } else {
                    ischeck = false
                }
                viewBinding.tvSize.setText(ed.length.toString() + "/50")

                if (ed.length > 8) {
                    size = 0
                } else {
                    if (ischeck) {
                        if (size == 0) {
                            toasterr("如需修改地址，请点击地图重新选择您的位置")
                        }
                        size++
                    }

                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)

        // Pre-fills contact and phone from the user's profile; a non-zero code or null data leaves
        // both fields empty.
        viewModel.viewModelScope.launch {
            val res = viewModel.personalInfo()
            if (res.code == 0) {
                val d = res.data as PersonalInfoEntity.DataBean?
                if (d != null) {
                    viewBinding.edOrderLinker.setText(d.userName)
                    viewBinding.edOrderLinkerMobile.setText(getEmptyString(d.userMobile))
                }
            }
        }
        // Must run before any address tap, because showJD dereferences cityPicker with !!.
        initPicker()
        // 初始化定位
        Permission()


    }

    /**
     * Starts location at once if either location permission check passes; otherwise it asks, and
     * the granted callback starts it.
     */
    fun Permission() {
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            initLocation()
        } else {
            PermissionUtil.location(
                this,
                "请允许" + resources.getString(R.string.app_name) + "使用定位权限",
                "需要获取您设备的定位功能,用于提供实时路线规划等场景中",
                object :
                    permissionType {
                    override fun location() {
                        initLocation()
                    }
                })
        }
    }


    //省市区三级联动
    var cityPicker: JDCityPicker? = null
    /**
     * Replaced by PRO_CITY_DIS in initPicker so the picker offers a district level, whose id
     * becomes areaCode.
     */
    var mWheelType: JDCityConfig.ShowType = JDCityConfig.ShowType.PRO_CITY
    private val jdCityConfig: JDCityConfig = JDCityConfig.Builder().build()

    /**
     * Empty until the picker, the location fix or the search result sets it; submit rejects it
     * while empty.
     */
    var areaCode = ""

    private fun showJD() {
        cityPicker!!.showCityPicker()
    }

    var appointTime = ""
    /**
     * The range runs from one minute after opening to one year ahead, with seconds hidden. The
     * picker can stay open past its start bound, so the selection is rechecked against the clock.
     * Example: opened at 10:00 (earliest 10:01), picking 10:01 at 10:02 is rejected.
     */
    fun TimePicker() {


        //自定义范围
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.MINUTE, 1);
        val endDate = Calendar.getInstance()

        endDate.add(Calendar.YEAR, 1);
        val pvTime = TimePickerBuilder(this,
            object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis > date!!.time) {
                        toasterr("预约时间应大于当前时间")
                        return
                    }
                    appointTime = Utils.getTime2(date)
                    viewBinding.tvTime.text = appointTime

                }
            })
            .setOutSideCancelable(false)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setRangDate(startDate, endDate) //设置可选时间的范围
            .build()
        pvTime.show()
    }

    /**
     * Builds the picker once with the district level; the selection only sets the region label and
     * areaCode, and leaves GPS and the detailed address as they were.
     */
    fun initPicker() {
        mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS
        jdCityConfig.setShowType(mWheelType)
        cityPicker = JDCityPicker()
        cityPicker!!.init(this)
        cityPicker!!.setConfig(jdCityConfig)
        cityPicker!!.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean, city: CityBean, district: DistrictBean
            ) {
                viewBinding.tvAddress!!.setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._000000))
                viewBinding.tvAddress!!.setText(
                    province.name + " " + city.name + " " + district.name
                )
                areaCode = district.id
            }

            override fun onCancel() {

            }
        })
    }


    /**
     * Requests a single battery-saving fix; the progress dialog stays up until the listener stops
     * the client.
     */
    fun initLocation() {
        showProgress()
        mLocationOption = AMapLocationClientOption()
        mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
        mLocationOption!!.setOnceLocation(true)
        mLocationClient = AMapLocationClient(mContext)
        mLocationClient!!.setLocationOption(mLocationOption)
        mLocationClient!!.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(aMapLocation: AMapLocation?) {
                // Only a non-null result with errorCode 0 is used; anything else takes the failure
                // branch.
                if (null != aMapLocation && aMapLocation.errorCode == 0) {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        // A fix without an area code stops the client and leaves every field
                        // untouched.
                        if (TextUtils.isEmpty(aMapLocation!!.adCode)) {
                            mLocationClient!!.stopLocation()
                            dismissProgress()
                            return@launch
                        }
                        mLocationClient!!.stopLocation()
                        delay(200)
                        dismissProgress()
                        Log.i("test33", Gson().toJson(aMapLocation))

                        // Longitude goes to GpsY and latitude to GpsX; submit copies GpsX into
                        // orderGpsX, so these two must stay paired this way.
                        NetworkUtil.GpsY = aMapLocation!!.longitude.toString()
                        NetworkUtil.GpsX = aMapLocation!!.latitude.toString()

                        areaCode = Utils.getCode(aMapLocation!!.adCode)

                        viewBinding.tvAddress!!.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                cn.pk.mylibrary.R.color._000000
                            )
                        )
                        viewBinding.tvAddress!!.setText(
                            aMapLocation!!.province + "-" +
                                    aMapLocation!!.city + "-" + aMapLocation!!.district
                        )
                        // Removes every occurrence of province, city and district from the full
                        // address, then prefixes them once. Example: province "P", city "C",
                        // district "D", address "PCD Road 5" → s2 " Road 5", field "PCD Road 5".
                        val province = aMapLocation!!.province
                        val city = aMapLocation!!.city
                        val district = aMapLocation!!.district
                        val address = aMapLocation!!.address
                        val s = address.replace(province, "")
                        val s1 = s.replace(city, "")
                        val s2 = s1.replace(district, "")
                        viewBinding!!.edOrderAddr.setText(province + city + district + s2)
                    }
                } else {
                    //定位失败
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        // On failure the client is stopped, and after 200 ms the progress dialog
                        // is hidden and the error text is shown.
                        mLocationClient!!.stopLocation()
                        delay(200)
                        dismissProgress()
                        toast("获取定位失败" + aMapLocation?.errorInfo)
                    }
                }
            }
        })
        mLocationClient!!.startLocation()
    }

    /**
     * Null-safe calls, since the client exists only if initLocation ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data, such as a cancelled search, leaves every field unchanged.
        if (data == null) {
            return
        }
        if (RequestCode_End == requestCode) {

            val address = data.getStringExtra("address")
            val areaName = data.getStringExtra("areaName")
            // Missing coordinates default to 0.0, and that value is still written into the shared
            // GPS fields.
            val latitude = data.getDoubleExtra("latitude", 0.0)
            val longitude = data.getDoubleExtra("longitude", 0.0)
            NetworkUtil.GpsY = longitude.toString()
            NetworkUtil.GpsX = latitude.toString()
            val code = data.getStringExtra("code")
            viewBinding.edOrderAddr.setText(areaName + address)
            areaCode = getEmptyString(code)
            viewBinding.tvAddress!!.setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._000000))
            viewBinding.tvAddress!!.setText(areaName)
        }

    }

    /**
     * A missing "body" makes getSerializable return null, so the non-null cast throws; the catch
     * swallows it and the default empty OrderaddBody stays. The same happens if the value has
     * another type.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            status = it.getString("status", "")

            try {
                val body1 = it.getSerializable("body")
                body = body1 as OrderaddBody
            } catch (e: Exception) {

            }
        }
    }


}
