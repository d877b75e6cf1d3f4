/*
 * Collects two pictures, uploading each one as soon as it is picked, before the order can move on.
 * A picture slot holds an empty string until an upload succeeds, and that value decides what a
 * click on the slot does: empty starts the permission check and picker, non-empty opens the
 * full-screen preview. The delete icons empty a slot again, and the next button requires both
 * URLs. The screen stays registered on the EventBus from doBusiness until onDestroy, so the end of
 * the order flow can close it.
 */
package com.zalvalio.hlw.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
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
import com.pk.im.act.PreViewAct
import com.pk.im.engine.GlideEngine
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActTyreRepairBinding
import com.zalvalio.hlw.entity.OrderaddBody1
import com.zalvalio.hlw.event.ExitTyreRepairEvent
import com.zalvalio.hlw.viewmodel.TyreRepairViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * First step of a tyre-repair order: the tyre picture and the car picture. Both uploaded URLs go
 * into a new OrderaddBody1 that TyreRepair1Act receives as "info".
 */
class TyreRepairAct : BaseFullscreenVMActivity<TyreRepairViewModel, ActTyreRepairBinding>() {
    /**
     * Uploaded URL of the tyre picture (slot 0); empty means no picture yet.
     */
    var orderPic: String = ""
    /**
     * Uploaded URL of the car picture (slot 1), under the same rules as orderPic.
     */
    var orderPic2: String = ""
    /**
     * Reused list that preview clears and refills with the one picture handed to the preview
     * screen.
     */
    private val classStyleEntities = ArrayList<String>()

    override fun initParms(parms: Bundle?) {}

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "发 单"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.top.rightImg.setImageResource(R.drawable.ic_my_message)
        visible(viewBinding.top.rightImg)
        viewBinding.top.linRight.setOnClickListener(this)
        viewBinding.imageOrderPic1.setOnClickListener(this)
        viewBinding.imageOrderPic2.setOnClickListener(this)
        viewBinding.imageDel1.setOnClickListener(this)
        viewBinding.imageDel2.setOnClickListener(this)
        viewBinding.tvNext.setOnClickListener(this)
        // The order flow ends with ExitTyreRepairEvent, which closes every step.
        EventBus.getDefault().register(this)
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.lin_right -> {
                _startActivity(MyMessageAct::class.java)
            }
            // A filled slot previews its picture instead of picking a new one, so replacing it
            // means using the delete icon first.
            R.id.image_orderPic1 -> {
                if (!TextUtils.isEmpty(orderPic)) {
                    preview(orderPic)
                } else {
                    checkCameraPermissions(0)
                }
            }
            R.id.image_orderPic2 -> {
                if (!TextUtils.isEmpty(orderPic2)) {
                    preview(orderPic2)
                } else {
                    checkCameraPermissions(1)
                }
            }
            // Deleting only clears the local URL and restores the placeholder; no request is sent.
            R.id.image_del1 -> {
                gone(viewBinding.imageDel1)
                orderPic = ""
                viewBinding.imageOrderPic1.setImageResource(R.drawable.ic_ps2)
            }
            R.id.image_del2 -> {
                gone(viewBinding.imageDel2)
                orderPic2 = ""
                viewBinding.imageOrderPic2.setImageResource(R.drawable.ic_ps2)
            }
            // The tyre picture is checked first, so with both missing only the tyre message shows.
            R.id.tv_next -> {
                if (TextUtils.isEmpty(orderPic)) {
                    toasterr("请上传轮胎型号图片")
                    return
                }
                if (TextUtils.isEmpty(orderPic2)) {
                    toasterr("请上传汽车型号图片")
                    return
                }
                // Only the two picture URLs are set on the new body before it is passed on as
                // "info".
                val body = OrderaddBody1()
                body.orderPic = orderPic
                body.orderPic2 = orderPic2
                val bundle = Bundle()
                bundle.putSerializable("info", body)
                startActivity(TyreRepair1Act::class.java, bundle)
            }
        }
    }

    private fun preview(pic: String) {
        classStyleEntities.clear()
        classStyleEntities.add(pic)
        // The preview always opens at index 0 of the one-element list.
        val intent = Intent(mContext, PreViewAct::class.java)
        intent.putStringArrayListExtra("preview_pic", classStyleEntities)
        intent.putExtra("position", 0)
        intent.putExtra("columnNum", "")
        startActivity(intent)
    }

    // status: 0 for the tyre picture, 1 for the car picture
    fun checkCameraPermissions(status: Int) {
        // All three permissions must already be held for the picker to open from here. Otherwise
        // only PermissionUtil.cameraWriteRead runs, and this call does not open the picker.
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
                "请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限",
                "我们需要获取您设备的相机、存储功能,用于在上传照片、发布等场景中读取和写入相册和文件内容",
                false
            )
        }
    }

    fun selPhoto(status: Int) {
        // PermissionX asks for the same three permissions again. The gallery opens only when every
        // one is granted, and a denial ends the call without a message from this code.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // The gallery is limited to images and a single selection, loaded with the
                    // Glide engine.
                    PictureSelector
                        .create(mContext)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                for (media in result!!) {
                                    val picPath: String
                                    // From API 29 (Q) on, the media path is parsed as a Uri and
                                    // resolved to a file path through Utils; older versions use
                                    // the path as given.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        picPath = Utils.getRealPathFromUri(mContext, Uri.parse(media.path))
                                    } else {
                                        picPath = media.path
                                    }
                                    // Each picked file uploads in its own coroutine. The caller's
                                    // status decides which slot the returned URL fills and which
                                    // delete icon appears.
                                    viewModel.viewModelScope.launch {
                                        showProgress()
                                        val upload = viewModel.uploadfile(picPath)
                                        dismissProgress()
                                        if (upload.code == 0) {
                                            if (status == 0) {
                                                visible(viewBinding.imageDel1)
                                                orderPic = upload.data!!.url
                                                GlideUtils.load(mContext!!, orderPic, viewBinding.imageOrderPic1)
                                            } else {
                                                visible(viewBinding.imageDel2)
                                                orderPic2 = upload.data!!.url
                                                GlideUtils.load(mContext!!, orderPic2, viewBinding.imageOrderPic2)
                                            }
                                        } else {
                                            // A failed upload leaves the slot unchanged and shows
                                            // the server message.
                                            toasterr(upload.msg)
                                        }
                                    }
                                }
                            }

                            // Cancelling the picker keeps the current slot state.
                            override fun onCancel() {}
                        })
                }
            }
    }

    @Subscribe
    fun event(ev: ExitTyreRepairEvent) {
        finish()
    }

    /**
     * This unregister pairs with the register in doBusiness, so the bus holds no reference to the
     * destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
