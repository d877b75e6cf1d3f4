/*
 * Runs the checkout screen: it reads order identifiers and an amount from the launch bundle, shows
 * the amount and the user's balance, and offers WeChat or Alipay, optionally deducting the balance
 * first. Tapping confirm asks the view model for payment parameters for each non-empty order code.
 * If the server reports the order already completed, a result screen opens at once. Otherwise the
 * WeChat or Alipay SDK is invoked. When the screen resumes after that hand-off, onResume polls the
 * matching status endpoint after one second and opens a result screen on success. The selected
 * method (bcCode), the balance switch (isBalance), ispay, state and the order-code fields are
 * shared between the click handler, onResume and the adapter.
 */
package com.zalvalio.hlw.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActMoneyPayBinding
import com.zalvalio.hlw.entity.BankcardListEntity
import com.zalvalio.hlw.viewmodel.MoneyPayViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.math.BigDecimal
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 收银台
 */
class MoneyPayAct : BaseFullscreenVMActivity<MoneyPayViewModel, ActMoneyPayBinding>() {
    /**
     * Holds the two payment-method rows built in doBusiness. The row click listener dereferences
     * it with !!, so setAdapter must have run before any row is tapped.
     */
    var adapter: CommonAdapter<BankcardListEntity.DataBean.ListBean>? = null

    /**
     * Set by regToWx. The refresh receiver registered there reuses it to register the app again.
     */
    private var api: IWXAPI? = null

