/*
 * Shows a share screen with the user's nickname, avatar, a locally drawn QR code and a server-made
 * poster, and lets the user send that poster to a WeChat chat. On start, doBusiness fetches
 * personal info through the view model, builds a register link from the user's code for the QR
 * code, and calls createPoster1 to show the poster in the page. Tapping the confirm button fetches
 * the info again and calls createPoster, which stores the poster address in url and opens a bottom
 * SharePopup. Choosing WeChat there runs wxShare, which loads url through Glide, and wx then sends
 * it through the WeChat API created in doBusiness.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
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
import com.zalvalio.hlw.databinding.ActPosterBinding
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.popup.SharePopup
import com.zalvalio.hlw.utils.ShareUtil
import com.zalvalio.hlw.viewmodel.FriendsViewModel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PosterAct : BaseFullscreenVMActivity<FriendsViewModel,ActPosterBinding>() {
    /**
     * Edge length in pixels of the square thumbnail that wx scales the logo to before attaching it
     * to the message.
     */
    private  val THUMB_SIZE = 150
    /**
     * Created in doBusiness; wx dereferences it with !!, so sharing relies on doBusiness having
     * run first.
     */
    private var api: IWXAPI? = null
    /**
     * Poster address from the latest successful createPoster or createPoster1 call; wxShare loads
     * whatever is stored here, so a later call replaces what gets shared.
     */
    var url=""
    override fun initParms(parms: Bundle?) {

    }

    override fun widgetClick(v: View?) {
        // The back arrow closes the screen; the confirm button fetches personal info again rather
        // than reusing what doBusiness loaded, then builds the share poster.
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
            R.id.tv_sure->{
                viewModel.viewModelScope.launch {
                    viewModel.personalInfo().run {
                        // A code of 0 means success; if data is null, string concatenation gives a
                        // link ending in the text null.
                        if (code == 0) {
                            createPoster("https://wxapp.poster-app.example/h5/#/pages/index/register?parentId="+(data as PersonalInfoEntity.DataBean?)?.userCode,"3")
                        } else {
                            toasterr(msg)
                        }
                    }
                }
            }
        }
    }


    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        // The false argument turns off signature checking in the WeChat SDK factory.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        viewBinding.top.title.text="分享有礼"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        // One response feeds four displays: the nickname text, the server poster via
        // createPoster1, the circular avatar and the locally drawn QR code.
        viewModel.viewModelScope.launch {
            viewModel.personalInfo().run {
                if (code == 0) {
                    viewBinding.tvNickname.text=(data as PersonalInfoEntity.DataBean?)?.userName
                    createPoster1("https://wxapp.poster-app.example/h5/#/pages/index/register?parentId="+(data as PersonalInfoEntity.DataBean?)?.userCode,"3")
                    GlideUtils.loadCircle(mContext!!, getEmptyString((data as PersonalInfoEntity.DataBean?)?.userHeader),viewBinding.image)
                    // Draws a 250 by 250 black-on-white QR code of the same register link; the
                    // other arguments go to the utility as they stand.
                    val bitmap= Utils.createQRCodeBitmap("https://wxapp.poster-app.example/h5/#/pages/index/register?parentId="+(data as PersonalInfoEntity.DataBean?)?.userCode,250,250,"UTF-8","H","1", Color.BLACK,Color.WHITE)

                    viewBinding.imageCode.setImageBitmap(bitmap)
                } else {
                    toasterr(msg)
                }
            }
        }
    }
   fun createPoster(qrCodeUrl: String,type: String){
       viewModel!!.viewModelScope.launch {
           // The indicator is hidden as soon as the request returns, before the code is checked,
           // so both branches leave it hidden.
           showProgress()
           viewModel!!.createPoster(qrCodeUrl,type).run {
               dismissProgress()
               if (code == 0) {
                   // Stored so that wxShare can load the same image after the popup is closed.
                   url=data.toString()
                   val pop = SharePopup(mContext)
                   pop.setPopupGravity(Gravity.BOTTOM)
                   pop.showPopupWindow()
                   pop.setImage(data.toString())
                   pop.setSel(object: SharePopup.Sel{
                       override fun wx() {
                           // Runs in a coroutine so the 200 ms delay can separate the popup's
                           // dismissal from the progress indicator and the share load.
                           viewModel.viewModelScope.launch {
                               pop.dismiss()
                               delay(200)
                               showProgress()
                               wxShare()
                           }
                       }
                       override fun sure() {
                       }
                   })

               } else {
                   toasterr(msg)
               }
           }
       }
   }
    /**
     * Sends the same request as createPoster, but only puts the poster into the page's image view
     * instead of opening the share popup.
     */
    fun createPoster1(qrCodeUrl: String,type: String){
       viewModel!!.viewModelScope.launch {
           showProgress()
           viewModel!!.createPoster(qrCodeUrl,type).run {
               dismissProgress()
               if (code == 0) {
                     url=data.toString()
                     GlideUtils.load2(mContext!!, url,viewBinding.imageHb)
               } else {
                   toasterr(msg)
               }
           }
       }
   }
    fun wxShare(){
        // The progress indicator shown by the popup's wx handler is hidden in both listener
        // callbacks.
        Glide.with(this).load(url).placeholder(com.pk.im.R.drawable.default_avatar)
            .error(com.pk.im.R.drawable.default_avatar).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ):Boolean {
                    dismissProgress()
                    // Returning false lets Glide go on to place the error drawable in the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ):Boolean {
                    // The image is shared before the indicator is hidden; returning true tells
                    // Glide the listener has handled the resource, so the target below does not
                    // receive it.
                    wx(resource)
                    dismissProgress()
                    return true
                }
            }).into(object : SimpleTarget<Drawable?>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                    Log.i("test15","onResourceReady=")
                }
            })

    }
    /**
     * Builds an image message from the drawable, attaches a scaled copy of the app logo as its
     * thumbnail, and sends it to a single chat through the session scene.
     */
    fun wx(drawable: Drawable) {
       val bitmap= drawableToBitmap(drawable)

        val imageObj = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObj
        val bmp = BitmapFactory.decodeResource(resources, R.mipmap.hl_logo)
        val thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)
        // The full-size logo is freed once the scaled copy exists; only the thumbnail is kept.
        bmp.recycle()
        msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true) // 设置缩略图
        val req = SendMessageToWX.Req()
        req.transaction = ShareUtil.buildTransaction("img")
        req.message = msg
        req.scene =  SendMessageToWX.Req.WXSceneSession
        api!!.sendReq(req)
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A BitmapDrawable returns its own bitmap directly; any other drawable is drawn onto a new
        // ARGB_8888 bitmap of its intrinsic size.
        return if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            val bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(), drawable
                    .getIntrinsicHeight(), Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Without bounds that match the canvas, draw would use whatever bounds the drawable
            // already had.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        }
    }
}
