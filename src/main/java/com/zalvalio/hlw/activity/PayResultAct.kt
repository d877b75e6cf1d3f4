/*
 * Shows a payment result screen whose buttons and layout depend on the integer pay_state, read
 * from the "type" extra. initParms copies the bundle into fields, and doBusiness fills the views
 * and reveals linShop for states 9, 10, 11 and 30. widgetClick chooses a destination for each of
 * the three controls according to the state. State 30 leads to MainMasterAct and opens
 * MyMasterOrderInfoAct with orderCode1. States 9 to 11 open ShopOrderAct with orderCode, and most
 * other states simply finish.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActPayResultBinding
import com.zalvalio.hlw.event.PosEvent
import com.zalvalio.hlw.viewmodel.GuideViewModel

import org.greenrobot.eventbus.EventBus

/**
 * 支付结果
 */
class PayResultAct : BaseFullscreenVMActivity<GuideViewModel, ActPayResultBinding>() {
    /**
     * Defaults to 0 when the key is missing, which falls into every else branch, so each of the
     * three controls just closes the screen.
     */
    private var pay_state: Int = 0
    var price = ""
    var payDate = ""
    var orderCode = ""
    var bcCode = "" //1微信，其他支付宝
    var orderCode1 = ""
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                // Only states 30 and 1 start another screen before closing; 9, 11 and any other
                // value only finish.
                when (pay_state) {
                    30 -> {
                        _startActivity(MainMasterAct::class.java)
                        finish()
                    }
                    1 -> {
                        _startActivity(MainAct::class.java)
                        finish()
                    }
                    9 -> {
                        finish()
                    }
                    11 -> {
                        finish()
                    }
                    else -> {
                        finish()
                    }
                }


            }
            R.id.tv_sure -> {
                when (pay_state) {
                    30 -> {
                        // PosEvent(0) is posted before MainMasterAct is started, and this branch
                        // does not finish the activity.
                        EventBus.getDefault().post(PosEvent(0))

                        startActivity(MainMasterAct::class.java, Bundle())
                    }
                    // For these states the confirm and view controls do the same thing, both
                    // opening ShopOrderAct with the displayed orderCode.
                    9, 10, 11 -> {

                        val bundle = Bundle().apply {
                            putString("orderCode", orderCode)
                        }
                        startActivity(ShopOrderAct::class.java, bundle)
                    }
                    else -> {
                        finish()

                    }
                }
            }
            R.id.tv_look -> {
                when (pay_state) {
                    9, 10, 11 -> {
                        val bundle = Bundle().apply {
                            putString("orderCode", orderCode)
                        }
                        startActivity(ShopOrderAct::class.java, bundle)
                    }
                    // Uses orderCode1, so the detail screen can receive a different code from the
                    // one shown in tvOrderno.
                    30 -> {
                        val bundle = Bundle().apply {
                            putString("orderCode", orderCode1)
                        }
                        startActivity(MyMasterOrderInfoAct::class.java, bundle)

                    }
                    else -> {
                        finish()
                    }
                }
            }

        }
    }

    override fun initParms(parms: Bundle?) {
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
        // The price is shown exactly as passed, with no number formatting.
        viewBinding.tvPrice.text = "¥$price"
        viewBinding.tvTime.text = payDate
        viewBinding.tvOrderno.text = orderCode

        if ("1" == bcCode) {
            viewBinding.tvType.text = "微信支付"

        } else {
            viewBinding.tvType.text = "支付宝支付"
        }
        // This is the only place linShop is made visible; for other states it keeps the visibility
        // set in the layout.
        if (pay_state == 9 || pay_state == 10 || pay_state == 11)
            visible(viewBinding.linShop)
        if (pay_state == 30) {
            // State 30 relabels the confirm button to "return to the order-grabbing hall", which
            // matches its MainMasterAct destination.
            viewBinding.tvSure.text = "返回抢单大厅"
            visible(viewBinding.linShop)
        }
    }
}
