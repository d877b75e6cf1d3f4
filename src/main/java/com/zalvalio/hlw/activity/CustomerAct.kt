/*
 * Shows a contact-support screen with a QR code built from a fixed text, and lets the user save
 * the `lin` area of the layout as a JPEG in the shared image gallery. `doBusiness` draws the QR
 * code and routes the back and save buttons to `widgetClick`. Tapping save first asks for storage
 * read and write permissions. Only when they are granted does the code render `lin` into a bitmap
 * with `getBitmapFromView` and pass it to `saveImage`, which writes it through the `MediaStore`
 * content resolver; a denial does nothing.
 */
package com.zalvalio.hlw.activity

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActCustomerBinding
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission

import java.io.FileNotFoundException

//联系客服
class CustomerAct : BaseFullscreenVMActivity<NoViewModel,ActCustomerBinding>(){


    override fun initParms(parms: Bundle?) {



    }

    /**
     * 控件点击事件
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.tv_sure -> {
                // Saving waits for the permission result, so it runs later in the `onGranted`
                // callback and not right after this call.
                AndPermission.with(mContext!!)
                    .permission(
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(object : Action<MutableList<String>> {
                        override fun onAction(permissions: MutableList<String>?) {
                            // Captures `lin` as it is drawn at tap time, so the snapshot includes
                            // whatever the layout shows at that moment.
                            saveImage(getBitmapFromView(viewBinding.lin))
                        }
                    })
                    .onDenied(object : Action<MutableList<String>> {
                        // A denial is ignored, with no message to the user.
                        override fun onAction(permissions: MutableList<String>?) {
                        }
                    })
                    .start()
            }

        }


    }


    override fun doBusiness(mContext: Context) {
        changeStatusBarTextImgColor(true)

        viewBinding.top.title.text = "联系客服"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        QRCodeBitmap()
    }


    /**
     * Encodes `contents` into a 200×200 bitmap drawn black on white and shows it in `imgCode`; the
     * other encoding arguments are passed to `Utils` unchanged.
     */
    fun QRCodeBitmap(){
        val contents = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
        val qrBitmap = Utils.createQRCodeBitmap(contents, 200, 200, "UTF-8",
            "H", "1", Color.BLACK, Color.WHITE)
        viewBinding.imgCode.setImageBitmap(qrBitmap)

    }

    /**
     * 保存view转image
     * @param view
     * @return
     */
    fun getBitmapFromView(view: View): Bitmap { //1.初始化带View测量大小的Bitmap
        // The bitmap takes the view's current measured size, so the view must already be laid out;
        // `Bitmap.createBitmap` throws if the width or height is 0.
        val returnedBitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        //2.初始化Canvas，并将View的内容画到Canvas上，在传递Bitmap
        val canvas = Canvas(returnedBitmap)
        // Places the view at the origin with its own size before drawing; the later
        // `requestLayout` lets the parent position it again.
        view.layout(0, 0, view.width, view.height)
        //4.绘制View
        view.draw(canvas)
        //5.刷新重绘
        view.requestLayout()
        return returnedBitmap
    }

    /**
     * Inserting an empty `ContentValues` row into the external images collection creates a new
     * gallery entry and returns its `Uri`, which the JPEG is then written into.
     */
    fun saveImage(toBitmap: Bitmap) {
        val contentValues = ContentValues()

        // 获取要保存的URI
        val uri = mContext!!.contentResolver
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
//                'w'：Writing 只写，原文件会被清除；
//                'wa'：Writing 向文件末尾追加；
//                'rw'：Reading & Writing 文件存在则直接写入内容，文件不存在则会新建一个；
//                'rwt'：Reading & Writing，每次写操作都会清空原文件内容。
//        "r"，为只读
        try {
            val outputStream = mContext!!.contentResolver.openOutputStream(uri!!, "rw")
            // 保存到图库
            var result : Boolean = outputStream.use { toBitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // `compress` returns false if encoding fails. Example: JPEG at quality 90 written to
            // the stream, true → success toast.
            if (result) {
                showToast(0, "保存成功")
            }else{
                showToast(1, "保存失败")
            }
        } catch (e: FileNotFoundException) {
            // If the stream cannot be opened, only the stack trace is printed and no toast
            // appears.
            e.printStackTrace()
        }
    }
}