    private var intostate = 0
    /**
     * The close button finishes the screen, and the balance row toggles deduction. The confirm
     * button checks each order-code field with its own independent if, so every code that is
     * non-empty starts its own request.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.tv_sure -> {
                // Supplement-payment flow. Unlike the other flows, it also sends the displayed
                // base amount as payMoney.
                if (!TextUtils.isEmpty(AddPriceorderCode)) {
                    viewModel.viewModelScope.launch {
                        showProgress()
                        val result = viewModel.orderaddmoney(
                            orderNo = AddPriceorderCode,
                            bizType = bcCode,
                            balanceSwitch = isBalance,
                            payMoney = price
                        )
                        dismissProgress()
                        if (result.code == 0) {
                            // A completed order needs no SDK hand-off: the result screen opens
                            // with the local time as the payment date and this activity closes.
                            // result.data is dereferenced with !! before the null check below, so
                            // a null body throws here.
                            if (result.data!!.isCompleted) {
                                val pb = Bundle()
                                pb.putInt("type", pay_state)
                                pb.putString("price", price)
                                pb.putString("payDate", Utils.currentTimeMillistoDate())
                                pb.putString("orderCode", AddPriceorderCode)
                                pb.putString("bcCode", bcCode)
                                startActivity(SubmitSuccess1Act::class.java, pb)
                                finish()
                                return@launch
                            }
                            // Marks that an external payment was started. Only the orderCode
                            // branch of onResume checks this flag before polling.
                            ispay = true
                            val data = result.data
                            if (data != null) {
                                // "1" is WeChat and "2" is Alipay, matching the bcCode field
                                // comment and the bcType values of the rows.
                                if ("1" == bcCode) {
                                    // Besides creating an API instance, this registers a broadcast
                                    // receiver on every call.
                                    regToWx(data.appid)
                                    val iwxapi = WXAPIFactory.createWXAPI(mContext, data.appid)
                                    iwxapi.registerApp(data.appid)
                                    val req = PayReq()
                                    req.appId = data.appid
                                    req.partnerId = data.partnerid
                                    req.prepayId = data.prepayid
                                    // The WeChat app-pay request uses this fixed package value;
                                    // the other fields are copied from the server's signed prepay
                                    // response.
                                    req.packageValue = "Sign=WXPay"
                                    req.nonceStr = data.noncestr
                                    req.timeStamp = data.timestamp
                                    req.sign = data.sign
                                    Log.i("test15", Gson().toJson(req).toString())
                                    iwxapi.sendReq(req)
                                }
                                if ("2" == bcCode) {
                                    // Alipay's payV2 blocks until the payment UI returns, so it
                                    // runs on the IO dispatcher. Passing true asks the SDK to show
                                    // its loading indicator.
                                    withContext(Dispatchers.IO) {
                                        val payTask = PayTask(this@MoneyPayAct)
                                        // The SDK result is only logged. Whether the payment went
                                        // through is decided later, when onResume polls the
                                        // server.
                                        val result = payTask.payV2(data.payInfo, true)
                                        Log.i("test15", "result=$result")
                                    }
                                }
                            }
                        } else {
                            showToast(1, result.msg)
                        }
                    }
                }
                // Flow for orders passed under the "btorderCode" key. It calls orderprepay1 and
                // reports success through PayResult1Act, passing both the display number and
                // BtorderCode.
                if (!TextUtils.isEmpty(BtorderCode)) {
                    viewModel.viewModelScope.launch {
                        showProgress()
                        val result = viewModel.orderprepay1(
                            orderCode = BtorderCode,
                            bizType = bcCode,
                            balanceSwitch = isBalance
                        )
                        dismissProgress()
                        if (result.code == 0) {
                            if (result.data!!.isCompleted) {
                                val pb = Bundle()
                                pb.putInt("type", pay_state)
                                pb.putString("price", price)
                                pb.putString("payDate", Utils.currentTimeMillistoDate())
                                pb.putString("orderCode", orderno)
                                pb.putString("orderCode1", BtorderCode)
                                pb.putString("bcCode", bcCode)
                                startActivity(PayResult1Act::class.java, pb)
                                finish()
                                return@launch
                            }
                            ispay = true
                            val data = result.data
                            if (data != null) {
                                if ("1" == bcCode) {
                                    regToWx(data.appid)
                                    val iwxapi = WXAPIFactory.createWXAPI(mContext, data.appid)
                                    iwxapi.registerApp(data.appid)
                                    val req = PayReq()
                                    req.appId = data.appid
                                    req.partnerId = data.partnerid
                                    req.prepayId = data.prepayid
                                    req.packageValue = "Sign=WXPay"
                                    req.nonceStr = data.noncestr
                                    req.timeStamp = data.timestamp
                                    req.sign = data.sign
                                    iwxapi.sendReq(req)
                                }
                                if ("2" == bcCode) {
                                    withContext(Dispatchers.IO) {
                                        val payTask = PayTask(this@MoneyPayAct)
                                        val result = payTask.payV2(data.payInfo, true)
                                        Log.i("test15", "result=$result")
                                    }
                                }
                            }
                        } else {
                            showToast(1, result.msg)
                        }
                    }
                }
                if (!TextUtils.isEmpty(orderCode)) {
                    viewModel.viewModelScope.launch {
                        showProgress()
                        // pay_state 9, 10 or 11 routes the prepay to scEcomOrdersprepay; every
                        // other type uses orderprepay. onResume makes the same split when it polls
                        // status.
                        val result = if (pay_state == 9 || pay_state == 10 || pay_state == 11) {
                            viewModel.scEcomOrdersprepay(
                                orderCode = orderCode,
                                bizType = bcCode,
                                balanceSwitch = isBalance
                            )
                        } else {
                            viewModel.orderprepay(
                                orderCode = orderCode,
                                bizType = bcCode,
                                balanceSwitch = isBalance
                            )
                        }
                        dismissProgress()
                        if (result.code == 0) {
                            if (result.data!!.isCompleted) {
                                val pb = Bundle()
                                pb.putInt("type", pay_state)
                                pb.putString("price", price)
                                pb.putString("payDate", Utils.currentTimeMillistoDate())
                                pb.putString("orderCode", orderno)
                                pb.putString("orderCode1", orderCode)
                                pb.putString("bcCode", bcCode)
                                startActivity(PayResultAct::class.java, pb)
                                finish()
                                return@launch
                            }
                            ispay = true
                            val data = result.data
                            if (data != null) {
                                if ("1" == bcCode) {
                                    regToWx(data.appid)
                                    val iwxapi = WXAPIFactory.createWXAPI(mContext, data.appid)
                                    iwxapi.registerApp(data.appid)
                                    val req = PayReq()
                                    req.appId = data.appid
                                    req.partnerId = data.partnerid
                                    req.prepayId = data.prepayid
                                    req.packageValue = "Sign=WXPay"
                                    req.nonceStr = data.noncestr
                                    req.timeStamp = data.timestamp
                                    req.sign = data.sign
                                    iwxapi.sendReq(req)
                                }
                                if ("2" == bcCode) {
                                    withContext(Dispatchers.IO) {
                                        val payTask = PayTask(this@MoneyPayAct)
                                        val result = payTask.payV2(data.payInfo, true)
                                        Log.i("test15", "result=$result")
                                    }
                                }
                            }
                        } else {
                            showToast(1, result.msg)
                        }
                    }
                }
                // Card purchase flow. GetcardOrdersave creates the order and returns payment
                // parameters in one call. It has no completed-order shortcut and does not set
                // ispay.
                if (!TextUtils.isEmpty(cardCode)) {
                    viewModel.viewModelScope.launch {
                        // The progress dialog is not dismissed right after the request, so each
                        // branch below dismisses it itself.
                        showProgress()
                        val result = viewModel.GetcardOrdersave(
                            cardCode = cardCode,
                            bizType = bcCode
                        )
                        if (result.code == 0) {
                            val data = result.data
                            if (data != null) {
                                // Storing order_no is what activates the card branch of onResume.
                                // Until this succeeds, a resume does not poll anything for a card
                                // purchase.
                                ViporderNo = result.data!!.orderNo
                                order_no = result.data!!.orderCode
                                if ("2" == bcCode) {
                                    withContext(Dispatchers.IO) {
                                        val payTask = PayTask(this@MoneyPayAct)
                                        val result = payTask.payV2(data.payInfo, true)
                                        Log.i("test15", "result=$result")
                                    }
                                }
                                if ("1" == bcCode) {
                                    regToWx(data.appid)
                                    val iwxapi = WXAPIFactory.createWXAPI(mContext, data.appid)
                                    iwxapi.registerApp(data.appid)
                                    val req = PayReq()
                                    req.appId = data.appid
                                    req.partnerId = data.partnerid
                                    req.prepayId = data.prepayid
                                    req.packageValue = "Sign=WXPay"
                                    req.nonceStr = data.noncestr
                                    req.timeStamp = data.timestamp
                                    req.sign = data.sign
                                    iwxapi.sendReq(req)
                                }
                                dismissProgress()
                            } else {
                                dismissProgress()
                            }
                        } else {
                            showToast(1, result.msg)
                            dismissProgress()
                        }
                    }
                }
            }

            R.id.lin_dk -> {
                // Flips between "0" and "1". The new value is sent as balanceSwitch on the next
                // confirm, and setData redraws the amount and checkbox.
                isBalance = if ("1" == isBalance) "0" else "1"
                setData()
            }
        }
    }

    /**
     * Wires the click handlers, shows the amount and order number, decides whether the balance row
     * is visible, builds the method list, and then loads the balance.
     */
    override fun doBusiness(mContext: Context) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "支付订单"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.linDk.setOnClickListener(this)

