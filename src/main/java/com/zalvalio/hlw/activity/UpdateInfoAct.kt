/*
 * Loads the user's profile through the view model, copies each field into a local cache and onto
 * the screen, and writes the whole cached profile back after every single edit. Sex, age and area
 * are edited in popups or a city picker inside this screen. Nickname and profile text come back
 * from UpdateNameInfoAct through onActivityResult. A phone change in UpdatePhoneAct triggers a
 * full reload. The avatar goes through a permission check, a gallery pick, an upload whose result
 * arrives on observed LiveData, and then a save. Because save() sends every cached field,
 * personalInfo() has to finish first; otherwise any field not yet loaded is sent as its initial
 * empty string.
 */
package com.zalvalio.hlw.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.popup.WheelViewPopup
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.pk.im.engine.GlideEngine
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActUpdateInfoBinding
import com.zalvalio.hlw.entity.SaveBody
import com.zalvalio.hlw.popup.SexPopup
import com.zalvalio.hlw.popup.UpdateAgePopup
import com.zalvalio.hlw.viewmodel.UpdateInfoViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps one private copy of each profile field, so that save() can rebuild the complete SaveBody
 * from any edit.
 */
class UpdateInfoAct : BaseFullscreenVMActivity<UpdateInfoViewModel, ActUpdateInfoBinding>() {
    /**
     * Created only in initPicker(); showJD() dereferences it with !!, so initPicker() must run
     * before the address row is tapped.
     */
    var cityPicker: JDCityPicker? = null
    /**
     * Assigned only inside showWheelview(), and each call replaces the previous popup.
     */
    var wheelViewPopup: WheelViewPopup? = null
    /**
     * Request code 10 is shared by the nickname and profile editors, and onActivityResult tells
     * them apart by the returned "state" extra (0 or 2).
     */
    private var RequestCode = 10
    /**
     * Request code 11 is for UpdatePhoneAct; its result only triggers a reload, and no data from
     * it is read.
     */
    private var RequestCode1 = 11

    /**
     * This PRO_CITY default is replaced with PRO_CITY_DIS in initPicker() before the picker is
     * configured, so the picker always asks down to district level.
     */
    var mWheelType: JDCityConfig.ShowType = JDCityConfig.ShowType.PRO_CITY
    var handler: Handler = Handler()
    /**
     * Holds the district id chosen in the picker, or the code loaded from the server; save()
     * copies it into the body only when it is non-empty.
     */
    var areaCode = ""
    private var userName = ""
    /**
     * Overwritten by personalInfo() only when the server returns a non-empty value, and is
     * otherwise sent back unchanged on every save.
     */
    private var viewCode = ""
    private var userIdcard = ""
    private var userMobile = ""
    private var userPhoto = ""
    /**
     * Uses "1" for 男, "0" for 女 and "" for unknown, as set by personalInfo() and showWheelview().
     */
    private var userSex = ""
    var userProfile = ""
    var userAge = ""

    private val jdCityConfig = JDCityConfig.Builder().build()

    override fun initParms(parms: Bundle?) {

    }

