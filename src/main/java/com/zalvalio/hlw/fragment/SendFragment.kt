/*
 * Builds a tyre order from two uploaded photos, a size and a brand picked from server dictionary
 * lists, a count and an optional description, then hands it to EditOrderAct. Clicks registered
 * through setOnClickListener(this) arrive in widgetClick, which first demands a non-empty
 * HttpUtils.TOKEN and otherwise shows the login popup. An empty photo slot goes through
 * checkCameraPermissions, then selPhoto, the picker, and an upload through the view model; the
 * returned URL fills orderPic or orderPic2. The order fields are shared by the click handlers, the
 * popup and upload callbacks, the tv_next checks and setNoData. Network calls run as coroutines in
 * the view model's viewModelScope.
 */
package com.zalvalio.hlw.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseVMFragment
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
import com.zalvalio.hlw.activity.EditOrderAct
import com.zalvalio.hlw.activity.LoginPhoneAct
import com.zalvalio.hlw.activity.MyMessageAct
import com.zalvalio.hlw.activity.PicPreViewAct
import com.zalvalio.hlw.databinding.FragmentSendBinding
import com.zalvalio.hlw.entity.OrderaddBody
import com.zalvalio.hlw.entity.SelectEntity
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.popup.TypePopup
import com.zalvalio.hlw.viewmodel.SendOrderViewModel
import kotlinx.coroutines.launch

/**
 * Screen for filling in an order; the fields below hold its working state between taps.
 */
class SendFragment : BaseVMFragment<SendOrderViewModel, FragmentSendBinding>() {
    /**
     * Sent to EditOrderAct under "status"; this class never assigns it anything besides its
     * initial empty string.
     */
    var status = ""
    /**
     * Set to "0" in initData and copied into body on submit.
     */
    var orderType = ""
    /**
     * One body instance is reused on every submit; each submit overwrites its fields.
     */
    val body = OrderaddBody()
    /**
     * Server URL of the tyre photo. An empty value means no photo: tapping the slot opens the
     * picker, and submitting is refused.
     */
    var orderPic: String = ""
    var orderPic2: String = ""
    /**
     * Holds the dictValue code of the chosen size; the visible label goes to tvOrderGuige instead.
     */
    var orderGuige: String = ""
    var orderBrand: String = ""
    /**
     * Copied into body.userCode2 only when non-empty; otherwise the body keeps whatever userCode2
     * it already had.
     */
    var userCode = ""
    /**
     * Reused as a one-element list for the preview screen and cleared before each use.
     */
    var classStyleEntities = arrayListOf<String>()
    override fun initParms(parms: Bundle) {

    }

    /**
     * Wires clicks and sets up the title bar: the left button is made invisible and the right one
     * shows the message icon.
     */
    override fun initData() {
        viewBinding!!.top.title.text = "发单"
        orderType = "0"
        invisible(viewBinding!!.top.linLeft)
        viewBinding!!.top.linRight.setOnClickListener(this)
        viewBinding!!.linOrderGuige.setOnClickListener(this)
        viewBinding!!.linOrderBrand.setOnClickListener(this)
        viewBinding!!.imageOrderPic.setOnClickListener(this)
        viewBinding!!.imageOrderPic2.setOnClickListener(this)
        viewBinding!!.imageDel1.setOnClickListener(this)
        viewBinding!!.imageDel2.setOnClickListener(this)
        viewBinding!!.top.rightImg.setImageResource(R.drawable.ic_my_message)
        visible(viewBinding!!.top.rightImg)
        viewBinding!!.tvNext.setOnClickListener(this)
        // These example-image listeners are lambdas, not widgetClick, so they open PicPreViewAct
        // with a drawable id even when no token is set.
        viewBinding!!.ivLtXh.setOnClickListener{
            val bundle = Bundle()
            bundle.putInt("resid", R.drawable.ic_lt_xh)
            startActivity(PicPreViewAct::class.java,bundle)
        }
        viewBinding!!.ivQcXh.setOnClickListener{
            val bundle = Bundle()
            bundle.putInt("resid", R.drawable.ic_qcxh2)
            startActivity(PicPreViewAct::class.java,bundle)
        }
    }

