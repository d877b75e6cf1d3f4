/*
 * Shows a confirmation screen for a placed tyre repair order and offers ways to share it.
 * initParms reads orderCode, and doBusiness uses it to fetch the order through the view model's
 * userview1 and fill the bound views. doBusiness also creates api, which wx needs before it can
 * send anything. createPoster asks the view model for a poster and stores its image address in
 * url. When the user picks the wx option in the resulting SharePopup, wxShare loads that image
 * with Glide and hands it to wx. wx then builds a chat-session image message for WeChat.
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
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActTyreRepairOrderSuccessBinding
import com.zalvalio.hlw.listener.OnShareClickListener
import com.zalvalio.hlw.popup.SharePopup
import com.zalvalio.hlw.utils.ShareUtil
import com.zalvalio.hlw.utils.ShareUtils
import com.zalvalio.hlw.viewmodel.OrderSuccessViewModel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TyreRepairOrderSuccessAct : BaseFullscreenVMActivity<OrderSuccessViewModel, ActTyreRepairOrderSuccessBinding>() {

    /**
     * Filled by initParms from the "orderCode" extra and stays empty when the extra or the bundle
     * is missing. It is used for the order lookup, the share call and the order info screen.
     */
    var orderCode: String = ""
    /**
     * Set only by createPoster when the poster request returns code 0; wxShare loads the image
     * from here.
     */
    var url: String = ""
    /**
     * Glide delivers the loaded image to the listener below. On success the listener forwards it
     * to wx and returns true, which tells Glide the result was handled, so the SimpleTarget only
     * serves to start the request.
     */
    fun wxShare() {//图片分享微信
        Glide.with(this)
            .load(url)
            .placeholder(com.pk.im.R.drawable.default_avatar)
            .error(com.pk.im.R.drawable.default_avatar)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Dismisses the progress that the popup's wx callback showed before the load
                    // began. Returning false lets Glide go on to show the error drawable.
                    dismissProgress()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    wx(resource!!)
                    dismissProgress()
                    return true
                }
            })
            .into(object : SimpleTarget<Drawable?>() {

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    Log.i("test15","onResourceReady=")
                }
            })
    }

    /**
     * Created in doBusiness; wx dereferences it with !!, so doBusiness must run before any share
     * is sent.
     */
    private var api: IWXAPI? = null
    /**
     * The thumbnail is forced to 150 by 150 pixels whatever the logo's aspect ratio.
     */
    private val THUMB_SIZE = 150
    /**
     * Sends the loaded drawable itself as the image, while the thumbnail is always the app logo
     * rather than a shrunk copy of that image.
     */
    fun wx(drawable: Drawable) {
        //初始化一个 WXImageObject 对象，填充一个图片对象
        val imgObj = WXImageObject(drawableToBitmap(drawable))

        //用 WXImageObject 对象初始化一个 WXMediaMessage 对象
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        //设置缩略图
         val bmp: Bitmap =
            BitmapFactory.decodeResource(this.resources, R.mipmap.hl_logo)
        val thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)
        // Only the scaled copy is kept, so the full-size decoded logo is released as soon as
        // thumbBmp exists.
        bmp.recycle()
        msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true)


        //构造一个Req

        val req = SendMessageToWX.Req()
        // The "img" argument is passed to ShareUtil.buildTransaction to produce the id that tags
        // this request.
        req.transaction = ShareUtil.buildTransaction("img")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession //图片分享到朋友对话

        //调用api接口，发送数据到微信

        api!!.sendReq(req)

    }

    /**
     * A BitmapDrawable hands back its own bitmap without copying. Any other drawable is painted
     * onto a new ARGB_8888 bitmap at its intrinsic size.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {//drawable转bitmap
        return if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth, drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Setting the bounds to the whole canvas makes the drawable fill the new bitmap
            // instead of drawing at whatever bounds it already had.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        }
    }

    /**
     * Shows progress around the view model request. On code 0 it keeps the returned address in url
     * and shows it in a bottom SharePopup; any other code toasts res.msg.
     */
    fun createPoster(qrCodeUrl: String, type: String) {
        getViewModel()!!.viewModelScope.launch {
            showProgress()
            val res = getViewModel()!!.createPoster(qrCodeUrl, type)
            dismissProgress()
            if (res.code == 0) {
                url = res.data.toString()
                val popup = SharePopup(mContext)
                popup.setPopupGravity(Gravity.BOTTOM)
                popup.showPopupWindow()
                popup.setImage(res.data.toString())
                popup.setSel(object : SharePopup.Sel {
                    override fun wx() {
                        getViewModel().viewModelScope.launch {
                            popup.dismiss()
                            // The 200 ms pause separates closing the popup from showing progress
                            // and starting the image load.
                            delay(200)
                            showProgress()
                            wxShare()
                        }
                    }

                    override fun sure() {

                    }

                })
            } else toasterr(res.msg)
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            // Opens MainAct with pos 0 and then MyTyreRepairOrderAct. finish then removes this
            // confirmation screen so back does not return to it.
            R.id.lin_left -> {
                val intent2 = Intent(this, MainAct::class.java)
                intent2.putExtra("pos", 0)
                startActivity(intent2)
                _startActivity(MyTyreRepairOrderAct::class.java)
                finish()
            }
            R.id.tv_share -> {
                //分享
                ShareUtils.shareWx(mContext!!, R.mipmap.hl_logo, orderCode, object : OnShareClickListener {
                    override fun share() {

                    }
                })
            }
            R.id.tv_look -> {
                val bundle = Bundle()
                bundle.putString("orderCode", orderCode)
                startActivity(TyreRepairOrderInfoAct::class.java, bundle)
            }
        }
    }

    /**
     * Wires the three click targets and creates api first, then loads the order asynchronously
     * between showProgress and dismissProgress.
     */
    override fun doBusiness(mContext: Context?) {
        getViewBinding().top.title.text = "发单成功"
        getViewBinding().top.linLeft.setOnClickListener(this)
        getViewBinding().tvShare.setOnClickListener(this)
        getViewBinding().tvLook.setOnClickListener(this)
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)
        getViewModel().viewModelScope.launch {
            showProgress()
            val res1= getViewModel().userview1(orderCode,"","")
            dismissProgress()
            // Views are filled only when checkHttpCode accepts the response and data is not null;
            // otherwise the layout keeps its defaults.
            if (checkHttpCode(res1.code, res1.msg)) {
                res1.data?.let {
                    GlideUtils.load(mContext!!, getEmptyString(it.orderPic), getViewBinding().image)
                    getViewBinding().tvOrderBrandName.text = it.orderBrandName
                    getViewBinding().tvOrderGuigeName.text = "轮胎尺寸：" + it.orderGuigeName
                    getViewBinding().tvOrderBrandName1.text = "其他参数：" + getEmptyString(it.orderDes)
                    getViewBinding().tvOrderCount.text = "数量：" + it.orderCount
                    getViewBinding().tvOrderLinker.text = it.orderLinker
                    getViewBinding().tvOrderLinkerMobile.text = it.orderLinkerMobile
                    getViewBinding().tvAddress.text = it.orderAddr
                    getViewBinding().tvOrderNo.text = it.orderno
                    getViewBinding().tvTime.text = it.createTime
                    // orderMoney is turned into a string, formatted by Utils.Decimal1 and prefixed
                    // with the yuan sign.
                    getViewBinding().tvPrice.text = "¥"+Utils.Decimal1(it.orderMoney.toString())
                }
            }
        }
    }

    /**
     * Any exception here, such as a null bundle, is swallowed, and orderCode stays empty.
     */
    override fun initParms(parms: Bundle?) {
        try {
            orderCode = parms!!.getString("orderCode", "")
        } catch (_: Exception) {
        }
    }
}
