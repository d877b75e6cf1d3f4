/*
 * Shows the user's tyre repair orders in a paged, tabbed, searchable list and lets the user act on
 * each order according to its status. A tab choice sets orderStatus and the search box sets
 * orderBrandName. Both feed myOrderList, which asks MyOrderViewModel for a page and then replaces
 * or appends the adapter's rows. The adapter built in setAapter binds each row and adds
 * status-specific buttons that call view-model actions (cancel, raise the amount, confirm finish,
 * delete) or open other screens. Most successful actions end by refreshing the list through the
 * refresh layout.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MultiStateView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.android.material.tabs.TabLayout
import com.pk.im.entity.ChatInfoBean
import com.pk.im.view.SwipeMenuLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActMyOrderBinding
import com.zalvalio.hlw.entity.MyList1Entity
import com.zalvalio.hlw.entity.OrdereditBody
import com.zalvalio.hlw.popup.EditPopup1
import com.zalvalio.hlw.popup.Tips2Popup
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.viewmodel.MyOrderViewModel

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The two type arguments tie the screen to MyOrderViewModel for network calls and to
 * ActMyOrderBinding for its views, reached through getViewModel() and getViewBinding().
 */
class MyTyreRepairOrderAct: BaseFullscreenVMActivity<MyOrderViewModel, ActMyOrderBinding>() {

    /**
     * Index of the tab to select first; it is read from the launch bundle and overwritten by each
     * later tab selection.
     */
    var pos=0

    override fun initParms(parms: Bundle?) {
        // The !! means the screen must be started with an extras bundle; a missing "pos" key falls
        // back to tab 0.
        pos = parms!!.getInt("pos",0)
    }
    /**
     * Tab labels, filled in doBusiness; their order must match orderStatusList index for index.
     */
    private val strlist = ArrayList<String>()
    /**
     * Status filter sent with each list request; it is empty while the first tab is selected.
     */
    var orderStatus=""
    /**
     * Search text sent with each list request; it is set when the user submits the search box.
     */
    var orderBrandName=""
    /**
     * Maps tab index to the status code sent to the server: tab 0 sends "" and tabs 1 to 4 send
     * "0", "3", "6" and "7". For example, selecting tab 2 sends "3", the same code the row binder
     * handles in its status 3 branch.
     */
    var orderStatusList=arrayListOf("", "0","3","6","7")

