/*
 * A withdrawal screen that reads an amount, checks it and converts it to whole fen, then sends it
 * either to ZfbTxAct or through a WeChat login and transfer flow. widgetClick handles the buttons.
 * For the WeChat path, regToWx sends an auth request, onNewIntent receives an openId and calls
 * wxAppextract, and that method stores acCode. onResume then calls extractStatus, which checks
 * that acCode once and clears it. The fields moneyNum, bcCode, ky and acCode carry state between
 * these callbacks, so their values must survive from one step to the next.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActWithdrawalBinding
import com.zalvalio.hlw.entity.BankcardListEntity
import com.zalvalio.hlw.entity.SelectEntity
import com.zalvalio.hlw.entity.VipTixian2Body
import com.zalvalio.hlw.entity.VipTixianCardBody
import com.zalvalio.hlw.entity.WxAppextractBody
import com.zalvalio.hlw.popup.CardInfoPopup
import com.zalvalio.hlw.popup.SelectPopup1
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.WithdrawalViewModel
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLEncoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 提现
 */
class WithdrawalAct : BaseFullscreenVMActivity<WithdrawalViewModel, ActWithdrawalBinding>() {
    /**
     * Built by setAdapter and also read from inside its own row click handler, so it must be
     * assigned before any row can be tapped.
     */
    @JvmField
    var adapter: CommonAdapter<BankcardListEntity.DataBean.ListBean>? = null
    /**
     * Created lazily on the first WeChat withdrawal and reused afterwards, including for the
     * merchant-transfer request in wxAppextract.
     */
    @JvmField
    var api: IWXAPI? = null
    /**
     * Available balance that the "all" button copies into the amount field; the account LiveData
     * and personalInfo in onResume both overwrite it, whichever result arrives last.
     */
    var ky: Double = 0.0
    /**
     * Set from the account entry that matches the second ptCode constant in doBusiness.
     */
    var bzj: Double = 0.0
    /**
     * Chosen payout channel: "1" selects the WeChat path and "2" the ZfbTxAct path, as mapped in
     * lin_sel and in the adapter rows.
     */
    @JvmField
    var bcCode = "1"
    /**
     * When true, the next onResume reloads pagelist once and resets it to false.
     */
    var intoadd:Boolean = false
    var pay_state: Int = 0
    /**
     * Filled with list data by pagelist when that call succeeds.
     */
    var popup: CardInfoPopup? = null
    var userCode : String = ""
    var userOpenidApp : String = ""
    /**
     * Transfer code returned by a successful wxAppextract; a non-empty value makes extractStatus
     * query its state on the next resume.
     */
    var acCode : String = ""

    /**
     * Requires a non-null bundle, otherwise the !! throws; a missing key leaves pay_state at 0.
     */
    override fun initParms(parms: Bundle?) {
        pay_state = parms!!.getInt("pay_state", 0)
    }