    /**
     * Routes every row click registered in doBusiness by view id; each edit path ends in save(),
     * either here or in onActivityResult.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_phone -> {
                _startActivityForResult(UpdatePhoneAct::class.java, RequestCode1)
            }
            R.id.lin_sex -> {
                val sexPopup = SexPopup(mContext)
                sexPopup.popupGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                sexPopup.showPopupWindow()
                sexPopup.setSexClick(object : SexPopup.SexClick {
                    // Any value other than 1 is shown as 女, and the raw integer string is what
                    // gets saved.
                    override fun sure(sex: Int) {
                        userSex = sex.toString()
                        if (sex == 1) {
                            viewBinding.tvSex.setText("男")
                        } else {
                            viewBinding.tvSex.setText("女")
                        }
                        save()
                    }

                })
            }

            R.id.lin_age -> {
                val agePopup = UpdateAgePopup(mContext)
                agePopup.popupGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                agePopup.showPopupWindow()

                // Prefills the popup with the current age only when one is known.
                if (!TextUtils.isEmpty(userAge)) {
                    agePopup.setContent(userAge)
                }

                agePopup.setSel(object : UpdateAgePopup.Sel {
                    override fun sure(str: String) {
                        // On empty input the popup stays open with a toast, and it is dismissed
                        // only after the age is stored and saved.
                        if (TextUtils.isEmpty(str)) {
                            toasterr("请输入年龄")
                            return
                        }
                        userAge = str
                        viewBinding.tvAge.setText(userAge)
                        save()
                        agePopup.dismiss()
                    }

                })
            }

            R.id.lin_address -> {
                Hidekeyboard()
                if (!Utils.isFastDoubleClick()) {
                    // Running in viewModelScope means the delayed showJD() is cancelled if the
                    // view model is cleared before the 300 ms pass.
                    viewModel.viewModelScope.launch {
                        delay(300)
                        showJD()
                    }
                }
            }

            R.id.lin_userProfile -> {
                var bundle = Bundle()
                // State 2 asks the editor for the profile text and passes the current text in; the
                // nickname request (state 0) passes no current value.
                bundle.putInt("state", 2)
                bundle.putString("text", userProfile)
                _startActivityForResult(
                    UpdateNameInfoAct::class.java,
                    bundle,
                    RequestCode
                )
            }
            R.id.lin_nickname -> {
                var bundle = Bundle()
                bundle.putInt("state", 0)
                _startActivityForResult(
                    UpdateNameInfoAct::class.java,
                    bundle,
                    RequestCode
                )
            }

            R.id.lin_head -> {
                // Starts the avatar flow; the upload result is handled by the observer registered
                // in doBusiness.
                checkCameraPermissions()
            }

            R.id.lin_left -> {
                finish()
            }

        }
    }

    /**
     * Registers the click listeners and the upload observer, builds the city picker, and only then
     * starts the first personalInfo() load.
     */
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "我的资料"
        viewBinding.top.title.setTextColor(
            ContextCompat.getColor(
                mContext!!,
                com.pk.im.R.color._333333
            )
        )
        viewBinding.linAge.setOnClickListener(this)
        viewBinding.top.linRight.visibility = View.GONE
        viewBinding.linHead.setOnClickListener(this)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linNickname.setOnClickListener(this)
        viewBinding.linSex.setOnClickListener(this)
        viewBinding.linPhone.setOnClickListener(this)
        viewBinding.linUserProfile.setOnClickListener(this)
        viewBinding.linAddress.setOnClickListener(this)

        // Handles upload results: code 0 with data stores the returned url as the avatar, shows it
        // and saves the profile; any other code shows the message. The progress that selHead
        // started is dismissed in both cases.
        viewModel?.uploadFileEntityLiveData?.observe(this, Observer {
            it?.let {
                dismissProgress()
                if (it.code == 0) {
                    it.data?.let {
                        userPhoto = it.url
                        GlideUtils.loadCircle(mContext, userPhoto, viewBinding?.img)
                        save()
                    }
                } else {
                    showToast(0, it.msg)
                }
            }
        })