        if (!"".equals(price))
            viewBinding.tvPrice.text = "¥" + Utils.Decimal(price.toDouble())
        // A card purchase always hides balance deduction. Order flows show it only for pay_state
        // 9, 10, 11 or 30. When neither code is set, the row keeps its layout visibility.
        if (!"".equals(cardCode)) {
            gone(viewBinding.linDk)
        } else if (!TextUtils.isEmpty(orderCode)) {
            if (pay_state == 9 || pay_state == 10 || pay_state == 11 || pay_state == 30)
                visible(viewBinding.linDk)
            else
                gone(viewBinding.linDk)
        }
        if (!"".equals(orderno))
            viewBinding.tvOrderno.text = "订单编号：" + orderno
        else
            viewBinding.tvOrderno.text = ""
        // WeChat is listed first, but the Alipay row starts selected (state 1), matching bcCode's
        // default of "2". If the default selection changes, both must change together.
        val list: MutableList<BankcardListEntity.DataBean.ListBean> = ArrayList()
        val bean = BankcardListEntity.DataBean.ListBean()
        bean.userName = "支付宝支付"
        bean.bcType = "2"
        bean.state = 1
        val bean1 = BankcardListEntity.DataBean.ListBean()
        bean1.userName = "微信支付"
        bean1.bcType = "1"
        bean1.state = 0
        list.add(bean1)
        list.add(bean)
        setAdapter(list)
        personalInfo()
    }

    /**
     * Fetches the user's balance, shows it, and calls setData so the amount already reflects
     * deduction if the switch is on. The outer launch only starts the inner one.
     */
    fun personalInfo() {
        viewModel.viewModelScope.launch {
            viewModel.viewModelScope.launch {
                showProgress()
                val result = viewModel.personalInfo()
                dismissProgress()
                if (result.code == 0) {
                    // An empty balance from the server leaves y_price at its previous value, "0"
                    // at first.
                    if (!TextUtils.isEmpty(result.data!!.userBalance)) y_price =
                        result.data!!.userBalance
                    viewBinding.tvDYPrice.text = "当前余额：¥$y_price"
                    setData()
                } else {
                    toast(result.msg)
                }
            }
        }
    }

    /**
     * The balance is kept as text and parsed only in setData.
     */
    var y_price = "0"
    /**
     * "1" means deduct the balance. The value is sent unchanged as balanceSwitch in every prepay
     * request except the card order.
     */
    private var isBalance = "0"
    /**
     * With deduction on, shows price minus balance, floored at zero. For example, price "100" and
     * balance "30.5" give 69.5, formatted by Utils.Decimal. A balance of "120" gives -20, so
     * "¥0.00" is shown. Either text failing to parse counts as 0. With deduction off, the plain
     * price is shown.
     */
    fun setData() {
        if ("1" == isBalance) {
            viewBinding.imageStatus.setImageResource(R.drawable.ic_sel1)
            var price1 = 0.0
            try {
                price1 = price.toDouble()
            } catch (e: Exception) {
            }
            var y_price1 = 0.0
            try {
                y_price1 = y_price.toDouble()
            } catch (e: Exception) {
            }
            // This amount is display only. The server gets the switch, not this number.
            val BtPrice = BigDecimal(price1).subtract(BigDecimal(y_price1))
            if (BtPrice.toDouble() < 0) {
                viewBinding.tvPrice.text = "¥0.00"
            } else
                viewBinding.tvPrice.text = "¥" + Utils.Decimal(BtPrice.toDouble())
        } else {
            viewBinding.imageStatus.setImageResource(R.drawable.ic_nor)
            if (!TextUtils.isEmpty(price))
                viewBinding.tvPrice.text = "¥" + Utils.Decimal(price.toDouble())
        }
    }

    /**
     * Creates and registers a WeChat API instance for the app id from the prepay response, and
     * registers a receiver that registers the app again when WeChat broadcasts its refresh action.
     */
    private fun regToWx(appId: String) {
        //第一步：通过WxAPI工厂或者，注册到微信
        api = WXAPIFactory.createWXAPI(this, appId, true)
        //第二步：将APP注册到微信
        api?.registerApp(appId)
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                //微信刷新时重新注册
                api!!.registerApp(appId)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }


    /**
     * Changed only by tapping a method row, which copies that row's bcType.
     */
    var bcCode = "2" // 1微信 2支付宝 3钱包
    var price = ""
    private var cardCode = ""
    /**
     * Filled from the card order response's orderCode and used only for polling. It is separate
     * from orderno, which comes from the bundle and is only shown and forwarded.
     */
    var order_no = ""
    var orderno = ""
    var pay_state = 0
    /**
     * The card order's orderNo from the server, forwarded to the result screen as "orderCode".
     */
    var ViporderNo = ""
    var orderCode = ""
    var BtorderCode = ""
    var AddPriceorderCode = ""
    var ispay = false
    /**
     * Created without an explicit looper, so it uses the looper of the thread that creates the
     * activity. Its delayed polls are cleared in onDestroy.
     */
    var handler = Handler()
    /**
     * Binds the method rows. Tapping a row clears every row's state, marks the tapped one, copies
     * its bcType into bcCode, and redraws the whole list.
     */
    fun setAdapter(beans: List<BankcardListEntity.DataBean.ListBean>?) {
        adapter = object : CommonAdapter<BankcardListEntity.DataBean.ListBean>(
            this.mContext,
            R.layout.item_pay, beans
        ) {
            override fun convert(holder: ViewHolder, testBean: BankcardListEntity.DataBean.ListBean) {
                // A row with bcType "3" gets the wallet icon; any other value except "2" gets the
                // WeChat icon.
                if ("2" == testBean.bcType) {
                    holder.setImageResource(R.id.img_logo, R.drawable.ic_pay_zfk)
                } else if ("3" == testBean.bcType) {
                    holder.setImageResource(R.id.img_logo, R.drawable.ic_pay_qb)
                } else {
                    holder.setImageResource(R.id.img_logo, R.drawable.ic_pay_wx)
                }
                holder.setText(R.id.tv_title, testBean.userName)
                if (testBean.state == 1) {
                    (holder.getView(R.id.lin) as LinearLayout).setBackgroundResource(R.drawable.shape_ffffff_zxt_r_15)
                    holder.setImageResource(R.id.img, R.drawable.ic_sel1)
                } else {
                    (holder.getView(R.id.lin) as LinearLayout).setBackgroundResource(R.drawable.shape_white_r_15)
                    holder.setImageResource(R.id.img, R.drawable.ic_nor1)
                }
                // The listener is set again on each bind and captures that row's bean, so
                // selection always refers to the tapped row.
                holder.itemView.setOnClickListener {
                    for (bean in adapter!!.datas) {
                        bean.state = 0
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
     * Counts onResume calls. Polling runs only when state is above zero, so the first resume after
     * opening is skipped and later resumes, such as returning from WeChat or Alipay, poll.
     */
    var state = 0
    /**
     * After a one-second delay, polls the status of the first non-empty code in this order:
     * orderCode, AddPriceorderCode, BtorderCode, order_no. On a confirmed payment it opens the
     * result screen and finishes; otherwise it shows a failure toast.
     */
    override fun onResume() {
        super.onResume()
        if (state > 0) {
            if (!TextUtils.isEmpty(orderCode)) {
                // Returning here also skips state++. This does not change behaviour, because state
                // is already above zero on this path.
                if (!ispay)
                    return
                showProgress()
                handler.postDelayed(Runnable {
                    viewModel.viewModelScope.launch {
                        val result = if (pay_state == 9 || pay_state == 10 || pay_state == 11) {
                            viewModel.payStatus(orderCode)
                        } else {
                            viewModel.orderpayStatus(orderCode)
                        }
                        // Cleared before the result is checked, so a later resume does not poll
                        // again until another payment is started.
                        ispay = false
                        if (result.code == 0) {
                            val data = result.data
                            if (data != null) {
                                // For these endpoints, payStatus "0" counts as paid. The amount
                                // and time shown on the result screen come from the server
                                // response.
                                if ("0" == data.payStatus) {
                                    val bd = Bundle()
                                    bd.putInt("type", pay_state)
                                    bd.putString("price", data.payMoney)
                                    bd.putString("payDate", data.payTime)
                                    bd.putString("orderCode", orderno)
                                    bd.putString("bcCode", bcCode)
                                    bd.putString("orderCode1", orderCode)
                                    startActivity(PayResultAct::class.java, bd)
                                    finish()
                                } else {
                                    showToast(1, "支付失败")
                                }
                            }
                        } else {
                            toast(result.msg)
                        }
                        dismissProgress()
                    }
                }, 1000)
            } else if (!TextUtils.isEmpty(AddPriceorderCode)) {
                showProgress()
                handler.postDelayed(Runnable {
                    viewModel.viewModelScope.launch {
                        val result = viewModel.payStatus2(AddPriceorderCode)
                        if (result.code == 0) {
                            val data = result.data
                            if (data != null) {
                                // Success opens SubmitSuccess1Act, the same screen the
                                // completed-order shortcut of the supplement flow uses.
                                if ("0" == data.payStatus) {
                                    val bd = Bundle()
                                    bd.putInt("type", pay_state)
                                    bd.putString("price", price)
                                    bd.putString("payDate", data.payTime)
                                    bd.putString("orderCode", AddPriceorderCode)
                                    bd.putString("bcCode", bcCode)
                                    startActivity(SubmitSuccess1Act::class.java, bd)
                                    finish()
                                } else {
                                    showToast(1, "支付失败-")
                                }
                            }
                        } else {
                            toast(result.msg)
                        }
                        dismissProgress()
                    }
                }, 1000)
            } else if (!TextUtils.isEmpty(BtorderCode)) {
                showProgress()
                handler.postDelayed(Runnable {
                    viewModel.viewModelScope.launch {
                        // Uses payStatus1 for this code, so each flow's prepay and status calls
                        // stay paired.
                        val result = viewModel.payStatus1(BtorderCode)
                        if (result.code == 0) {
                            val data = result.data
                            if (data != null) {
                                if ("0" == data.payStatus) {
                                    val bd = Bundle()
                                    bd.putInt("type", pay_state)
                                    bd.putString("price", price)
                                    bd.putString("payDate", Utils.currentTimeMillistoDate())
                                    bd.putString("orderCode", orderno)
                                    bd.putString("orderCode1", BtorderCode)
                                    bd.putString("bcCode", bcCode)
                                    startActivity(PayResult1Act::class.java, bd)
                                    finish()
                                } else {
                                    showToast(1, "支付失败-")
                                }
                            }
                        } else {
                            toast(result.msg)
                        }
                        dismissProgress()
                    }
                }, 1000)
            } else if (!TextUtils.isEmpty(order_no)) {
                showProgress()
                handler.postDelayed(Runnable {
                    viewModel.viewModelScope.launch {
                        val result = viewModel.cardOrderstate(order_no)
                        if (result.code == 0) {
                            val data = result.data
                            if (data != null) {
                                // Card orders count as paid when orderStatus is "2", not through
                                // payStatus.
                                if ("2" == data.orderStatus) {
                                    val bd = Bundle()
                                    bd.putInt("type", pay_state)
                                    bd.putString("price", price)
                                    bd.putString("payDate", data.payDate)
                                    bd.putString("orderCode", ViporderNo)
                                    bd.putString("bcCode", bcCode)
                                    startActivity(PayResultAct::class.java, bd)
                                    finish()
                                } else {
                                    showToast(1, "支付失败-")
                                }
                            }
                        } else {
                            toast(result.msg)
                        }
                        dismissProgress()
                    }
                }, 1000)
            }
        }
        // Incremented at the end, so the first call only arms polling for later resumes.
        state++
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops any status poll still pending, so none fires after the activity is destroyed.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Copies launch extras into the fields. Keys that are missing become 0 or "", which turns the
     * matching flow off. Note the key spellings "btorderCode" and "addpriceorderCode".
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            pay_state = parms.getInt("type", 0)
            price = parms.getString("price", "")
            cardCode = parms.getString("cardCode", "")
            orderno = parms.getString("orderno", "")
            orderCode = parms.getString("orderCode", "")
            BtorderCode = parms.getString("btorderCode", "")
            AddPriceorderCode = parms.getString("addpriceorderCode", "")
        }
    }
}
