/*
 * Collects an application to become an agent and submits it through the view model. The user types
 * a name, an ID number, a phone number and an address, picks a province, city and district from a
 * wheel picker, and uploads front and back ID-card photos. A photo tap sets photo_state and opens
 * the gallery, and the chosen image is uploaded. The upload observer then reads photo_state to
 * decide whether the returned URL fills the front slot or the back slot. Submission needs areaCode
 * from the picker and both uploaded URLs. Touching outside a focused text field hides the
 * keyboard.
 */
package com.zalvalio.hlw.activity

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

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
import com.zalvalio.hlw.entity.ScFrameUserVipApplyagentBody
import com.zalvalio.hlw.viewmodel.AuthenticationViewModel
import com.zalvalio.hlw.databinding.ActApplyAgentBinding

import java.util.ArrayList

import kotlinx.coroutines.launch

/** 申请成为代理商*/
class ApplyAgentAct : BaseFullscreenVMActivity<AuthenticationViewModel, ActApplyAgentBinding>() {
    /**
     * Created in initPicker, which doBusiness calls. showJD dereferences it with !!, so area taps
     * rely on doBusiness having run first.
     */
    var cityPicker: JDCityPicker? = null
    /**
     * Read by the upload observer, not by selPhoto, when the upload answer arrives. 0 routes the
     * URL to the front image and any other value routes it to the back.
     */
    var photo_state = 0 //0=身份证正面  1=身份证反面
    var state = 0


