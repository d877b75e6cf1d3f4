/*
 * Shows the result of an agent application. It sets fixed texts, then fetches the application
 * record in the view model's scope and fills in status, name, masked ID number, time, area and
 * both ID photos. Status "3" shows the error image and a button that reopens ApplyAgentAct; any
 * other status is shown as pending with the button hidden.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActAgentStatusBinding
import com.zalvalio.hlw.viewmodel.AuthenticationViewModel
import kotlinx.coroutines.launch

class AgentStatusAct : BaseFullscreenVMActivity<AuthenticationViewModel, ActAgentStatusBinding>(){

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
            R.id.tv_sure->{
                // This button is only visible for status "3". Finishing after the start keeps back
                // navigation from returning to this stale result.
                startActivity(ApplyAgentAct::class.java,Bundle())
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "申请结果"
        visible(viewBinding.top.linRight)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        // This is the default text, replaced only in the status "3" branch below.
        viewBinding.tvDes.text = "您的申请已提交\n审核通过后即可入驻"
        scFrameUserVipApplyagentview()
    }

    override fun initParms(parms: Bundle?) {
    }

    fun scFrameUserVipApplyagentview(){
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel!!.scFrameUserVipApplyagentview()
            // A nonzero code shows the server message as a toast. Null data on success leaves the
            // default layout.
            if (result.code == 0) {
                val data = result.data
                if (data != null) {
                    if (data.applyStatus == "3") {
                        viewBinding.imgStatus.setImageResource(R.drawable.ic_rz_error)
                        viewBinding.tvStatus.text = "认证失败"
                        viewBinding.tvDes.text = "您的申请审核未通过\n原因：请重新上传资质文件后提交"
                        viewBinding.tvSure.visibility = View.VISIBLE
                    }else{
                        viewBinding.imgStatus.setImageResource(R.drawable.ic_a_shz)
                        viewBinding.tvStatus.text = "待审核"
                        viewBinding.tvSure.visibility = View.GONE
                    }
                    viewBinding.tvRealName.setText(data.realName)
                    // Show only the first and last four characters of the ID number
                    try {
                        // For example, "1234567890123456" becomes "1234" plus thirteen asterisks
                        // plus "3456". Under four characters, substring throws and the catch shows
                        // the raw value.
                        viewBinding.tvIdCardNumber.setText(
                            result.data!!.idCardNumber.substring(0, 4) + "*************" +
                                    result.data!!.idCardNumber.substring(
                                        result.data!!.idCardNumber.length - 4,
                                        result.data!!.idCardNumber.length
                                    )
                        )
                    } catch (e: Exception) {
                        viewBinding.tvIdCardNumber.setText(result.data!!.idCardNumber)
                    }
                    viewBinding.tvCreateTime.setText(result.data!!.createTime)
                    // The address is appended directly after the area names, with no separator,
                    // and only when it is non-empty.
                    viewBinding.tvAreaCode.setText(result.data!!.areaNames + "${if (TextUtils.isEmpty(result.data!!.addrAddr)) "" else result.data!!.addrAddr}")

                    GlideUtils.load(mContext, getEmptyString(result.data!!.idCardFrontPhoto), viewBinding.imgZ)
                    GlideUtils.load(mContext, getEmptyString(result.data!!.idCardBackPhoto), viewBinding.imgF)
                }
            }else{
                showToast(1,result.msg)
            }
            // Runs after either branch, so the progress shown at the start is dismissed on both
            // success and error codes.
            dismissProgress()
        }
    }

}