    /**
     * Receives clicks from the four views registered in doBusiness.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            //选择提现方式
            R.id.lin_sel -> {
                // Each entry is pre-selected when its code matches the current bcCode.
                val list = ArrayList<SelectEntity>()
                list.add(SelectEntity("支付宝","2" == bcCode, "2"))
                list.add(SelectEntity("微信", "1" == bcCode,"1"))

                val popup = SelectPopup1(mContext)
                popup.setPopupGravity(Gravity.BOTTOM)
                popup.showPopupWindow()
                popup.setAdapter(list)
                popup.setOnSelectClick(object : SelectPopup1.OnSelectClick {
                    override fun sure(list: ArrayList<SelectEntity>) {
                        // Every selected entry overwrites bcCode, so if several were selected the
                        // last one wins; if none is selected, the channel and label stay
                        // unchanged.
                        for (e in list) {
                            if (e.isSelect()) {
                                bcCode = e.getCode()
                                viewBinding.tvType.setText(e.getTitle())
                                if ("1" == bcCode) {
                                    viewBinding.imageType.setImageResource(R.drawable.ic_pay_wx)
                                } else {
                                    viewBinding.imageType.setImageResource(R.drawable.ic_pay_zfk)
                                }
                            }
                        }
                    }
                })

            }
            R.id.tv_all -> {
                // Writes the Double's string form, so a balance of 100 appears as "100.0"; the
                // cursor is then moved to the end.
                viewBinding.edPrice.setText("" + ky)
                viewBinding.edPrice.setSelection(viewBinding.edPrice.text.toString().length)
            }
            R.id.tv_sure -> {
                val s = viewBinding.edPrice.text.toString()

                if (TextUtils.isEmpty(s)) {
                    showToast(1, "请输入金额")
                    return
                }
                // Resetting to 0.0 first means that unparsable text such as "abc" falls through to
                // the "amount error" toast instead of reusing an old value.
                moneyNum = 0.0
                try {
                    moneyNum = s.toDouble()
                } catch (ex: Exception) {
                }
                if (moneyNum == 0.0) {
                    toasterr("金额输入错误")
                    return
                }

                if (moneyNum < 0.1) {
                    toasterr("提现金额最低0.1")
                    return
                }
                // Converts the entered amount to whole fen before either branch, so 19.99 becomes
                // 1999.0. The field keeps that value so that onNewIntent can still use it after
                // the WeChat round trip.
                moneyNum = Math.round(moneyNum * 100).toDouble()
                // With bcCode "1" the amount stays in moneyNum until onNewIntent; otherwise it is
                // passed on right away.
                if ("1" == bcCode) {
                    regToWx()
                } else {
                    val bundle = Bundle()
                    // Concatenation keeps the Double form, so 19.99 entered arrives as "1999.0".
                    bundle.putString("moneyNum","" + moneyNum)
                    startActivity(ZfbTxAct::class.java,bundle)
                }
            }
        }
    }

    /**
     * Amount in whole fen for the current attempt, reset and recomputed on each confirm tap.
     */
    var moneyNum: Double = 0.0
    //记录账户提现
    fun vipTixianCard(totaldouble: Double) {
        // Shows progress for the request and, on code 0, toasts success and finishes after a 200
        // ms delay; any other code shows the server message.
        viewModel.viewModelScope.launch {
            showProgress()
            val body = VipTixianCardBody()

            // Passes the string form of totaldouble, "100" and scale 4 to Utils.mul, then feeds
            // the result through Utils.subZeroAndDot.
            body.setMoneyNum(Utils.subZeroAndDot(Utils.mul("" + totaldouble,"100",4)).toString())
            body.setBcCode(bcCode)

            val result = viewModel.vipTixianCard(body)
            dismissProgress()
            if (result.code != 0) {
                toasterr(result.msg)
            } else {
                toast("提现成功")
                delay(200)
                finish()
            }
        }
    }

    fun pagelist() {
        viewModel.viewModelScope.launch {
            val result = viewModel.pagelist()
            if (result.code == 0) {
                // The list is applied only when both data and its list are non-null; a missing
                // popup skips it silently.
                if (result.data != null && result.data?.list != null) {
                    popup?.setAdapter(result.data?.list!!)
                }
            } else {
                toasterr(result.msg)
            }
        }
    }

    private fun regToWx() {
        // Registers the app only on first use, so repeated taps reuse one instance.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
            api!!.registerApp("YOUR_WECHAT_APP_ID")
        }
        // Stops with a toast when the client is not installed, so no auth request is sent.
        if (!api!!.isWXAppInstalled()) {
            toast("您的设备未安装微信客户端")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact"
        req.state = "none"
        api!!.sendReq(req)
    }

