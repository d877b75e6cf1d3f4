/*
 * Runs a screen that withdraws money to Alipay. initParms stores the amount passed in, and
 * doBusiness wires the back and submit clicks and loads server-supplied HTML text into tvGz.
 * widgetClick checks the two input fields and then asks for confirmation. Only the popup's sure
 * callback builds an AlipayextractBody and calls the view model. On a zero result code it opens
 * WithdrawalSuccessAct with the original amount string and closes itself; on any other code it
 * shows the server message.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActZfbTxBinding
import com.zalvalio.hlw.entity.AlipayextractBody
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.viewmodel.WithdrawalViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ZfbTxAct : BaseFullscreenVMActivity<WithdrawalViewModel, ActZfbTxBinding>() {
    /**
     * Amount string from initParms, kept as received so the success screen shows it unchanged
     * while the request gets the truncated whole number.
     */
    var moneyNum=""
    var state=0

    override fun doBusiness(mContext: Context) {
        viewBinding.top.title.text="提现"
        // The activity itself is the click listener, so both clicks reach widgetClick and are told
        // apart by view id.
        viewBinding.top.linLeft.setOnClickListener(this)

        viewBinding.tvSubmit.setOnClickListener(this)


        viewText();
    }

    fun viewText(){
        viewModel.viewModelScope.launch {
            // Fetches text by a fixed id; a non-zero code shows the server message instead of
            // updating any view.
            val result = viewModel.viewText("45e1fefe106a11f0a56000163e3a3869")
            if (result.code == 0) {
                if( result.data!=null){
                    // A null or empty tMsg leaves tvGz's current text as it is.
                    if(!TextUtils.isEmpty(result.data?.tMsg)){
                        viewBinding.tvGz.text= Html.fromHtml( result.data?.tMsg)
                    }
                }
            } else {
                toasterr(result.msg)
            }
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.tv_submit -> {
                // Checks run in order and stop at the first empty field, so each tap shows at most
                // one error toast.
                var name=viewBinding.edUserMobile.text.toString()
                if(TextUtils.isEmpty(name)){
                    toasterr("请输入支付宝账号/手机号码")
                    return
                }
                var mobile=viewBinding.edUserName.text.toString()
                if(TextUtils.isEmpty(mobile)){
                    toasterr("请输入真实姓名")
                    return
                }

                // Nothing is sent until the user confirms, and the popup is dismissed before the
                // request starts.
                val hintPopup=TipsPopup(mContext)
                hintPopup.setPopupGravity(Gravity.CENTER)
                hintPopup.showPopupWindow()
                hintPopup.setTitle("确认提现到支付宝吗?")
                hintPopup.setRightTitle("确认")
                hintPopup.setSel(object :TipsPopup.Sel{
                    override fun sure() {
                        hintPopup.dismiss()
                        viewModel.viewModelScope.launch {
                            showProgress()
                            val body = AlipayextractBody()
                            // moneyNum comes in whole fen ("1999.0"), sent as "1999"; it must parse
                            // as a number.
                            body.setMoneyNum(moneyNum.toDouble().toInt().toString())
                            // The account field's text is sent as the user mobile and the name
                            // field's text as the user name.
                            body.setUserMobile(name)
                            body.setUserName(mobile)

                            val result = viewModel.alipayextract(body)
                            // Progress is dismissed before the code is checked, so it closes for
                            // both success and error codes.
                            dismissProgress()
                            if (result.code == 0) {
                                // Short pause before navigating; finish() then removes this form
                                // so Back from the success screen does not return to it.
                                delay(200)
                                val bundle = Bundle()
                                bundle.putString("price", moneyNum.toString())
                                startActivity(WithdrawalSuccessAct::class.java,bundle)
                                finish()
                            } else {
                                toasterr(result.msg)
                            }
                        }
                    }
                })
            }
        }
    }

    override fun initParms(parms: Bundle?) {
        // A missing key yields the defaults: an empty string and 0.
        moneyNum=parms?.getString("moneyNum","")!!
        state=parms?.getInt("state",0)!!
    }
}
