/*
 * Shows the user's wallet balance and two tab-switched lists, withdrawal records and
 * income/expense details, and drives withdrawals: the withdraw button first checks the real-name
 * application, and a row's confirm button hands a merchant transfer to WeChat. Each onResume
 * reloads the balance and the selected tab's list. It then rechecks any transfer whose record code
 * was kept in acCode/acMoney, so the confirm button and extractStatus work as a pair across the
 * trip out to WeChat and back. Every list load builds a new adapter and swaps it into the one
 * RecyclerView.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MultiStateView
import com.google.android.material.tabs.TabLayout
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActMyWalletBinding
import com.zalvalio.hlw.entity.ListData2Entity
import com.zalvalio.hlw.entity.UserAccountEntity
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.viewmodel.MyWalletViewModel
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLEncoder
import kotlinx.coroutines.launch

class MyWalletAct : BaseFullscreenVMActivity<MyWalletViewModel, ActMyWalletBinding>(),
    View.OnClickListener {
    var istrue: Boolean = false
    /**
     * The withdraw icon fetches the real-name application under a progress dialog, which is
     * dismissed before branching; a nonzero code only shows the message, and a null data or status
     * is mapped to "" so showRz treats it as never applied.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.image_tx -> viewModel.viewModelScope.launch {
                // Only an approved real-name ("2") may withdraw; any other state is shown in showRz.
                showProgress()
                val result = viewModel.scFrameUserVipApplyviewUser()
                dismissProgress()
                when {
                    result.code != 0 -> toasterr(result.msg)
                    "2" == result.data?.applyStatus -> _startActivity(WithdrawalAct::class.java)
                    else -> showRz(result.data?.applyStatus ?: "")
                }
            }
        }
    }


    override fun initParms(parms: Bundle?) {}
    /**
     * The WeChat handle is created in regToWx during doBusiness, so it must exist before any
     * confirm button in a withdrawal row is tapped.
     */
    var api: IWXAPI? = null
    /**
     * The tab listener is attached after both tabs are added, so the first tab's initial list
     * comes from onResume rather than from onTabSelected.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "我的余额"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.imageTx.setOnClickListener(this)
        // An empty adapter gives the list an adapter before any data arrives.
        setAapter(ArrayList())
        regToWx()
        viewBinding!!.tablayout.addTab(
            viewBinding!!.tablayout.newTab().setText("提现记录")
        )
        viewBinding!!.tablayout.addTab(
            viewBinding!!.tablayout.newTab().setText("收支明细")
        )
        viewBinding!!.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Position 0 loads withdrawal records through exList; any other position loads the
            // detail list through pagelist.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    cCode = "1207682167250583552"
                    exList()
                } else {
                    cCode = "E4E9EAB9A66B445E9EB973CD39A330E6"
                    pagelist()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }


        })
    }

    /**
     * Status "3" gets the failed text, "" the not-yet-verified text, and every other value the
     * under-review text. The popup is shown first and its texts are set afterwards. Confirming
     * opens AuthenticationAct only for "", and AuthenticationStatus1Act otherwise.
     */
    fun showRz(status: String) {
        val popup = TipsPopup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        if (status == "3") {
            popup.setleftTitle("暂不提现")
            popup.setRightTitle("去查看")
            popup.setTitle("您的实名认证失败,是否查看认证？")
        } else if (status == "") {
            popup.setleftTitle("暂不提现")
            popup.setRightTitle("去实名")
            popup.setTitle("您当前还未实名,请先进行实名认证\n待实名认证后，即可发起提现")
        } else {
            popup.setleftTitle("暂不提现")
            popup.setRightTitle("去查看")
            popup.setTitle("您的实名认证正在审核中,是否查看认证？")
        }
        popup.setSel(object : TipsPopup.Sel {
            override fun sure() {
                if (status == "") {
                    _startActivity(AuthenticationAct::class.java)
                } else {
                    _startActivity(AuthenticationStatus1Act::class.java)
                }
                popup.dismiss()
            }

        })


    }

    /**
     * Starts at the same value that tab 0 assigns.
     */
    var cCode: String = "1207682167250583552"
    /**
     * A null list counts as size 0, which shows EMPTY, and is replaced by an empty ArrayList
     * before the cast, so the adapter always gets a list. A nonzero code shows EMPTY and the
     * server message.
     */
    fun pagelist() {
        viewModel.viewModelScope.launch {
            val result = viewModel.listData2("970A2815C53F4D30939438A8B83F1A02")
            when (result.code) {
                0 -> {
                    if ((result.data?.account?.list?.size ?: 0) > 0) {
                        viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.CONTENT
                    } else {
                        viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
                    }
                    setSzAapter((result.data?.account?.list ?: ArrayList()) as ArrayList<ListData2Entity.DataBean.AccountBean.AccountInfo>)
                }

                else -> {
                    viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
                    toasterr(result.msg)
                }
            }
        }
    }

    /**
     * Set by the confirm button and read by extractStatus on the next resume; extractStatus clears
     * it after one check, so a transfer is queried only once.
     */
    var acCode: String = ""
    /**
     * Kept so TxSuccessAct can be given the amount after the transfer succeeds.
     */
    var acMoney: String = ""
    /**
     * Only this builder keeps its adapter in the field; it is called once, with an empty list,
     * from doBusiness.
     */
    fun setAapter(list: ArrayList<UserAccountEntity.DataDTO.ListDto>) {
        adapter = object :
            CommonAdapter<UserAccountEntity.DataDTO.ListDto>(mContext, R.layout.item_mx, list) {
            override fun convert(holder: ViewHolder, t: UserAccountEntity.DataDTO.ListDto) {
                holder.setText(R.id.tv_title, t.cname)
                holder.setText(R.id.tv_time, t.createTime)
                holder.setText(R.id.tv_price, t.acMoney)
            }
        }
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }

    /**
     * Builds a fresh adapter with the same row layout on every call and replaces whatever adapter
     * the list had.
     */
    fun setSzAapter(list: ArrayList<ListData2Entity.DataBean.AccountBean.AccountInfo>) {
        val szAdapter = object :
            CommonAdapter<ListData2Entity.DataBean.AccountBean.AccountInfo>(
                mContext,
                R.layout.item_mx,
                list
            ) {
            override fun convert(
                holder: ViewHolder,
                t: ListData2Entity.DataBean.AccountBean.AccountInfo
            ) {
                holder.setText(R.id.tv_title, t.cname)
                holder.setText(R.id.tv_time, t.createTime)
                holder.setText(R.id.tv_price, t.acMoney)
            }
        }
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = szAdapter
    }

    /**
     * Uses the withdrawal-record layout, titled by extractType, and labels each row's status from
     * ptCode; only the awaiting-confirmation code reveals the confirm button, and an unknown code
     * hides the status.
     */
    fun setTxAapter(list: ArrayList<UserAccountEntity.DataDTO.ListDto>) {
        val txAdapter = object :
            CommonAdapter<UserAccountEntity.DataDTO.ListDto>(
                mContext,
                R.layout.item_tx_record,
                list
            ) {
            override fun convert(holder: ViewHolder, t: UserAccountEntity.DataDTO.ListDto) {
                holder.setText(R.id.tv_title, t.extractType)
                holder.setText(R.id.tv_time, t.createTime)
                holder.setText(R.id.tv_price, t.acMoney)
                // Both views are reset on every bind because holders are reused; without this, a
                // recycled row could keep a confirm button from an earlier item.
                holder.setVisible(R.id.tv_status, true)
                holder.setVisible(R.id.tv_sure, false)
//              已到账：1205414939127541760
//              待审核：1202763496896155648
//              待确认：8209ccb10e0811f0a56000163e3a3869
                when (t.ptCode) {
                    "1205414939127541760" -> {
                        holder.setText(R.id.tv_status, "已到账")
                    }

                    "1202763496896155648" -> {
                        holder.setText(R.id.tv_status, "待审核")
                    }

                    "8209ccb10e0811f0a56000163e3a3869" -> {
                        holder.setText(R.id.tv_status, "待确认")
                        holder.setVisible(R.id.tv_sure, true)
                    }

                    else -> {
                        holder.setVisible(R.id.tv_status, false)
                    }
                }
                val sure = holder.getView(R.id.tv_sure) as TextView
                // The listener is reattached on each bind, so it captures the current row's t.
                sure.setOnClickListener {
                    if (TextUtils.isEmpty(t.acCode)) {
                        toasterr("acCode为空")
                        return@setOnClickListener
                    }
                    // Stored before the request so that, after the user comes back from WeChat,
                    // onResume's extractStatus can query this record.
                    acMoney = t.acMoney
                    acCode = t.acCode
                    viewModel.viewModelScope.launch {
                        showProgress()
                        val result = viewModel.extractStatus(acCode)
                        dismissProgress()
                        when (result.code) {
                            // With code 0 but null data, the tap does nothing further.
                            0 -> {
                                if (result.data != null) {
                                    val req = WXOpenBusinessView.Req()
                                    req.businessType = "requestMerchantTransfer"
                                    // package_info is URL-encoded so its characters cannot break
                                    // the key=value&key=value query; for example "a=b" becomes
                                    // "a%3Db".
                                    val query = "mchId=" + result.data!!.mch_id + "&appId=" + result.data!!.appid + "&package=" + URLEncoder.encode(
                                        result.data!!.package_info, "UTF-8"
                                    )
                                    Log.i("test66", "query=" + query)
                                    req.query = query

                                    // sendReq returns whether the request was handed to WeChat;
                                    // the result is only logged.
                                    var ret = api!!.sendReq(req)


                                    Log.i("test66", "ret=" + ret)
                                }
                            }

                            else -> {
                                toasterr(result.msg)
                            }
                        }
                    }
                }
            }
        }
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = txAdapter
    }


    private var adapter: CommonAdapter<UserAccountEntity.DataDTO.ListDto>? = null
    /**
     * The handle is created only once; if WeChat is missing, the user is warned, but the handle is
     * still kept.
     */
    private fun regToWx() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        }
        if (!api!!.isWXAppInstalled) {
            toast("您的设备未安装微信客户端")
        }

    }

    private var state: Int = 0
    /**
     * The balance text from Utils.Decimal1 is split on "."; if it returned "12.50", tvPrice would
     * show "12" and tvPrice1 "50". An empty balance leaves both views unchanged, and a nonzero
     * code is ignored.
     */
    override fun onResume() {
        super.onResume()
        viewModel.viewModelScope.launch {
            viewModel!!.viewModelScope.launch {
                showProgress()
                val result = viewModel?.personalInfo()
                dismissProgress()
                when (result!!.code) {
                    0 -> {
                        if (!TextUtils.isEmpty(result.data!!.userBalance)) {
                            val list = Utils.Decimal1(result.data!!.userBalance).split(".")
                            viewBinding.tvPrice.text = list[0]
                            viewBinding.tvPrice1.text = list[1]
                        }
                    }

                    else -> {

                    }
                }
            }
        }
        // Each resume reloads the list of the selected tab, then checks any transfer started from the
        // confirm button.
        if (viewBinding.tablayout.selectedTabPosition == 1) {
            pagelist()
        } else {
            exList()
        }
        extractStatus()
    }

    /**
     * Runs only when a confirm tap left an acCode. State "3" opens TxSuccessAct with the stored
     * amount under the key "prcie" and closes this screen. Any other state shows the server
     * message, if there is one.
     */
    fun extractStatus() {
        if (!TextUtils.isEmpty(acCode)) {
            viewModel.viewModelScope.launch {
                showProgress()
                val result = viewModel.extractStatus(acCode)
                dismissProgress()
                when (result.code) {
                    0 -> {
                        if (result.data != null) {
                            if (result.data!!.state == "3") {
                                val bundle = Bundle()
                                bundle.putString("prcie", acMoney)
                                startActivity(TxSuccessAct::class.java, bundle)
                                finish()
                            } else {
                                if (!TextUtils.isEmpty(result.data!!.message)) {
                                    Toast.makeText(
                                        this@MyWalletAct,
                                        result.data!!.message,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }

                    else -> {
                        toasterr(result.msg)
                    }
                }
                // Cleared after every response, success or error, so later resumes do not query
                // the same record again.
                acCode = ""
            }
        }
    }

    /**
     * Fetches page 1 with up to 500 records in one request; a nonzero code leaves the view state
     * and the list as they were, with no message.
     */
    fun exList() {
        viewModel.viewModelScope.launch {
            viewModel.viewModelScope.launch {
                val result = viewModel.exList(1, 500)
                when (result.code) {
                    0 -> {
                        if (result.data?.list!!.size > 0) {
                            // An empty list switches to EMPTY, but the new adapter is still set,
                            // so old rows from the other tab are removed.
                            viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.CONTENT
                        } else {
                            viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
                        }
                        setTxAapter(result.data!!.list as ArrayList<UserAccountEntity.DataDTO.ListDto>)
                    }

                }
            }
        }
    }


}
