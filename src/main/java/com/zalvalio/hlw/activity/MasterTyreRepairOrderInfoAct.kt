/*
 * Shows one tyre repair order to the side that accepts and serves it, and moves the order through
 * its states with server calls. Each onResume runs orderuserview, which fetches the order, fills
 * the views, picks a button set for the numeric order status and rewires every click listener.
 * Every successful action (accept, arrive, finish, cancel, reschedule) calls orderuserview again,
 * so the screen is redrawn from the server's state. addPic uploads completion photos into pic1 and
 * pic2, which the finish action sends. Permission and initLocation take a single device fix into
 * NetworkUtil.GpsX and GpsY, which later loads send along with the order code.
 */
package com.zalvalio.hlw.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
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
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pk.im.act.PreViewAct
import com.pk.im.engine.GlideEngine
import com.pk.im.entity.ChatInfoBean
import com.zalvalio.hlw.R
import com.zalvalio.hlw.adapter.AdaPic
import com.zalvalio.hlw.databinding.ActMasterTyreRepairOrderInfoBinding
import com.zalvalio.hlw.popup.Jjjy1Popup
import com.zalvalio.hlw.popup.JjjyPopup
import com.zalvalio.hlw.popup.Tips2Popup
import com.zalvalio.hlw.popup.Tips3Popup
import com.zalvalio.hlw.popup.Tips7Popup
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.OrderInfoViewModel
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * All server calls go through viewModel and run in its viewModelScope. All views are reached
 * through viewBinding, and the base class supplies helpers such as showProgress, toasterr, visible
 * and gone.
 */
class MasterTyreRepairOrderInfoAct : BaseFullscreenVMActivity<OrderInfoViewModel,ActMasterTyreRepairOrderInfoBinding>(){
    /**
     * Set once from the launch bundle and sent with every order request. It stays empty when the
     * bundle lacks the key.
     */
    var orderCode:String=""
    /**
     * When true, every render overwrites the loaded order's status with "0". The screen then
     * always offers accepting the order, whatever status the server reports.
     */
    var hall:Boolean=false
    /**
     * Kept so that initLocation can stop and release the previous client before it makes a new
     * one, and so that onDestroy can release the last one.
     */
    var mLocationClient: AMapLocationClient? = null
    /**
     * Rebuilt on every initLocation call as a one-shot, battery-saving request.
     */
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * The order's own coordinates, copied at the end of each successful render. Both stay empty
     * until a load succeeds, and while either is empty the navigate button only shows a toast.
     */
    var gGpsX:String=""
    var gGpsY:String=""
    /**
     * Completion photo addresses for slots 1 and 2, written only by addPic after an upload. The
     * status 3 finish action needs both to be non-empty and sends them. Rendering an existing
     * finishPic uses local variables of the same names and never changes these fields.
     */
    var pic1:String=""
    var pic2:String=""
    /**
     * When false, each load hides the bottom button bar and the navigate button once rendering is
     * done, whether the load succeeded or not.
     */
    var isShow:Boolean=true

