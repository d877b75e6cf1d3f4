/*
 * Shows one tyre-repair order's details and offers only the actions its current status allows.
 * Each onResume calls orderuserview, which fetches the order through the view model, fills the
 * views, and rebinds the two bottom cards by orderStatus. Actions that change the order (cancel,
 * pay, confirm, edit time) either reload through orderuserview or open another screen; returning
 * from that screen triggers onResume, which reloads. initParms supplies orderCode and isShow,
 * which every request and the final visibility pass read. The navigation link needs gGpsX and
 * gGpsY, which are copied from NetworkUtil after a successful load. It then goes through
 * Permission to initLocation, whose single-shot location client the activity owns and releases in
 * onDestroy.
 */
package com.zalvalio.hlw.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.util.permissionType

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.pk.im.act.PreViewAct
import com.pk.im.entity.ChatInfoBean
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActTyreRepairOrderInfoBinding
import com.zalvalio.hlw.entity.Userview1Entity
import com.zalvalio.hlw.listener.OnShareClickListener
import com.zalvalio.hlw.popup.EditPopup1
import com.zalvalio.hlw.popup.Tips2Popup
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.utils.ShareUtils
import com.zalvalio.hlw.viewmodel.OrderInfoViewModel
import com.umeng.socialize.bean.SHARE_MEDIA

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Built on the base VM activity, which supplies viewModel, viewBinding, mContext and the progress
 * and toast helpers used throughout. All requests run in viewModelScope, so they are bound to the
 * view model's lifetime rather than to the click that started them.
 */
class TyreRepairOrderInfoAct : BaseFullscreenVMActivity<OrderInfoViewModel, ActTyreRepairOrderInfoBinding>(){

    /**
     * Amount shown in tvPrice. Each load sets it from orderMoneyShifu when that is above zero and
     * from orderMoney otherwise.
     */
    var sfprice = 0.0
    /**
     * Order key sent to userview1, QrOrder and orderrecive and handed to follow-up screens. It
     * stays empty unless initParms finds it in the launch bundle.
     */
    var orderCode = ""
    var gGpsX="" //定位经度
    var gGpsY="" //定位纬度
    /**
     * When false, the end of each successful load hides the share icon, the bottom bar and linSel
     * whatever the status, leaving a read-only view. It defaults to true when the bundle omits it.
     */
    var isShow=true

