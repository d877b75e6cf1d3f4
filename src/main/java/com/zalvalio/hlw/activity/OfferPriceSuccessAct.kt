/*
 * Shows the outcome of a price offer on an order and lets the user revise the price, share a
 * poster, or go on to the order details. initParms reads the launch price and order entity.
 * doBusiness fills the views from them and creates the WeChat API handle that wx later relies on.
 * A revised price goes through a popup and orderUseradd and, once accepted, is kept in mPrice,
 * which tv_sure prefers over the launch price. Sharing fetches a poster address into url, shows a
 * bottom popup, and on the WeChat choice loads the image with Glide and sends it through api.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.pk.im.act.PreViewAct
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActOfferPriceSuccessBinding
import com.zalvalio.hlw.entity.OrderUseraddBody
import com.zalvalio.hlw.entity.ReceiveorderListEntity
import com.zalvalio.hlw.popup.EditPricePopup
import com.zalvalio.hlw.popup.SharePopup
import com.zalvalio.hlw.utils.ShareUtil
import com.zalvalio.hlw.viewmodel.OfferPriceSuccessViewModel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.ArrayList

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OfferPriceSuccessAct :
    BaseFullscreenVMActivity<OfferPriceSuccessViewModel, ActOfferPriceSuccessBinding>() {
    /**
     * Launch price from the bundle; tv_sure overwrites it with mPrice when a revised amount
     * exists.
     */
    private var price = ""
    /**
     * Set only by initParms; every read below uses safe calls, so missing order data shows as
     * "null" text or empty values.
     */
    var info: ReceiveorderListEntity.DataDTO.ListDTO? = null
    /**
     * Empty until the server accepts a revised price; then holds Double.toString output, e.g.
     * input "120" is stored as "120.0".
     */
    var mPrice = ""
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.tv_share -> {
                getViewModel().viewModelScope.launch {
                    // The user code from the personal info is appended as parentId to the register
                    // page address that the poster encodes, with poster type "2".
                    var data = getViewModel().personalInfo()
                    if (data.code == 0) {
                        createPoster("https://wxapp.example/h5/#/pages/index/register?parentId="+data.data?.userCode, "2")
                    } else {
                        toasterr(data.msg)
                    }
                }
            }
            R.id.tv_left->{
                getViewModel()!!.viewModelScope.launch {
                    showProgress()
                    // The returned tMsg becomes the popup hint via gz; when it is null or empty
                    // the hint stays an empty string.
                    var data = getViewModel()!!.viewText("a73c36655e9f11ef89a500163e2f418b")
                    dismissProgress()
                    if (data.code==0){
                        var zhanw=""
                        if (!TextUtils.isEmpty(data.data?.tMsg)){
                            zhanw="${data.data?.tMsg}"
                        }

                        val editPricePopup=  EditPricePopup(mContext)
                        editPricePopup.popupGravity=Gravity.CENTER
                        editPricePopup.showPopupWindow()
                        editPricePopup.gz(zhanw)
                        editPricePopup.setSel(object : EditPricePopup.Sel{
                            override fun sure(str: String) {
                                // This local shadows the price field, so the launch price is
                                // untouched until tv_sure.
                                var price=0.0
                                try {
                                    price = str.toDouble()
                                }catch (e:Exception){
                                    toasterr("请输入正确的金额")
                                    return
                                }
                                getViewModel()!!.viewModelScope.launch {
                                    showProgress()
                                    val body = OrderUseraddBody()
                                    body.orderCode = info?.orderCode
                                    // Sent as Double text, so "80" goes out as "80.0".
                                    body.ouPrice = price.toString()
                                    val data = getViewModel()!!.orderUseradd(body)
                                    dismissProgress()
                                    delay(200)
                                    // The popup is dismissed only on success, so after a server
                                    // error the user can edit and submit again.
                                    if (data.code == 0) {
                                        getViewBinding().tvPrice.text="¥"+ Utils.Decimal(price)
                                        // Both price views always show the same formatted amount.
                                        getViewBinding().tvPrice1.text="¥"+ Utils.Decimal(price)
                                        mPrice=price.toString()
                                        editPricePopup.dismiss()
                                    } else {
                                        toasterr(data.msg)
                                    }
                                }
                            }

                        })

                    }else{
                        toasterr(data.msg)
                    }
                }
            }
            R.id.tv_sure->{

                // Example: launch price "100" and accepted revision "120.0" pass "120.0" on; with
                // no revision "100" is passed.
                if (!TextUtils.isEmpty(mPrice)){
                    price=mPrice
                }

                var bundle = Bundle()
                bundle.putString("orderCode", info?.orderCode)
                bundle.putString("price", price)
                bundle.putSerializable("info", info)
                startActivity(MasterOrderInfoAct1::class.java, bundle)
                // Finishing keeps Back from returning to this result screen after moving on.
                finish()
            }
        }
    }

    override fun initParms(parms: Bundle?) {
        parms?.let {
            price = it.getString("price", "")
            // The entity travels as a Serializable and is cast back to the list item type.
            info = it.getSerializable("info") as ReceiveorderListEntity.DataDTO.ListDTO
        }
    }

    /**
     * Created in doBusiness; wx dereferences it with !!, so sharing must follow doBusiness.
     */
    private var api: IWXAPI? = null
    override fun doBusiness(mContext: Context?) {
        getViewBinding().top.title.text = "出价结果"
        getViewBinding().top.linLeft.setOnClickListener(this)
        getViewBinding().tvShare.setOnClickListener(this)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        getViewBinding().tvSure.setOnClickListener(this)
        getViewBinding().tvLeft.setOnClickListener(this)
        Log.i("test33", "price=" + price)
        getViewBinding().tvPrice.text = "¥$price"
        getViewBinding().tvPrice1.text = "¥$price"
        // The context parameter is forced non-null for the image load.
        GlideUtils.load(mContext!!, info?.orderPic, getViewBinding().image)
        getViewBinding().tvOrderBrandName.text = info?.orderBrandName
        getViewBinding().tvOrderGuigeName.text = "轮胎尺寸：" + info?.orderGuigeName
        getViewBinding().tvOrderCount.text = "数量：" + info?.orderCount
        getViewBinding().tvOrderDes.text =
            "其他参数：" + getEmptyString(info?.orderDes)

        // Opens the preview on a one-item list holding the order picture, so position 0 is the
        // only entry.
        getViewBinding().image.setOnClickListener {
            var list = ArrayList<String>()
            list.add(getEmptyString(info?.orderPic))
            val intent = Intent(mContext, PreViewAct::class.java)
            intent.putStringArrayListExtra("preview_pic", list)
            intent.putExtra("position", 0)
            intent.putExtra("columnNum", "")
            startActivity(intent)
        }
    }

    /**
     * Poster address from the last successful createPoster; wxShare loads exactly this value.
     */
    var url = ""
    fun createPoster(qrCodeUrl: String, type: String) {
        getViewModel()!!.viewModelScope.launch {
            showProgress()
            // On code 0 the response data is the poster address, shown in the popup and stored for
            // sharing.
            val data = getViewModel()!!.createPoster(qrCodeUrl, type)
            dismissProgress()
            if (data.code == 0) {
                url = data.data.toString()
                val sharePopup=  SharePopup(mContext)
                sharePopup.popupGravity=Gravity.BOTTOM
                sharePopup.showPopupWindow()
                sharePopup.setImage(data.data.toString())
                sharePopup.setSel(object : SharePopup.Sel{
                    // The confirm action of the share popup does nothing; only the WeChat action
                    // shares.
                    override fun sure() {

                    }

                    override fun wx() {

                        // The popup closes first; after a 200 ms pause progress shows, and the
                        // Glide callbacks in wxShare hide it.
                        getViewModel().viewModelScope.launch {
                            sharePopup.dismiss()
                            delay(200)
                            showProgress()
                            wxShare()
                        }

                    }

                })
            } else {
                toasterr(data.msg)
            }
        }
    }

    fun wxShare() {
        // The listener does the work: returning true from onResourceReady stops Glide from passing
        // the image to the SimpleTarget, while onLoadFailed returns false so the target still
        // receives the error drawable.
        Glide.with(this)
            .load(url)
            .placeholder(com.pk.im.R.drawable.default_avatar)
            .error(com.pk.im.R.drawable.default_avatar)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    dismissProgress()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    wx(resource)
                    dismissProgress()
                    return true
                }


            })
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    Log.i("test15", "onResourceReady=")
                }
            })
    }

    fun wx(drawable: Drawable) {
        // The full poster bitmap becomes the image payload; the thumbnail is always the app logo,
        // not the poster.
        val imgObj = WXImageObject(drawableToBitmap(drawable))
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        //设置缩略图
        val bmp = BitmapFactory.decodeResource(resources, R.mipmap.hl_logo)
        val thumbBmp =
            Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)
        // The source logo bitmap is recycled once the scaled copy exists, since only the copy is
        // needed.
        bmp.recycle()
        msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true)
        val req = SendMessageToWX.Req()
        req.transaction = ShareUtil.buildTransaction("img")
        req.message = msg
        // Scene 0 is the SDK's session scene, so the image goes to a chat rather than to Moments.
        req.scene = 0
        api!!.sendReq(req)
    }

    /**
     * A BitmapDrawable hands back its own bitmap without copying; any other drawable is drawn into
     * a new ARGB_8888 bitmap of its intrinsic size.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        // A drawable with no intrinsic size reports -1 here, and createBitmap then throws
        // IllegalArgumentException.
        val bitmap =
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)
        // The bounds match the bitmap so the drawable fills it entirely when drawn.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Thumbnail edge length in pixels used for both width and height, giving a 150 by 150 square.
     */
    private val THUMB_SIZE = 150
}
