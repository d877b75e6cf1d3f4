/*
 * Shows one order's details: orderuserview loads the order by orderCode and the stored GPS
 * position, fills the views and wires two buttons. The sure button runs offerPrice, which loads a
 * rule text, opens a price popup, posts the entered amount and on success opens the success screen
 * and closes this one. The left button runs chatWithOrderUser, which loads the signed-in user's
 * profile and opens a chat. orderCode, price and info come from the launch bundle through
 * initParms.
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
import com.pk.im.entity.ChatInfoBean
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActMasterOrderInfoBinding
import com.zalvalio.hlw.entity.OrderUseraddBody
import com.zalvalio.hlw.entity.OrderuserviewEntity
import com.zalvalio.hlw.entity.ReceiveorderListEntity
import com.zalvalio.hlw.popup.EditPricePopup
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.MasterOrderInfoViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MasterOrderInfoAct : BaseFullscreenVMActivity<MasterOrderInfoViewModel, ActMasterOrderInfoBinding>() {

    /**
     * Only shown, prefixed with ¥. The offer sends the amount typed into the popup instead.
     */
    var price: String = ""
    var orderCode: String = ""
    /**
     * Passed on unchanged to the success screen after an accepted offer.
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
            showProgress()
            // Code 0 means success. Any other code only toasts msg and leaves the views and
            // buttons unset.
            val result = viewModel.orderuserview(orderCode, NetworkUtil.GpsX, NetworkUtil.GpsY)
            dismissProgress()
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
                    // Shows the price from the launch bundle, not a value from the loaded order.
                    viewBinding.tvPrice.text = "¥$price"
                    viewBinding.tvOrderno.text = data.orderno
                    viewBinding.tvTime.text = data.createTime
                    // Both buttons get their listeners here and only here, when the load succeeds
                    // with non-null data.
                    viewBinding.tvSure.setOnClickListener { offerPrice(orderCode, info) }

                    viewBinding.tvLeft.setOnClickListener { chatWithOrderUser(data) }
                }
            } else {
                toasterr(result.msg)
            }
        }
    }

    override fun initParms(parms: Bundle?) {
        parms?.let {
            // A missing key leaves "" here, so the order request then goes out with an empty code.
            orderCode = it.getString("orderCode", "")
            price = it.getString("price", "")
            // When a bundle is given it must hold "info": a missing entry gives null, and the cast
            // to a non-null type throws.
            info = it.getSerializable("info") as ReceiveorderListEntity.DataDTO.ListDTO
        }
    }

}

/**
 * The offer of the collector's order-detail screens (MasterOrderInfoAct, MasterOrderInfoAct1): the
 * price rules, the price popup, then the offer and its result screen.
 */
fun BaseFullscreenVMActivity<MasterOrderInfoViewModel, *>.offerPrice(
    orderCode: String,
    info: ReceiveorderListEntity.DataDTO.ListDTO?
) {
    viewModel.viewModelScope.launch {
        showProgress()
        // The text loaded for this key becomes the rule text shown in the popup.
        val result1 = viewModel.viewText("a73c36655e9f11ef89a500163e2f418b")
        dismissProgress()
        if (result1.code == 0) {
            val data1 = result1.data
            var gz = ""
            // Copying only non-empty text keeps gz at "" when tMsg is null; toString on null would
            // give "null".
            if (!TextUtils.isEmpty(data1?.tMsg)) {
                gz = data1?.tMsg.toString()
            }
            val editPricePopup = EditPricePopup(mContext)
            editPricePopup.setPopupGravity(Gravity.CENTER)
            editPricePopup.showPopupWindow()
            editPricePopup.gz(gz)
            editPricePopup.setSel(object : EditPricePopup.Sel {
                override fun sure(str: String) {
                    // The success screen gets the entered amount, not the price this
                    // screen was opened with.
                    var price = 0.0
                    try {
                        // For example, "12.5" posts "12.5" and "12" posts "12.0". Text such as
                        // "abc" throws, shows the toast and returns, so the popup stays open for
                        // another try.
                        price = str.toDouble()
                    } catch (e: Exception) {
                        toasterr("请输入正确的金额")
                        return
                    }
                    viewModel.viewModelScope.launch {
                        showProgress()
                        val body = OrderUseraddBody()
                        body.orderCode = orderCode
                        body.ouPrice = "$price"
                        val result2 = viewModel.orderUseradd(body)
                        dismissProgress()
                        // Waits 200 ms after hiding the progress before moving on or showing the
                        // error.
                        delay(200)
                        if (result2.code == 0) {
                            val bundle = Bundle()
                            bundle.putSerializable("info", info)
                            bundle.putString("price", "$price")
                            startActivity(OfferPriceSuccessAct::class.java, bundle)
                            // The popup is closed only on success. On failure it stays open so the
                            // user can change the amount.
                            editPricePopup.dismiss()
                            finish()
                        } else {
                            toasterr(result2.msg)
                        }
                    }
                }
            })
        } else {
            toasterr(result1.msg)
        }
    }
}

/** Opens a chat with the order's user, as the signed-in user. */
fun BaseFullscreenVMActivity<MasterOrderInfoViewModel, *>.chatWithOrderUser(user: OrderuserviewEntity.DataDTO) {
    viewModel.viewModelScope.launch {
        showProgress()
        val result1 = viewModel.personalInfo()
        dismissProgress()
        // A failed profile load ends silently, with no toast and no chat.
        if (result1.code == 0) {
            val bean = ChatInfoBean()
            var data1 = result1.data
            // If data1 is null, the sender fields stay null while the chat still opens.
            bean.from = data1?.userCode
            bean.to = user.userCode
            bean.fromname = data1?.userName
            bean.fromphoto = data1?.userHeader
            // An empty photo or name leaves the field at ChatInfoBean's default instead of an
            // empty value.
            if (!TextUtils.isEmpty(user.userHeader)) {
                bean.tophoto = user.userHeader
            }
            if (!TextUtils.isEmpty(user.userName)) {
                bean.toname = user.userName
            }
            val bundle = Bundle()
            bundle.putSerializable("info", bean)
            startActivity(ChatAct::class.java, bundle)
        }
    }
}
