package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.bingoogolapple.bgabanner.BGABanner
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActGuideBinding
import com.zalvalio.hlw.databinding.LayoutGuideFourBinding
import com.zalvalio.hlw.databinding.LayoutGuideOneBinding
import com.zalvalio.hlw.databinding.LayoutGuideThreeBinding
import com.zalvalio.hlw.databinding.LayoutGuideTwoBinding
import com.zalvalio.hlw.entity.LeadEntity
import com.zalvalio.hlw.viewmodel.GuideViewModel
import kotlinx.coroutines.launch

/**
 * First-launch guide pages, opened by StartPageAct once the agreement is accepted. Entering or
 * skipping stores the lead row with state 1, so the splash routes on from then, and goes on to
 * the identity choice.
 */
class GuideAct : BaseFullscreenVMActivity<GuideViewModel, ActGuideBinding>() {

    override fun initParms(parms: Bundle?) {}

    override fun doBusiness(mContext: Context?) {
        val views = arrayListOf<View>(
            LayoutGuideOneBinding.inflate(layoutInflater).root,
            LayoutGuideTwoBinding.inflate(layoutInflater).root,
            LayoutGuideThreeBinding.inflate(layoutInflater).root,
            LayoutGuideFourBinding.inflate(layoutInflater).root
        )
        viewBinding.bannerGuideForeground.setData(views)
        // The banner shows the enter button on the last page; skip is there on every page.
        viewBinding.bannerGuideForeground.setEnterSkipViewIdAndDelegate(
            R.id.btn_guide_enter,
            R.id.tv_main,
            object : BGABanner.GuideDelegate {
                override fun onClickEnterOrSkip() {
                    enter()
                }
            })
    }

    /**
     * Waits for the insert before leaving, so the next splash already reads state 1.
     */
    private fun enter() {
        viewModel.viewModelScope.launch {
            val lead = LeadEntity()
            lead.state = 1
            viewModel.insertLead(lead)
            _startActivity(ChangeIdentityAct::class.java)
            finish()
        }
    }

    override fun widgetClick(v: View?) {}
}
