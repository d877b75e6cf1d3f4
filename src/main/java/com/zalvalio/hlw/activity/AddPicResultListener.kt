/*
 * Takes the images picked in the gallery and sets the activity's upload counters. It then passes
 * each image's file path to the activity's upload method, so the progress dialog stays up until
 * every upload has replied.
 */
package com.zalvalio.hlw.activity

import android.net.Uri
import android.os.Build
import android.text.TextUtils

import cn.pk.mylibrary.util.Utils

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.util.ArrayList

class AddPicResultListener(val act: AfterSales2Act) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        act.showProgress()
        act.addpic = 0
        act.pic_total = result!!.size
        for (media in result) {
            var path = ""
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path =
                    Utils.getRealPathFromUri(act.mContext, Uri.parse(media.path))
            } else {
                path = media.path
            }
            // A compressed copy, when there is one, replaces the original path on any Android
            // version.
            if (media.isCompressed && !TextUtils.isEmpty(media.compressPath)) {
                path = media.compressPath
            }
            act.addpic(path)
        }
        act.fullScroll()
    }

    override fun onCancel() {

    }
}
