/*
 * Shows a placed order's details and offers three actions: go back to the main screen, open the
 * order's detail screen, or share a poster. Sharing is a chain. widgetClick fetches personal info,
 * and createPoster asks the view model for a poster and shows it in a SharePopup. Choosing WeChat
 * then runs wxShare, which loads the poster with Glide and hands it to wx, which sends it through
 * the IWXAPI. The poster address passes from createPoster to wxShare through the url field, and
 * api must be created in doBusiness before any share is sent.
 */
package com.zalvalio.hlw.activity

import android.content.Context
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

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActOrderSuccessBinding
import com.zalvalio.hlw.entity.OrderaddEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.popup.SharePopup
import com.zalvalio.hlw.utils.ShareUtil
import com.zalvalio.hlw.viewmodel.OrderSuccessViewModel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderSuccessAct :
    BaseFullscreenVMActivity<OrderSuccessViewModel, ActOrderSuccessBinding>() {

    /**
     * Created in doBusiness. wx dereferences it with !!, so doBusiness must have run before a
     * share is sent.
     */
    private var api: IWXAPI? = null

    /**
     * Filled from the "info" extra in initParms. While it is null, doBusiness leaves the detail
     * views as laid out and tv_look passes a null orderCode.
     */
    var info: OrderaddEntity.DataDTO? = null

    /**
     * Written by createPoster on each successful poster response and read by wxShare, so WeChat
     * always gets the most recently generated poster.
     */
    var url = ""
    override fun initParms(parms: Bundle?) {

        parms?.apply {
            // The cast throws when the extra is missing or has another type; the empty catch then
            // leaves info null instead of stopping the screen.
            try {
                info = getSerializable("info") as OrderaddEntity.DataDTO
            } catch (e: Exception) {
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        getViewBinding().top.title.text = "下单成功"
        getViewBinding().top.linLeft.setOnClickListener(this)
        getViewBinding().tvShare.setOnClickListener(this)
        getViewBinding().tvLook.setOnClickListener(this)

        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)

        info?.apply {
            GlideUtils.load(mContext!!, getEmptyString(orderPic), getViewBinding().image)
            getViewBinding().tvOrderBrandName.text = orderBrandName
            getViewBinding().tvOrderGuigeName.text = "轮胎尺寸：" + orderGuigeName
            getViewBinding().tvOrderBrandName1.text = "其他参数：" + getEmptyString(orderDes)
            getViewBinding().tvOrderCount.text = "数量：" + orderCount
            getViewBinding().tvOrderLinker.text = orderLinker
            getViewBinding().tvOrderLinkerMobile.text = orderLinkerMobile
            getViewBinding().tvAddress.text = orderAddr
            getViewBinding().tvOrderNo.text = orderno
            getViewBinding().tvTime.text = createTime
            // TextUtils.isEmpty is true for both null and "", so the appointment row is hidden in
            // either case and shown with the time otherwise.
            if (TextUtils.isEmpty(appointTime)) {
                gone(getViewBinding().linAppointTime)
            } else {
                visible(getViewBinding().linAppointTime)
                getViewBinding().tvAppointTime.text = appointTime
            }
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                //回到首页
                val mBundle = Bundle()
                mBundle.putInt("pos", 1)
                // MainAct receives pos = 1, and finish removes this screen so Back does not return
                // to it.
                startActivity(MainAct::class.java, mBundle)
                finish()
            }
            R.id.tv_share -> {


                // The invite poster needs the user's userCode. If personal info comes back with
                // code 0, that code is appended as parentId to a register link, and the link is
                // sent with type "1". Any other code shows the returned msg instead.
                getViewModel()!!.viewModelScope.launch {
                    showProgress()
                    val result = getViewModel()?.personalInfo()
                    dismissProgress()
                    if (result!!.code == 0) {
                        var data = result.data as PersonalInfoEntity.DataBean?
                        //邀请码
                        createPoster("https://wxapp.tyreshop.example/h5/#/pages/index/register?parentId=" + data?.userCode + "", "1")
                    } else {
                        toasterr(result?.msg)
                    }
                }

            }
            R.id.tv_look -> {
                //查看
                var mBundle = Bundle()
                mBundle.putString("orderCode", info?.orderCode)
                startActivity(OrderInfoAct::class.java, mBundle)
            }
        }
    }


    /**
     * 生成图片
     */
    fun createPoster(qrCodeUrl: String, type: String) {
        getViewModel()!!.viewModelScope.launch {
            showProgress()
            // The progress indicator is shown before this suspending call and dismissed after it,
            // whatever code comes back.
            val result = getViewModel()!!.createPoster(qrCodeUrl, type)
            dismissProgress()
            if (result.code == 0) {
                // The same string is kept in url for sharing and passed to the popup for display,
                // so what is shared matches what the user saw.
                url = result.data.toString()
                var share = SharePopup(mContext)
                share.setPopupGravity(Gravity.BOTTOM)
                share.showPopupWindow()
                share.setImage(result.data.toString())
                share.setSel(object : SharePopup.Sel {
                    override fun wx() {
                        // The popup is dismissed first, then a 200 ms pause runs before progress
                        // is shown. That progress stays up until one of wxShare's Glide listener
                        // callbacks dismisses it.
                        getViewModel()!!.viewModelScope.launch {
                            share?.dismiss()
                            delay(200)
                            showProgress()
                            wxShare()
                        }
                    }

                    override fun sure() {

                    }
                })
            } else {
                toasterr(result.msg)
            }
        }
    }

    /**
     * 微信分享
     */
    fun wxShare() {

        // The listener decides the outcome. On failure it dismisses progress and returns false, so
        // Glide still delivers the error drawable to the target. On success it sends the image to
        // WeChat, dismisses progress and returns true, which stops Glide from calling the target's
        // onResourceReady for that resource.
        Glide.with(this)
            .load(url)
            .placeholder(com.pk.im.R.drawable.default_avatar)
            .error(com.pk.im.R.drawable.default_avatar) // 加载失败时显示的图片
            .listener(object : RequestListener<Drawable> {

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    dismissProgress()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Drawable>?,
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

    /**
     * Edge length in pixels of the square thumbnail. The app logo is scaled to 150 by 150,
     * whatever the shared image is.
     */
    private val THUMB_SIZE = 150

    fun wx(drawable: Drawable) {

        // The full loaded poster becomes the message body, while thumbData carries only the logo
        // thumbnail built below.
        val imgObj = WXImageObject(drawableToBitmap(drawable))

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        val bmp = BitmapFactory.decodeResource(resources, R.mipmap.hl_logo)
        val thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)
        bmp.recycle()
        msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true)

        val req = SendMessageToWX.Req()
        // buildTransaction gives the request a transaction tag based on "img".
        req.transaction = ShareUtil.buildTransaction("img")
        req.message = msg
        req.scene = 0
        api!!.sendReq(req)

    }

    /**
     * A BitmapDrawable hands back its own bitmap, not a copy. Any other drawable is drawn into a
     * new ARGB_8888 bitmap of its intrinsic size. For example, a 300×200 drawable gives a 300×200
     * bitmap taking 300 × 200 × 4 = 240,000 bytes.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // 如果是 BitmapDrawable，则直接返回对应的 Bitmap
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        // 创建一个与 Drawable 大小相同的 Bitmap
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        // 将 Bitmap 转换为 Canvas 对象，并将 Drawable 绘制到 Canvas 上
        val canvas = Canvas(bitmap)
        // Bounds must cover the whole canvas. Otherwise the drawable paints with whatever bounds
        // it already has, and the bitmap may come out partly or wholly blank.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        // 返回创建的 Bitmap
        return bitmap
    }
}
