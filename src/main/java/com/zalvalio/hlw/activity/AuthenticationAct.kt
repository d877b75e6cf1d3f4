/*
 * Collects the data for a real-name verification request and submits it. The request needs two ID
 * card photos, a real name, an ID number, a contact phone, a province/city/district and a detailed
 * address. doBusiness wires the clicks, observes upload results and builds the city picker. A
 * photo tap records the side in photo_state, picks one image and uploads it. The upload observer
 * reads photo_state to decide whether the returned URL becomes the front or the back photo. Submit
 * validates the fields, sends them through the view model, and on success calls into() to route by
 * the application status.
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
import androidx.lifecycle.Observer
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
import com.pk.im.entity.UploadFileEntity
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActAuthenticationBinding
import com.zalvalio.hlw.entity.UserVipApplySaveBody
import com.zalvalio.hlw.viewmodel.AuthenticationViewModel
import java.util.ArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AuthenticationAct : BaseFullscreenVMActivity<AuthenticationViewModel, ActAuthenticationBinding>() {

    /**
     * Dispatches every click registered in doBusiness by view id, and ignores a null view or an id
     * it does not list.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.frame1 -> {
                // The upload observer reads photo_state, not the argument passed to selPhoto, when
                // the URL arrives, so this field decides which side the uploaded photo fills.
                photo_state = 0
                selPhoto(0)
            }

            R.id.frame2 -> {
                photo_state = 1
                selPhoto(1)
            }

            R.id.lin_address -> {
                // Hides the keyboard and ignores rapid repeat taps, then waits 300 ms in a
                // coroutine before opening the picker, which gives the keyboard time to close
                // first.
                Hidekeyboard()
                if (!Utils.isFastDoubleClick()) {
                    viewModel.viewModelScope.launch {
                        delay(300)
                        showJD()
                    }
                }
            }

            // Checks run in this order and each failure shows a toast and returns, so nothing is
            // sent until all pass: both photos, name, ID number (present, then format), phone
            // (present, then format), the area code chosen in the picker, and the detailed
            // address.
            R.id.tv_sure -> { //下一步
                if (TextUtils.isEmpty(idCardFrontPhoto) || TextUtils.isEmpty(idCardBackPhoto)) {
                    showToast(
                        1,
                        "请上传身份证"
                    )
                    return
                }
                val uf1 = viewBinding.edRealName.text.toString()
                if (TextUtils.isEmpty(uf1)) {
                    showToast(
                        1,
                        "请输入真实姓名"
                    )
                    return
                }
                val uf2 = viewBinding.edIdCardNumber.text.toString()
                if (TextUtils.isEmpty(uf2)) {
                    showToast(1, "请输入身份证号")
                    return
                }
                if (!Utils.isValidIDCard(uf2)) {
                    showToast(
                        1,
                        "请填写正确的身份证号"
                    )
                    return
                }
                val uf3 = viewBinding.edUserMobile.text.toString()
                if (TextUtils.isEmpty(uf3)) {
                    showToast(1, "请输入联系人电话")
                    return
                }
                if (!Utils.isValidPhoneNumber(uf3)) {
                    showToast(
                        1,
                        "请填写正确的联系人电话"
                    )
                    return
                }
                if (TextUtils.isEmpty(areaCode)) {
                    showToast(1, "请选择地址")
                    return
                }
                val uf4 = viewBinding.edAddressInfo.text.toString()
                if (TextUtils.isEmpty(uf4)) {
                    showToast(1, "请输入详细地址")
                    return
                }

                viewModel.viewModelScope.launch {
                    showProgress()
                    // The same detailed-address text goes into both addrAddr and addrDes.
                    val body = UserVipApplySaveBody()
                    body.realName = uf1
                    body.userMobile = uf3
                    body.areaCode = areaCode
                    body.addrAddr = uf4
                    body.addrDes = uf4
                    body.idCardNumber = uf2
                    body.idCardFrontPhoto = idCardFrontPhoto
                    body.idCardBackPhoto = idCardBackPhoto
                    // Suspends until the server answers, and the progress shown above is dismissed
                    // for any result code. Code 0 shows the server message and then checks the
                    // application status; any other code shows the message as an error toast.
                    val result = viewModel.UserVipApplySaveUser(body)
                    dismissProgress()
                    when (result.code) {
                        0 -> {
                            toast(result.msg)
                            into()
                        }

                        else -> {
                            showToast(
                                1,
                                result.msg
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * Queries the application status. Code 0 with a non-empty applyStatus opens
     * AuthenticationStatus1Act, whether or not the status is "3". Missing data, an empty status or
     * code 500 opens AuthenticationAct again. Any other code only shows the server message.
     */
    fun into() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.scFrameUserVipApplyviewUser()
            dismissProgress()
            when (result.code) {
                0 -> {
                    if (result.data != null && !TextUtils.isEmpty(result.data?.applyStatus)) {
                        if ("3" == result.data?.applyStatus) {

                            _startActivity(AuthenticationStatus1Act::class.java)

                        } else {
                            _startActivity(AuthenticationStatus1Act::class.java)
                        }
                    } else {
                        _startActivity(AuthenticationAct::class.java)
                    }
                }

                500 -> {
                    _startActivity(AuthenticationAct::class.java)
                }

                else -> {
                    showToast(
                        1,
                        result.msg
                    )
                }
            }
        }
    }

    /**
     * The listeners are set before the observer, and initPicker runs last, creating the cityPicker
     * that showJD dereferences.
     */
    override fun doBusiness(mContext: Context) {
        viewBinding.top.title.setText("实名认证")
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.frame1.setOnClickListener(this)
        viewBinding.frame2.setOnClickListener(this)
        viewBinding.linAddress.setOnClickListener(this)
        // Any non-null upload result dismisses the progress that selectPic showed. On code 0 with
        // data, the URL is stored as the front or back photo according to photo_state and loaded
        // into imgZ or imgF. Any other code shows the message.
        viewModel?.uploadFileEntityLiveData?.observe(this, object : Observer<UploadFileEntity?> {
            override fun onChanged(t: UploadFileEntity?) {
                t?.let {
                    dismissProgress()
                    when (t.code) {
                        0 -> {
                            t.data?.let {
                                if (photo_state == 0) {
                                    idCardFrontPhoto = t.data!!.url!!
                                    GlideUtils.load(
                                        mContext,
                                        idCardFrontPhoto,
                                        viewBinding?.imgZ
                                    )
                                } else {
                                    idCardBackPhoto = t.data!!.url!!
                                    GlideUtils.load(
                                        mContext,
                                        idCardBackPhoto,
                                        viewBinding?.imgF
                                    )
                                }
                            }
                        }
                        else -> {
                            showToast(
                                0, it.msg
                            )
                        }
                    }
                }
            }

        })
        initPicker()
    }

    /**
     * Stays null until initPicker assigns it.
     */
    var cityPicker: JDCityPicker? = null
    private fun showJD() {
        cityPicker!!.showCityPicker()
    }

    /**
     * Starts as a two-level type, but initPicker overwrites it with the three-level type before
     * the picker is configured.
     */
    var mWheelType = JDCityConfig.ShowType.PRO_CITY
    var handler = Handler()
    /**
     * These hold the selected district id and the two uploaded photo URLs. Each stays empty until
     * its picker selection or upload succeeds, and the empty checks in submit rely on that.
     */
    var areaCode = ""
    var idCardFrontPhoto = ""
    var idCardBackPhoto = ""

    private val jdCityConfig = JDCityConfig.Builder()
        .build()

    fun initPicker() {

        // Province, city and district levels are shown so that onSelected always receives a
        // district, whose id becomes areaCode.
        mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS
        jdCityConfig.showType = mWheelType

        cityPicker = JDCityPicker()
        cityPicker!!.init(this)
        cityPicker!!.setConfig(jdCityConfig)

        cityPicker!!.setOnCityItemClickListener(object : OnCityItemClickListener() {

            // Cancelling leaves areaCode and the displayed text as they were.
            override fun onCancel() {


            }

            // The label switches from its initial color to the _000000 color and shows the three
            // names separated by spaces; for province "A", city "B" and district "C" it reads "A B
            // C". Only the district id is stored.
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                viewBinding.tvAreaCode.setTextColor(
                    ContextCompat.getColor(
                        getMContext()!!,
                        cn.pk.mylibrary.R.color._000000
                    )
                )
                viewBinding.tvAreaCode.setText(province.name + " " + city.name + " " + district.name)
                areaCode = district.id
            }
        })
    }

    // 0: front side of the ID card, 1: back side
    var photo_state = 0

    override fun initParms(parms: Bundle?) {
    }

    /**
     * Opens the gallery only if camera, read-storage and write-storage permissions are all
     * granted; otherwise this call asks for them with an explanation and does not open the gallery
     * itself.
     */
    fun selPhoto(state: Int) {
        if (Utils.hasPermissions(
                getMContext()!!,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            selectPic()
        } else {
            PermissionUtil.cameraWriteRead(
                this,
                "请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限",
                "我们需要获取您设备的相机、存储功能,用于在上传照片、发布等场景中读取和写入相册和文件内容",
                false
            )
        }
    }

    /**
     * Limits the selection to one image from the gallery, using Glide to display it.
     */
    fun selectPic() {
        PictureSelector.create(getMContext())
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Cancelling starts no upload, so the current photo for that side is unchanged.
                override fun onCancel() {

                }

                // On Android Q and above the item path is parsed as a Uri and resolved to a file
                // path; older versions use the path directly. Each item shows progress before
                // uploading, and the upload observer dismisses it.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    for (item: LocalMedia in result!!) {
                        val realPathFromUri: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            Utils.getRealPathFromUri(
                                getMContext(),
                                Uri.parse(item.path)
                            )
                        } else {
                            item.path
                        }
                        showProgress()
                        viewModel.uploadfile(realPathFromUri)
                    }
                }

            })
    }
}
