/*
 * Gates location features behind the fine and coarse location permissions. check calls the
 * listener at once when both permissions are granted. Otherwise, a saved PermissionLOCATION flag
 * chooses between sending the user to the app settings and running a first in-app request. The
 * flag is written after every in-app request result, so later calls without the permissions take
 * the settings path.
 */
package com.zalvalio.hlw.utils

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import cn.pk.mylibrary.popup.PermissionPopup1
import cn.pk.mylibrary.util.SharePrefQxUtil
import com.permissionx.guolindev.PermissionX
import com.zalvalio.hlw.R
import com.zalvalio.hlw.popup.TipsPopup

object CheckUtil {

    fun check(mContext:FragmentActivity,tips:String,listener: CheckListener){
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            // The return keeps the popups below from showing once access is held.
            listener.agreeLocation()
            return
        }
        // A non-empty flag means an in-app request was already made, so this branch only offers
        // the settings screen and never calls the listener.
        if (!TextUtils.isEmpty(
                SharePrefQxUtil.getString(
                    mContext,
                    "PermissionLOCATION", ""
                )
            )
        ) {
            val popup = TipsPopup(mContext)
            popup.popupGravity = Gravity.CENTER
            popup.showPopupWindow()
            popup.setTopTitle("权限申请")
            popup.setTitle("获取定位权限，用户上传当前位置，授权后内容更精准~")
            popup.setleftTitle("再想想")
            popup.setRightTitle("去设置")
            popup.setSel(object :TipsPopup.Sel{
                override fun sure() {
                    popup.dismiss()
                    // If the app details screen can't be started, the catch falls back to the
                    // general settings screen.
                    try {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri: Uri = Uri.fromParts(
                            "package",
                            mContext.getPackageName(), null
                        )
                        intent.setData(uri)
                        mContext.startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        val intent = Intent(Settings.ACTION_SETTINGS)
                        mContext.startActivity(intent)
                    }
                }
            })
        } else {
            // This top popup explains the request while the system dialog is shown; its sure
            // button only dismisses it.
            var popup = PermissionPopup1(mContext)
            popup.popupGravity = Gravity.TOP
            popup.showPopupWindow()
            popup.settitle(
                "请允许" + mContext.resources.getString(R.string.app_name) + "使用定位权限"
            )
            popup.setcount(tips)
            popup.setOnSure(object : PermissionPopup1.OnSure {
                override fun sure() {
                    popup.dismiss()
                }

            })
            PermissionX.init(mContext)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .request { allGranted, grantedList, deniedList ->
                    popup.dismiss()
                    // The listener runs only when both permissions were granted; a partial grant
                    // shows the toast.
                    if (allGranted) {
                        listener.agreeLocation()
                    } else {
                        Toast.makeText(
                            mContext,
                            "请手动去设置中打开相应权限", Toast.LENGTH_SHORT
                        ).show()
                    }
                    // The flag is saved whether or not access was granted, so the next check
                    // without both permissions goes to the settings branch.
                    SharePrefQxUtil.saveString(
                        mContext, "PermissionLOCATION", "1"
                    )
                }
        }
    }
}
