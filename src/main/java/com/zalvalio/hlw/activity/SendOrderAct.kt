/*
 * Lets the user assemble an order from two gallery images, two values picked from server
 * dictionary lists, a count and an optional description, then hands everything to EditOrderAct.
 * doBusiness registers each clickable view with widgetClick, which dispatches by view id. It sets
 * orderType from status, which only initParms assigns from the extras. Picking an image runs
 * checkCameraPermissions, then selPhoto, then an upload coroutine whose returned URL lands in
 * orderPic or orderPic2. The fields hold the chosen values until the next button copies them into
 * the shared OrderaddBody.
 */
package com.zalvalio.hlw.activity

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.pk.im.engine.GlideEngine
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActSendOrderBinding
import com.zalvalio.hlw.entity.OrderaddBody
import com.zalvalio.hlw.entity.SelectEntity
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.popup.TypePopup
import com.zalvalio.hlw.viewmodel.SendOrderViewModel

import kotlinx.coroutines.launch

class SendOrderAct : BaseFullscreenVMActivity<SendOrderViewModel, ActSendOrderBinding>() {

    /**
     * Value of the "status" extra. "1" turns the screen into the sell form with orderType "1";
     * anything else, including the empty default, gives orderType "0". It is also forwarded
     * unchanged to EditOrderAct.
     */
    var status: String = ""
    var orderType: String = ""
    /**
     * One instance is reused on every press of next, so a second press overwrites the same fields.
     * userCode2 is only written when userCode is non-empty, so a value set earlier is never
     * cleared here.
     */
    val body = OrderaddBody()
    /**
     * Server URL of the first uploaded image. It stays empty until an upload returns code 0, and
     * next refuses to continue while it is empty.
     */
    var orderPic: String = ""
    var orderPic2: String = ""
    /**
     * Holds the dictValue of the chosen entry, not its label; the label is shown only in
     * tvOrderGuige.
     */
    var orderGuige: String = ""
    var orderBrand: String = ""
    /**
     * Comes from the "userCode" extra; empty means the body gets no userCode2.
     */
    var userCode: String = ""