    /**
     * Only the back arrow reaches this method, because doBusiness registers the activity as its
     * listener; other views get lambdas inside orderuserview.
     */
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left -> finish()
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text="订单详情"
        viewBinding.top.linLeft.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including returns from the pay, evaluate, after-sales and
        // tyre-edit screens, so the status and buttons reflect what was changed there.
        orderuserview()
    }

    //极速补胎订单详情
    fun orderuserview(){
        viewModel.viewModelScope.launch {
            showProgress()
            // The request also carries the current NetworkUtil coordinates; the same values are
            // copied into gGpsX and gGpsY further down.
            val result = viewModel.userview1(orderCode,NetworkUtil.GpsX,NetworkUtil.GpsY)
            dismissProgress()
            // Only code 0 touches the views; any other code just toasts result.msg and keeps what
            // the previous load showed.
            when(result.code){
                0 -> {
                    // With null data nothing is filled, but the isShow pass after this block still
                    // runs.
                    result.data?.let { order->
                        //分享
                        gone(viewBinding.top.rightImg)
                        // The share icon and linSel both start hidden on each load; statuses 2 to
                        // 6 show the share icon again.
                        gone(viewBinding.linSel)
                        // linSel leads to SelSHAct with this screen's orderCode, the same screen
                        // the status-0 invite button opens.
                        viewBinding.linSel.setOnClickListener {
                            val bundle=Bundle()
                            bundle.putString("orderCode",orderCode)
                            startActivity(SelSHAct::class.java,bundle)
                        }
                        viewBinding.top.rightImg.setOnClickListener {
                            // Shares the order code with the app logo as the image; the outcome
                            // arrives through the OnShareClickListener callbacks below.
                            ShareUtils.shareWx(mContext!!,R.mipmap.hl_logo,orderCode,
                                object :
                                    OnShareClickListener {
                                    override fun onStart(share_media: SHARE_MEDIA) {
                                    }

                                    override fun onResult(share_media: SHARE_MEDIA) {

                                        //分享成功回调
                                    }

                                    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                                        // The favourites target gets its own failure toast; other
                                        // targets are told apart by the error message.
                                        if (share_media.name == "WEIXIN_FAVORITE") {
                                            toasterr("收藏失败")
                                        } else {
                                            if (throwable != null) {
                                                // A message beginning with "2008" gets the
                                                // app-not-found toast; any other or empty message
                                                // gets the generic share-failure toast.
                                                if (!TextUtils.isEmpty(throwable.message) && throwable.message!!.startsWith("2008")) {
                                                    toasterr("未检测到应用")
                                                } else {
                                                    toasterr("分享失败")
                                                }
                                            } else {
                                                toasterr("分享失败")
                                            }
                                        }
                                    }

                                    override fun onCancel(share_media: SHARE_MEDIA) {
                                        toasterr("已取消分享")
                                    }
                                })
                        }
                        // Example: orderMoneyShifu 0.0 and orderMoney 35.0 give 35.0;
                        // orderMoneyShifu 30.0 gives 30.0 whatever orderMoney is.
                        sfprice=if(order.orderMoneyShifu>0) order.orderMoneyShifu else order.orderMoney

                        val tvLeft=viewBinding.tvLeft
                        val tvInfo=viewBinding.tvInfo
                        // Hidden first, so only status 0 makes the edit card visible. A status
                        // outside 0..9 matches no branch and leaves both bottom cards as the last
                        // load set them.
                        gone(viewBinding.cardViewEdit)
                        // orderStatus is converted with toInt. Each branch sets the status icon
                        // and label and decides the text, colours, visibility and click action of
                        // cardViewLeft and cardViewInfo.
                        when(order.orderStatus.toInt()){
                            0 ->{//待接单
                                visible(viewBinding.cardViewEdit)
                                viewBinding.imageStatus.setImageResource(R.drawable.ic_bt1)
                                viewBinding.tvStatus.text="待接单"
                                visible(viewBinding.cardViewLeft)
                                visible(viewBinding.cardViewInfo)
                                tvLeft.text="取消订单"
                                tvInfo.text="邀请师傅"
                                viewBinding.cardViewLeft.setCardBackgroundColor(Color.parseColor("#fb544c"))
                                tvLeft.setTextColor(Color.parseColor("#ffffff"))
                                viewBinding.cardViewInfo.setCardBackgroundColor(Color.parseColor("#3060e8"))
                                tvInfo.setTextColor(Color.parseColor("#ffffff"))

                                // The cancel text depends on payType: 2 warns that both payment
                                // and deposit are refunded to the wallet, 4 only the deposit to
                                // the wallet, 6 the deposit by the original route, and any other
                                // value gives a generic note about contacting platform support.
                                viewBinding.cardViewLeft.setOnClickListener {
                                    viewModel.viewModelScope.launch {
                                        if(order.payType.toInt()==2) {
                                            ordercancel(order.orderCode, "是否取消该订单?\n取消后，如已支付，金额将退回微信钱包，如已交押金，押金将退回微信钱包。")
                                        }else if(order.payType.toInt()==4){
                                            ordercancel(order.orderCode, "是否取消该订单?\n取消后，如已交押金，押金将退回微信钱包。")
                                        }else if(order.payType.toInt()==6){
                                            ordercancel(order.orderCode, "是否取消该订单?\n取消后，如已交押金，押金将原路退回。")
                                        }else{
                                            ordercancel(order.orderCode, "是否取消该订单?\n如有疑问可联系平台客服。")
                                        }
                                    }
                                }
                                // The invite action passes the order's own code to SelSHAct.
                                viewBinding.cardViewInfo.setOnClickListener {
                                        val bundle = Bundle().apply {
                                            putString("orderCode", order.orderCode)
                                        }
                                        startActivity(SelSHAct::class.java, bundle)
                                }
                            }
                            1 ->{//待支付
                                viewBinding.imageStatus.setImageResource(R.drawable.ic_bt0)
                                viewBinding.tvStatus.text="待支付"
                                visible(viewBinding.cardViewLeft)
                                visible(viewBinding.cardViewInfo)
                                tvLeft.text="取消订单"
                                tvInfo.text="立即支付"
                                viewBinding.cardViewLeft.setCardBackgroundColor(Color.parseColor("#fb544c"))
                                tvLeft.setTextColor(Color.parseColor("#ffffff"))
                                viewBinding.cardViewInfo.setCardBackgroundColor(Color.parseColor("#3060e8"))
                                tvInfo.setTextColor(Color.parseColor("#ffffff"))

                                viewBinding.cardViewLeft.setOnClickListener {
                                    // An unpaid order is cancelled through the same confirm popup,
                                    // but with an empty body text.
                                    ordercancel(order.orderCode, "")
                                }
                                // MoneyPayAct gets type 12, the order code under btorderCode,
                                // orderno and the full orderMoney as a string, not sfprice. The
                                // reload on return picks up the new status.
                                viewBinding.cardViewInfo.setOnClickListener {
                                    val bundle = Bundle()
                                    bundle.putInt("type", 12)
                                    bundle.putString("btorderCode", order.orderCode)
                                    bundle.putString("orderno", order.orderno)
                                    bundle.putString("price", order.orderMoney.toString())
                                    startActivity(MoneyPayAct::class.java, bundle)
                                }
                            }
                            2 ->{//待服务
                                viewBinding.top.rightImg.setImageResource(R.drawable.ic_fx2)
                                visible(viewBinding.top.rightImg)
                                viewBinding.imageStatus.setImageResource(R.drawable.ic_bt2)
                                viewBinding.tvStatus.text="待服务"
                                visible(viewBinding.cardViewLeft)
                                visible(viewBinding.cardViewInfo)
                                tvLeft.text="取消订单"
                                tvInfo.text="私 聊"
                                viewBinding.cardViewLeft.setCardBackgroundColor(Color.parseColor("#fb544c"))
                                tvLeft.setTextColor(Color.parseColor("#ffffff"))
                                viewBinding.cardViewInfo.setCardBackgroundColor(Color.parseColor("#ffc801"))
                                tvInfo.setTextColor(Color.parseColor("#333333"))
                                // Same payType-based cancel texts as for status 0.
                                viewBinding.cardViewLeft.setOnClickListener {
                                    viewModel.viewModelScope.launch {
                                        if(order.payType.toInt()==2) {
                                            ordercancel(order.orderCode, "是否取消该订单?\n取消后，如已支付，金额将退回微信钱包，如已交押金，押金将退回微信钱包。")
                                        }else if(order.payType.toInt()==4){
                                            ordercancel(order.orderCode, "是否取消该订单?\n取消后，如已交押金，押金将退回微信钱包。")
                                        }else if(order.payType.toInt()==6){
                                            ordercancel(order.orderCode, "是否取消该订单?\n取消后，如已交押金，押金将原路退回。")
                                        }else{
                                            ordercancel(order.orderCode, "是否取消该订单?\n如有疑问可联系平台客服。")
                                        }
                                    }
                                }
                                viewBinding.cardViewInfo.setOnClickListener {
                                    // chat first loads the current user's own profile and then
                                    // opens the conversation with the assigned worker.
                                    chat(getEmptyString(order.ragmanUser.userCode),getEmptyString(order.ragmanUser.realPhoto),getEmptyString(order.ragmanUser.realName))
                                }
                            }
                            3 ->{//服务中
                                gone(viewBinding.cardViewEdit)
                                viewBinding.top.rightImg.setImageResource(R.drawable.ic_fx2)
                                visible(viewBinding.top.rightImg)
                                viewBinding.imageStatus.setImageResource(R.drawable.ic_bt2)
                                viewBinding.tvStatus.text="服务中"
                                gone(viewBinding.cardViewLeft)
                                gone(viewBinding.cardViewInfo)
                                viewBinding.cardViewLeft.setCardBackgroundColor(Color.parseColor("#fb544c"))
                                tvLeft.setTextColor(Color.parseColor("#ffffff"))
                                viewBinding.cardViewInfo.setCardBackgroundColor(Color.parseColor("#485EE1"))
                                tvInfo.setTextColor(Color.parseColor("#ffffff"))
                                tvLeft.text="取消订单"
                                tvInfo.text="关闭订单"
                                // Same payType-based cancel texts as for status 0.
                                viewBinding.cardViewLeft.setOnClickListener {
                                    viewModel.viewModelScope.launch {
                                        if(order.payType.toInt()==2) {
                                            ordercancel(order.orderCode, "是否取消该订单?\n取消后，如已支付，金额将退回微信钱包，如已交押金，押金将退回微信钱包。")
                                        }else if(order.payType.toInt()==4){
                                            ordercancel(order.orderCode, "是否取消该订单?\n取消后，如已交押金，押金将退回微信钱包。")
                                        }else if(order.payType.toInt()==6){
                                            ordercancel(order.orderCode, "是否取消该订单?\n取消后，如已交押金，押金将原路退回。")
                                        }else{
                                            ordercancel(order.orderCode, "是否取消该订单?\n如有疑问可联系平台客服。")
                                        }
                                    }
                                }

                                // Confirming here calls QrOrder with orderCode. On code 0 it
                                // toasts the message if there is one and reloads; otherwise it
                                // toasts the error message if there is one.
                                viewBinding.cardViewInfo.setOnClickListener {
                                    val sureAct = Tips2Popup(mContext)
                                    sureAct.setPopupGravity(Gravity.CENTER).showPopupWindow()
                                    sureAct.settitle("确认已完成补胎了吗?")
                                    sureAct.setcount("")
                                    sureAct.setRightTitle("确定")
                                    sureAct.setOnSure(object : Tips2Popup.OnSure {
                                        override fun sure() {
                                            viewModel.viewModelScope.launch {
                                                showProgress()
                                                val result1 = viewModel.QrOrder(orderCode)
                                                dismissProgress()
                                                when (result1.code) {
                                                    0 -> {
                                                        result1.msg?.let { toast(it) }
                                                        orderuserview()//刷新界面
                                                    }
                                                    else -> {
                                                        result1.msg?.let { toasterr(it) }
                                                    }
                                                }
                                            }
                                        }
                                    })
                                }

                            }
                            4 ->{//待确认
                                viewBinding.top.rightImg.setImageResource(R.drawable.ic_fx2)
                                visible(viewBinding.top.rightImg)
                                viewBinding.imageStatus.setImageResource(R.drawable.ic_bt2)
                                viewBinding.tvStatus.text="待确认"
                                visible(viewBinding.cardViewLeft)
                                visible(viewBinding.cardViewInfo)
                                tvLeft.text="发起售后"
                                tvInfo.text="确认完成"
                                viewBinding.cardViewLeft.setCardBackgroundColor(Color.parseColor("#fb544c"))
                                tvLeft.setTextColor(Color.parseColor("#ffffff"))
                                viewBinding.cardViewInfo.setCardBackgroundColor(Color.parseColor("#3060e8"))
                                tvInfo.setTextColor(Color.parseColor("#ffffff"))

                                // The after-sales request opens AfterSales2Act for this order; the
                                // reload on return shows the new status.
                                viewBinding.cardViewLeft.setOnClickListener {
                                        val bundle = Bundle()
                                        bundle.putString("orderCode", orderCode)
                                        startActivity(AfterSales2Act::class.java, bundle)
                                }
                                // Confirming calls orderrecive for this order; on success the
                                // screen reloads so the next status is shown.
                                viewBinding.cardViewInfo.setOnClickListener {
                                    val popup = TipsPopup(mContext)
                                    popup.setPopupGravity(Gravity.CENTER).showPopupWindow();
                                    popup.setTitle("是否确认完成吗?")
                                    popup.setSel(object : TipsPopup.Sel {
                                        override fun sure() {
                                            // Cancel only closes the popup; confirm closes it and
                                            // then confirms receipt of the order.
                                            popup.dismiss()
                                            viewModel.viewModelScope.launch {
                                                showProgress()
                                                val result1 = viewModel.orderrecive(orderCode)
                                                dismissProgress()
                                                when (result1.code) {
                                                    0 -> {
                                                        toast(result1.msg)
                                                        orderuserview()//刷新界面
                                                    }
                                                    else -> {
                                                        toasterr(result1.msg)
                                                    }
                                                }
                                            }
                                        }
                                    })
                                }

                            }
                            5 ->{//待评价
                                viewBinding.top.rightImg.setImageResource(R.drawable.ic_fx2)
                                visible(viewBinding.top.rightImg)
                                viewBinding.imageStatus.setImageResource(R.drawable.ic_order4)
                                viewBinding.tvStatus.text="待评价"
                                //待评价
                                visible(viewBinding.cardViewLeft)
                                gone(viewBinding.cardViewInfo)
                                // Only the string "1" counts as already reviewed, and then the
                                // card turns grey and does nothing when tapped. Any other value,
                                // null included, shows the yellow review button.
                                if("1"==order.isComment) {//已评价
                                    tvLeft.text = "待对方评价"
                                    viewBinding.cardViewLeft.setCardBackgroundColor(Color.parseColor("#d7d7d7"))
                                    tvLeft.setTextColor(Color.parseColor("#666666"))
                                }else{//未评价
                                    tvLeft.text = "立即评价"
                                    viewBinding.cardViewLeft.setCardBackgroundColor(Color.parseColor("#ffc801"))
                                    tvLeft.setTextColor(Color.parseColor("#333333"))
                                }

                                // The tap re-reads isComment from the same loaded order, so it
                                // agrees with the label set above until the next reload.
                                viewBinding.cardViewLeft.setOnClickListener {
                                    if("1"==order.isComment){//已评价
                                    }else{//未评价
                                        val bundle=Bundle()
                                        bundle.putString("orderCode", orderCode)
                                        startActivity(Evaluate5Act::class.java,bundle)
                                    }
                                }
                            }
                            6 ->{//已完成
                                viewBinding.top.rightImg.setImageResource(R.drawable.ic_fx2)
                                visible(viewBinding.top.rightImg)
                                viewBinding.imageStatus.setImageResource(R.drawable.ic_order5)
                                viewBinding.tvStatus.text="已完成"
                                // Finished orders and closed orders (status 9) hide both bottom
                                // cards and offer no action.
                                gone(viewBinding.cardViewLeft)
                                gone(viewBinding.cardViewInfo)
                            }
                            7 ->{//售后中
                                viewBinding.imageStatus.setImageResource(R.drawable.ic_bt2)
                                viewBinding.tvStatus.text="售后中"
                                visible(viewBinding.cardViewLeft)
                                gone(viewBinding.cardViewInfo)
                                tvLeft.text="售后详情"
                                viewBinding.cardViewLeft.setCardBackgroundColor(Color.parseColor("#fb544c"))
                                tvLeft.setTextColor(Color.parseColor("#ffffff"))
                                // In-progress and finished after-sales (statuses 7 and 8) both
                                // open AfterSalesInfoAct for this order.
                                viewBinding.cardViewLeft.setOnClickListener {
                                    //售后详情界面
                                    val bundle = Bundle()
                                    bundle.putString("orderCode", orderCode)
                                    startActivity(AfterSalesInfoAct::class.java, bundle)
                                }
                            }
                            8 ->{//售后完结
                                viewBinding.imageStatus.setImageResource(R.drawable.ic_bt2)
                                viewBinding.tvStatus.text="售后完结"
                                visible(viewBinding.cardViewLeft)
                                gone(viewBinding.cardViewInfo)
                                tvLeft.text="售后详情"
                                viewBinding.cardViewLeft.setCardBackgroundColor(Color.parseColor("#fb544c"))
                                tvLeft.setTextColor(Color.parseColor("#ffffff"))
                                viewBinding.cardViewLeft.setOnClickListener {
                                    //售后详情界面
                                    val bundle = Bundle()
                                    bundle.putString("orderCode", orderCode)
                                    startActivity(AfterSalesInfoAct::class.java, bundle)
                                }
                            }
                            9 ->{//已关闭
                                viewBinding.imageStatus.setImageResource(R.drawable.ic_order5)
                                viewBinding.tvStatus.text="已关闭"
                                gone(viewBinding.cardViewLeft)
                                gone(viewBinding.cardViewInfo)
                            }
                        }
                        //商户服务信息
                        if(order.recoveryOrderDetailVoList!=null){
                            // The list section is shown whenever the field is non-null, so an
                            // empty list still shows linVoList with no rows.
                            setAdapter(viewBinding.recyclerview,order.recoveryOrderDetailVoList as ArrayList<Userview1Entity.DataDTO.RecoveryOrderDetailVoListDTO>)
                            visible(viewBinding.linVoList)
                        }else{
                            gone(viewBinding.linVoList)
                        }

                        // The listener is attached for every status, but the card is visible only
                        // for status 0.
                        viewBinding.cardViewEdit.setOnClickListener {
                            val editPopup1 = EditPopup1(mContext)
                            editPopup1.setPopupGravity(Gravity.CENTER).showPopupWindow()
                            editPopup1.setSel(object : EditPopup1.Sel {
                                override fun sure(pos: String) {
                                    // "1" opens the arrival-time picker and "2" opens
                                    // TyreRepair2Act in modify mode on page "1"; both dismiss the
                                    // popup. Any other value leaves the popup open.
                                    when (pos) {
                                        "1" -> {//修改预计到达的时间
                                            orderedit(order.orderCode)
                                            editPopup1.dismiss()
                                        }
                                        "2" -> {//修改持有的轮胎
                                            val bundle = Bundle().apply {
                                                putString("currentPage", "1")
                                                putString("orderCode", order.orderCode)
                                                putBoolean("isModify",true)
                                            }
                                            startActivity(TyreRepair2Act::class.java, bundle)
                                            editPopup1.dismiss()
                                        }
                                    }
                                }
                            })
                        }
                        viewBinding.tvName.text=order.orderLinker
                        try {
                            // Masks the middle of the number: "12345678901" becomes "123****8901".
                            // A number too short for either substring, or a null one, throws, and
                            // the catch shows the raw value.
                            viewBinding.tvOrderLinkerMobile.text=order.orderLinkerMobile.substring(0,3)+"****"+order.orderLinkerMobile.substring(order.orderLinkerMobile.length-4)
                        }catch (_:Exception){
                            viewBinding.tvOrderLinkerMobile.text=order.orderLinkerMobile
                        }
                        viewBinding.tvPrice.text="¥"+Utils.Decimal1(sfprice.toString())
                        viewBinding.tvAddress.text=order.orderAddr
                        // The header image and imageOrderPic both load orderPic2, while
                        // imageOrderPic2 loads orderPic. Each view's click previews the same
                        // picture that view shows.
                        GlideUtils.load(mContext!!,getEmptyString(order.orderPic2),viewBinding.image)
                        viewBinding.tvGname.text=order.orderBrandName
                        viewBinding.tvOrderGuigeName.text="轮胎尺寸："+order.orderGuigeName
                        viewBinding.tvDes.text="其他说明："+getEmptyString(order.orderDes)
                        viewBinding.tvOrderCount.text="x"+order.orderCount
                        GlideUtils.load(mContext!!,getEmptyString(order.orderPic),viewBinding.imageOrderPic2)
                        GlideUtils.load(mContext!!,getEmptyString(order.orderPic2),viewBinding.imageOrderPic)
                        // PreViewAct gets a one-item list, position "1" and an empty columnNum;
                        // the finish pictures below use the same extras.
                        viewBinding.imageOrderPic.setOnClickListener {
                            val pics=ArrayList<String>()
                            pics.add(getEmptyString(order.orderPic2))
                            val intent = Intent(mContext, PreViewAct::class.java)
                            intent.putStringArrayListExtra("preview_pic", pics)
                            intent.putExtra("position", "1")
                            intent.putExtra("columnNum", "")
                            startActivity(intent)
                        }
                        viewBinding.imageOrderPic2.setOnClickListener {
                            val pics=ArrayList<String>()
                            pics.add(getEmptyString(order.orderPic))
                            val intent = Intent(mContext, PreViewAct::class.java)
                            intent.putStringArrayListExtra("preview_pic", pics)
                            intent.putExtra("position", "1")
                            intent.putExtra("columnNum", "")
                            startActivity(intent)
                        }
                        viewBinding.tvTime.text=order.createTime

                        //位置信息
                        viewBinding.tvNav.setOnClickListener {
                            // gGpsX and gGpsY are filled only near the end of a successful load,
                            // so a tap before that shows the no-location toast instead of asking
                            // for permission.
                            if(TextUtils.isEmpty(gGpsX)||TextUtils.isEmpty(gGpsY)){
                                toasterr("暂无定位")
                            }else{
                                Permission()
                            }
                        }
                        //接单师傅
                        if(order.ragmanUser!=null){
                            //接单师傅信息
                            visible(viewBinding.linOutPrice)
                            // The worker card (linOutPrice) is shown only while ragmanUser is
                            // present; each load otherwise hides it.
                            GlideUtils.loadCircle(
                                mContext!!,
                                getEmptyString(order.ragmanUser.realPhoto),
                                viewBinding.imgHead
                            )
                            viewBinding.tvRealName.text=getEmptyString(order.ragmanUser.realName)
                            // Distance and star rating both go through Utils.Decimal3; "km" is
                            // appended to the distance.
                            viewBinding.tvDistance.text=Utils.Decimal3(order.ragmanUser.distance)+"km"
                            viewBinding.tvRealReviewStar.text=Utils.Decimal3(order.ragmanUser.realReviewStar)
                            viewBinding.tvRealProfile.text=getEmptyString(order.ragmanUser.realProfile)
                            viewBinding.layoutPhone.setOnClickListener(){
                                // ACTION_DIAL opens the dialer with the number filled in and
                                // leaves placing the call to the user, so no call permission is
                                // needed.
                                startActivity(
                                    Intent(
                                        Intent.ACTION_DIAL,
                                        Uri.parse("tel:"+getEmptyString(order.ragmanUser.realMobile))
                                    )
                                );
                            }

                        }else{
                            gone(viewBinding.linOutPrice)
                        }
                        //完工图片
                        if(!TextUtils.isEmpty(order.finishPic)){
                            visible(viewBinding.layoutFinish)
                            // finishPic is comma-separated and only the first two entries are
                            // used. "a.jpg" gives image1 "a.jpg" and image2 "";
                            // "a.jpg,b.jpg,c.jpg" ignores c.jpg.
                            val images = order.finishPic.split(",")
                            var image1=""
                            var image2=""
                            try {
                                // Splitting a non-empty string always gives at least one element;
                                // the catches cover a missing second element, which stays "".
                                image1=images[0]
                            }catch (_:Exception){
                            }
                            try {
                                image2=images[1]
                            }catch (_:Exception){
                            }
                            // An empty slot, as in "a.jpg,", loads nothing and gets no click
                            // listener.
                            if(!TextUtils.isEmpty(image1)){
                                GlideUtils.load(mContext!!,image1,viewBinding.imageFinish1)
                                viewBinding.imageFinish1.setOnClickListener {
                                    val pics=ArrayList<String>()
                                    pics.add(getEmptyString(image1))
                                    val intent = Intent(mContext, PreViewAct::class.java)
                                    intent.putStringArrayListExtra("preview_pic", pics)
                                    intent.putExtra("position", "1")
                                    intent.putExtra("columnNum", "")
                                    startActivity(intent)
                                }
                            }
                            if(!TextUtils.isEmpty(image2)){
                                GlideUtils.load(mContext!!,image2,viewBinding.imageFinish2)
                                viewBinding.imageFinish2.setOnClickListener {
                                    val pics=ArrayList<String>()
                                    pics.add(getEmptyString(image2))
                                    val intent = Intent(mContext, PreViewAct::class.java)
                                    intent.putStringArrayListExtra("preview_pic", pics)
                                    intent.putExtra("position", "1")
                                    intent.putExtra("columnNum", "")
                                    startActivity(intent)
                                }
                            }
                        }else{
                            gone(viewBinding.layoutFinish)
                        }
                        //同步当前定位坐标
                        viewModel.viewModelScope.launch {
                            // Copied on every successful load, so the navigation check above uses
                            // the coordinates from the latest fetch.
                            gGpsX=NetworkUtil.GpsX
                            gGpsY=NetworkUtil.GpsY
                        }
                        //查询该订单的评价
                        viewModel.viewModelScope.launch { loadReviews() }
                    }

                    // Applied after the status branches, so it overrides any visibility they set,
                    // and it runs even when data was null.
                    if(!isShow){
                        gone(viewBinding.top.rightImg)
                        gone(viewBinding.linBottom)
                        gone(viewBinding.linSel)
                    }
                }
                else -> {
                    toasterr(result.msg)
                }
            }
        }
    }

    /**
     * Builds a new RecoveryOrderAdapter with the item_vo row layout and a vertical linear layout
     * manager on every load, replacing whatever adapter the list held.
     */
    fun setAdapter(
        recyclerView: RecyclerView,
        list: ArrayList<Userview1Entity.DataDTO.RecoveryOrderDetailVoListDTO>
    ) {
        val adapter = RecoveryOrderAdapter(
            list, this, mContext!!,
            R.layout.item_vo
        )
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = adapter
    }


    /**
     * Sender fields come from the current user's profile and receiver fields from the arguments.
     * If personalInfo fails, the error is toasted and no chat opens.
     */
    fun chat(to:String,tophoto:String,toname:String){
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.personalInfo()
            dismissProgress()
            when(result.code){
                0 -> {
                    val bean=ChatInfoBean()
                    bean.from=result.data?.userCode
                    bean.to=to
                    bean.fromname=result.data?.userName
                    bean.fromphoto=result.data?.userHeader
                    // tophoto and toname are set only when non-empty; otherwise the bean keeps its
                    // own defaults.
                    if(!TextUtils.isEmpty(tophoto)){
                        bean.tophoto=tophoto
                    }
                    if(!TextUtils.isEmpty(toname)){
                        bean.toname=toname
                    }
                    val bundle = Bundle()
                    // The bean goes to ChatAct as a Serializable extra under "info".
                    bundle.putSerializable("info", bean)
                    startActivity(ChatAct::class.java, bundle)
                }
                else -> toasterr(result.msg)
            }
        }
    }

    /**
     * If both location permissions are held, it locates at once; otherwise it asks for them
     * through PermissionUtil.
     */
    fun Permission(){
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            initLocation()
        }else{
            // NetworkUtil.Permissionstate is a shared counter. Once it is above zero this returns
            // silently, so repeated taps do not raise the permission request again.
            if(NetworkUtil.Permissionstate>0) return
            NetworkUtil.Permissionstate++
            PermissionUtil.location(this,
                "请允许"+resources.getString(R.string.app_name)+"使用定位权限","需要获取您设备的定位功能,用于提供实时路线规划等场景中",object :
                    permissionType {
                    override fun location() {
                        // Called by PermissionUtil once location access is granted.
                        initLocation()
                    }
                })
        }
    }


    /**
     * The client and its options belong to this activity: initLocation replaces them on each call
     * and onDestroy releases the client.
     */
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    /**
     * Takes one low-power fix. The progress dialog shown here is dismissed by the callback on
     * error, and on success whether or not adCode is present.
     */
    fun initLocation() {
        // Shown before the client exists; the listener below dismisses it on the paths that reach
        // it.
        showProgress()
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为低功耗模式
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        // true 是单次定位 false 是连续定位
        mLocationOption!!.isOnceLocation = true
        //初始化定位
        mLocationClient?.stopLocation()
        // Stopping and destroying the previous client before creating a new one keeps an earlier
        // client from running on after repeated taps.
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(mContext)
        //设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        //定位结果回调
        mLocationClient!!.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(amapLocation: AMapLocation?) {
                // Three outcomes: errorCode 0 with an adCode goes to the success helper, errorCode
                // 0 without an adCode only dismisses progress, and a null location or any non-zero
                // errorCode goes to the failure helper, which may receive null.
                if (amapLocation != null && amapLocation.errorCode == 0) {
                    if(!TextUtils.isEmpty(amapLocation.adCode)){
                        // Launched on Dispatchers.Main so the helpers update views on the main
                        // thread whatever thread delivered the callback.
                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                            TyreRepairOrderInfoActLocationSuccess(this@TyreRepairOrderInfoAct, amapLocation).execute()
                        }
                    } else {
                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                            dismissProgress()
                        }
                    }
                } else {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        TyreRepairOrderInfoActLocationFailure(this@TyreRepairOrderInfoAct, amapLocation).execute()
                    }
                }
            }
        })
        //开始定位
        mLocationClient!!.startLocation()
    }

    //页面使用完成后停止定位
    override fun onDestroy() {
        // Stops the client before destroying it; the null-safe calls cover the case where no
        // location was ever requested.
        super.onDestroy()
        //停止定位
        mLocationClient?.stopLocation()
        //销毁定位客户端，同时销毁本地定位服务。
        mLocationClient?.onDestroy()
    }

    //取消订单
    fun ordercancel(orderCode: String, msg: String){
        // Shows a confirm popup with msg as its body. Only its sure callback runs the cancel
        // helper, which gets this activity and the order code.
        val sureAct = Tips2Popup(mContext)
        sureAct.setPopupGravity(Gravity.CENTER).showPopupWindow()
        sureAct.settitle("确认取消订单吗？")
        sureAct.setcount(msg)
        sureAct.setOnSure(object : Tips2Popup.OnSure {
            override fun sure() {
                viewModel.viewModelScope.launch {
                    TyreRepairOrderInfoActOrderCancel(this@TyreRepairOrderInfoAct, orderCode).execute()
                }
            }
        })
    }
    //修改预计到达时间
    fun orderedit(orderCode: String){
        // The picker's range runs from one minute after opening to one year after opening.
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.MINUTE, 1)
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 1)
        val pvTime = TimePickerBuilder(this,
            OnTimeSelectListener { date, v ->
                val timestamp = System.currentTimeMillis()
                val timestamp2: Long = date!!.time
                // Checked again on selection because the picker can stay open past its start time;
                // an earlier time is rejected with a toast and nothing is sent.
                if (timestamp > timestamp2) {
                    toasterr("预约时间应大于当前时间")
                    return@OnTimeSelectListener
                }
                //修改预约时间
                val time=Utils.getTime1(date)
                // On code 0 it toasts the message and reloads the order; any other code toasts the
                // error message.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result = viewModel.orderedit(orderCode, time)
                    dismissProgress()
                    when (result.code) {
                        0 -> {
                            toast(result.msg)
                            orderuserview()//刷新界面
                        }
                        else -> {
                            toasterr(result.msg)
                        }
                    }
                }
            }).setOutSideCancelable(false).setType(booleanArrayOf(true, true, true, true, true, false))
            .setRangDate(startDate, endDate)
            .build()
        pvTime.show()
    }

    override fun initParms(parms: Bundle?) {
        parms?.let {
            // A null bundle leaves the defaults, an empty orderCode and isShow true; missing keys
            // fall back to the same values.
            orderCode= it.getString("orderCode","")
            isShow=it.getBoolean("isShow",true)
        }
    }

}