    /**
     * doBusiness replaces this with PRO_CITY_DIS before the picker is configured. The picker then
     * shows three levels, and onSelected receives a district.
     */
    var mWheelType: JDCityConfig.ShowType = JDCityConfig.ShowType.PRO_CITY
    private val jdCityConfig: JDCityConfig = JDCityConfig.Builder().build()
    var handler: Handler = Handler()
    /**
     * Stays empty until a district is picked. The submit check treats empty as no area chosen.
     */
    var areaCode: String = ""
    /**
     * These hold URLs from the upload response, not local file paths. Both must be non-empty
     * before the form can be submitted.
     */
    var idCardFrontPhoto: String = ""
    var idCardBackPhoto: String = ""
    var addrAddr: String = ""

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.lin_right -> {
                // Fetches the agreement through viewText with a fixed id and opens the returned
                // tMsg as the url of a web page titled with the agreement name. A non-zero code
                // shows the server message instead.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result = viewModel.viewText("7429efe6584d11ef89a500163e2f418b")
                    dismissProgress()
                    if (result.code == 0) {
                        val bundle = Bundle()
                        bundle.putString("url", result.data?.tMsg)
                        bundle.putString("title", "代理商协议")
                        startActivity(WebViewAct1::class.java, bundle)
                    } else toasterr(result.msg)
                }

            }
            R.id.lin_area -> {
                Hidekeyboard()
                // The picker opens 200 ms after the keyboard is asked to hide, posted on a new
                // Handler bound to the current thread's looper.
                Handler().postDelayed({
                    showJD()
                }, 200)
            }
            R.id.frame1 -> { //身份证正面
                photo_state = 0
                selPhoto(0)
            }
            R.id.frame2 -> {
                photo_state = 1
                selPhoto(1)
            }
            R.id.tv_sure -> {//提交
                // Checks run in a fixed order and stop at the first failure with a toast. The
                // order is name, ID number presence then format, phone presence then format,
                // address text, area, front photo, then back photo. Both missing-photo cases show
                // the same message.
                val realName = viewBinding.edRealName.text.toString()
                if (TextUtils.isEmpty(realName)) {
                    showToast(1, "请输入申请人姓名")
                    return
                }
                val idcardNumber = viewBinding.edIdCardNumber.text.toString()
                if (TextUtils.isEmpty(idcardNumber)) {
                    showToast(1, "请输入身份证号")
                    return
                }
                if (!Utils.isValidIDCard(idcardNumber)) {
                    showToast(1, "请填写正确的身份证号")
                    return
                }
                val userMobile = viewBinding.edUserMobile.text.toString()
                if (TextUtils.isEmpty(userMobile)) {
                    showToast(1, "请输入联系人电话")
                    return
                }
                if (!Utils.isValidPhoneNumber(userMobile)) {
                    showToast(1, "请填写正确的联系人电话")
                    return
                }


                val addrDes = viewBinding.edAddressInfo.text.toString()
                if (TextUtils.isEmpty(addrDes)) {
                    showToast(1, "请输入联系人地址")
                    return
                }
                if (TextUtils.isEmpty(areaCode)) {
                    showToast(1, "请选择申请地区")
                    return
                }
                if (TextUtils.isEmpty(idCardFrontPhoto)) {
                    showToast(1, "请上传身份证信息")
                    return
                }
                if (TextUtils.isEmpty(idCardBackPhoto)) {
                    showToast(1, "请上传身份证信息")
                    return
                }

                // Builds the request from the values checked above. On code 0 it shows the
                // message, opens the success screen and closes this one. Otherwise it shows the
                // error and leaves the form filled.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val body = ScFrameUserVipApplyagentBody()
                    body.realName = realName
                    body.userMobile = userMobile
                    body.areaCode = areaCode
                    // The body's address takes the typed detail text, not the picker text stored
                    // in the addrAddr field.
                    body.addrAddr = addrDes
                    body.idCardNumber = idcardNumber
                    body.idCardFrontPhoto = idCardFrontPhoto
                    body.idCardBackPhoto = idCardBackPhoto
                    val rv1 =
                        viewModel.scFrameUserVipApplyagent(body)
                    dismissProgress()
                    if (rv1.code == 0) {
                        toast(rv1.msg)
                        _startActivity(ApplyAgentSuccessAct::class.java)
                        finish()
                    } else showToast(1, rv1.msg)
                }

            }
        }
    }

    override fun initParms(parms: Bundle?) {
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.setText("申请代理商")
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.linArea.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.frame1.setOnClickListener(this)
        viewBinding.frame2.setOnClickListener(this)
        viewBinding.top.linRight.setOnClickListener(this)
        visible(viewBinding.top.rightTitle)
        viewBinding.top.rightTitle.text = "查看协议"


        // The show type must be set on jdCityConfig before initPicker, because initPicker hands
        // this config to the picker.
        mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS
        jdCityConfig.showType = mWheelType
        initPicker()


        viewModel?.let { model ->
            model.uploadFileEntityLiveData?.observe(this) {//图片上传
                // Each upload answer dismisses the progress that selectPic showed. With code 0 and
                // non-null data, the URL is stored and loaded into imgZ or imgF. A non-zero code
                // shows the message and keeps the old photo.
                it?.run {
                    dismissProgress()
                    if (code == 0) {
                        if (data != null) {
                            if (photo_state == 0) { //身份证正面
                                idCardFrontPhoto = data.url
                                GlideUtils.load(
                                    mContext,
                                    idCardFrontPhoto,
                                    viewBinding?.imgZ
                                )
                            } else {
                                idCardBackPhoto = data.url
                                GlideUtils.load(
                                    mContext,
                                    idCardBackPhoto,
                                    viewBinding?.imgF
                                )
                            }

                        }
                    } else {
                        showToast(0, msg)
                    }
                }
            }
        }
    }

    fun initPicker() {
        cityPicker = JDCityPicker()
        cityPicker!!.init(this)
        cityPicker!!.setConfig(jdCityConfig)
        cityPicker!!.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean,
                city: CityBean,
                district: DistrictBean
            ) {
                // The label joins the three names with hyphens, so province A, city B and district
                // C show as "A-B-C". areaCode takes the district id only.
                viewBinding.tvAreaCode.text = province.name + "-" + city.name + "-" + district.name
                addrAddr = viewBinding.tvAreaCode.text.toString()
                areaCode = district.id
            }

            // Cancelling keeps any earlier label and areaCode unchanged.
            override fun onCancel() {
            }
        })
    }

    //城市选择器
    private fun showJD() {
        cityPicker!!.showCityPicker()
    }


    /**
     * Acts only on ACTION_DOWN, so the keyboard hides as a tap starts. The event still goes to
     * super, so the tapped view receives it as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies strictly outside
     * its window rectangle. Example: a field at left 100, top 400, width 300, height 50 spans x
     * 100..400 and y 400..450. A touch at (250, 420) returns false and keeps the keyboard, while
     * (250, 500) returns true. Any other focus, or none, returns false.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && (v is EditText)) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom)
        }
        return false
    }


    fun selPhoto(state: Int) {
        // The gallery opens only if camera, read-storage and write-storage permissions are all
        // held. Otherwise this call only requests them through PermissionUtil, and no gallery
        // opens from this tap.
        if (Utils.hasPermissions(
                mContext!!,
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
                "我们需要获取您设备的相机、存储功能,用于在上传照片、发布等场景中读取和写入相册和文件内容"
                , false
            )

        }
    }

    fun selectPic() {//选择相册
        // At most one image can be chosen. Its upload result comes back through
        // uploadFileEntityLiveData rather than here.
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Each returned item shows progress and starts an upload. On API 29 and above,
                    // the media path is parsed as a Uri and resolved to a file path through Utils;
                    // below that, the path is used directly.
                    for (media in result!!) {
                        var pic = ""
                        if (Build.VERSION.SDK_INT >= 29) {
                            pic = Utils.getRealPathFromUri(mContext, Uri.parse(media.path))
                        } else {
                            pic = media.path
                        }
                        showProgress()
                        viewModel.uploadfile(pic)
                    }
                }

                override fun onCancel() {}
            })
    }


    private fun hideSoftInput(token: IBinder?) {
        // A null token means no view had focus, so nothing is hidden. HIDE_NOT_ALWAYS asks the
        // input method to hide unless it was shown with SHOW_FORCED.
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(
                token,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}
