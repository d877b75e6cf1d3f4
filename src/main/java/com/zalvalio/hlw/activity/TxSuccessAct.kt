/*
 * Shows the result screen after a withdrawal. initParms copies the launch extras into fields, and
 * doBusiness then writes the amount from prcie (formatted by Utils.Decimal1) and the current time
 * into the layout. The confirm button and the top-left arrow both open MyWalletAct and close this
 * screen, while the system back key only closes it through go(). doBusiness reads prcie, so it
 * relies on initParms having run first.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActTxSuccessBinding
import com.zalvalio.hlw.viewmodel.GuideViewModel

class TxSuccessAct: BaseFullscreenVMActivity<GuideViewModel,ActTxSuccessBinding>() {

    private var type=0
    private var pay_state=0
    var orderCode=""
    var intostate=0
    var prcie=""

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.tv_sure,R.id.lin_left -> {
                _startActivity(MyWalletAct::class.java)
               finish()
            }

        }
    }

    fun go(){
        if (pay_state==4){
            finish()
        }else{
            finish()
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text="提现成功"
        viewBinding.tvDes.text="¥${Utils.Decimal1(prcie)}"
        viewBinding.tvType.text="¥${Utils.Decimal1(prcie)}"
        viewBinding.tvTime.text=Utils.getCurrentTime1()
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
    }

    override fun initParms(parms: Bundle?) {
        // parms must be non-null or the !! throws; a missing key falls back to 0 or an empty
        // string, so an absent price shows whatever Utils.Decimal1 makes of "".
        type=parms!!.getInt("type",0)
        pay_state=parms.getInt("pay_state",0)
        orderCode=parms.getString("orderCode", "")
        intostate=parms.getInt("intostate",0)
        prcie=parms.getString("prcie","")
    }

    override fun onBackPressedSupport() {

        go()
    }



}