    /**
     * Clears all four order fields, so the tv_next checks fail until they are filled again. Also
     * restores the placeholder images, the grey prompt texts and the empty inputs.
     */
    fun setNoData() {
        orderPic = ""
        orderPic2 = ""
        orderGuige = ""
        orderBrand = ""
        val ic_ps2 = R.drawable.ic_ps2
        GlideUtils.load(mContext!!, ic_ps2, viewBinding!!.imageOrderPic)
        GlideUtils.load(mContext!!, R.drawable.ic_ps2, viewBinding!!.imageOrderPic2)
        viewBinding!!.tvOrderGuige.text = "请选择轮胎尺寸"
        viewBinding!!.tvOrderGuige.setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._999999))
        viewBinding!!.tvOrderBrand.text = "请选择轮胎品牌"
        viewBinding!!.tvOrderBrand.setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._999999))
        viewBinding!!.edOrderDes.setText("")
        viewBinding!!.edOrderCount.setText("")
    }

    /**
     * The token check comes before the id switch, so every click routed here, including message
     * and delete, is blocked while logged out.
     */
    override fun widgetClick(v: View?) {
        if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
            showLogin()
            return
        }
        when (v?.id) {
            R.id.lin_right -> {
                _startActivity(MyMessageAct::class.java)
            }
            // A filled slot opens a preview of its single URL at position 0; an empty slot starts
            // the photo flow with slot 0.
            R.id.image_orderPic -> {
                if (!TextUtils.isEmpty(orderPic)) {
                    classStyleEntities.clear()
                    classStyleEntities.add(orderPic)
                    val intent = Intent(mContext, PreViewAct::class.java)
                    intent.putStringArrayListExtra("preview_pic", classStyleEntities)
                    intent.putExtra("position", 0)
                    intent.putExtra("columnNum", "")
                    startActivity(intent)
                } else {
                    checkCameraPermissions(0)
                }
            }
            R.id.image_orderPic2 -> {
                if (!TextUtils.isEmpty(orderPic2)) {
                    classStyleEntities.clear()
                    classStyleEntities.add(orderPic2)
                    val intent = Intent(mContext, PreViewAct::class.java)
                    intent.putStringArrayListExtra("preview_pic", classStyleEntities)
                    intent.putExtra("position", 0)
                    intent.putExtra("columnNum", "")
                    startActivity(intent)
                } else {
                    checkCameraPermissions(1)
                }
            }
            // Deleting clears the URL and puts back the placeholder, so the next tap on that slot
            // opens the picker again.
            R.id.image_del1 -> {
                gone(viewBinding!!.imageDel1)
                orderPic = ""
                viewBinding!!.imageOrderPic.setImageResource(R.drawable.ic_ps2)
            }
            R.id.image_del2 -> {
                gone(viewBinding!!.imageDel2)
                orderPic2 = ""
                viewBinding!!.imageOrderPic2.setImageResource(R.drawable.ic_ps2)
            }
            // Fetches the "order_guige" dictionary on every tap. Code 0 means success: each entry
            // becomes a SelectEntity with dictLabel as title and dictValue as code, none
            // preselected. The popup is anchored to the row and matches its width. Any other code
            // shows result.msg.
            R.id.lin_order_guige -> {
                viewModel!!.viewModelScope.launch {
                    showProgress()
                    val result = viewModel!!.getDictList("order_guige")
                    dismissProgress()
                    if (result.code == 0) {
                        val arrayListOf = arrayListOf<SelectEntity>()
                        for (dataBean in result.data!!) {
                            arrayListOf.add(SelectEntity(dataBean.dictLabel, false, dataBean.dictValue))
                        }
                        val orderGgPop = TypePopup(mContext)
                        orderGgPop.popupGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        orderGgPop.width = viewBinding?.linOrderGuige!!.width
                        orderGgPop.showPopupWindow(viewBinding?.linOrderGuige)
                        orderGgPop.setAdapter(arrayListOf)
                        orderGgPop.setOnSelectClick(object : TypePopup.OnSelectClick {
                            override fun sure(list: ArrayList<SelectEntity>) {
                                // Scans every entry, so with several selected the last one wins.
                                // For example, if entries A and B are both selected, orderGuige
                                // ends as B's code. With none selected, the earlier choice stays.
                                list.forEach { child ->
                                    if (child.isSelect) {
                                        orderGuige = child.code
                                        viewBinding!!.tvOrderGuige.text = child.title
                                        viewBinding!!.tvOrderGuige.setTextColor(
                                            ContextCompat.getColor(
                                                mContext!!,
                                                com.pk.im.R.color._333333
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
            // Same flow as the size picker, using the "order_brand" dictionary and writing
            // orderBrand and tvOrderBrand.
            R.id.lin_order_brand -> {
                viewModel!!.viewModelScope.launch {
                    showProgress()
                    val result = viewModel!!.getDictList("order_brand")
                    dismissProgress()
                    if (result.code == 0) {
                        val arrayListOf = arrayListOf<SelectEntity>()
                        for (dataBean in result.data!!) {
                            arrayListOf.add(SelectEntity(dataBean.dictLabel, false, dataBean.dictValue))
                        }
                        val orderPpPop = TypePopup(mContext)
                        orderPpPop.popupGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        orderPpPop.width = viewBinding?.linOrderBrand!!.width
                        orderPpPop.showPopupWindow(viewBinding?.linOrderBrand)
                        orderPpPop.setAdapter(arrayListOf)
                        orderPpPop.setOnSelectClick(object : TypePopup.OnSelectClick {
                            override fun sure(list: ArrayList<SelectEntity>) {
                                list.forEach { child ->
                                    if (child.isSelect) {
                                        orderBrand = child.code
                                        viewBinding!!.tvOrderBrand.text = child.title
                                        viewBinding!!.tvOrderBrand.setTextColor(
                                            ContextCompat.getColor(
                                                mContext!!,
                                                com.pk.im.R.color._333333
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
            // Checks run in a fixed order: tyre photo, car photo, size, brand, count. The first
            // one that fails shows its toast and stops. The count is only checked for being
            // non-empty, and the description may be empty.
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
                val orderCount = viewBinding!!.edOrderCount.text.toString()
                if (TextUtils.isEmpty(orderCount)) {
                    toasterr("请请输入数量")
                    return
                }
                val orderDes = viewBinding!!.edOrderDes.text.toString()
                // this@SendFragment is needed because body has properties with the same names;
                // without it each assignment would copy the body's own value back to itself.
                body.apply {
                    this.orderType=this@SendFragment.orderType
                    this.orderPic=this@SendFragment.orderPic
                    this.orderPic2=this@SendFragment.orderPic2
                    this.orderGuige=this@SendFragment.orderGuige
                    this.orderBrand=this@SendFragment.orderBrand
                    this.orderCount=orderCount
                    this.orderDes=orderDes
                }
                if (!TextUtils.isEmpty(userCode)) {
                    body.userCode2=userCode
                }
                // body is put in as a Serializable, so EditOrderAct receives its values as of this
                // moment.
                val bundle = Bundle()
                bundle.putString("status", status)
                bundle.putSerializable("body", body)
                startActivity(EditOrderAct::class.java, bundle)
            }
        }
    }

    // status: 0 for the tyre picture, 1 for the car picture
    fun checkCameraPermissions(status: Int) {
        // If all three permissions are already granted, the picker opens straight away. Otherwise
        // PermissionUtil.cameraWriteRead is shown with the explanation texts, and this tap does
        // not open the picker, so the user has to tap the slot again.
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
                requireActivity(),
                "请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限",
                "我们需要获取您设备的相机、存储功能,用于在上传照片、发布等场景中读取和写入相册和文件内容",
                false
            )
        }
    }

    /**
     * Requests the same three permissions again through PermissionX. Only when all are granted
     * does the single-image gallery open; a denial does nothing further.
     */
    fun selPhoto(status: Int) {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    PictureSelector
                        .create(mContext)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // On Android Q and above, media.path is parsed as a Uri and
                                // resolved to a file path through Utils.getRealPathFromUri; on
                                // older versions it is used as is.
                                for (media in result!!) {
                                    val picPath: String
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        picPath = Utils.getRealPathFromUri(mContext, Uri.parse(media.path))
                                    } else {
                                        picPath = media.path
                                    }
                                    // Each picked image is uploaded in its own coroutine with the
                                    // progress dialog shown. A status of 0 fills the tyre slot,
                                    // and any other value fills the car slot. On code 0 the URL is
                                    // stored, the delete icon appears and the image loads; on any
                                    // other code result.msg is shown.
                                    viewModel!!.viewModelScope.launch {
                                        showProgress()
                                        val result = viewModel!!.uploadfile(picPath)
                                        dismissProgress()
                                        if(status==0){
                                            if (result.code == 0) {
                                                visible(viewBinding!!.imageDel1)
                                                orderPic = result.data!!.url
                                                GlideUtils.load(mContext!!, orderPic, viewBinding!!.imageOrderPic)
                                            } else {
                                                toasterr(result.msg)
                                            }
                                        }else{
                                            if (result.code == 0) {
                                                visible(viewBinding!!.imageDel2)
                                                orderPic2 = result.data!!.url
                                                GlideUtils.load(mContext!!, orderPic2, viewBinding!!.imageOrderPic2)
                                            } else {
                                                toasterr(result.msg)
                                            }
                                        }

                                    }
                                }
                            }

                            // Cancelling the picker leaves the slot and its field unchanged.
                            override fun onCancel() {

                            }
                        })
                }
            }
    }

    /**
     * Flag starting at true, readable and writable through getOnhidden and setOnhidden.
     */
    private var onhidden = true
    fun getOnhidden(): Boolean {
        return onhidden
    }

    fun setOnhidden(onhidden: Boolean) {
        this.onhidden = onhidden
    }

    /**
     * Each time the fragment becomes visible without a token, the login popup is shown; becoming
     * hidden does nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                showLogin()
                return
            }
        }
    }

    /**
     * Creates a new centred popup on each call and sets its texts after showing it. Confirming
     * opens LoginPhoneAct and dismisses the popup.
     */
    fun showLogin() {
        val popup = TipsPopup(mContext)
        popup.popupGravity = Gravity.CENTER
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
