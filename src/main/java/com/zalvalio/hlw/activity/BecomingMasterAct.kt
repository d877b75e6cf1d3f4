/*
 * Collects an application form (front and back ID-card photos, real name, ID number, phone, area
 * and detailed address, self-introduction), submits it through the view model and then checks the
 * application status to pick the next screen. doBusiness wires the click listeners, observes
 * upload results and builds the area picker; widgetClick then routes every tap. A photo tap sets
 * photo_state before the gallery opens, and the upload observer reads it later to decide whether
 * the returned URL is the front or back image. areaCode is written only by the picker's selection
 * callback and is required before submission.
 */
package com.zalvalio.hlw.activity

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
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
import com.pk.im.engine.GlideEngine
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActBecomingMasterBinding
import com.zalvalio.hlw.entity.UserVipApplySaveBody
import com.zalvalio.hlw.viewmodel.AuthenticationViewModel

import java.util.ArrayList

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BecomingMasterAct : BaseFullscreenVMActivity<AuthenticationViewModel, ActBecomingMasterBinding>(){


    /**
     * Created in initPicker, which doBusiness calls; showJD dereferences it with !!, so opening
     * the picker before doBusiness has run would throw.
     */
    var cityPicker: JDCityPicker? = null

    /**
     * 0 selects the front photo and 1 the back; set by the frame taps and read by the upload
     * observer when a result arrives, so it always reflects the last frame tapped.
     */
    var photo_state = 0
    /**
     * Overwritten with PRO_CITY_DIS in initPicker, so the picker shows province, city and district
     * levels.
     */
    var mWheelType = JDCityConfig.ShowType.PRO_CITY
    private val jdCityConfig = JDCityConfig.Builder().build()
    var handler = Handler()
    /**
     * Holds the district id from the picker's onSelected; stays empty until a selection is made,
     * and tv_sure refuses to submit while it is empty.
     */
    var areaCode=""

    /**
     * Filled with the URL from the upload response, not the local file path; submission requires
     * both this and idCardBackPhoto to be non-empty.
     */
    var idCardFrontPhoto=""
    var idCardBackPhoto=""

    override fun initParms(parms: Bundle?) {


    }

    /**
     * Dispatches on the view id; a null view or an id not listed here does nothing.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> this.finish()
            R.id.frame1 -> {
                photo_state = 0
                selPhoto(photo_state)
            }

            R.id.frame2 -> {
                photo_state = 1
                selPhoto(photo_state)
            }

            // The keyboard is hidden first, repeated taps reported by Utils.isFastDoubleClick are
            // dropped, and the picker opens after a 300 ms delay inside a viewModelScope
            // coroutine.
            R.id.lin_address -> {
                Hidekeyboard()
                if (Utils.isFastDoubleClick()) {
                    return
                }
                viewModel.viewModelScope.launch {
                    delay(300)
                    showJD()
                }

            }

            // Checks run in a fixed order and stop at the first failure with a toast: photos,
            // name, ID number presence then format, phone presence then format, area, detailed
            // address, self-introduction. Example: with both photos uploaded but an empty name,
            // only the real-name prompt is shown.
            R.id.tv_sure -> {

                if (TextUtils.isEmpty(idCardFrontPhoto)||TextUtils.isEmpty(idCardBackPhoto)){
                    showToast(1, "请上传身份证")
                    return
                }

                val realName = viewBinding.edRealName.text.toString()
                if (TextUtils.isEmpty(realName)) {
                    showToast(1, "请输入真实姓名")
                    return
                }
                val idCardNumber = viewBinding.edIdCardNumber.text.toString()
                if (TextUtils.isEmpty(idCardNumber)) {
                    showToast(1, "请输入身份证号")
                    return
                }

                if (!Utils.isValidIDCard(idCardNumber)){
                    showToast(1, "请填写正确的身份证号")
                    return
                }

                val userMobile = viewBinding.edUserMobile.text.toString()
                if (TextUtils.isEmpty(userMobile)) {
                    showToast(1, "请输入联系人电话")
                    return
                }
                if (!Utils.isValidPhoneNumber(userMobile)){
                    showToast(1, "请填写正确的联系人电话")
                    return
                }



                if (TextUtils.isEmpty(areaCode)) {
                    showToast(1, "请选择地址")
                    return
                }

                val addrDes = viewBinding.edAddressInfo.text.toString()
                if (TextUtils.isEmpty(addrDes)) {
                    showToast(1, "请输入详细地址")
                    return
                }


                val userProfile = viewBinding.edDes.text.toString()
                if (TextUtils.isEmpty(userProfile)) {
                    showToast(1, "请输自我介绍")
                    return
                }

                // Progress is shown before the request and dismissed after it returns, whatever
                // the response code.
                viewModel.viewModelScope.launch{
                    showProgress()
                    val body = UserVipApplySaveBody()
                    body.realName =realName
                    body.userMobile =userMobile
                    body.areaCode =areaCode
                    body.addrAddr= addrDes
                    body.addrDes = addrDes
                    body.idCardNumber = idCardNumber
                    body.idCardFrontPhoto = idCardFrontPhoto
                    body.idCardBackPhoto = idCardBackPhoto
                    body.userProfile = userProfile

                    val entity = viewModel.UserVipApplySave(body)
                    dismissProgress()
                    // Code 0 means the application was accepted: the server message is toasted and
                    // into() loads the status; any other code shows the message as a type-1 toast.
                    if (entity.code == 0) {
                        toast(entity.msg)

                        into();

                    } else {
                        showToast(1, entity.msg)
                    }
                }

            }

        }
    }


    /**
     * Fetches the current application status and opens a screen from it: code 0 with a non-empty
     * applyStatus opens AuthenticationStatusAct; code 0 with null data or empty applyStatus, or
     * code 500, opens BecomingMasterAct again; any other code only shows the message. This
     * activity is not finished here.
     */
    fun into(){
        viewModel!!.viewModelScope.launch {
            showProgress()
            val entity = viewModel!!.scFrameUserVipApplyview();
            dismissProgress()
            if (entity.code == 0) {
                if (entity.data != null) {
                    if (!TextUtils.isEmpty(entity.data?.applyStatus)) {
                        if ("2".equals(entity.data?.applyStatus)) {
                            _startActivity(AuthenticationStatusAct::class.java)
                        } else {
                            _startActivity(AuthenticationStatusAct::class.java)
                        }
                    } else {
                        _startActivity(BecomingMasterAct::class.java)
                    }
                }else{
                    _startActivity(BecomingMasterAct::class.java)
                }
            } else if (entity.code == 500) {
                _startActivity(BecomingMasterAct::class.java)
            } else {
                showToast(1, entity.msg)
            }
        }
    }


    /**
     * Registers this activity as the click listener for the five views so their taps reach
     * widgetClick, then observes uploads and builds the picker.
     */
    override fun doBusiness(mContext: Context) {

        viewBinding.top.title.setText("我要入驻")
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.frame1.setOnClickListener(this)
        viewBinding.frame2.setOnClickListener(this)
        viewBinding.linAddress.setOnClickListener(this)

        // Each upload result dismisses the progress shown in selectPic. On code 0 with data the
        // URL goes to the front or back field by photo_state and is loaded into imgZ or imgF;
        // other codes show the message, and null emissions are ignored.
        viewModel?.uploadFileEntityLiveData?.observe(this) {
            if (it != null) {
                dismissProgress()
                if (it.code == 0) {
                    if (it.data != null) {
                        if (photo_state == 0) {
                            idCardFrontPhoto = it.data.url
                            GlideUtils.load(mContext, idCardFrontPhoto, viewBinding?.imgZ)
                        } else {
                            idCardBackPhoto = it.data.url
                            GlideUtils.load(mContext, idCardBackPhoto, viewBinding?.imgF)
                        }

                    }
                } else {
                    showToast(0, it.msg)
                }
            }
        }
        initPicker()
    }

    private fun showJD() {
        cityPicker!!.showCityPicker()
    }


    /**
     * On selection the province, city and district names are joined with single spaces into
     * tvAreaCode, for example "A B C", its text colour is switched to the library colour _000000,
     * and the district id becomes areaCode; cancelling keeps the previous selection.
     */
    fun initPicker() {
//显示省市县
        mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS
        jdCityConfig.showType = mWheelType
        cityPicker = JDCityPicker()
        cityPicker!!.init(this)
        cityPicker!!.setConfig(jdCityConfig)
        cityPicker!!.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean, city: CityBean,
                district: DistrictBean
            ) {
                viewBinding.tvAreaCode.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        cn.pk.mylibrary.R.color._000000
                    )
                )
                viewBinding.tvAreaCode.setText(
                    province.name + " " + city.name + " " + district.name
                )
                areaCode = district.id
            }

            override fun onCancel() {}
        })
    }


    /**
     * The gallery opens directly only when camera and both storage permissions are already
     * granted; otherwise PermissionUtil asks with a rationale and the gallery is not opened in
     * this call, so the user taps again after granting.
     */
    public fun selPhoto(state: Int) {
        if (Utils.hasPermissions(
                mContext!!, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            selectPic()
        } else {
            PermissionUtil.cameraWriteRead(
                this@BecomingMasterAct,
                "请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限",
                "我们需要获取您设备的相机、存储功能,用于在上传照片、发布等场景中读取和写入相册和文件内容",
                false
            )
        }
    }

    /**
     *
     * 选择图片
     */
    fun selectPic() {
        PictureSelector.create(getMContext())
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // For each selected item the path is resolved through Utils.getRealPathFromUri on
                // Android Q and later, or taken directly from the media path before that; progress
                // is then shown and the upload started, and its result arrives in the observer
                // registered in doBusiness.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    for (localMedia: LocalMedia in result!!) {
                        var img_path = ""
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            img_path = Utils.getRealPathFromUri(getMContext(), Uri.parse(localMedia.path))
                        } else {
                            img_path = localMedia.getPath()
                        }
                        showProgress()
                        viewModel.uploadfile(img_path)


                    }
                }

                override fun onCancel() {}
            })
    }


}