    /**
     * Rows requested per page; pageNum counts from 1 and is reset to 1 on every refresh.
     */
    var pageSize =20
    var pageNum =1
    /**
     * Counts list requests as they start; each request keeps its own number so that only the
     * newest response is applied.
     */
    private var listRequest = 0
    /**
     * Handles clicks on the two top-bar areas registered in doBusiness: the left one closes the
     * screen and the right one opens the message screen.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.lin_right->{
                _startActivity(MyMessageAct::class.java)
            }

        }
    }

    /**
     * Sets up the top bar, search box, empty adapter, refresh listener and tabs, in that order.
     * The adapter must exist before addTab runs, because selecting a tab can start a load, and
     * myOrderList dereferences the adapter with !!.
     */
    override fun doBusiness(mContext: Context?) {
        getViewBinding().top.title.setText("补胎订单")
        getViewBinding().top.rightImg.setImageResource(R.drawable.ic_my_message)
        visible(getViewBinding().top.rightImg)
        getViewBinding().top.linRight.setOnClickListener(this)
        getViewBinding().top.linLeft.setOnClickListener(this)
        getViewBinding().edContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // A key event carrying KEYCODE_ENTER, or an editor action that arrives with a null
                // event, starts a search.
                if(null==event||event.getKeyCode()==KeyEvent.KEYCODE_ENTER){
                    // The text is sent as typed, so submitting an empty box drops the search term
                    // from later requests.
                    this@MyTyreRepairOrderAct.orderBrandName=getViewBinding().edContent.getText().toString()
                    // autoRefresh goes through the refresh layout's onRefresh, so the search
                    // reaches myOrderList(true) and the refresh spinner shows.
                    getViewBinding().smartRefresh.autoRefresh()
                    return true
                }
                return false
            }
        })
        // Five labels, one for each entry of orderStatusList.
        strlist.add("全部")
        strlist.add("待接单")
        strlist.add("服务中")
        strlist.add("已完成")
        strlist.add("售后")
        // The list starts empty; rows arrive only from myOrderList.
        setAapter(ArrayList<MyList1Entity.DataDTO.ListDTO>())
        // Pulling down reloads page 1 and pulling up asks for the next page.
        getViewBinding().smartRefresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                myOrderList(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                myOrderList(false)
            }

        })
        addTab()
    }

    /**
     * Reloads the current filter each time the screen becomes visible, so changes made in screens
     * opened from a row (payment, details, evaluation) show on return.
     */
    override fun onResume() {
        super.onResume()
        myOrderList(true)
    }
    /**
     * With refresh true it reloads from page 1 and replaces all rows; with false it fetches
     * pageNum + 1 and appends. Calls may overlap: a response that arrives after a newer call has
     * started is dropped before it touches the UI. For example, switching tabs during a pending
     * load shows only the new tab's rows.
     */
    fun myOrderList(refresh:Boolean){
        if(refresh){
            pageNum=1
        }else{
            pageNum++
        }
        // Captured before the launch so that the coroutine can compare it with listRequest after
        // the suspending call returns.
        val request = ++listRequest
        getViewModel().viewModelScope.launch {
            val result= getViewModel().myList(pageNum,pageSize,orderStatus, orderBrandName)
            // A dropped response also skips finishRefresh and finishLoadMore; the newer request
            // stops the spinners instead.
            if (request != listRequest) return@launch
            getViewBinding().smartRefresh.finishRefresh()
            getViewBinding().smartRefresh.finishLoadMore()
            if(result.code==0){
                if(refresh){
                    adapter?.setDatas(result.data!!.list)
                }else{
                    // Compares the rows already shown with the server's total before adding the
                    // page. With total 45 and pageSize 20, pages 1 to 3 give 20, 40 and 45 rows.
                    // The next pull-up fetches page 4, finds 45 >= 45 and adds nothing. This early
                    // return also skips the content/empty switch below.
                    if(adapter!!.datas.size>=result.data!!.total){
                        return@launch
                    }else{
                        adapter?.addDatas(result.data?.list)
                    }
                }
            }else{
                // A failed refresh empties the list. A failed load-more steps pageNum back, so the
                // next pull-up asks for the same page again.
                if(refresh){
                    adapter?.clearDatas()
                }else{
                    pageNum--
                }
                toast(result.msg)
            }

            // Shows the empty state whenever no rows remain, including after a failed refresh.
            if((adapter?.datas?.size!!)>0){
                getViewBinding().multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
            }else{
                getViewBinding().multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
            }
        }

    }
    /**
     * Created in setAapter; myOrderList only swaps or appends its data.
     */
    private var adapter:CommonAdapter<MyList1Entity.DataDTO.ListDTO>?=null
    /**
     * Builds the row adapter for the given list and attaches it, with a vertical
     * LinearLayoutManager, to the recycler view.
     */
    fun setAapter(list:ArrayList<MyList1Entity.DataDTO.ListDTO>){

        adapter=object :CommonAdapter<MyList1Entity.DataDTO.ListDTO>(getMContext(),
            R.layout.item_tyre_repair_order,list){
            // Rows are recycled, so each bind first resets the parts that only some statuses
            // change (edit card, invite card, order number, remarks, swipe). It then sets the
            // badge and buttons for t.orderStatus.
            override fun convert(holder: ViewHolder, t: MyList1Entity.DataDTO.ListDTO) {
                GlideUtils.load(mContext,t.orderPic2,holder.getView(R.id.image) as ImageView)

                holder.setText(R.id.tv_orderBrandName, t.orderBrandName)
                holder.setText(R.id.tv_orderGuigeName, "轮胎尺寸："+t.orderGuigeName)
                holder.setText(R.id.tv_orderBrandName1, "其他说明："+getEmptyString(t.orderDes))
                // Shows orderMoneyShifu when it is above zero and orderMoney otherwise; for
                // example, shifu 0 and money 30 shows the amount 30.
                if(t.orderMoneyShifu>0){
                    holder.setText(R.id.tv_price, "¥"+ Utils.Decimal1(t.orderMoneyShifu.toString()))
                }else{
                    holder.setText(R.id.tv_price, "¥"+ Utils.Decimal1(t.orderMoney.toString()))
                }
                holder.setText(R.id.tv_orderCount, "数量："+t.orderCount)

                var cardView_edit=holder.getView(R.id.cardView_edit) as  CardView
                var tv_edit=holder.getView(R.id.tv_edit) as TextView

                gone(cardView_edit)
                var tv_status1=holder.getView(R.id.tv_status1) as TextView
                var cardView_left=holder.getView(R.id.cardView_left) as  CardView
                var cardView_info=holder.getView(R.id.cardView_info) as  CardView
                var cardView_right=holder.getView(R.id.cardView_right) as  CardView
                var cardView_right1=holder.getView(R.id.cardView_right1) as  CardView
                var tv_left=holder.getView(R.id.tv_left) as TextView
                var tv_info=holder.getView(R.id.tv_info) as TextView
                var tv_right=holder.getView(R.id.tv_right) as TextView
                var tv_right1=holder.getView(R.id.tv_right1) as TextView
                gone(cardView_right1)
                holder.setVisible(R.id.tv_ouNumber,false)
                if(!TextUtils.isEmpty(t.remarks)){
                    holder.setVisible(R.id.tv_remarks,true)
                    holder.setText(R.id.tv_remarks,t.remarks)
                }else{
                    holder.setVisible(R.id.tv_remarks,false)
                }
                var swipemenulayout=holder.getView(R.id.swipemenulayout) as SwipeMenuLayout
                // Swiping is turned off for every row here and is turned back on only in the
                // status 9 branch.
                swipemenulayout.setSwipeEnable(false)
                // toInt() throws if orderStatus is not numeric. Codes outside 0 to 9 match no
                // branch, so only the resets above apply to them.
                when(t.orderStatus.toInt()){
                    // Awaiting acceptance: a cancel button with a confirmation message fetched
                    // from the server, an invite card that opens SelSHAct, and the edit card for
                    // raising the offered amount. The info card is hidden, so the text set on it
                    // here is not shown.
                    0->{
                        tv_status1.setBackgroundResource(R.drawable.shape_e2a740_r15_l_r)
                        tv_status1.setText("待接单")
                        visible(cardView_left)
                        gone(cardView_info)
                        gone(cardView_right)
                        tv_left.setText("取消订单")
                        tv_info.setText("邀请师傅")
                        visible(cardView_right1)
                        cardView_left.setCardBackgroundColor(Color.parseColor("#fb544c"))
                        tv_left.setTextColor(Color.parseColor("#ffffff"))
                        cardView_info.setCardBackgroundColor(Color.parseColor("#3060e8"))
                        tv_info.setTextColor(Color.parseColor("#ffffff"))

                        cardView_right.setCardBackgroundColor(Color.parseColor("#fff0de"))
                        tv_right.setTextColor(Color.parseColor("#ff8000"))

                        tv_left.setOnClickListener {
                            getViewModel().viewModelScope.launch {
                                showProgress()
                                // The lookup gates the cancel dialog. If checkHttpCode rejects
                                // the response no dialog opens; else its text is the dialog's
                                // message.
                                var result= getViewModel().getSysKeyValue("refund_money_proportion_before_text")
                                dismissProgress()
                                if (checkHttpCode(result.code, result.msg)) {
                                    ordercancel(t.orderCode,getEmptyString(result.data))
                                }
                            }
                        }
                        // Passes this order's code to the invite screen.
                        tv_right1.setOnClickListener {
                            var b=Bundle()
                            b.putString("orderCode",t.orderCode)
                            startActivity(SelSHAct::class.java,b)
                        }
                        visible(cardView_edit)
                        // Opens the amount popup. The popup stays open after rejected input or a
                        // failed request, so the user can try again.
                        tv_edit.setOnClickListener {

                            var p= EditPopup1(mContext)
                            p.setPopupGravity(Gravity.CENTER)
                            p.showPopupWindow()
                            p.setSel(object :EditPopup1.Sel{
                                override fun sure(str: String) {
                                    if(TextUtils.isEmpty(str)){
                                        toasterr("请输入悬赏金额")
                                        return
                                    }

                                    // The current amount is orderMoneyShifu when it is positive
                                    // and orderMoney otherwise, the same rule the price text uses.
                                    var a =t.orderMoneyShifu
                                    if(a<=0)a=t.orderMoney
                                    var b=0.0
                                    try {
                                        b=str.toDouble()
                                    }catch (e:Exception){
                                        // unparsable input stays 0.0 and is rejected below
                                    }
                                    if(b<=0){
                                        toasterr("悬赏金额输入错误")
                                        return
                                    }

                                    // The new amount must be strictly greater than the current
                                    // one. With a current amount of 30, the input "30" gives a
                                    // difference of 0 and is rejected with the current amount in
                                    // the message. The input "35.5" passes and is sent as "35.5".
                                    var  aa:BigDecimal= BigDecimal(b)
                                    var  bb:BigDecimal= BigDecimal(a)


                                    if(aa.subtract(bb).toDouble()<=0){
                                        toasterr("悬赏金额应大于"+a)
                                        return
                                    }
                                    getViewModel().viewModelScope.launch {
                                        showProgress()
                                        var result= getViewModel().orderaddmoney(t.orderCode,"","",b.toString())
                                        dismissProgress()
                                        if (checkHttpCode(result.code, result.msg)) {
                                            // The short pause runs after the progress is hidden
                                            // and before the toast and the screen change.
                                            delay(200)
                                            toast(result.msg)
                                            p.dismiss()
                                            _startActivity(SubmitSuccess2Act::class.java)
                                            // Reloads from page 1 so that the row shows the new
                                            // amount when the user returns.
                                            myOrderList(true)
                                        }
                                    }

                                }

                            })
                        }

                    }
                    // Unpaid orders get a cancel button with no fetched message, and a pay button.
                    1->{
                        //代付款
                        tv_status1.setBackgroundResource(R.drawable.shape_e24040_r15_l_r)
                        tv_status1.setText("待支付")
                        visible(cardView_left)
                        visible(cardView_info)
                        gone(cardView_right)
                        tv_left.setText("取消订单")
                        tv_info.setText("立即支付")

                        cardView_left.setCardBackgroundColor(Color.parseColor("#fb544c"))
                        tv_left.setTextColor(Color.parseColor("#ffffff"))
                        cardView_info.setCardBackgroundColor(Color.parseColor("#3060e8"))
                        tv_info.setTextColor(Color.parseColor("#ffffff"))

                        cardView_right.setCardBackgroundColor(Color.parseColor("#fff0de"))
                        tv_right.setTextColor(Color.parseColor("#ff8000"))

                        tv_left.setOnClickListener {
                            // Passes an empty message, so the cancel dialog shows its title with
                            // an empty body.
                            ordercancel(t.orderCode,"")
                        }
                        tv_info.setOnClickListener {
                            var b=Bundle()
                            // Type 12 and the order fields tell MoneyPayAct what to charge; the
                            // price sent is orderMoney, not orderMoneyShifu.
                            b.putInt("type",12)
                            b.putString("btorderCode",t.orderCode)
                            b.putString("orderno",t.orderno)
                            b.putString("price",t.orderMoney.toString())
                            startActivity(MoneyPayAct::class.java,b)
                        }
                    }
                    // Awaiting service: cancel uses the same fetched confirmation message as
                    // status 0, and the info button opens a chat with the order's counterpart.
                    2->{
                        tv_status1.setBackgroundResource(R.drawable.shape_40b2e2_r15_l_r)
                        tv_status1.setText("待服务")
                        visible(cardView_left)
                        visible(cardView_info)
                        gone(cardView_right)
                        tv_left.setText("取消订单")
                        tv_info.setText("私 聊")

                        cardView_left.setCardBackgroundColor(Color.parseColor("#fb544c"))
                        tv_left.setTextColor(Color.parseColor("#ffffff"))
                        cardView_info.setCardBackgroundColor(Color.parseColor("#ffc801"))
                        tv_info.setTextColor(Color.parseColor("#333333"))

                        cardView_right.setCardBackgroundColor(Color.parseColor("#fff0de"))
                        tv_right.setTextColor(Color.parseColor("#ff8000"))
                        tv_left.setOnClickListener {
                            getViewModel().viewModelScope.launch {
                                showProgress()
                                var result= getViewModel().getSysKeyValue("refund_money_proportion_before_text")
                                dismissProgress()
                                if (checkHttpCode(result.code, result.msg)) {
                                    ordercancel(t.orderCode,getEmptyString(result.data))
                                }
                            }
                        }
                        tv_info.setOnClickListener {
                            // The userCode2, userHeader2 and userName2 fields identify the other
                            // party. Nulls become empty strings, and chat then leaves the photo
                            // and name unset.
                            chat(getEmptyString(t.userCode2),getEmptyString(t.userHeader2),getEmptyString(t.userName2))
                        }
                    }
                    // In service: only the details button is shown.
                    3->{
                        tv_status1.setBackgroundResource(R.drawable.shape_40e266_r15_l_r)
                        tv_status1.setText("服务中")
                        gone(cardView_edit)
                        visible(cardView_left)
                        gone(cardView_info)
                        gone(cardView_right)

                        cardView_left.setCardBackgroundColor(Color.parseColor("#3C5FE0"))
                        tv_left.setTextColor(Color.parseColor("#ffffff"))
                        tv_left.setText("查看详情")
                        tv_left.setOnClickListener {
                            var b=Bundle()
                            b.putString("orderCode",t.orderCode)
                            startActivity(TyreRepairOrderInfoAct::class.java,b)
                        }
                    }

                    // Awaiting confirmation: chat with the counterpart, or confirm that the work
                    // is done after a yes/no popup.
                    4->{
                        tv_status1.setBackgroundResource(R.drawable.shape_b6e240_r15_l_r)
                        tv_status1.setText("待确认")
                        visible(cardView_left)
                        visible(cardView_info)
                        gone(cardView_right)
                        tv_left.setText("私 聊")
                        tv_info.setText("确认完成")

                        cardView_left.setCardBackgroundColor(Color.parseColor("#ffc801"))
                        tv_left.setTextColor(Color.parseColor("#333333"))
                        cardView_info.setCardBackgroundColor(Color.parseColor("#3060e8"))
                        tv_info.setTextColor(Color.parseColor("#ffffff"))

                        cardView_right.setCardBackgroundColor(Color.parseColor("#fff0de"))
                        tv_right.setTextColor(Color.parseColor("#ff8000"))

                        tv_left.setOnClickListener {
                            chat(getEmptyString(t.userCode2),getEmptyString(t.userHeader2),getEmptyString(t.userName2))
                        }
                        tv_info.setOnClickListener {
                            var p=TipsPopup(mContext)
                            p.setPopupGravity(Gravity.CENTER)
                            p.showPopupWindow()
                            p.setTitle("是否确认完成吗?")
                            p.setSel(object :TipsPopup.Sel{
                                override fun sure() {
                                    // The popup is dismissed before the request, so a failure
                                    // shows only the error toast.
                                    p.dismiss()
                                        getViewModel().viewModelScope.launch {
                                            showProgress()
                                            val result= getViewModel().orderuserfinish(t.orderCode)
                                            dismissProgress()
                                            if(result.code==0){
                                                // Refreshes after 100 ms so that the row moves to
                                                // its next status.
                                                getViewBinding()?.smartRefresh?.autoRefresh(100)
                                            }else{
                                                toasterr(result.msg)
                                            }
                                        }
                                }

                            })
                        }
                    }
                    // Awaiting evaluation: an isComment of "1" gives a grey button that does
                    // nothing; any other value offers evaluation in Evaluate5Act.
                    5->{
                        //待评价
                        tv_status1.setBackgroundResource(R.drawable.shape_40e2d1_r15_l_r)
                        tv_status1.setText("待评价")

                        visible(cardView_left)
                        gone(cardView_info)
                        gone(cardView_right)
                        if("1"==t.isComment){
                            tv_left.setText("待对方评价")
                            cardView_left.setCardBackgroundColor(Color.parseColor("#d7d7d7"))
                            tv_left.setTextColor(Color.parseColor("#666666"))
                        }else{
                            tv_left.setText("立即评价")
                            cardView_left.setCardBackgroundColor(Color.parseColor("#ffc801"))
                            tv_left.setTextColor(Color.parseColor("#333333"))
                        }

                        cardView_info.setCardBackgroundColor(Color.parseColor("#000000"))
                        tv_info.setTextColor(Color.parseColor("#ffffff"))

                        cardView_right.setCardBackgroundColor(Color.parseColor("#fff0de"))
                        tv_right.setTextColor(Color.parseColor("#ff8000"))

                        tv_left.setOnClickListener {
                            // The listener is set in both cases, so the no-op case is checked
                            // again at click time.
                            if("1"==t.isComment){
                                return@setOnClickListener
                            }
                            var b=Bundle()
                            b.putString("orderCode",t.orderCode)
                            startActivity(Evaluate5Act::class.java,b)
                        }
                    }
                    6->{
                        //已完成
                        tv_status1.setBackgroundResource(R.drawable.shape_406ae2_r15_l_r)
                        tv_status1.setText("已完成")
                        visible(cardView_left)
                        gone(cardView_info)
                        gone(cardView_right)

                        cardView_left.setCardBackgroundColor(Color.parseColor("#3C5FE0"))
                        tv_left.setTextColor(Color.parseColor("#ffffff"))
                        tv_left.setText("查看详情")
                        tv_left.setOnClickListener {
                            var b=Bundle()
                            b.putString("orderCode",t.orderCode)
                            startActivity(TyreRepairOrderInfoAct::class.java,b)
                        }
                    }
                    // Statuses 7 and 8 both open AfterSalesInfoAct from the button; they differ
                    // only in badge and label text.
                    7->{
                        //售后
                        tv_status1.setBackgroundResource(R.drawable.shape_e94040_r15_l_r)
                        tv_status1.setText("售后中")
                        visible(cardView_left)
                        gone(cardView_info)
                        gone(cardView_right)
                        tv_left.setText("售后详情")
                        cardView_left.setCardBackgroundColor(Color.parseColor("#fb544c"))
                        tv_left.setTextColor(Color.parseColor("#ffffff"))


                        tv_left.setOnClickListener {
                            var b=Bundle()
                            b.putString("orderCode",t.orderCode)
                            startActivity(AfterSalesInfoAct::class.java,b)
                        }
                    }
                    8->{
                        //售后完结
                        Log.i("test88","orderStatus="+t.orderStatus)
                        tv_status1.setBackgroundResource(R.drawable.shape_9f40e2_r15_l_r)
                        tv_status1.setText("售后完结")
                        visible(cardView_left)
                        gone(cardView_info)
                        gone(cardView_right)
                        tv_left.setText("售后详情")
                        cardView_left.setCardBackgroundColor(Color.parseColor("#fb544c"))
                        tv_left.setTextColor(Color.parseColor("#ffffff"))
                        tv_left.setOnClickListener {
                            Log.i("test88","cardViewLeft")
                            var b=Bundle()
                            b.putString("orderCode",t.orderCode)
                            startActivity(AfterSalesInfoAct::class.java,b)
                        }
                    }
                    // Closed orders are the only rows with swiping enabled.
                    9->{
                        (holder.getView(R.id.swipemenulayout) as SwipeMenuLayout).setSwipeEnable(true)
                        tv_status1.setBackgroundResource(R.drawable.shape_d7d7d7_r15_l_r)
                        tv_status1.setText("已关闭")
                        visible(cardView_left)
                        gone(cardView_info)
                        gone(cardView_right)
                        cardView_left.setCardBackgroundColor(Color.parseColor("#3C5FE0"))
                        tv_left.setTextColor(Color.parseColor("#ffffff"))
                        tv_left.setText("查看详情")
                        tv_left.setOnClickListener {
                            var b=Bundle()
                            b.putString("orderCode",t.orderCode)
                            startActivity(TyreRepairOrderInfoAct::class.java,b)
                        }
                    }
                }
                // The delete listener is set on every row whatever its status. It asks for
                // confirmation, calls orderremove and refreshes the list on success.
                var tv_del=holder.getView(R.id.tv_del) as TextView


                tv_del.setOnClickListener {
                    var p=TipsPopup(mContext)
                    p.setPopupGravity(Gravity.CENTER)
                    p.showPopupWindow()
                    p.setTitle("确认删除订单吗?")
                    p.setSel(object :TipsPopup.Sel{
                        override fun sure() {
                            p.dismiss()
                            getViewModel().viewModelScope.launch {
                                showProgress()
                                val result= getViewModel().orderremove(t.orderCode)
                                dismissProgress()
                                // The pause runs before either outcome is shown.
                                delay(200)
                                if(result.code==0){
                                    getViewBinding().smartRefresh.autoRefresh()
                                }else{
                                    toasterr(result.msg)
                                }

                            }
                        }

                    })
                }
                (holder.getView(R.id.layout) as FrameLayout).setOnClickListener {
                    var b=Bundle()
                    b.putString("orderCode",t.orderCode)
                    // Tapping the row body opens TyreRepairOrderInfoTwoAct for statuses 7 and 8
                    // and TyreRepairOrderInfoAct for all others. As in the binder, toInt() throws
                    // on non-numeric codes.
                    if(t.orderStatus.toInt() == 7 || t.orderStatus.toInt() == 8){
                        startActivity(TyreRepairOrderInfoTwoAct::class.java,b)
                    }else {
                        startActivity(TyreRepairOrderInfoAct::class.java,b)
                    }

                }
            }

        }
        // The recycler view gets its layout manager and adapter here, so calling setAapter again
        // replaces the earlier adapter.
        getViewBinding().recyclerview.setLayoutManager(LinearLayoutManager(getMContext()))
        getViewBinding().recyclerview.setAdapter(adapter)
    }

    /**
     * Opens a chat from the signed-in user to the given counterpart. It first loads the user's own
     * profile so the chat has a sender code, name and photo. If that call fails, only an error
     * toast appears.
     */
    fun chat(to:String,tophoto:String,toname:String){
        getViewModel().viewModelScope.launch {
            showProgress()

            var result= getViewModel().personalInfo()
            dismissProgress()
            if (result.code == 0) {
                var info = ChatInfoBean()
                info.setFrom(result.data?.userCode)
                info.setTo(to)
                info.setFromname(result.data?.userName)
                info.setFromphoto(result.data?.userHeader)
                // An empty photo or name is left unset on the bean rather than set to an empty
                // string.
                if(!TextUtils.isEmpty(tophoto)){
                    info.setTophoto(tophoto)
                }
                if(!TextUtils.isEmpty(toname)){
                    info.setToname(toname)
                }


                var b = Bundle()
                // The bean is passed to ChatAct, serialized under the "info" key.
                b.putSerializable("info", info)
                startActivity(ChatAct::class.java, b)
            } else {
                toasterr(result.msg)
            }

        }
    }

    /**
     * Shows a confirmation popup with msg as its body. Only the popup's sure callback sends
     * ordercancel1, and a successful cancel refreshes the list from page 1.
     */
    fun ordercancel(orderCode:String,msg:String){
        var p=Tips2Popup(mContext)
        p.setPopupGravity(Gravity.CENTER)
        p.showPopupWindow()

        p.settitle("确认取消订单吗？")
        p.setcount(msg)
        p.setOnSure(object :Tips2Popup.OnSure{
            override fun sure() {
                getViewModel().viewModelScope.launch {

                    showProgress()
                    val result= getViewModel().ordercancel1(orderCode)
                    dismissProgress()
                    // The pause runs after the progress is hidden and before the refresh or the
                    // error toast.
                    delay(200)
                    if(result.code==0){
                        getViewBinding().smartRefresh.autoRefresh()
                    }else{
                        toasterr(result.msg)
                    }

                }
            }

        })
    }

    /**
     * Lets the user pick a new appointment time and sends it with the order code. The picker
     * allows times from one minute after it opens up to one year later.
     */
    fun orderedit(orderCode:String){
        var startTime: Calendar
        var endTime: Calendar
        startTime = Calendar.getInstance()
        startTime.add(Calendar.MINUTE, 1)
        endTime = Calendar.getInstance()
        endTime.add(Calendar.YEAR, 1) //设置最大时间为当前时间的后一年
        // The six setType flags show year, month, day, hour and minute but not seconds, and
        // tapping outside does not close the picker.
        TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            val timx=System.currentTimeMillis()
            // The range is fixed when the picker opens, so a time that has already passed while
            // the picker was open is rejected here.
            if(timx>date!!.time){
                toasterr("预约时间应大于当前时间")
                return@OnTimeSelectListener
            }
            var timeStr=Utils.getTime1(date)

            getViewModel().viewModelScope.launch {
                showProgress()
                val body= OrdereditBody()
                body.setAppointTime(timeStr)
                body.setOrderCode(orderCode)
                val result= getViewModel().orderedit(body)
                dismissProgress()
                if(result.code==0){
                    toast("修改成功")
                    getViewBinding().smartRefresh.autoRefresh()
                }else{
                    toasterr(result.msg)
                }
            }

        })
            .setOutSideCancelable(false)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setRangDate(startTime, endTime)
            .build()
            .show()
    }
    /**
     * Adds one tab per label, then listens for selection, and finally selects the tab at pos.
     */
    fun addTab(){
        for(s in strlist){
            // TabLayout selects the first tab added to an empty layout. That happens before the
            // listener is attached, so no load starts here.
            getViewBinding().tablayout.addTab(getViewBinding().tablayout.newTab().setText(s))
        }
        getViewBinding().tablayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                pos=tab!!.position
                // The tab index indexes orderStatusList directly, so both lists must have the same
                // length and order.
                orderStatus=orderStatusList[pos]
                myOrderList(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        // For a pos above 0 this fires onTabSelected, which sets orderStatus and starts a load.
        // For pos 0 that tab is already selected, so only the empty reselect callback runs and
        // orderStatus stays "". A load from onResume may also run, and listRequest keeps only the
        // response of whichever load started last.
        getViewBinding().tablayout.selectTab(getViewBinding().tablayout.getTabAt(pos))
    }

}