    /**
     * Continues the WeChat path only when the incoming intent carries a non-empty openId;
     * otherwise the stored moneyNum is left unused.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the activity's intent so that later getIntent calls see this one.
        setIntent(intent)
        val openId = intent!!.getStringExtra("openId")
        if (!TextUtils.isEmpty(openId)) {
            wxAppextract(moneyNum,openId!!)
        }
    }

    /**
     * Builds the request body, then waits for the user to confirm in a popup before calling the
     * server.
     */
    fun wxAppextract(moneyNum: Double,openId:String){
        viewModel.viewModelScope.launch {
            showProgress()
            val body = WxAppextractBody()
            // The amount is already in whole fen (1999.0 becomes "1999").
            body.setMoneyNum(moneyNum.toInt().toString())
            body.setOpenId(openId)
            dismissProgress()

            val popup = TipsPopup(mContext)
            popup.setPopupGravity(Gravity.CENTER)
            popup.showPopupWindow()
            popup.setTitle("确认提现到微信吗?")
            popup.setRightTitle("确认")

            // Only the confirm action sends the request, and the popup is dismissed before the
            // network call.
            popup.setSel {
                popup.dismiss()
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result = viewModel.wxAppextract(body)
                    dismissProgress()
                    if (result.code == 0) {
                        // Only the exact string "true" counts as success; anything else shows
                        // result.msg.
                        if ("true" == result.data!!.returnX) {
                            // Stored before the transfer view opens so that onResume can check
                            // this transfer through extractStatus when the user returns.
                            acCode = result.data!!.acCode
                            // 拉起微信确认收款
                            val req = WXOpenBusinessView.Req()
                            req.businessType = "requestMerchantTransfer"
                            val data = result.data
                            if (data != null) {
                                // Only the package value is URL-encoded; mch_id and appid are
                                // joined as they are, for example "mchId=M&appId=A&package=p%3D1".
                                val queryInfo = "mchId=" + data.mch_id + "&appId=" + data.appid + "&package=" + URLEncoder.encode(data.package_info, "UTF-8")
                                req.query = queryInfo
                            }
                            // Logs the boolean that sendReq returns; the outcome is learned later
                            // through extractStatus, not from this value.
                            Log.i("test66", "ret=" + api!!.sendReq(req))
                        } else {
                            toasterr(result.msg)
                        }
                    } else {
                        toasterr(result.msg)
                    }
                }
            }
        }
    }
    /**
     * Sends moneyNum through vipTixian2 after confirmation; on failure the popup stays open so the
     * user can try again.
     */
    fun wxTx(moneyNum: Double,openId:String) {
        val body = VipTixian2Body()
        body.setMoneyNum(moneyNum.toInt().toString())
        body.setOpenId(openId)

        val popup = TipsPopup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.setTitle("确认提现到微信吗?")
        popup.setRightTitle("确认")

        popup.setSel {
            viewModel.viewModelScope.launch {
                showProgress()
                val result = viewModel.vipTixian2(body)
                dismissProgress()
                if (result.code != 0) {
                    toasterr(result.msg)
                } else {
                    val bundle = Bundle()
                    // Converts fen back to yuan for display, so 1999.0 becomes "19.99".
                    bundle.putString("prcie", "" + (moneyNum/100))
                    startActivity(TxSuccessAct::class.java,bundle)
                    popup.dismiss()
                }
            }
        }
    }
    /**
     * Sets up the listeners, observers, channel list and amount-field watcher, then loads the
     * rules text through viewText.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "提现"
        NetworkUtil.LoginID = 3
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.tvAll.setOnClickListener(this)
        viewBinding.linSel.setOnClickListener(this)
        //提现操作
        val vipTixianLiveData = viewModel.getVipTixianLiveData()
        // A non-zero code shows the message and keeps the screen open; code 0 finishes it.
        vipTixianLiveData.observe(this, Observer { t ->
            t?.let {
                dismissProgress()
                if (it.code == 0) {
                    t.data?.let { toast(it.msg) }
                    finish()
                } else {
                    showToast(1, it.msg)
                }
            }
        })

        //查询金额
        viewModel.getAccountEntityLiveData().observe(this, Observer { t ->
            t?.let {
                dismissProgress()
                if (it.code == 0) {
                    if (it.data != null) {
                        for (data in it.data!!) {
                            if ("970A2815C53F4D30939438A8B83F1A02" == data.ptCode) {
                                if (!TextUtils.isEmpty(data.acAmt)){
                                    ky = data.acAmt.toDouble()
                                }
                            }
                            if ("1202763432698138624" == data.ptCode) {
                                if (!TextUtils.isEmpty(data.acAmt)){
                                    bzj = data.acAmt.toDouble()
                                }
                            }
                        }
                        // Only ky is shown; bzj is stored but not displayed here.
                        viewBinding.tvPrice.setText(Utils.toDouble("" + ky))

                    }
                }
            }
        })

        val list = ArrayList<BankcardListEntity.DataBean.ListBean>()

        var listBean2 = BankcardListEntity.DataBean.ListBean()
        listBean2.setUserName("支付宝")
        listBean2.setBcType("2")
        // The row state follows the default bcCode "1", so the WeChat row starts selected.
        listBean2.state = if ("2" == bcCode) 1 else 0
        val listBean3 = BankcardListEntity.DataBean.ListBean()
        listBean3.setUserName("微信")
        listBean3.setBcType("1")
        listBean3.state = if ("1" == bcCode) 1 else 0
        list.add(listBean2)
        list.add(listBean3)
        setAdapter(list)
        viewBinding.tvType.setText(if ("1" == bcCode) "微信" else "支付宝")
        // 金额最多保留两位小数
        viewBinding.edPrice.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // When there are more than two digits after the point, the last character is removed;
            // for example, "1.234" becomes "1.23".
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                if (text.contains(".")) {
                    val split = text.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (split.size > 1) {
                        if (split[1].length > 2) {
                            // Rewriting the Editable runs this watcher again, so pasted "1.2345"
                            // is cut back one character at a time until it reads "1.23".
                            s.clear()
                            s.append(text.substring(0, text.length - 1))
                        }
                    }
                }
            }
        })
        viewText()
    }
    /**
     * Loads rich text by a fixed key and renders it as HTML into tvGz, leaving the view unchanged
     * when the text is empty.
     */
    fun viewText(){
        viewModel.viewModelScope.launch {
            val result = viewModel.viewText("c238676b7c6911ef89a500163e2f418b")
            if (result.code == 0) {
                if (result.data != null) {
                    if (!TextUtils.isEmpty(result.data?.getTMsg())) {
                        viewBinding.tvGz.setText(Html.fromHtml("${result.data?.getTMsg()}"));
                    }
                }

            } else {
                toasterr(result.msg)
            }
        }
    }
    fun setAdapter(beans: List<BankcardListEntity.DataBean.ListBean>) {
        adapter = object : CommonAdapter<BankcardListEntity.DataBean.ListBean>(
            mContext, R.layout.item_pay, beans
        ) {
            // The icon follows bcType ("2" gives the zfk icon, anything else WeChat) and the check
            // mark follows state.
            override fun convert(holder: ViewHolder, testBean: BankcardListEntity.DataBean.ListBean) {

                if ("2" == testBean.getBcType()) {
                    holder.setImageResource(R.id.img_logo, R.drawable.ic_pay_zfk)
                } else {
                    holder.setImageResource(R.id.img_logo, R.drawable.ic_pay_wx)
                }
                holder.setText(R.id.tv_title, testBean.getUserName())
                if (testBean.state == 1) {
                    holder.setImageResource(R.id.img, R.drawable.ic_sel)
                } else {
                    holder.setImageResource(R.id.img, R.drawable.ic_nor)
                }
                // Keeps exactly one row marked: all states are cleared, the tapped row is set,
                // bcCode is updated and the whole list is redrawn.
                holder.itemView.setOnClickListener {
                    for (item in adapter!!.datas) {
                        item.state = 0
                    }
                    testBean.state = 1
                    bcCode = testBean.bcType
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }

    /**
     * Runs on every return to the screen, including when the user comes back from the WeChat
     * transfer view.
     */
    override fun onResume() {
        super.onResume()
        if(intoadd){
            intoadd = false

            pagelist()
        }
        // Called before the balance refresh; it does nothing unless acCode is set.
        extractStatus()
        viewModel.viewModelScope.launch {
            viewModel.viewModelScope.launch {
                val result = viewModel.personalInfo()
                if (result.code == 0) {
                    userCode = result.data!!.userCode

                    if (!TextUtils.isEmpty(result.data!!.userOpenidApp)) {
                        userOpenidApp = result.data!!.userOpenidApp
                    } else {
                        userOpenidApp = ""
                    }
                    // A balance that cannot be parsed leaves ky unchanged, but the raw text is
                    // still shown below.
                    try {
                        ky = result.data!!.userBalance.toDouble()
                    } catch (ex: Exception) {
                    }
                    viewBinding.tvPrice.setText(result.data!!.userBalance)

                }
            }
        }
    }
    /**
     * Queries the transfer state once for the stored acCode; state "3" opens the success screen
     * and finishes, and any other state shows the server message if one is present.
     */
    fun extractStatus(){
        if (!TextUtils.isEmpty(acCode)){
            viewModel.viewModelScope.launch {
                showProgress()
                val result = viewModel.extractStatus(acCode)
                dismissProgress()
                if (result.code == 0) {
                    if (result.data != null) {
                        if ("3" == result.data?.getState()){
                            val bundle = Bundle()
                            // Passes the field text as the price, for example "19.99", not the fen
                            // value held in moneyNum.
                            bundle.putString("prcie", viewBinding.edPrice.text.toString())
                            startActivity(TxSuccessAct::class.java,bundle)
                            finish()
                        }else{
                            if (!TextUtils.isEmpty(result.data?.getMessage())){
                                Toast.makeText(this@WithdrawalAct, result.data?.getMessage(), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                } else {
                    toasterr(result.msg)
                }
                // Cleared after every query, whatever the result, so each transfer is checked only
                // once.
                acCode = ""
            }
        }
    }
}
