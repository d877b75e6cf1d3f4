/*
 * Shows a payment result screen from values passed in the start bundle: initParms copies them into
 * fields, and doBusiness writes them into the bound views and registers this activity as the click
 * listener for three controls, which widgetClick then handles. doBusiness reads the fields, so
 * initParms must have filled them first. Both exit controls post an ExitTyreRepairEvent on the
 * default EventBus before finishing, so subscribers elsewhere can react. The view-order control
 * opens TyreRepairOrderInfoAct instead.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActPayResult1Binding
import com.zalvalio.hlw.event.ExitTyreRepairEvent
import com.zalvalio.hlw.viewmodel.GuideViewModel

import org.greenrobot.eventbus.EventBus

/**
 * 支付结果
 */
class PayResult1Act : BaseFullscreenVMActivity<GuideViewModel, ActPayResult1Binding>() {
    private var pay_state: Int = 0
    var price = ""
    var payDate = ""
    var orderCode = ""
    var bcCode = "" //1微信，其他支付宝
    var orderCode1 = ""
    /**
     * Back and confirm behave the same way: the event is posted first, then finish, so it goes out
     * while this activity is still alive.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                EventBus.getDefault().post(ExitTyreRepairEvent())

                finish()
            }
            R.id.tv_sure -> {
                EventBus.getDefault().post(ExitTyreRepairEvent())

                finish()
            }
            R.id.tv_look -> {

                // Sends orderCode1, not the orderCode shown on screen, under the key "orderCode".
                val bundle = Bundle().apply {
                    putString("orderCode", orderCode1)
                }
                startActivity(TyreRepairOrderInfoAct::class.java, bundle)
            }

        }
    }

    override fun initParms(parms: Bundle?) {
        // A null bundle leaves every field at its default, so the text fields stay empty strings.
        parms?.run {
            pay_state = getInt("type", 0)
            price = getString("price", "")
            orderCode = getString("orderCode", "")
            payDate = getString("payDate", "")
            bcCode = getString("bcCode", "")
            orderCode1 = getString("orderCode1", "")
        }

    }

    override fun doBusiness(mContext: Context) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "支付结果"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.tvLook.setOnClickListener(this)
        // The price goes through Utils.Decimal1 before the yen sign is prepended, unlike
        // PayResultAct, which shows it unformatted.
        viewBinding.tvPrice.text = "¥${Utils.Decimal1(price)}"
        viewBinding.tvTime.text = payDate
        viewBinding.tvOrderno.text = orderCode

        // Any value other than "1", including the empty default, selects the Alipay label.
        if ("1" == bcCode) {
            viewBinding.tvType.text = "微信支付"

        } else {
            viewBinding.tvType.text = "支付宝支付"
        }
    }
}