        initPicker()
        personalInfo()
    }

    /**
     * 进选择器
     */

    private fun showJD() {
        // Throws if initPicker() has not run yet.
        cityPicker!!.showCityPicker()
    }

    /**
     * 初始化城市选择器
     */
    fun initPicker() {
        mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS
        jdCityConfig.showType = mWheelType
        cityPicker = JDCityPicker()
        cityPicker!!.init(this)
        cityPicker!!.setConfig(jdCityConfig)
        cityPicker!!.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                // The label shows the province, city and district names, but only the district id
                // is kept for saving.
                viewBinding.tvAreaCode.setText("${province.name} ${city.name} ${district.name}")
                areaCode = district.id
                save()
            }

            // Cancelling leaves both the label and areaCode as they were.
            override fun onCancel() {

            }

        })
    }

    /**
     * 检查选择照片权限
     */
    fun checkCameraPermissions() {
        // When all three permissions are already held, it goes straight to selHead(). Otherwise it
        // hands off to PermissionUtil.cameraWriteRead with the rationale text, and this branch
        // does not call selHead() itself.
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            selHead()
        } else {
            PermissionUtil.cameraWriteRead(
                this,
                "请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限",
                "我们需要获取您设备的相机、存储功能,用于在上传头像场景中",
                false
            )
        }
    }

    /**
     * 选择照片
     */
    fun selHead() {
        // Requests the same three permissions again through PermissionX, and opens the gallery
        // only when every one is granted; a partial grant does nothing.
        var permissionX = PermissionX.init(this)
        permissionX.permissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).request(object : RequestCallback {
            override fun onResult(
                allGranted: Boolean,
                grantedList: MutableList<String>, deniedList: MutableList<String>
            ) {
                if (allGranted) {
                    PictureSelector.create(mContext)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                for (localMedia in result!!) {
                                    val path: String
                                    // On Android 10 and above the picker path is parsed as a Uri
                                    // and resolved to a file path through
                                    // Utils.getRealPathFromUri; older versions use it as given.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        path = Utils.getRealPathFromUri(
                                            mContext,
                                            Uri.parse(localMedia.path)
                                        );
                                    } else {
                                        path = localMedia.path;
                                    }
                                    // This progress is dismissed by the uploadFileEntityLiveData
                                    // observer, not here.
                                    showProgress()
                                    viewModel.uploadfile(path)
                                }
                            }

                            override fun onCancel() {
                            }

                        })
                }
            }

        })
    }

    /**
     * Sends the full cached profile rather than just the changed field, then shows the server's
     * message whatever its code is.
     */
    fun save() {
        viewModel.viewModelScope.launch {
            showProgress()
            val saveBody = SaveBody()
            saveBody.userHeader = userPhoto
            saveBody.viewCode = viewCode
            saveBody.userName = userName
            saveBody.userMobile = userMobile
            saveBody.userSex = userSex + ""
            saveBody.userAge = userAge
            saveBody.userProfile = userProfile
            // With no area chosen or loaded, areaCode is left at whatever SaveBody holds by
            // default.
            if (!TextUtils.isEmpty(areaCode)) {
                saveBody.areaCode = areaCode
            }
            // The progress is dismissed only after this suspending call returns.
            val result = viewModel.save(saveBody)
            dismissProgress()
            toast(result.msg)
        }
    }

    /**
     * 功能：动态对wheelView赋值（男、女）
     *
     */

    fun showWheelview(list: List<String>) {
        // Fills the wheel from list and saves on each pick. userSex is derived from the displayed
        // text, not from the picked value: with list ["男","女"] and empty data, tvSex becomes "男"
        // and userSex "1", while any other text gives "0".
        wheelViewPopup = WheelViewPopup(mContext!!, list)
        wheelViewPopup!!.popupGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        wheelViewPopup!!.showPopupWindow()
        wheelViewPopup!!.setData()

        wheelViewPopup!!.setWheelViewClick(object : WheelViewPopup.WheelViewClick {
            override fun click(data: String?) {
                if (TextUtils.isEmpty(data)) {
                    // An empty pick falls back to the first entry, so list must not be empty.
                    viewBinding.tvSex.setText(list.get(0))
                } else {
                    viewBinding.tvSex.setText(data)
                }
                val sex = viewBinding.tvSex.getText().toString()
                if (!TextUtils.isEmpty(sex) && "男" == sex) {
                    userSex = "1"
                } else {
                    userSex = "0"
                }
                save()
                wheelViewPopup!!.dismiss()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results not marked RESULT_OK, such as a back press, are ignored entirely.
        if (RESULT_OK == resultCode) {
            if (RequestCode == requestCode) {
                // A missing "state" extra reads as 0 and is treated as a nickname result, while a
                // null intent gives null and matches neither branch.
                var state = data?.getIntExtra("state", 0);
                if (state != null && state == 0) {
                    var text = data?.getStringExtra("data")
                    // Empty text is ignored, so the current value is kept and no save happens.
                    if (!TextUtils.isEmpty(text)) {
                        viewBinding.tvName.setText(text)
                        userName = text!!
                        save()
                    }
                } else if (state != null && state == 2) {
                    var text = data?.getStringExtra("data")
                    if (!TextUtils.isEmpty(text)) {
                        viewBinding.tvUserProfile.setText(text)
                        userProfile = text!!
                        save()
                    }
                }
            }
            if (RequestCode1 == requestCode) {
                // Reloads the whole profile from the server instead of reading the new number from
                // the returned intent.
                personalInfo()
            }
        }
    }

    /**
     * 个人信息
     */
    fun personalInfo() {
        // Does nothing beyond dismissing the progress when the code is not 0 or data is null, and
        // then the cached fields keep their previous values.
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.personalInfo()
            dismissProgress()
            if (result.code == 0 && result.data != null) {
                result.data?.let {
                    if (!TextUtils.isEmpty(result.data?.viewCode)) {
                        viewCode = result.data?.viewCode!!
                    }
                    userAge = getEmptyString(result.data!!.userAge)
                    if (!TextUtils.isEmpty(userAge)) {
                        viewBinding.tvAge.setText(userAge)
                    } else {
                        // An empty age shows this prompt while userAge stays empty, so the next
                        // save sends an empty age.
                        viewBinding.tvAge.setText("请填写年龄")
                    }

                    // The code is cached for saving, while the label shows the separate areaNames
                    // text.
                    areaCode = getEmptyString(result.data!!.areaCode)
                    viewBinding.tvAreaCode.setText(getEmptyString(result.data!!.areaNames))

                    userProfile = getEmptyString(result.data!!.userProfile)
                    viewBinding.tvUserProfile.setText(userProfile)
                    if (!TextUtils.isEmpty(result.data?.userName)) {
                        viewBinding!!.tvName.setText(result.data?.userName)
                        userName = result.data?.userName!!
                    } else {
                        viewBinding!!.tvName.setText("")
                        userName = ""
                    }
                    // Without a stored header, userPhoto is cleared and the library's default
                    // avatar drawable is shown instead.
                    if (!TextUtils.isEmpty(result.data?.userHeader)) {
                        userPhoto = result.data?.userHeader!!
                        GlideUtils.loadCircle(
                            mContext,
                            result.data?.userHeader,
                            viewBinding?.img
                        )
                    } else {
                        userPhoto = ""
                        GlideUtils.loadCircle(
                            mContext,
                            cn.pk.mylibrary.R.drawable.default_avatar,
                            viewBinding?.img
                        )
                    }
                    // Only "1" maps to 男; any other non-empty value is shown as 女 and normalised
                    // to "0", and an empty value shows 未知 with userSex set to "".
                    if (!TextUtils.isEmpty(result.data?.userSex)) {
                        val agev = result.data?.userSex
                        if ("1" == agev) {
                            viewBinding.tvSex.setText("男")
                            userSex = "1"
                        } else {
                            viewBinding.tvSex.setText("女")
                            userSex = "0"
                        }
                    } else {
                        viewBinding.tvSex.setText("未知")
                        userSex = ""
                    }
                    if (!TextUtils.isEmpty(result.data?.userMobile)) {
                        userMobile = result.data?.userMobile!!
                    } else {
                        userMobile = ""
                    }
                    // 手机号只显示前三位和后四位
                    if (!TextUtils.isEmpty((result.data?.userMobile))) {
                        // Masking needs more than six characters: "12345678901" becomes
                        // "123****8901". For six or fewer characters tvPhone is not updated at all
                        // and keeps its earlier text.
                        val b =
                            result.data!!.userMobile.length > 6
                        if (b) {
                            viewBinding.tvPhone.setText(
                                result.data!!.userMobile.substring(
                                    0,
                                    3
                                ) + "****" + result.data!!.userMobile.substring(
                                    result.data!!.userMobile.length - 4,
                                    result.data!!.userMobile.length
                                )
                            )
                        }
                    }

                }
            }
        }
    }
}
