/*
 * Shows the current state of a real-name verification application. On start, doBusiness sets up
 * the title bar and click listeners. It then fetches the application through the view model's
 * scFrameUserVipApplyviewUser inside viewModelScope and fills in the status, applicant details,
 * masked ID number, address and ID photos. widgetClick handles the back control and, after a
 * rejection, a button that opens AuthenticationAct.
 */
package com.zalvalio.hlw.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActAuthenticationStatus1Binding
import com.zalvalio.hlw.entity.ScFrameUserVipApplyviewEntity
import com.zalvalio.hlw.viewmodel.AuthenticationViewModel
import kotlinx.coroutines.launch

class AuthenticationStatus1Act :
    BaseFullscreenVMActivity<AuthenticationViewModel, ActAuthenticationStatus1Binding>() {
    override fun initParms(parms: Bundle) {
    }

    @SuppressLint("SetTextI18n")
    override fun doBusiness(mContext: Context) {
        changeStatusBarTextImgColor(true)
        viewBinding.apply {
            top.title.text = "实名认证"
            top.linLeft.setOnClickListener(this@AuthenticationStatus1Act)
            tvBut.setOnClickListener(this@AuthenticationStatus1Act)
        }
        // viewModelScope runs on the main dispatcher, so the views below can be set directly once
        // the suspending fetch returns. The progress dialog covers only that fetch.
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.scFrameUserVipApplyviewUser()
            dismissProgress()
            // A null payload leaves every view as the layout defines it, with no status or details
            // filled in.
            val data = result.data as ScFrameUserVipApplyviewEntity.DataBean?
            if (data != null) {
                // applyStatus "2" means success and "3" means rejection. Any other value, null
                // included, falls through to the under-review branch.
                if (data.applyStatus == "2") {
                    viewBinding.imgStatus.setImageResource(R.drawable.ic_success)
                    viewBinding.tvStatus.text = "申请成功"
                    viewBinding.tvDes.text = ""
                } else if (data.applyStatus == "3") {
                    viewBinding.imgStatus.setImageResource(R.drawable.shibai)
                    viewBinding.tvStatus.text = "认证失败"
                    viewBinding.tvDes.text = "您的申请审核未通过\n原因：${data.refuseDes}"
                    // The retry button is only made visible here, so it can be reached only for a
                    // rejected application.
                    viewBinding.tvBut.visibility = View.VISIBLE
                } else {
                    viewBinding.imgStatus.setImageResource(R.drawable.ic_a_shz)
                    viewBinding.tvStatus.text = "认证审核中"
                    viewBinding.tvDes.text = "请耐心等待审核结果"
                }
                viewBinding.tvTime.text = data.createTime
                viewBinding.tvUserName.text = data.realName
                // Mask the ID number, keeping the first and last four characters
                try {
                    // A number shorter than four characters makes substring throw, and the catch
                    // then shows it unmasked. Lengths 4 to 7 overlap, so "ABCDE" becomes "ABCD",
                    // 13 asterisks, then "BCDE".
                    viewBinding.tvIdCardNumber.text = data.idCardNumber.substring(
                        0, 4
                    ) + "*************" + data.idCardNumber.substring(
                        data.idCardNumber.length - 4, data.idCardNumber.length
                    )
                } catch (e: Exception) {
                    viewBinding.tvIdCardNumber.text = data.idCardNumber

                }
                // TextUtils.isEmpty treats null as empty, so a missing street part adds nothing
                // rather than the text "null". areaNames is used as it comes.
                viewBinding.tvAreaCode.text =
                    data.areaNames + if (TextUtils.isEmpty(data.addrAddr)) "" else data.addrAddr
                GlideUtils.load(mContext, data.idCardFrontPhoto, viewBinding.imgZ)
                GlideUtils.load(mContext, data.idCardBackPhoto, viewBinding.imgF)
            }
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.tv_but -> {
                // Finishing after the launch keeps this status page out of the back stack, so
                // leaving the new form does not return to the old result.
                _startActivity(AuthenticationAct::class.java)
                finish()
            }
        }
    }
}
