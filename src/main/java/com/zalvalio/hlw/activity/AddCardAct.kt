/*
 * Collects the details for binding a bank card (holder name, card number, chosen bank, reserved
 * mobile and ID number) and submits them through the view model. doBusiness fills the card number
 * and bank name from launch extras, observes the save result, and fetches the user's profile to
 * pre-fill name, mobile and ID. The bank is picked in BankListAct, and its result comes back under
 * request code 12, setting bankName, bankCode and bankLineNo. Submitting checks each field in turn
 * and stops at the first empty one. A save with code 0 opens WithdrawalAct and closes this screen.
 */
package com.zalvalio.hlw.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActAddCardBinding
import com.zalvalio.hlw.entity.BankcardSaveBody
import com.zalvalio.hlw.entity.BaseEntity
import com.zalvalio.hlw.popup.TipsPopup2
import com.zalvalio.hlw.viewmodel.AddCardViewModel

import kotlinx.coroutines.launch

class AddCardAct : BaseFullscreenVMActivity<AddCardViewModel, ActAddCardBinding>() {
    private var state = 0
    private var bankName = ""
    private var bankCode = ""
    private var card = ""
    private var verifyCode = ""
    private var userBcMobile = ""
    /**
     * Submission refuses to proceed while this is empty, and it is sent as the card's bcType.
     */
    private var bankLineNo = ""
    /**
     * Matches the BankListAct result in onActivityResult.
     */
    private var RequestCode = 12
    /**
     * Matches a result carrying phone and yzm extras.
     */
    private var RequestCode1 = 13

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.lin_sel_card -> {
                _startActivityForResult(BankListAct::class.java, RequestCode)
            }
            // Checks run in the order name, card, bank, mobile, ID. The first empty one shows a
            // toast and returns before any progress dialog or request.
            R.id.tv_sure -> {
                val qrCode: String = viewBinding.edUserBcUsername.text.toString()
                if (TextUtils.isEmpty(qrCode)) {
                    showToast(1, "请输入持卡人姓名")
                    return
                }
                val qrCode1: String = viewBinding.edCard.text.toString()
                if (TextUtils.isEmpty(qrCode1)) {
                    showToast(1, "请输入卡号")
                    return
                }
                if (TextUtils.isEmpty(bankLineNo)) {
                    showToast(1, "请选择银行卡")
                    return
                }
                // Read from the field at submit time, which replaces any mobile set from a
                // RequestCode1 result.
                userBcMobile = viewBinding.edUserBcMobile.text.toString()
                if (TextUtils.isEmpty(userBcMobile)) {
                    showToast(1, "请先输入手机号")
                    return
                }
                val qrCode2: String = viewBinding.edNumber.text.toString()
                if (TextUtils.isEmpty(qrCode2)) {
                    showToast(1, "请先输入身份证号")
                    return
                }
                // The progress dialog opened here is closed by the bankcardSaveLiveData observer
                // when the result arrives.
                showProgress()
                var body = BankcardSaveBody()
                body.userBcUsername = qrCode
                body.userBcNumber = qrCode1
                body.bcType = bankLineNo
                body.userBcMobile = userBcMobile
                // Sort order and default flag are fixed at "1" and "0" for every card added here.
                body.bcSort = "1"
                body.isDefault = "0"
                body.userBcIdcard = qrCode2
                // The bank name comes from the picker or the extras; bankCode is not sent.
                body.bcName = bankName
                viewModel.BankcardSave2(body)
            }
            // Both help popups close on either button and change no state.
            R.id.img_ck -> {
                val popup: TipsPopup2 = TipsPopup2(
                    mContext, "持卡人说明",
                    "为了你的账户资金安全，只能绑定持卡人本人的银行卡。\n" +
                            "如果你有任何疑问，请致电示例平台客服12345678900。", "确认"
                )
                popup.setPopupGravity(Gravity.CENTER)
                popup.showPopupWindow()
                popup.setData()
                popup.setTipsClick(object : TipsPopup2.TipsClick {
                    override fun cancel() {
                        popup.dismiss()
                    }

                    override fun sure() {
                        popup.dismiss()
                    }
                })
            }
            R.id.img_phone -> {
                val popup: TipsPopup2 = TipsPopup2(
                    mContext, "手机号说明",
                    "银行预留手机号是你在办理该银行卡时所填写的手机号。\n" +
                            "没有预留、手机号码忘记或者已停用，可联系银行客服更新处理。\n" +
                            "若你是海外用户，请按照区号-手机号码的形式输入。\n" +
                            "获取更多帮助，请致电示例平台客服12345678900。", "确认"
                )
                popup.setPopupGravity(Gravity.CENTER)
                popup.showPopupWindow()
                popup.setData()
                popup.setTipsClick(object : TipsPopup2.TipsClick {
                    override fun cancel() {
                        popup.dismiss()
                    }

                    override fun sure() {
                        popup.dismiss()
                    }
                })
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = ""
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linSelCard.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.imgCk.setOnClickListener(this)
        viewBinding.imgPhone.setOnClickListener(this)
        // Shows the card number and bank name taken from the launch extras, so a preselected card
        // appears filled in.
        viewBinding.edCard.setText(card)
        viewBinding.tvCardType.setText(bankName)

        // Each emission closes the progress dialog first, so a failure leaves the form usable with
        // the server message shown.
        viewModel.bankcardSaveLiveData.observe(this, Observer<BaseEntity> { it ->
            it?.let {
                dismissProgress()
                if (it.code == 0) {
                    _startActivity(WithdrawalAct::class.java)
                    finish()
                } else {
                    showToast(1, it.msg)
                }
            }
        })

        scFrameUserVipApplyviewUser()
    }

    /**
     * Pre-fills holder name, mobile and ID from the user's profile. Null data leaves the fields as
     * they are, and a nonzero code changes nothing.
     */
    fun scFrameUserVipApplyviewUser() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.scFrameUserVipApplyviewUser()
            dismissProgress()
            if (result.code == 0) {
                val data = result.data
                if (data == null) return@launch
                viewBinding.edUserBcUsername.setText(getEmptyString(data.realName))
                viewBinding.edUserBcMobile.setText(getEmptyString(data.userMobile))
                viewBinding.edNumber.setText(getEmptyString(data.idCardNumber))
            } else {
                result.msg
            }
        }
    }

    /**
     * Only RESULT_OK results are handled, so cancelling the picker keeps the previous bank choice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            if (RequestCode == requestCode) {
                bankName = data?.getStringExtra("bankName").toString()
                bankCode = data?.getStringExtra("bankCode").toString()
                bankLineNo = data?.getStringExtra("bankLineNo").toString()
                viewBinding.tvCardType.setText(bankName)
            }

            if (RequestCode1 == requestCode) {
                userBcMobile = data?.getStringExtra("phone").toString()
                verifyCode = data?.getStringExtra("yzm").toString()
            }
        }
    }

    /**
     * Requires a non-null bundle. Missing keys fall back to 0 or an empty string, which leaves
     * submission blocked until a bank is picked.
     */
    override fun initParms(parms: Bundle?) {
        state = parms!!.getInt("state", 0)
        bankName = parms.getString("bankName", "")
        bankCode = parms.getString("bankCode", "")
        card = parms.getString("card", "")
        bankLineNo = parms.getString("bankLineNo", "")
    }
}
