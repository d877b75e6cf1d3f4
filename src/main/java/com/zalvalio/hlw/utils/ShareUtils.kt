/*
 * Shows a bottom share popup and, once the user picks the WeChat option, sends a web-page link
 * card to a WeChat chat. Each public function follows the same steps: it creates a SharePopup,
 * shows it, and registers a SharePopup.Sel callback. Only when the popup calls wx() does anything
 * get sent: the function builds the page link, decodes and shrinks a thumbnail, wraps both in a
 * request and hands it to the WeChat API. It then notifies the caller (where a listener is given)
 * and dismisses the popup. The functions differ only in the H5 page path, the query key, the card
 * title and the thumbnail source.
 */
package com.zalvalio.hlw.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.Gravity

import com.zalvalio.hlw.R
import com.zalvalio.hlw.listener.OnShareClickListener
import com.zalvalio.hlw.popup.SharePopup
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * A stateless singleton; each call builds its own popup and API handle, so calls share no data.
 */
object ShareUtils {

    //分享补胎订单
    fun shareWx(context: Context, id:Int, userCode:String, listener: OnShareClickListener){
        // Shares a tyre-repair order. id is a drawable or mipmap resource used as the card
        // thumbnail, and userCode becomes the orderCode query value. The popup is shown before the
        // callback is attached, but nothing is sent until the user taps the WeChat option.
        val sharePopup = SharePopup(context)
        sharePopup.setPopupGravity(Gravity.BOTTOM)
        sharePopup.showPopupWindow()
        sharePopup.setImage("")
        // wx() holds all of the sharing work; sure() does nothing here.
        sharePopup.setSel(object : SharePopup.Sel{
            override fun wx() {
                // A new API handle is created on every tap. The third argument is the SDK's
                // checkSignature flag, set to false here.
                val wxapi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER", false)
                val webpage = WXWebpageObject()
                // The link is plain string concatenation, so the query value is exactly the string
                // passed in; for example, userCode "R100" ends the link with orderCode=R100.
                webpage.webpageUrl = "https://wxapp.sample-shop.example/h5/#/pages/index/repairOrder?orderCode=" + userCode
                val msg = WXMediaMessage(webpage)
                msg.title = "我要紧急补胎，快来帮帮我！"
                msg.description = ""
                // Decodes the bitmap at the resource's full size, then scales it to exactly
                // 150x150 with filtering. Aspect ratio is not kept, so a 300x200 image is
                // stretched to a square.
                val bitmap = BitmapFactory.decodeResource(context.resources, id)
                val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                // The full-size bitmap is recycled right after scaling, because only thumbBmp is
                // used from here on. It must not be touched after this line.
                bitmap.recycle()
                msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true)
                val req = SendMessageToWX.Req()
                // The SDK echoes the transaction string back in its response, which lets a
                // response handler match it to this request.
                req.transaction = ShareUtil.buildTransaction("webpage")
                req.message = msg
                // WXSceneSession sends the card to a single chat that the user chooses inside
                // WeChat.
                req.scene = SendMessageToWX.Req.WXSceneSession
                wxapi!!.sendReq(req)
                // The caller is notified only after sendReq has been called, and before the popup
                // closes.
                listener.share()
                Log.i("test20","shareWx")
                // Dismissing here means the popup stays open if anything above throws.
                sharePopup.dismiss()
            }

            override fun sure() {

            }

        })
    }

    //分享补胎子订单
    fun shareWx1(context: Context, id:Int, userCode:String, listener: OnShareClickListener){
        // The same flow as shareWx, except that the link opens the sub-order repair page with
        // userCode as orderCode.
        val sharePopup = SharePopup(context)
        sharePopup.setPopupGravity(Gravity.BOTTOM)
        sharePopup.showPopupWindow()
        sharePopup.setImage("")
        sharePopup.setSel(object : SharePopup.Sel{
            override fun wx() {
                val wxapi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER", false)
                val webpage = WXWebpageObject()
                webpage.webpageUrl = "https://wxapp.sample-shop.example/h5/#/pages/index/subRepairOrder?orderCode=" + userCode
                val msg = WXMediaMessage(webpage)
                msg.title = "我要紧急补胎，快来帮帮我！"
                msg.description = ""
                val bitmap = BitmapFactory.decodeResource(context.resources, id)
                val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                bitmap.recycle()
                msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true)
                val req = SendMessageToWX.Req()
                req.transaction = ShareUtil.buildTransaction("webpage")
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                wxapi!!.sendReq(req)
                listener.share()
                Log.i("test20","shareWx")
                sharePopup.dismiss()
            }

            override fun sure() {

            }

        })
    }

    //分享商城-商品
    fun shareWxGoodsInfo(context: Context, gcode:String){
        // Shares a mall product by its gcode. This version takes no listener and no thumbnail id,
        // so nobody is told when a share is sent.
        val sharePopup = SharePopup(context)
        sharePopup.setPopupGravity(Gravity.BOTTOM)
        sharePopup.showPopupWindow()
        sharePopup.setImage("")
        sharePopup.setSel(object : SharePopup.Sel{
            override fun wx() {
                val wxapi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER", false)
                val webpage = WXWebpageObject()
                webpage.webpageUrl = "https://wxapp.sample-shop.example/h5/#/pages/index/mallGoodsDetail?gcode=" + gcode
                val msg = WXMediaMessage(webpage)
                msg.title = "示例商城，性价比超高！适配多种车型，赶紧来看看！"
                msg.description = ""
                // The thumbnail always comes from the app logo mipmap instead of a caller-supplied
                // resource.
                val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.hl_logo)
                val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                bitmap.recycle()
                msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true)
                val req = SendMessageToWX.Req()
                req.transaction = ShareUtil.buildTransaction("webpage")
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                wxapi!!.sendReq(req)
                Log.i("test20","shareWx")
                sharePopup.dismiss()
            }

            override fun sure() {

            }

        })
    }

    //分享师傅信息
    fun shareWxTAInfo(context: Context, userCode:String, listener: OnShareClickListener){
        // Shares a technician's profile: userCode goes into the userCode query of the merchant
        // info page, and the app logo is the thumbnail.
        val sharePopup = SharePopup(context)
        sharePopup.setPopupGravity(Gravity.BOTTOM)
        sharePopup.showPopupWindow()
        sharePopup.setImage("")
        sharePopup.setSel(object : SharePopup.Sel{
            override fun wx() {
                val wxapi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER", false)
                val webpage = WXWebpageObject()
                webpage.webpageUrl = "https://wxapp.sample-shop.example/h5/#/pages/index/merchantInfo?userCode=" + userCode
                val msg = WXMediaMessage(webpage)
                msg.title = "优质师傅推荐，我发现了一位超棒的师傅，值得信赖！"
                msg.description = ""
                val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.hl_logo)
                val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                bitmap.recycle()
                msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true)
                val req = SendMessageToWX.Req()
                req.transaction = ShareUtil.buildTransaction("webpage")
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                wxapi!!.sendReq(req)
                listener.share()
                Log.i("test20","shareWx")
                sharePopup.dismiss()
            }

            override fun sure() {

            }

        })
    }

    //分享订单（商城订单）
    fun shareWxShopOrderInfo(context: Context, orderCode:String, listener: OnShareClickListener){
        // Shares a mall order by orderCode, using the mall order detail page and the logo
        // thumbnail.
        val sharePopup = SharePopup(context)
        sharePopup.setPopupGravity(Gravity.BOTTOM)
        sharePopup.showPopupWindow()
        sharePopup.setImage("")
        sharePopup.setSel(object : SharePopup.Sel{
            override fun wx() {
                val wxapi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER", false)
                val webpage = WXWebpageObject()
                webpage.webpageUrl = "https://wxapp.sample-shop.example/h5/#/pages/index/mallOrderDetail?orderCode=" + orderCode
                val msg = WXMediaMessage(webpage)
                msg.title = "示例网轻松选购优质轮胎，快来体验吧！"
                msg.description = ""
                val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.hl_logo)
                val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                bitmap.recycle()
                msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true)
                val req = SendMessageToWX.Req()
                req.transaction = ShareUtil.buildTransaction("webpage")
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                wxapi!!.sendReq(req)
                Log.i("test20","shareWx")
                // Here the log line runs before the listener is called, the reverse of the
                // repair-order functions; neither step depends on the other.
                listener.share()
                sharePopup.dismiss()
            }

            override fun sure() {

            }
        })
    }

    //分享订单（轮胎回收）
    fun shareWxOrderInfo(context: Context, orderCode:String, listener: OnShareClickListener){
        // Shares a tyre-recycling order by orderCode, using the tyre order detail page and the
        // logo thumbnail.
        val sharePopup = SharePopup(context)
        sharePopup.setPopupGravity(Gravity.BOTTOM)
        sharePopup.showPopupWindow()
        sharePopup.setImage("")
        sharePopup.setSel(object : SharePopup.Sel{
            override fun wx() {
                val wxapi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER", false)
                val webpage = WXWebpageObject()
                webpage.webpageUrl = "https://wxapp.sample-shop.example/h5/#/pages/index/tireOrderDetail?orderCode=" + orderCode
                val msg = WXMediaMessage(webpage)
                msg.title = "这是我在示例网的订单，专业人员上门回收!"
                msg.description = ""
                val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.hl_logo)
                val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                bitmap.recycle()
                msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true)
                val req = SendMessageToWX.Req()
                req.transaction = ShareUtil.buildTransaction("webpage")
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                wxapi!!.sendReq(req)
                Log.i("test20","shareWx")
                // As in the other functions, the caller hears about the share before the popup is
                // dismissed.
                listener.share()
                sharePopup.dismiss()
            }

            override fun sure() {

            }

        })
    }


}
