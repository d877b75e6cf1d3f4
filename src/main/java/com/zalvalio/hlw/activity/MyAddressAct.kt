/*
 * Adds or edits a delivery address. initParms reads a "state" flag and, when it is 1, a serialized
 * address entry from the launch bundle. doBusiness then either asks for personal info to get the
 * user code or fills the form from that entry, registers observers and builds the region picker.
 * Tapping the region row hides the keyboard, blocks focus on the three inputs for a moment and
 * opens the picker after a delay; choosing a region sets areaCode. Tapping confirm checks the
 * fields, builds an AddrsaveBody and sends it through viewModel.Addrsave, and the save observer
 * closes the screen when code is 0.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils

import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActMyAddressBinding
import com.zalvalio.hlw.entity.AddrlistEntity
import com.zalvalio.hlw.entity.AddrsaveBody
import com.zalvalio.hlw.viewmodel.MyAddressViewModel

class MyAddressAct : BaseFullscreenVMActivity<MyAddressViewModel, ActMyAddressBinding>() {
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            // Checks run in the order name, mobile, area, detail; the first empty one shows its
            // toast and returns without sending. areaCode is filled only by a picker selection or
            // by the entry being edited.
            R.id.tv_sure -> {
                var userName = viewBinding.edUserName.text.toString()
                if (TextUtils.isEmpty(userName)) {
                    showToast(1, "请填写收货人")
                    return
                }
                var userMobile = viewBinding.edUserMobile.text.toString()
                if (TextUtils.isEmpty(userMobile)) {
                    showToast(1, "请填联系电话")
                    return
                }
                if (TextUtils.isEmpty(areaCode)) {
                    showToast(1, "请选择地区")
                    return
                }
                var addrInfo = viewBinding.edAddressInfo.text.toString()
                if (TextUtils.isEmpty(addrInfo)) {
                    showToast(1, "请填写地址")
                    return
                }

                // isDefault is read again from the checkbox here, so the value loaded in edit mode
                // is replaced by whatever the box shows at submit.
                if (viewBinding.checkbox.isChecked) {
                    isDefault = 1
                } else {
                    isDefault = 0
                }
                showProgress()
                var body = AddrsaveBody()
                body.isDefault = isDefault

                // addrCode and addrSort are filled only when editing an existing entry, so in add
                // mode the body is sent without them.
                if (!TextUtils.isEmpty(addrCode)) {
                    body.addrCode = addrCode
                }
                body.userName = userName
                body.userMobile = userMobile
                // userCode is set from the personal info response in add mode; in edit mode
                // nothing assigns it and it stays empty.
                body.userCode = userCode
                body.areaCode = areaCode
                body.addrAddr = addrInfo
                body.addrDes = ""
                if (!TextUtils.isEmpty(addrSort)) {
                    body.addrSort = addrSort
                }
                viewModel.Addrsave(body)
            }

            // All three inputs lose focusability for 300 ms so that none of them can take focus,
            // and bring the keyboard back, while the picker opens.
            R.id.lin_address -> {
                //隐藏键盘
                hideKeyboard()
                viewBinding.edUserName.isFocusable = false
                viewBinding.edUserName.isFocusableInTouchMode = false
                viewBinding.edUserMobile.isFocusable = false
                viewBinding.edUserMobile.isFocusableInTouchMode = false
                viewBinding.edAddressInfo.isFocusable = false
                viewBinding.edAddressInfo.isFocusableInTouchMode = false
                edhandler.postDelayed(object : Runnable {
                    //延迟300ms后恢复输入框可获取焦点
                    override fun run() {
                        viewBinding.edUserName.isFocusable = true
                        viewBinding.edUserName.isFocusableInTouchMode = true
                        viewBinding.edUserMobile.isFocusable = true
                        viewBinding.edUserMobile.isFocusableInTouchMode = true
                        viewBinding.edAddressInfo.isFocusable = true
                        viewBinding.edAddressInfo.isFocusableInTouchMode = true
                    }
                }, 300)
                //点击
                if (!Utils.isFastDoubleClick() && city_click) {
                    city_click = false
                    if (handler != null) handler!!.removeCallbacksAndMessages(null)
                    handler.postDelayed(object : Runnable {
                        //延迟100ms后显示地区选择器
                        override fun run() {
                            showJD()
                        }
                    }, 100)
                }
            }
        }
    }

    /**
     * 0 means add and 1 means edit; it is read once in initParms and decides the title and the
     * fill path in doBusiness.
     */
    private var state = 0//添加还是修改 1修改
    private var isDefault = 0//是否默认地址
    private var info: AddrlistEntity.DataBean.ListBean? = null
    var cityPicker: JDCityPicker? = null

    var mWheelType: JDCityConfig.ShowType = JDCityConfig.ShowType.PRO_CITY //显示类型
    /**
     * handler queues the delayed picker display and edhandler queues the focus restore. Keeping
     * them separate means clearing handler's callbacks never cancels a pending focus restore.
     */
    var handler = Handler()
    var edhandler = Handler()
    private var city_click = true
    private var areaCode = ""//大区编号
    private var userCode = ""//用户编码
    private var addrCode = ""//地址编号
    private var addrSort = ""//列表顺序
    var addrAddr = ""//地址
    private val jdCityConfig: JDCityConfig = JDCityConfig.Builder().build()

    /**
     * cityPicker is created only in initPicker, which doBusiness calls last, so this relies on
     * doBusiness having run; it reopens the click gate once the picker is shown.
     */
    private fun showJD() {
        cityPicker!!.showCityPicker()
        city_click = true
    }

    /**
     * Switches the config to province-city-district so the listener gets all three levels. The
     * label joins their names with spaces, for example "A B C", and areaCode takes the district
     * id.
     */
    fun initPicker() {
        mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS
        jdCityConfig.setShowType(mWheelType) //显示类型 省市 省市区 省市区街道

        cityPicker = JDCityPicker()
        cityPicker!!.init(this)
        cityPicker!!.setConfig(jdCityConfig)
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
                    province.name + " " + city.name + " " + district.name
                areaCode = district!!.id
            }

            override fun onCancel() {}
        })
    }

    /**
     * parms!! requires the screen to be launched with extras. When state is 1 but "info" is
     * missing or of another type, the failure is swallowed and info stays null, which leaves the
     * form empty in edit mode.
     */
    override fun initParms(parms: Bundle?) {
        state = parms!!.getInt("state", 0)
        if (state == 1) {
            try {
                info = parms.getSerializable("info") as AddrlistEntity.DataBean.ListBean
            } catch (e: Exception) {
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)

        viewBinding.top.title.text = "我的地址"

        // Registered before personalInfo is called so the response is observed. A nonzero code
        // shows the server message and leaves userCode unchanged.
        viewModel?.personalInfoEntityLiveData!!.observe(this, Observer {
            it?.run {
                if (code == 0) {
                    if (!TextUtils.isEmpty(data.userCode))
                        userCode = data.userCode
                } else {
                    toast(msg)
                }
            }
        })


        if (state == 0) {
            viewBinding.top.title.text = "添加地址"
            viewModel.personalInfo()
        } else {
            viewBinding.top.title.text = "修改地址"
            // Copies the area code, detail, addrCode, addrSort and default flag into fields, so an
            // unchanged submit sends the same values back; the caret is then moved to the end of
            // the name.
            if (info != null) {
                viewBinding.tvAddress.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        cn.pk.mylibrary.R.color._000000
                    )
                )

                viewBinding.edUserName.setText(if (null != info) info!!.userName else null)
                viewBinding.edUserMobile.setText(if (null != info) info!!.userMobile else null)

                areaCode = info!!.areaCode
                addrAddr = info!!.addrAddr
                viewBinding.tvAddress.text = if (null != info) info!!.areaNames else null

                viewBinding.edAddressInfo.setText(info!!.addrAddr)

                addrCode = info!!.addrCode
                addrSort = info!!.addrSort
                isDefault = info!!.isDefault
                if (isDefault == 1) {
                    viewBinding.checkbox.isChecked = true
                } else {
                    viewBinding.checkbox.isChecked = false
                }

                viewBinding.edUserName.setSelection(viewBinding.edUserName.text.toString().length)
            }
        }

        // The progress shown in widgetClick is dismissed on every response, and the message is
        // shown whether or not the save succeeded.
        viewModel.addrsaveLiveData.observe(this, Observer {
            it?.run {
                dismissProgress()
                toast(msg)
                if (code == 0) {
                    finish()
                }
            }
        })

        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.linAddress.setOnClickListener(this)

        viewBinding.edAddressInfo.setHorizontallyScrolling(false) //设置当输入框时多行显示（不加的话默认是单行显示）
        viewBinding.edAddressInfo.maxLines = Int.MAX_VALUE //设置输入框最大的行数，目的是当输入为多行时，让输入框高度自适应

        initPicker()
    }

    /**
     * Hides the soft keyboard for the focused view only. It does nothing when no view has focus or
     * when the focused view has no window token.
     */
    fun hideKeyboard() {
        val inputmanger = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputmanger.isActive && currentFocus != null) {
            //判断焦点控件是否有窗口令牌
            if (currentFocus?.windowToken != null) {
                inputmanger.hideSoftInputFromWindow(
                    currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }
}