    /**
     * Only the top bar's back area is handled, and it closes the screen. Any other id, or a null
     * view, does nothing.
     */
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }

        }
    }

    /**
     * A null bundle leaves all three fields at their declared defaults. A bundle that lacks a key
     * falls back to the same default for that key only.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            orderCode=it.getString("orderCode","")
            isShow=it.getBoolean("isShow",true)
            hall=it.getBoolean("hall",false)
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text="订单详情"
        viewBinding.top.linLeft.setOnClickListener(this)
    }

    /**
     * Reloads on every resume. Coming back from chat, after-sales, evaluation or preview screens
     * therefore redraws the order from the server instead of showing stale state.
     */
    override fun onResume() {
        super.onResume()
        orderuserview()
    }

    /**
     * Fetches the order, sending the device position last stored in NetworkUtil, then redraws the
     * whole screen and assigns every listener again. setOnClickListener replaces the previous
     * listener, so repeated calls leave one handler per view. On a non-zero code only a toast is
     * shown and the earlier render stays on screen. The progress indicator wraps only the main
     * request; the review and tail requests launched later run without it.
     */
    fun orderuserview(){
        viewModel.viewModelScope.launch {
            showProgress()
            val result=viewModel.orderuserview2(orderCode,NetworkUtil.GpsX,NetworkUtil.GpsY)
            dismissProgress()
            if(result.code==0){
                // Assigned before the data null check. At click time it reads result.data with !!
                // and opens AfterSales1Act with the order code and the paid amount formatted by
                // Utils.Decimal1.
                viewBinding.linReason.setOnClickListener {
                    val bundle=Bundle()
                    bundle.putString("orderCode",orderCode)
                    bundle.putString("orderMoneyShifu",Utils.Decimal1(result.data!!.orderMoneyShifu.toString()))
                    startActivity(AfterSales1Act::class.java,bundle)
                }
                // Navigation depends on gGpsX and gGpsY, which are filled near the end of this
                // render. A tap before any successful load only shows the no-location toast.
                viewBinding.tvNav.setOnClickListener {
                    if(TextUtils.isEmpty(gGpsX)||TextUtils.isEmpty(gGpsY))
                    {
                        toasterr("暂无定位")
                    }else{
                        Permission()
                    }
                }
                // Hidden on every render and reopened below only when the order has finishPic or
                // is in status 3. Photos from a previous render therefore do not linger.
                gone(viewBinding.layoutFinishPic)
                val cardViewLeft=viewBinding.cardViewLeft
                val tvLeft=viewBinding.tvLeft
                val cardViewInfo=viewBinding.cardViewInfo
                val tvInfo=viewBinding.tvInfo
                val cardViewRight=viewBinding.cardViewRight
                val tvRight=viewBinding.tvRight
                // Inside this block it is the order data. Click lambdas below name their view
                // parameter _ so that it still refers to the order.
                result.data?.let {
                    // The earnings row shows only for a positive getOrderMoney, so zero or a
                    // negative amount hides it. Its tap popup shows the order's remarks.
                    if(it.getOrderMoney>0.0){
                        visible(viewBinding.linGetmoney)
                        viewBinding.tvGetOrderMoney.text="¥"+Utils.Decimal1(it.getOrderMoney.toString())
                    }else{
                        gone(viewBinding.linGetmoney)
                    }
                    viewBinding.linGetmoney.setOnClickListener {_->
                        val popup=Tips7Popup(getMContext())
                        popup.popupGravity=Gravity.CENTER
                        popup.showPopupWindow()
                        popup.setTitle(it.remarks)
                    }
                    // Saved completion photos are stored as one comma-separated string with at
                    // most two addresses used.
                    if(!TextUtils.isEmpty(it.finishPic)){
                        visible(viewBinding.layoutFinishPic)
                        // split always returns at least one element, so list[0] exists. A value
                        // with no comma, such as "u1", makes list[1] throw; the catch leaves pic2
                        // empty. A value like "u1,u2" fills both.
                        val list=it.finishPic.split(",")
                        // These locals shadow the pic1 and pic2 fields, so showing saved photos
                        // never changes what the finish action would upload.
                        var pic1=""
                        var pic2=""
                        try {
                            pic1=list[0]
                        }catch (_:Exception){

                        }
                        try {
                            pic2=list[1]
                        }catch (_:Exception){

                        }
                        // Tapping the photo opens PreViewAct with a one-element list holding this
                        // address. In status 3 the upload listener set later replaces this one.
                        if(!TextUtils.isEmpty(pic1)){
                            GlideUtils.load(getMContext()!!,pic1,viewBinding.imagePic1)
                            viewBinding.imagePic1.setOnClickListener {
                                val mlist= mutableListOf<String>()
                                mlist.add(getEmptyString(pic1))
                                val intent= Intent(getMContext(),PreViewAct::class.java)
                                intent.putStringArrayListExtra("preview_pic",mlist as ArrayList<String>?)
                                intent.putExtra("position", "1")
                                intent.putExtra("columnNum", "")
                                startActivity(intent)
                            }
                        }
                        // The second slot is shown only when the split produced a non-empty second
                        // address.
                        if(!TextUtils.isEmpty(pic2)){
                            visible(viewBinding.imagePic2)
                            GlideUtils.load(getMContext()!!,pic2,viewBinding.imagePic2)
                            viewBinding.imagePic2.setOnClickListener {
                                val mlist= mutableListOf<String>()
                                mlist.add(getEmptyString(pic2))
                                val intent= Intent(getMContext(),PreViewAct::class.java)
                                intent.putStringArrayListExtra("preview_pic",mlist as ArrayList<String>?)
                                intent.putExtra("position", "1")
                                intent.putExtra("columnNum", "")
                                startActivity(intent)
                            }
                        }else{
                            // Made invisible rather than gone, so the missing second photo keeps
                            // its space in the layout.
                            invisible(viewBinding.imagePic2)
                        }
                    }
                    viewBinding.tvName.text=it.orderLinker
                    // Default label for accepted orders; only status 0 changes it to the
                    // posting-time label.
                    viewBinding.tvTmeDes.text="接单时间"
                    // Forcing the status here changes the loaded data object itself, so the when
                    // below and the listeners all see status 0.
                    if(hall){
                        it.orderStatus="0"
                    }
                    // Each of the codes 0 to 9 picks a status icon, a label and a set of up to
                    // three card buttons (left, middle and right). Any other value leaves the
                    // buttons, texts and listeners from the previous render in place.
                    when(it.orderStatus.toInt()){
                        0->{
                            viewBinding.tvTmeDes.text="发单时间"
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_bt1)
                            viewBinding.tvStatus.text="待接单"
                            visible(cardViewLeft)
                            visible(cardViewInfo)
                            gone(cardViewRight)
                            cardViewLeft.setCardBackgroundColor(Color.parseColor("#ffc801"))
                            tvLeft.setTextColor(Color.parseColor("#333333"))
                            tvLeft.text="私聊"
                            cardViewInfo.setCardBackgroundColor(Color.parseColor("#3060e8"))
                            tvInfo.setTextColor(Color.parseColor("#ffffff"))
                            tvInfo.text="去救援"
                            // Chat passes the customer's code, avatar and name, each turned into
                            // an empty string when missing by getEmptyString.
                            cardViewLeft.setOnClickListener {_->
                                chat(getEmptyString(it.userCode),getEmptyString(it.userHeader),getEmptyString(it.userName))
                            }
                            // Accepting asks for confirmation, calls ordersnatch, and on success
                            // reloads the order. On failure it shows the server's message and the
                            // screen stays as it is.
                            cardViewInfo.setOnClickListener {
                                val popup= JjjyPopup(getMContext())
                                popup.popupGravity= Gravity.CENTER
                                popup.showPopupWindow()
                                popup.setTitle("您确认接单吗？")
                                popup.setRithtTitle("我要接单")
                                popup.setSel(object : JjjyPopup.Sel{
                                    override fun sure() {
                                        popup.dismiss()
                                        viewModel.viewModelScope.launch {
                                            showProgress()
                                            val result=viewModel.ordersnatch(orderCode)
                                            dismissProgress()
                                            // Waits 200 ms after hiding the progress indicator
                                            // before it redraws or shows a toast. The same pause
                                            // follows every action request in this screen except
                                            // the reschedule.
                                            delay(200)
                                            if(result.code==0){
                                                orderuserview()
                                            }else{
                                                toasterr(result.msg)
                                            }
                                        }
                                    }
                                })
                            }
                        }
                        // Status 1 offers chat and cancelling the acceptance. The right card is
                        // hidden but is still recoloured.
                        1->{
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_bt0)
                            viewBinding.tvStatus.text="待支付"
                            visible(cardViewLeft)
                            visible(cardViewInfo)
                            gone(cardViewRight)
                            tvLeft.text="私聊"
                            tvInfo.text="取消接单"
                            cardViewLeft.setCardBackgroundColor(Color.parseColor("#ffc801"))
                            tvLeft.setTextColor(Color.parseColor("#333333"))
                            cardViewInfo.setCardBackgroundColor(Color.parseColor("#fb544c"))
                            tvInfo.setTextColor(Color.parseColor("#ffffff"))
                            cardViewRight.setCardBackgroundColor(Color.parseColor("#3060e8"))
                            tvRight.setTextColor(Color.parseColor("#ffffff"))
                            cardViewLeft.setOnClickListener {_->
                                chat(getEmptyString(it.userCode),getEmptyString(it.userHeader),getEmptyString(it.userName))
                            }
                            // Cancelling the acceptance goes through the confirm popup and then
                            // ordercancel, which reloads on success.
                            cardViewInfo.setOnClickListener {
                                val popup=Tips2Popup(getMContext())
                                popup.popupGravity=Gravity.CENTER
                                popup.showPopupWindow()
                                popup.settitle("确认取消接单吗？")
                                popup.setcount("")
                                popup.setOnSure(object : Tips2Popup.OnSure{
                                    override fun sure() {
                                        ordercancel(orderCode)
                                    }

                                })
                            }
                        }
                        // Status 2 reorders the buttons: cancel is on the left, chat in the middle
                        // and arrival confirmation on the right.
                        2->{
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_bt2)
                            viewBinding.tvStatus.text="待服务"
                            visible(cardViewLeft)
                            visible(cardViewInfo)
                            visible(cardViewRight)
                            tvLeft.text="取消接单"
                            tvInfo.text="私 聊"
                            tvRight.text="确认到达"
                            cardViewLeft.setCardBackgroundColor(Color.parseColor("#fb544c"))
                            tvLeft.setTextColor(Color.parseColor("#ffffff"))
                            cardViewInfo.setCardBackgroundColor(Color.parseColor("#ffc801"))
                            tvInfo.setTextColor(Color.parseColor("#333333"))
                            cardViewRight.setCardBackgroundColor(Color.parseColor("#3060e8"))
                            tvRight.setTextColor(Color.parseColor("#ffffff"))
                            cardViewLeft.setOnClickListener {
                                val popup=Tips2Popup(getMContext())
                                popup.popupGravity=Gravity.CENTER
                                popup.showPopupWindow()
                                popup.settitle("确认取消接单吗？")
                                popup.setcount("")
                                popup.setOnSure(object : Tips2Popup.OnSure{
                                    override fun sure() {
                                        ordercancel(orderCode)
                                    }

                                })
                            }
                            cardViewInfo.setOnClickListener {_->
                                chat(getEmptyString(it.userCode),getEmptyString(it.userHeader),getEmptyString(it.userName))
                            }
                            // Confirming arrival calls orderarrivetask and, on success, reloads
                            // the order so the next status's buttons appear.
                            cardViewRight.setOnClickListener {
                                val popup=Jjjy1Popup(getMContext())
                                popup.popupGravity=Gravity.CENTER
                                popup.showPopupWindow()
                                popup.setSel(object : Jjjy1Popup.Sel{
                                    override fun sure() {
                                        popup.dismiss()
                                        viewModel.viewModelScope.launch {
                                            showProgress()
                                            val result=viewModel.orderarrivetask(orderCode)
                                            dismissProgress()
                                            delay(200)
                                            if(result.code==0){
                                                orderuserview()
                                            }else{
                                                toasterr(result.msg)
                                            }
                                        }
                                    }

                                })
                            }
                        }
                        // Status 3 turns both photo slots into upload buttons. Each tap goes
                        // through addPic with its slot number and replaces any preview listener
                        // left by an earlier render.
                        3->{
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_bt2)
                            viewBinding.tvStatus.text="服务中"
                            visible(viewBinding.layoutFinishPic)
                            viewBinding.imagePic1.setOnClickListener {
                                addPic(1)
                            }
                            viewBinding.imagePic2.setOnClickListener {
                                addPic(2)
                            }
                            visible(cardViewLeft)
                            visible(cardViewInfo)
                            gone(cardViewRight)
                            tvLeft.text="取消订单"
                            tvInfo.text="确认完成"
                            cardViewLeft.setCardBackgroundColor(Color.parseColor("#fb544c"))
                            tvLeft.setTextColor(Color.parseColor("#ffffff"))
                            cardViewInfo.setCardBackgroundColor(Color.parseColor("#3060e8"))
                            tvInfo.setTextColor(Color.parseColor("#ffffff"))
                            // Cancelling here takes two confirmations: the plain confirm popup and
                            // then the reason popup. It goes through orderreason rather than
                            // ordercancel.
                            cardViewLeft.setOnClickListener {
                                val popup=Tips2Popup(getMContext())
                                popup.popupGravity=Gravity.CENTER
                                popup.showPopupWindow()
                                popup.settitle("确认取消订单吗？")
                                popup.setcount("")
                                popup.setOnSure(object : Tips2Popup.OnSure{
                                    override fun sure() {
                                        val popup4=Tips3Popup(getMContext())
                                        popup4.popupGravity=Gravity.CENTER
                                        popup4.showPopupWindow()
                                        popup4.settitle("取消理由")
                                        popup4.setRightTitle("取消订单")
                                        popup4.setOnSure(object : Tips3Popup.OnSure{
                                            override fun sure() {
                                                popup4.dismiss()
                                                viewModel.viewModelScope.launch {
                                                    showProgress()
                                                    // Tips3Popup holds no reason list, so no reason text
                                                    // is sent.
                                                    val result=viewModel.orderreason("",orderCode)
                                                    dismissProgress()
                                                    delay(200)
                                                    if(result.code==0){
                                                        orderuserview()
                                                    }else{
                                                        toasterr(result.msg)
                                                    }
                                                }

                                            }
                                        })
                                    }

                                })
                            }
                            // Checks the pic1 and pic2 fields, which only addPic uploads fill. If
                            // either is empty, only the upload-photos toast appears and no request
                            // is made.
                            cardViewInfo.setOnClickListener {
                                if(!TextUtils.isEmpty(pic1)&&!TextUtils.isEmpty(pic2)){
                                    val popup=TipsPopup(getMContext())
                                    popup.popupGravity=Gravity.CENTER
                                    popup.showPopupWindow()
                                    popup.setTitle("确认已完成补胎了吗?")
                                    popup.setRightTitle("确定")
                                    popup.setSel(object : TipsPopup.Sel{
                                        override fun sure() {
                                            popup.dismiss()
                                            viewModel.viewModelScope.launch {
                                                showProgress()
                                                // Sends both uploaded photo addresses with the order
                                                // code. On success the reload redraws the screen in
                                                // whatever status the server now reports.
                                                val result=viewModel.orderfinishtask(orderCode,pic1,pic2)
                                                dismissProgress()
                                                delay(200)
                                                if(result.code==0){
                                                    orderuserview()
                                                }else{
                                                    toasterr(result.msg)
                                                }
                                            }
                                        }
                                    })
                                }else{
                                    toasterr("请上传完成图片")
                                }

                            }
                        }
                        // Status 4 shows only a grey, disabled-looking right button.
                        4->{
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_bt2)
                            viewBinding.tvStatus.text="待确认"
                            gone(cardViewLeft)
                            gone(cardViewInfo)
                            visible(cardViewRight)
                            tvRight.text="等待顾客确认"
                            cardViewRight.setCardBackgroundColor(Color.parseColor("#d7d7d7"))
                            tvRight.setTextColor(Color.parseColor("#666666"))
                            // The empty listener replaces whatever handler an earlier render left
                            // on the right card, so tapping it does nothing.
                            cardViewRight.setOnClickListener {

                            }
                        }
                        // Status 5 always shows chat. The middle button depends on isComment.
                        5->{
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_order4)
                            viewBinding.tvStatus.text="待评价"
                            visible(cardViewLeft)
                            visible(cardViewInfo)
                            gone(cardViewRight)
                            tvLeft.text="私 聊"
                            cardViewLeft.setCardBackgroundColor(Color.parseColor("#ffc801"))
                            tvLeft.setTextColor(Color.parseColor("#333333"))
                            // Only the exact text "1" counts as already reviewed; any other value,
                            // including empty, shows the review action.
                            if("1"==it.isComment){
                                tvInfo.text="待对方评价"
                                cardViewInfo.setCardBackgroundColor(Color.parseColor("#d7d7d7"))
                                tvInfo.setTextColor(Color.parseColor("#666666"))
                            }else{
                                tvInfo.text="去评价"
                                cardViewInfo.setCardBackgroundColor(Color.parseColor("#ffc801"))
                                tvInfo.setTextColor(Color.parseColor("#333333"))
                            }
                            cardViewLeft.setOnClickListener {_->
                                chat(getEmptyString(it.userCode),getEmptyString(it.userHeader),getEmptyString(it.userName))
                            }
                            // When isComment is "1" the tap does nothing. Otherwise it opens
                            // Evaluate7Act with the order code and status "1".
                            cardViewInfo.setOnClickListener {_->
                                if("1"==it.isComment){
                                }else{
                                    val bundle=Bundle()
                                    bundle.putString("orderCode",orderCode)
                                    bundle.putString("status","1")
                                    startActivity(Evaluate7Act::class.java,bundle)
                                }
                            }
                        }
                        // Status 6, like status 9, hides all three buttons and leaves only the
                        // status icon and label.
                        6->{
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_order5)
                            viewBinding.tvStatus.text="已完成"
                            gone(cardViewLeft)
                            gone(cardViewInfo)
                            gone(cardViewRight)
                        }
                        // Statuses 7 and 8 share the same button set and differ only in icon and
                        // label. Both open AfterSalesInfoAct for this order.
                        7->{
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_order7)
                            viewBinding.tvStatus.text="售后中"
                            visible(cardViewLeft)
                            visible(cardViewInfo)
                            gone(cardViewRight)
                            tvLeft.text="私 聊"
                            cardViewLeft.setCardBackgroundColor(Color.parseColor("#ffc801"))
                            tvLeft.setTextColor(Color.parseColor("#333333"))
                            tvInfo.text="售后详情"
                            cardViewInfo.setCardBackgroundColor(Color.parseColor("#fb544c"))
                            tvInfo.setTextColor(Color.parseColor("#ffffff"))
                            cardViewLeft.setOnClickListener {_->
                                chat(getEmptyString(it.userCode),getEmptyString(it.userHeader),getEmptyString(it.userName))
                            }
                            cardViewInfo.setOnClickListener {
                                val bundle=Bundle()
                                bundle.putString("orderCode",orderCode)
                                startActivity(AfterSalesInfoAct::class.java,bundle)
                            }
                        }
                        8->{
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_order5)
                            viewBinding.tvStatus.text="售后完结"
                            visible(cardViewLeft)
                            visible(cardViewInfo)
                            gone(cardViewRight)
                            tvLeft.text="私 聊"
                            cardViewLeft.setCardBackgroundColor(Color.parseColor("#ffc801"))
                            tvLeft.setTextColor(Color.parseColor("#333333"))
                            tvInfo.text="售后详情"
                            cardViewInfo.setCardBackgroundColor(Color.parseColor("#fb544c"))
                            tvInfo.setTextColor(Color.parseColor("#ffffff"))
                            cardViewLeft.setOnClickListener {_->
                                chat(getEmptyString(it.userCode),getEmptyString(it.userHeader),getEmptyString(it.userName))
                            }
                            cardViewInfo.setOnClickListener {
                                val bundle=Bundle()
                                bundle.putString("orderCode",orderCode)
                                startActivity(AfterSalesInfoAct::class.java,bundle)
                            }
                        }
                        9->{
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_order5)
                            viewBinding.tvStatus.text="已关闭"
                            gone(cardViewLeft)
                            gone(cardViewInfo)
                            gone(cardViewRight)
                        }
                    }
                    try {
                        // Masks the middle of the number. For example, "13812345678" becomes "138"
                        // + "****" + "5678". Below three characters the first substring throws and
                        // the catch shows the number unmasked. From three to six characters
                        // nothing throws and the kept parts overlap, so "12345" becomes
                        // "123****2345".
                        viewBinding.tvOrderLinkerMobile.text=it.orderLinkerMobile.substring(0,3)+"****"+it.orderLinkerMobile.substring(it.orderLinkerMobile.length-4)
                    }catch (e:Exception){
                        viewBinding.tvOrderLinkerMobile.text=it.orderLinkerMobile
                    }
                    // The tap uses the full, unmasked number. ACTION_DIAL only fills the dialer;
                    // the user still has to place the call.
                    viewBinding.tvCall.setOnClickListener {_->

                        if(TextUtils.isEmpty(it.orderLinkerMobile)){
                            toasterr("未获取到手机号")
                        }else{
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + it.orderLinkerMobile))
                            startActivity(intent)
                        }
                    }
                    // The paid amount is shown when positive; otherwise the order amount is shown.
                    // Both are formatted by Utils.Decimal1.
                    if(it.orderMoneyShifu>0){
                        viewBinding.tvPrice.text = "¥" + Utils.Decimal1(it.orderMoneyShifu.toString())

                    }else{
                        viewBinding.tvPrice.text = "¥" + Utils.Decimal1(it.orderMoney.toString())
                    }
                    viewBinding.tvAddress.text=it.orderAddr
                    // The large image and imageOrderPic both show orderPic2, while imageOrderPic2
                    // shows orderPic. Each preview opens the same address that its view shows.
                    GlideUtils.load(getMContext()!!,getEmptyString(it.orderPic2),viewBinding.image)
                    viewBinding.tvGname.text=it.orderBrandName
                    viewBinding.tvOrderGuigeName.text="轮胎尺寸："+it.orderGuigeName
                    viewBinding.tvDes.text="其他说明："+getEmptyString(it.orderDes)
                    viewBinding.tvOrderCount.text="x"+it.orderCount
                    GlideUtils.load(getMContext()!!,getEmptyString(it.orderPic2),viewBinding.imageOrderPic)
                    GlideUtils.load(getMContext()!!,getEmptyString(it.orderPic),viewBinding.imageOrderPic2)
                    viewBinding.imageOrderPic.setOnClickListener {_->
                        val mlist= mutableListOf<String>()
                        mlist.add(getEmptyString(it.orderPic2))
                        val intent= Intent(getMContext(),PreViewAct::class.java)
                        intent.putStringArrayListExtra("preview_pic",mlist as ArrayList<String>?)
                        intent.putExtra("position", "1")
                        intent.putExtra("columnNum", "")
                        startActivity(intent)
                    }
                    viewBinding.imageOrderPic2.setOnClickListener {_->
                        val mlist= mutableListOf<String>()
                        mlist.add(getEmptyString(it.orderPic))
                        val intent= Intent(getMContext(),PreViewAct::class.java)
                        intent.putStringArrayListExtra("preview_pic",mlist as ArrayList<String>?)
                        intent.putExtra("position", "1")
                        intent.putExtra("columnNum", "")
                        startActivity(intent)
                    }
                    viewBinding.tvTime.text=it.createTime
                    // Stored here so the navigate button set above can check them. getEmptyString
                    // makes a missing value empty, which keeps navigation disabled.
                    gGpsX=getEmptyString(it.orderGpsX)
                    gGpsY=getEmptyString(it.orderGpsY)
                    //查询该订单的评价
                    viewModel.viewModelScope.launch { showReviewInfo(this@MasterTyreRepairOrderInfoAct, it) }
                    // A second request for the order's tail details. Its sections are only made
                    // visible here, never hidden, and a non-zero code is ignored without a toast.
                    viewModel.viewModelScope.launch {
                        val result=viewModel.orderuserviewTail(orderCode)
                        if(result.code==0){
                            // Within this block it means the tail data and shadows the order.
                            result.data?.let {
                                visible(viewBinding.llTail)
                                visible(viewBinding.llTailBottom)
                                viewBinding.tvTailStatus.text=it.tryuse_status_des
                                viewBinding.tvTailTipTime.text=it.tipTime
                                viewBinding.tvTailTipStatus.text=it.tipStatus
                                if(!TextUtils.isEmpty(it.gpsDes)){
                                    visible(viewBinding.llCheck)
                                    viewBinding.tvCheckDes.text=it.gpsDes
                                }
                                // The group-photo section needs a non-empty picture string and a
                                // tipGdTime other than the all-zero date text, which is treated as
                                // unset.
                                if(!TextUtils.isEmpty(it.tipGdPic)&&!"0000-00-00 00:00:00".equals(it.tipGdTime)){
                                    visible(viewBinding.llTailTipOtherGd)
                                    viewBinding.tvOtherGdTime.text=it.tipGdTime
                                    viewBinding.tvOtherGdDes.text=it.tryuse_status_des
                                    var list:List<String>?=null
                                    // Only a value that contains a comma fills the picture grid. A
                                    // value with no comma leaves list null and hides the grid. For
                                    // example, "a,b" gives two items.
                                    if(it.tipGdPic.contains(",")){
                                        list=it.tipGdPic.split(",")
                                    }
                                    if(null!=list&&list.isNotEmpty()){
                                        visible(viewBinding.linOtherGdPic)
                                        val mAdapter= AdaPic(arrayListOf())
                                        // Four columns. A new adapter is made on every render, so
                                        // items are never appended to a list from an earlier load.
                                        viewBinding.picOtherGd.layoutManager=StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
                                        viewBinding.picOtherGd.adapter=mAdapter
                                        mAdapter.addData(list)
                                        mAdapter.addChildClickViewIds(R.id.ima)
                                        // Only taps on the R.id.ima child are reported. Each opens
                                        // PreViewAct with the tapped item's address alone.
                                        mAdapter.setOnItemChildClickListener { bAdapter, view, position ->
                                            val mlist= mutableListOf<String>()
                                            mlist.add(getEmptyString(mAdapter.getItem(position)))
                                            val intent= Intent(getMContext(),PreViewAct::class.java)
                                            intent.putStringArrayListExtra("preview_pic",mlist as ArrayList<String>?)
                                            intent.putExtra("position", "1")
                                            intent.putExtra("columnNum", "")
                                            startActivity(intent)
                                        }
                                    }else{
                                        gone(viewBinding.linOtherGdPic)
                                    }
                                }
                                // The store section is hidden for an empty time and for the
                                // all-zero date text.
                                if(!TextUtils.isEmpty(it.tipStoreTime)&&!"0000-00-00 00:00:00".equals(it.tipStoreTime)){
                                    visible(viewBinding.llTailTipOtherRk)
                                    viewBinding.tvOtherRkTime.text=it.tipStoreTime
                                    viewBinding.tvOtherRkDes.text=it.tryuse_status_des
                                }
                                // This isShow is the tail data's flag, not the activity's field of
                                // the same name.
                                if(it.isShow){
                                    visible(viewBinding.layoutTail)
                                    viewBinding.tvtailcycle.text=it.tryuseCycle
                                    viewBinding.tvtailprice.text=it.tailPrice
                                    var list:List<String>?=null
                                    // Same comma rule as above: a lastGdPic with no comma hides
                                    // linpic.
                                    if(it.lastGdPic.contains(",")){
                                        list=it.lastGdPic.split(",")
                                    }
                                    if(null!=list&&list.isNotEmpty()){
                                        visible(viewBinding.linpic)
                                        val mAdapter= AdaPic(arrayListOf())
                                        viewBinding.lastGdPic.layoutManager=StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
                                        viewBinding.lastGdPic.adapter=mAdapter
                                        mAdapter.addData(list)
                                        mAdapter.addChildClickViewIds(R.id.ima)
                                        mAdapter.setOnItemChildClickListener { bAdapter, view, position ->
                                            val mlist= mutableListOf<String>()
                                            mlist.add(getEmptyString(mAdapter.getItem(position)))
                                            val intent= Intent(getMContext(),PreViewAct::class.java)
                                            intent.putStringArrayListExtra("preview_pic",mlist as ArrayList<String>?)
                                            intent.putExtra("position", "1")
                                            intent.putExtra("columnNum", "")
                                            startActivity(intent)
                                        }
                                    }else{
                                        gone(viewBinding.linpic)
                                    }

                                }
                            }
                        }

                    }
                }
            }else{
                toasterr(result.msg)
            }
            // Runs after the success and the failure path alike. It only ever hides these views,
            // so they stay hidden for this screen's lifetime.
            if(!isShow){
                gone(viewBinding.linBottom)
                gone(viewBinding.tvNav)
            }
        }
    }

    /**
     * Picks one image, resolves a local file path, uploads it and stores the returned address in
     * the slot given by status. Slot 1 fills pic1 and imagePic1; any other value fills pic2 and
     * imagePic2.
     */
    fun addPic(status:Int){
        // Returns at once when PermissionUtil.cameraWriteRead reports false. The picker opens only
        // after it returns true.
        if (!PermissionUtil.cameraWriteRead(this, "请允许${resources.getString(R.string.app_name)}使用相机、存储权限",
                "我们需要获取您设备的相机、存储功能用于救援完成图片上传场景中",false)) return
        // At most one image per pick, shown through Glide and compressed by PicCompressEngine.
        PictureSelector.create(getMContext())
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(PicCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    var picPath=""
                    // result is dereferenced with !!. Each selected item resolves a path: on
                    // Android 10 and above through Utils.getRealPathFromUri with the item's path
                    // parsed as a URI, otherwise the path as given. A non-empty compressed path
                    // takes priority over both.
                    result!!.forEach {
                        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q){
                            picPath= Utils.getRealPathFromUri(getMContext(),(Uri.parse(it.path)))
                        }else{
                            picPath= it.path
                        }
                        if(it.isCompressed&&!TextUtils.isEmpty(it.compressPath)){
                            picPath= it.compressPath
                        }
                        // Each upload runs in its own coroutine without a progress indicator. A
                        // failed upload shows the server's message and keeps the slot's earlier
                        // value.
                        viewModel!!.viewModelScope.launch {
                            val result=viewModel.uploadPic(picPath)
                            if(result.code==0){
                                if(status==1){
                                    pic1=result.data?.picUrl.toString()
                                    GlideUtils.load(getMContext(),pic1,viewBinding.imagePic1)
                                }else{
                                    pic2=result.data?.picUrl.toString()
                                    GlideUtils.load(getMContext(),pic2,viewBinding.imagePic2)
                                }
                            }else{
                                toasterr(result.msg)
                            }
                        }
                    }
                }

                override fun onCancel() {

                }


            })
    }

    /**
     * Fetches the signed-in user's own profile first, because the chat bean needs the sender's
     * code, name and avatar. On failure only the server's message is shown.
     */
    fun chat(to: String, tophoto: String, toname: String) {
        viewModel!!.viewModelScope.launch {
            showProgress()
            val result=viewModel!!.personalInfo()
            dismissProgress()
            if(result.code==0){
                val bean= ChatInfoBean()
                bean.from=result.data?.userCode
                bean.to=to
                bean.fromname=result.data?.userName
                bean.fromphoto=result.data?.userHeader
                // A blank target photo or name leaves that field as the bean was constructed,
                // instead of writing an empty string.
                if(!TextUtils.isEmpty(tophoto)){
                    bean.tophoto=tophoto
                }
                if(!TextUtils.isEmpty(toname)){
                    bean.toname=toname
                }
                val bundle=Bundle()
                // Passed under the key "info" as a Serializable.
                bundle.putSerializable("info",(bean as Serializable))
                startActivity(ChatAct::class.java,bundle)
            } else {
                toasterr(result.msg)
            }
        }

    }

    /**
     * Starts a location fix when both fine and coarse location are already granted. Otherwise it
     * asks for them through PermissionUtil.location.
     */
    fun Permission(){
        if(Utils.hasPermissions(getMContext()!!, Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)){
            initLocation()
        }else{
            // NetworkUtil.Permissionstate counts requests. Once it is above zero, later taps
            // without permission return silently, so the request is made at most once while the
            // counter stays raised.
            if(NetworkUtil.Permissionstate>0){
                return
            }
            NetworkUtil.Permissionstate++
            PermissionUtil.location(this as AppCompatActivity,"请允许${resources.getString(R.string.app_name)}使用定位权限","需要获取您设备的定位功能,用于提供实时路线规划等场景中",object : permissionType {
                override fun location() {
                    initLocation()
                }
            })
        }
    }

    /**
     * Shows progress and starts a one-shot fix. The result goes to locationCallbackSuccess or
     * locationCallbackFailure on the main dispatcher.
     */
    fun initLocation(){
        showProgress()
        mLocationOption=AMapLocationClientOption()
        mLocationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
        mLocationOption?.setOnceLocation(true)
        // Stops and releases any client from an earlier tap before replacing it, so repeated taps
        // do not leave several clients running.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient= AMapLocationClient(getMContext())
        mLocationClient?.setLocationOption(mLocationOption)
        mLocationClient?.setLocationListener(object : AMapLocationListener{
            override fun onLocationChanged(amapLocation: AMapLocation?) {
                // Success needs a non-null result with errorCode 0 and a non-empty adCode.
                // Anything else goes to the failure callback, which also receives a null location.
                if (amapLocation != null && amapLocation.errorCode==0) {
                    //定位成功回调信息，设置相关消息
                    if(!TextUtils.isEmpty(amapLocation.adCode)){
                        // The request is already one-shot, but stopping here also ends it as soon
                        // as a usable fix arrives.
                        mLocationClient?.stopLocation()
                        // Longitude goes to GpsY and latitude to GpsX. orderuserview sends this
                        // pair with the next load.
                        NetworkUtil.GpsY=amapLocation.longitude.toString()
                        NetworkUtil.GpsX=amapLocation.latitude.toString()
                        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                            locationCallbackSuccess(this@MasterTyreRepairOrderInfoAct)
                        }
                    }else{
                        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                            locationCallbackFailure(this@MasterTyreRepairOrderInfoAct,amapLocation)
                        }
                    }
                } else {
                    viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                        locationCallbackFailure(this@MasterTyreRepairOrderInfoAct,amapLocation)
                    }
                }
            }

        })
        mLocationClient?.startLocation()
    }

    /**
     * Releases the location client after the base teardown. If location never started, the client
     * is null and both calls are skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }

    /**
     * Cancels through ordercancel2 and, on success, reloads so the screen shows the server's new
     * status. On failure it shows the server's message.
     */
    fun ordercancel(orderCode:String){
        viewModel.viewModelScope.launch {
            showProgress()
            val result=viewModel.ordercancel2(orderCode)
            dismissProgress()
            delay(200)
            if(result.code==0){
                orderuserview()
            }else{
                toasterr(result.msg)
            }
        }
    }

    /**
     * Opens a time picker and sends the chosen time through orderedit, then reloads on success.
     * The reschedule request has no 200 ms pause before the reload.
     */
    fun orderedit(orderCode:String){
        // selectable range: from one minute from now to one year ahead
        val startDate=Calendar.getInstance()
        startDate.add(Calendar.MINUTE,1)
        val endDate=Calendar.getInstance()
        endDate.add(Calendar.YEAR,1)
        val pvTime=TimePickerBuilder(this,object : OnTimeSelectListener{
            override fun onTimeSelect(date: Date?, v: View?) {
                // Checked again at selection, because time keeps passing while the picker is open.
                // A choice that falls behind the clock is rejected with a toast and nothing is
                // sent.
                if(System.currentTimeMillis()>date!!.time){
                    toasterr("预约时间应大于当前时间")
                    return
                }
                // Utils.getTime1 turns the chosen Date into the text that orderedit sends.
                val time=Utils.getTime1(date)
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result=viewModel.orderedit(orderCode,time)
                    dismissProgress()
                    if(result.code==0){
                        orderuserview()
                    }else{
                        toasterr(result.msg)
                    }
                }
            }
        }).setOutSideCancelable(false)
            .setType(booleanArrayOf(true,true,true,true,true,false))
            .setRangDate(startDate,endDate)
            .build()
        pvTime.show()
    }

}
