/*
 * Shows the confirmation screen after an agent application has been submitted. doBusiness sets the
 * title and registers the activity itself as click listener on the back, confirm and look views,
 * and widgetClick branches on their ids. Back and confirm just close the screen. Look asks the
 * view model for the user's agent application and opens the next screen based on the answer.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActApplyAgentSuccessBinding
import com.zalvalio.hlw.viewmodel.AuthenticationViewModel
import kotlinx.coroutines.launch

/**
 * @desc:申請代理成功
 */
class ApplyAgentSuccessAct : BaseFullscreenVMActivity<AuthenticationViewModel, ActApplyAgentSuccessBinding>() {

    /**
     * No extras are read, because the screen needs no incoming data.
     */
    override fun initParms(parms: Bundle?) {

    }

    override fun doBusiness(mContext: Context) {
        viewBinding.top.title.text = "提交成功"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.tvLook.setOnClickListener(this)
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.tv_sure -> {
                finish()
            }
            R.id.tv_look -> {
                // The request runs in the view model's scope, so it is cancelled when that view
                // model is cleared, not at a fixed point in this activity's lifecycle.
                viewModel!!.viewModelScope.launch {
                    //显示loading框
                    showProgress()
                    //请求服务
                    val result = viewModel!!.scFrameUserVipApplyagentview()
                    // A zero code with null data and any non-zero code both open ApplyAgentAct.
                    // Only the non-zero case also shows the server message.
                    if (result.code == 0) {
                        //请求成功
                        if (result.data == null) {
                            //去申請
                            _startActivity(ApplyAgentAct::class.java)
                        } else {
                            // Only status "2" (approved) opens AgentAct and every other status opens
                            // AgentStatusAct. The literal goes first so a null applyStatus
                            // compares false instead of throwing.
                            if ("2" == result.data!!.applyStatus) {
                                _startActivity(AgentAct::class.java)
                            } else {
                                _startActivity(AgentStatusAct::class.java)
                            }
                        }
                    } else {
                        //请求失败
                        _startActivity(ApplyAgentAct::class.java)
                        showToast(1, result.msg)
                    }
                    //隐藏loading框
                    dismissProgress()
                }
            }
        }
    }

}
