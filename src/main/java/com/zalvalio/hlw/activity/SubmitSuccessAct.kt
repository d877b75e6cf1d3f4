/*
 * Confirms an after-sales or review submission, choosing its wording and the tv_look target from
 * the type extra. initParms reads type and orderCode. doBusiness sets the default after-sales
 * title, then overrides the texts by type. widgetClick uses the same type to open the matching
 * order list or detail page before closing.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActSubmitSuccessBinding

class SubmitSuccessAct : BaseFullscreenVMActivity<NoViewModel, ActSubmitSuccessBinding>() {
    var orderCode = ""
    var Type:Int = 0

    override fun initParms(parms: Bundle?) {
        parms?.run {
            Type = getInt("type",0)
            // orderCode becomes "" if the key is absent; it is passed on only for types 19 to 21.
            orderCode = getString("orderCode","")
        }
    }

    override fun doBusiness(mContext: Context) {
        viewBinding.top.title.text = "售后提交"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvLook.setOnClickListener(this)
        // Types 5 to 10 turn the screen into a review confirmation with a back label; 19 to 21
        // keep the after-sales title but label the button for details; other types keep the
        // defaults.
        when (Type) {
            5, 6, 7, 8, 9, 10 -> {
                viewBinding.top.title.text = "评价提交"
                viewBinding.tvDes.text = "感谢您的评价\n祝您生活愉快"
                viewBinding.tvLook.text = "返回"
            }
            19,20,21->{
                viewBinding.tvLook.text = "查看详情"
            }
            else -> {
            }
        }

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.tv_look -> {
                // For example, type 20 opens AfterSalesInfoAct with orderCode, while type 5 or 10
                // matches no branch and only finishes.
                when (Type) {
                    6->{
                        _startActivity(ShopOrderAct::class.java)
                    }
                    7 ->{
                        _startActivity(MyOrderAct::class.java)
                    }
                    8 ->{
                        _startActivity(MyMasterOrderAct::class.java)
                    }
                    9 -> {
                        _startActivity(MyMasterTyreRepairOrderAct::class.java)
                    }
                    19 -> {
                        val b = Bundle()
                        b.putString("orderCode",orderCode)
                        startActivity(RefundInfoAct::class.java,b)
                    }
                    20 -> {
                        val b = Bundle()
                        b.putString("orderCode",orderCode)
                        startActivity(AfterSalesInfoAct::class.java,b)
                    }
                    21 -> {
                        val b = Bundle()
                        b.putString("orderCode",orderCode)
                        startActivity(AfterSalesInfoAct::class.java,b)
                    }
                }
                // Runs for every type, so the success screen always leaves the back stack, whether
                // or not a page was opened.
                finish()
            }
        }
    }
}
