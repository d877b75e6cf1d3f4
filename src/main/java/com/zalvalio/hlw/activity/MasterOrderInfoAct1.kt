/*
 * Shows one order's detail and attaches the order actions to it. initParms reads the order code,
 * the price and the list entry from the launch bundle. doBusiness then runs one detail request
 * keyed by the code and the current GPS fix. The response fills the text and picture views, but
 * the shown price comes from the bundle. The sure, refuse and left buttons get listeners from this
 * class only inside a successful, non-null response, so before that, or after a failure, they have
 * none.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActMasterOrderInfo1Binding
import com.zalvalio.hlw.entity.ReceiveorderListEntity
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.MasterOrderInfoViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Order detail screen opened from the hall and after an offer: shows one order with its
 * description and appointment time, lets the collector send a (new) price offer, refuse the
 * order, or chat with the order's user.
 */
class MasterOrderInfoAct1 : BaseFullscreenVMActivity<MasterOrderInfoViewModel, ActMasterOrderInfo1Binding>() {

    /**
     * Price passed in by the caller. It is only displayed, as "¥" followed by this text, so an
     * empty value shows the bare sign.
     */
    var price: String = ""
    var orderCode: String = ""
    /**
     * List entry from the bundle. It is handed unchanged to offerPrice, while the chat button uses
     * the freshly loaded detail instead.
     */
    var info: ReceiveorderListEntity.DataDTO.ListDTO? = null

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()//返回
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "订单详情"
        viewBinding.top.linLeft.setOnClickListener(this)
        orderuserview()
    }

    fun orderuserview() {
        viewModel.viewModelScope.launch {
            // The progress dialog is dismissed before the result code is checked, so it closes on
            // success and failure alike.
            showProgress()
            // The current GPS coordinates from NetworkUtil are sent with the order code.
            val result = viewModel.orderuserview(orderCode, NetworkUtil.GpsX, NetworkUtil.GpsY)
            dismissProgress()
            // A zero code with null data leaves every view at its layout default and wires no
            // button.
            if (result.code == 0) {
                val data = result.data
                if (data != null) {
                    viewBinding.tvName.text = data.orderLinker
                    viewBinding.tvOrderLinkerMobile.text = data.orderLinkerMobile
                    viewBinding.tvAddress.text = data.orderAddr
                    GlideUtils.load(mContext!!, getEmptyString(data.orderPic), viewBinding.image)
                    viewBinding.tvGname.text = data.orderBrandName
                    viewBinding.tvOrderGuigeName.text = "轮胎尺寸：${data.orderGuigeName}"
                    viewBinding.tvOrderCount.text = "数量：${data.orderCount}"
                    viewBinding.tvOrderDes.text = "其他参数：" + getEmptyString(data.orderDes)
                    // The appointment row appears only when the time is non-empty; a null or empty
                    // value hides it.
                    if (TextUtils.isEmpty(data.appointTime)) {
                        gone(viewBinding.linAppointTime)
                    } else {
                        visible(viewBinding.linAppointTime)
                        viewBinding.tvAppointTime.text = data.appointTime
                    }
                    viewBinding.tvPrice.text = "¥$price"
                    viewBinding.tvOrderno.text = data.orderno
                    viewBinding.tvTime.text = data.createTime
                    // The offer and chat buttons only get listeners once the detail has loaded
                    // with non-null data.
                    viewBinding.tvSure.setOnClickListener { offerPrice(orderCode, info) }

                    viewBinding.tvRefuse.setOnClickListener {
                        // Each tap builds a new confirmation popup, and the refuse request is sent
                        // only from its sure callback.
                        val popup = TipsPopup(mContext)
                        popup.setPopupGravity(Gravity.CENTER)
                        popup.showPopupWindow()
                        popup.setTitle("确认拒绝该订单吗?")
                        popup.setSel(object : TipsPopup.Sel {
                            override fun sure() {
                                // The popup closes first; the request then runs in a new coroutine
                                // on the view model's scope.
                                popup.dismiss()
                                viewModel.viewModelScope.launch {
                                    showProgress()
                                    val result3 = viewModel.refuse(orderCode)
                                    dismissProgress()
                                    // After a 200 ms pause, success shows a toast and closes this
                                    // screen, while failure shows the server message and keeps the
                                    // screen open.
                                    delay(200)
                                    if (result3.code == 0) {
                                        toast("操作成功")
                                        finish()
                                    } else {
                                        toasterr(result3.msg)
                                    }
                                }
                            }
                        })
                    }

                    viewBinding.tvLeft.setOnClickListener { chatWithOrderUser(data) }
                }
            } else {
                toasterr(result.msg)
            }
        }
    }

    override fun initParms(parms: Bundle?) {
        parms?.let {
            // getString with a default returns "" for a missing key, so orderCode and price are
            // never null.
            orderCode = it.getString("orderCode", "")
            price = it.getString("price", "")
            // The cast is non-nullable, so a bundle without "info" throws here.
            info = it.getSerializable("info") as ReceiveorderListEntity.DataDTO.ListDTO
        }
    }

}