    /**
     * Handles every view registered in doBusiness. An unmatched id, or a null view giving a null
     * id, does nothing.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.lin_right -> {
                _startActivity(MyMessageAct::class.java)
            }

            // The argument tells the later upload which slot to fill: 0 fills orderPic and
            // imageOrderPic, and any other value fills orderPic2.
            R.id.image_orderPic -> {
                checkCameraPermissions(0)
            }
            R.id.image_orderPic2 -> {
                checkCameraPermissions(1)
            }

            R.id.lin_order_guige -> {
                // Fetches the "order_guige" dictionary in the view model's scope. The progress
                // dialog is dismissed as soon as the call returns, before code is checked, so it
                // closes on both success and error.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result = viewModel.getDictList("order_guige")
                    dismissProgress()
                    if (result.code == 0) {
                        val list = ArrayList<SelectEntity>()
                        // Every entry starts unselected. The popup is shown at the row's width
                        // before setAdapter fills it.
                        result.data!!.forEach {
                            list.add(SelectEntity(it.dictLabel, false, it.dictValue))
                        }
                        val popup = TypePopup(mContext)
                        popup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                        popup.setWidth(viewBinding?.linOrderGuige!!.width)
                        popup.showPopupWindow(viewBinding?.linOrderGuige)
                        popup.setAdapter(list)
                        popup.setOnSelectClick(object : TypePopup.OnSelectClick {
                            // Entries are walked in list order and each selected one overwrites
                            // orderGuige and the text, so with several selected the last wins.
                            // With none selected, the previous choice stays.
                            override fun sure(list: ArrayList<SelectEntity>) {
                                list.forEach {
                                    if (it.isSelect) {
                                        orderGuige = it.code
                                        viewBinding.tvOrderGuige.text = it.title
                                        viewBinding.tvOrderGuige.setTextColor(
                                            ContextCompat.getColor(
                                                mContext!!, com.pk.im.R.color._333333
                                            )
                                        )
                                    }
                                }
                            }
                        })
                    } else {
                        toasterr(result.msg)
                    }
                }
            }

            // Same flow as the size picker but with the "order_brand" dictionary, filling
            // orderBrand and tvOrderBrand instead.
            R.id.lin_order_brand -> {
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result = viewModel.getDictList("order_brand")
                    dismissProgress()
                    if (result.code == 0) {
                        val list = ArrayList<SelectEntity>()
                        result.data!!.forEach {
                            list.add(SelectEntity(it.dictLabel, false, it.dictValue))
                        }
                        val popup = TypePopup(mContext)
                        popup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                        popup.setWidth(viewBinding?.linOrderBrand!!.width)
                        popup.showPopupWindow(viewBinding?.linOrderBrand)
                        popup.setAdapter(list)
                        popup.setOnSelectClick(object : TypePopup.OnSelectClick {
                            override fun sure(list: ArrayList<SelectEntity>) {
                                list.forEach {
                                    if (it.isSelect) {
                                        orderBrand = it.code
                                        viewBinding.tvOrderBrand.text = it.title
                                        viewBinding.tvOrderBrand.setTextColor(
                                            ContextCompat.getColor(
                                                mContext!!, com.pk.im.R.color._333333
                                            )
                                        )
                                    }
                                }
                            }
                        })
                    } else {
                        toasterr(result.msg)
                    }
                }
            }

            // Checks run in a fixed order and stop at the first failure with an error toast: first
            // image, second image, size, brand, then count. The description may be empty.
            R.id.tv_next -> {
                if (TextUtils.isEmpty(orderPic)) {
                    toasterr("请上传轮胎型号图片")
                    return
                }
                if (TextUtils.isEmpty(orderPic2)) {
                    toasterr("请上传汽车型号图片")
                    return
                }
                if (TextUtils.isEmpty(orderGuige)) {
                    toasterr("请选择轮胎尺寸")
                    return
                }
                if (TextUtils.isEmpty(orderBrand)) {
                    toasterr("请选择轮胎品牌")
                    return
                }

                // Only emptiness is checked, so text such as "0" passes and is stored as a string.
                val count = viewBinding.edOrderCount.text.toString()
                if (TextUtils.isEmpty(count)) {
                    toasterr("请请输入数量")
                    return
                }

                val orderDes = viewBinding.edOrderDes.text.toString()

                body.orderType = orderType
                body.orderPic = orderPic
                body.orderPic2 = orderPic2
                body.orderGuige = orderGuige
                body.orderBrand = orderBrand
                body.orderCount = count
                body.orderDes = orderDes

                if (!TextUtils.isEmpty(userCode)) {
                    body.userCode2 = userCode
                }
                val bundle = Bundle()
                bundle.putString("status", status)
                // The body travels as a Serializable extra, so OrderaddBody has to be serializable
                // for the bundle.
                bundle.putSerializable("body", body)
                startActivity(EditOrderAct::class.java, bundle)
            }

        }
    }

    override fun doBusiness(mContext: Context?) {

        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.top.linRight.setOnClickListener(this)

        viewBinding.linOrderGuige.setOnClickListener(this)
        viewBinding.linOrderBrand.setOnClickListener(this)
        viewBinding.imageOrderPic.setOnClickListener(this)
        viewBinding.imageOrderPic2.setOnClickListener(this)

        viewBinding.top.rightImg.setImageResource(R.drawable.ic_my_message)
        // The message icon is set but hidden. lin_right is still registered and still opens
        // MyMessageAct when tapped.
        gone(viewBinding.top.rightImg)

        // The literal comes first in the comparison, so any other status value, empty included,
        // selects the else branch.
        if ("1" == status) {
            viewBinding.top.title.text = "卖轮胎"
            orderType = "1"
        } else {
            viewBinding.top.title.text = "发单"
            orderType = "0"
        }

        viewBinding.tvNext.setOnClickListener(this)
    }

    /**
     * If camera and both storage permissions are already held, this goes straight to selPhoto.
     * Otherwise it only shows PermissionUtil's request with the explanation text and returns
     * without opening the gallery, so the user must tap the image again afterwards.
     */
    fun checkCameraPermissions(status: Int) {
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            selPhoto(status)
        } else {
            PermissionUtil.cameraWriteRead(
                this,
                """
            请允许${resources.getString(R.string.app_name)}使用相机、存储权限
            """.trimIndent(),
                "我们需要获取您设备的相机、存储功能,用于在上传照片、发布等场景中读取和写入相册和文件内容",
                false
            )
        }
    }

    fun selPhoto(status: Int) {
        // Requests the same three permissions again through PermissionX. The gallery opens only
        // when all are granted; a denial ends with no message.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    PictureSelector.create(mContext)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                var realPath: String = ""
                                for (i in result.indices) {
                                    // On API 29 and above, the picker's path is parsed as a Uri
                                    // and resolved by Utils.getRealPathFromUri. Below that, the
                                    // path is used as given.
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        realPath = Utils.getRealPathFromUri(
                                            mContext,
                                            Uri.parse(result[i].path)
                                        )
                                    } else {
                                        realPath = result[i].path
                                    }
                                    // Each item launches its own upload coroutine. The stored URL
                                    // and the preview change only when code is 0; otherwise the
                                    // server's msg is toasted and the earlier image stays.
                                    viewModel.viewModelScope.launch {
                                        showProgress()
                                        val result = viewModel.uploadfile(realPath)
                                        dismissProgress()
                                        // status 0 is the tyre photo, any other value the car photo
                                        if (status == 0) {
                                            if (result.code == 0) {
                                                orderPic = result.data!!.url
                                                GlideUtils.load(
                                                    mContext!!,
                                                    orderPic,
                                                    viewBinding.imageOrderPic
                                                )
                                            } else {
                                                toasterr(result.msg)
                                            }
                                        } else {
                                            if (result.code == 0) {
                                                orderPic2 = result.data!!.url
                                                GlideUtils.load(
                                                    mContext!!,
                                                    orderPic2,
                                                    viewBinding.imageOrderPic2
                                                )
                                            } else {
                                                toasterr(result.msg)
                                            }
                                        }

                                    }

                                }
                            }

                            // Cancelling the picker leaves the current image and URL unchanged.
                            override fun onCancel() {

                            }
                        })
                }
            }
    }

    /**
     * A null bundle or missing keys leave status and userCode at "", which gives the "0" order
     * type and no userCode2.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            status = it.getString("status", "")
            userCode = it.getString("userCode", "")

        }
    }

    /**
     * Shows a centered tip popup. Its confirm action opens LoginPhoneAct and then dismisses the
     * popup.
     */
    fun showLogin() {
        val popup = TipsPopup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.setRightTitle("去登录")
        popup.setTitle("您还未登录，请先登录")
        popup.setSel(object : TipsPopup.Sel {
            override fun sure() {
                _startActivity(LoginPhoneAct::class.java)
                popup.dismiss()
            }
        })
    }
}
