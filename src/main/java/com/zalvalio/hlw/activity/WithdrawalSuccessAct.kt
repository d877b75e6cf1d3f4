/*
 * Shows a result screen with a fixed top-bar title from which both the back button and the confirm
 * button open MyWalletAct and close this screen. initParms copies bundle values into fields before
 * doBusiness sets the title and registers the click listeners.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActWithdrawalSuccessBinding

class WithdrawalSuccessAct : BaseFullscreenVMActivity<NoViewModel, ActWithdrawalSuccessBinding>() {
    private var pay_state: Int = 0

    private var price: String = ""

    /**
     * The "3" default lasts only until initParms, which replaces it with an empty string when the
     * bundle has no bcCode.
     */
    private var bcCode = "3"
    var payDate = ""
    var id = 0
    override fun initParms(parms: Bundle?) {
        // The bundle must be non-null; the !! throws a NullPointerException otherwise.
        pay_state = parms!!.getInt("pay_state", 0)
        price = parms.getString("price", "")
        bcCode = parms.getString("bcCode", "")
        payDate = parms.getString("payDate", "")
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                // Starting the wallet screen before finish means this screen leaves the back
                // stack, so Back from the wallet does not return here.
                _startActivity(MyWalletAct::class.java)
                finish()
            }

            R.id.tv_sure -> {
                _startActivity(MyWalletAct::class.java)
                finish()
            }


        }

    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "提现成功"

        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)

    }

}
