/*
 * Shows a full-screen preview of one drawable whose resource id comes from the "resid" bundle key.
 * The back control only finishes.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActPicPreviewBinding
import com.zalvalio.hlw.viewmodel.AboutUsViewModel

class PicPreViewAct : BaseFullscreenVMActivity<AboutUsViewModel, ActPicPreviewBinding>() {
    var resid = 0
    override fun initParms(parms: Bundle?) {
        parms?.run {
            // Stays 0 when the bundle or key is missing, and that 0 is passed straight to
            // setImageResource.
            resid = getInt("resid", 0)
        }

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

        }
    }

    override fun doBusiness(mContext: Context) {
        changeStatusBarTextImgColor(true)
        viewBinding.linLeft.setOnClickListener(this)
        viewBinding.previewBannerImage.setImageResource(resid)

    }
}
