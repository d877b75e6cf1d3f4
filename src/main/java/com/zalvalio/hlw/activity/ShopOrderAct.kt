/*
 * Shows the user's shop orders as a paged list that can be filtered by a status tab and by a
 * search term, with action buttons on each row that depend on the order's status. doBusiness
 * builds the tab labels and an empty adapter, then wires the search box, the pull-to-refresh
 * listener and the tabs. Pull-to-refresh, search, tab selection and onResume all end in
 * myOrderList, which reads the shared fields orderStatus, key, pageNum and pageSize, asks the view
 * model for a page and fills the adapter. Row actions (cancel, remind, confirm receipt, delete)
 * call the view model and then trigger a refresh, so page 1 reloads with the current filters.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MultiStateView

import com.google.android.material.tabs.TabLayout
import com.pk.im.view.SwipeMenuLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActShopOrderBinding
import com.zalvalio.hlw.entity.MyListEntity
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.viewmodel.ShopOrderViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShopOrderAct : BaseFullscreenVMActivity<ShopOrderViewModel, ActShopOrderBinding>() {

    /**
     * Created once by setAapter; myOrderList dereferences it with !!, so setAapter has to run
     * before any refresh can fire.
     */
    private var adapter: CommonAdapter<MyListEntity.DataDTO.ListDTO>? = null
    /**
     * Index of the selected tab, used to pick the matching entry of orderStatusList.
     */
    var pos=0
    /**
     * Tab labels in display order; label i pairs with orderStatusList[i], and both lists hold
     * seven entries, so the sixth tab (index 6) sends status "6".
     */
    private var strlist = ArrayList<String>()

    /**
     * Search text sent with every list request; it is only replaced when the user presses Enter,
     * so it persists across tab switches.
     */
    var key=""
    /**
     * Status filter sent to myList; it starts as the first entry of orderStatusList and is
     * replaced whenever a tab is selected.
     */
    var orderStatus=""
    /**
     * Status codes matched to the tabs by index; codes 5, 7 and 9, which convert also renders,
     * have no tab of their own.
     */
    var orderStatusList=arrayListOf("","0","1","2","3","4","6")

    /**
     * Page size and 1-based page number; pageNum resets to 1 on refresh, increments on load-more
     * and steps back after a failed load-more.
     */
    var pageSize = 20
    var pageNum = 1
    /**
     * Counter stamped on each request so that only the latest response is applied; if request 3
     * (tab switch) returns after request 4 (search) has started, request 3's result is dropped.
     */
    private var listRequest = 0
    /**
     * Only the back arrow in the top bar is handled; it closes the screen.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
        }
    }

    override fun initParms(parms: Bundle?) {

    }

    /**
     * The adapter is created before the refresh and tab listeners are attached, because both paths
     * reach myOrderList, which needs the adapter.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text="商城订单"

        viewBinding.top.linLeft.setOnClickListener(this)

        strlist.add("全部")
        strlist.add("待付款")
        strlist.add("待发货")
        strlist.add("待取货")
        strlist.add("待评价")
        strlist.add("已完成")
        strlist.add("售后")

        setAapter(arrayListOf())

        // Search runs only when a non-null KeyEvent with the Enter key code arrives; editor
        // actions that carry no event return false and are left to the system.
        viewBinding.edContent.setOnEditorActionListener { _, _, event ->
            if (event != null) {
                if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    key=viewBinding.edContent.text.toString()
                    // autoRefresh goes through onRefresh, so the new search term is always applied
                    // starting from page 1.
                    viewBinding!!.smartRefresh.autoRefresh()
                    return@setOnEditorActionListener true
                }
            }
            false
        }

        // Pull-down reloads from page 1; pull-up asks for the next page.
        viewBinding!!.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                myOrderList(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                myOrderList(false)
            }

        })

        // The tab listener is attached after the tabs are added, so adding them triggers no
        // selection callback; the first load comes from onResume.
        addTab()
    }

    /**
     * Reloads page 1 each time the screen returns to the foreground, so status changes made on the
     * pay, review or detail screens show up in the list.
     */
    override fun onResume() {
        super.onResume()
        viewBinding!!.smartRefresh.autoRefresh()
    }

    /**
     * Moves pageNum first, then fetches and merges the result: a refresh replaces the rows, and a
     * load-more appends them unless the adapter already holds the server total.
     */
    fun myOrderList(refresh:Boolean){
        if(refresh){
            pageNum=1
        }else{
            pageNum++
        }

        // Stops both refresh indicators right away, before the request is sent; they are stopped
        // again once the matching response arrives.
        viewBinding!!.smartRefresh.finishRefresh()
        viewBinding!!.smartRefresh.finishLoadMore()

        // Stamps this call; pageNum has already been moved, so a newer call overrides both the
        // page and the result.
        val request = ++listRequest
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.myList(orderStatus,key,pageNum,pageSize)
            // A newer request was started while this one was pending, so this response is ignored
            // and no view is touched.
            if (request != listRequest) {
                return@launch
            }

            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()

            // A code of 0 is treated as success; any other code goes to the error branch and its
            // message is shown.
            if (result.code == 0) {
                if(refresh){
                    adapter?.setDatas(result.data!!.list)
                }else{
                    // Worked case with a total of 45 and a page size of 20: pages 1 and 2 give 40
                    // rows, page 3 adds 5 to make 45, and the next pull returns here because 45 >=
                    // 45, which also skips the empty-state update below.
                    if(adapter!!.datas.size>=result.data!!.total){
                        return@launch
                    }
                    adapter?.addDatas(result.data?.list)
                }

            }else {
                // A failed refresh empties the list; a failed load-more rolls pageNum back, so if
                // page 3 failed, the next pull asks for page 3 again.
                if(refresh) {
                    adapter?.clearDatas()
                } else {
                    pageNum--
                }

                toast(result.msg)
            }

            // Shows the empty state whenever the adapter holds no rows after the update.
            if(adapter?.datas?.size!! > 0){
                viewBinding!!.multiStateView.setViewState(MultiStateView.ViewState.CONTENT)
            }else{
                viewBinding!!.multiStateView.setViewState(MultiStateView.ViewState.EMPTY)
            }
        }
    }

    /**
     * Builds the adapter, including the row binding, over the given list and attaches it to the
     * RecyclerView; doBusiness calls it once, with an empty list.
     */
    fun setAapter(list: ArrayList<MyListEntity.DataDTO.ListDTO>){
        adapter = object : CommonAdapter<MyListEntity.DataDTO.ListDTO>(mContext, R.layout.item_shop_order, list) {
            // Rows are recycled, so shared parts are reset first: tv_left's background and color,
            // tv_left1 hidden, swipe off. Each status branch then sets only what differs.
            override fun convert(holder: ViewHolder, t: MyListEntity.DataDTO.ListDTO) {
                //加载图片
                GlideUtils.load(mContext!!, getEmptyString(t.gimg),holder.getView(R.id.image) as ImageView)
                holder.setText(R.id.tv_name, t.gname)
                holder.setText(R.id.tv_des,"品牌:"+t.brandName+"  规格:"+t.guigeName)
                // The count is converted to Int so it shows as a whole number after the "x".
                holder.setText(R.id.tv_gorderCount,"x"+t.gorderCount.toInt())
                holder.setText(R.id.tv_goutPrice,Utils.Decimal1(t.goutPrice.toString()))

                (holder.getView(R.id.tv_left) as TextView).setBackgroundResource(R.drawable.shape_ffc902_r30)
                (holder.getView(R.id.tv_left) as TextView).setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._333333))

                // The tv_status badge appears only for orderType "1"; the same type also makes
                // status 2 read as awaiting pickup instead of awaiting receipt.
                if("1".equals(t.orderType)){
                    holder.setVisible(R.id.tv_status,true)
                }else{
                    holder.setVisible(R.id.tv_status,false)
                }

                // Hidden by default; only status 2 shows it, as a cancel button.
                holder.setVisible(R.id.tv_left1,false)

                (holder.getView(R.id.swipemenulayout) as SwipeMenuLayout).setSwipeEnable(false)
                // Status "0", awaiting payment: tv_left cancels the order after confirmation and
                // tv_right opens the payment screen.
                if(t.orderStatus=="0"){
                    (holder.getView(R.id.tv_status1) as TextView).setBackgroundResource(R.drawable.shape_e24040_r_15_l_r)
                    holder.setText(R.id.tv_status1,"待付款")
                    holder.setVisible(R.id.tv_left,true)
                    holder.setVisible(R.id.tv_right,true)
                    holder.setText(R.id.tv_left,"取消订单")
                    holder.setText(R.id.tv_right,"立即支付")
                    (holder.getView(R.id.tv_left) as TextView).setOnClickListener {
                        // The cancel request is sent only when the user confirms in the popup.
                        var popup = TipsPopup(mContext)
                        popup.setPopupGravity(Gravity.CENTER)
                        popup.showPopupWindow()
                        popup.setTitle("确认取消订单吗?")
                        popup.setSel(object : TipsPopup.Sel {
                            override fun sure() {
                                popup.dismiss()
                                scEcomOrderscancel(t.orderCode)
                            }
                        })
                    }
                    (holder.getView(R.id.tv_right) as TextView).setOnClickListener {
                        // Passes the order code, the order number and the amount (as a string) to
                        // MoneyPayAct, along with the type value 10.
                        var bundle=Bundle()
                        bundle.putInt("type",10)
                        bundle.putString("orderCode",t.orderCode)
                        bundle.putString("orderno",t.orderNo)
                        bundle.putString("price",t.orderMoney.toString())
                        startActivity(MoneyPayAct::class.java,bundle)
                    }
                }else if(t.orderStatus=="1"){
                    (holder.getView(R.id.tv_status1) as TextView).setBackgroundResource(R.drawable.shape_e2a740_r_15_l_r)
                    // Status "1", awaiting shipment: the order can be cancelled, or a shipping
                    // reminder can be sent, each behind a confirmation popup.
                    holder.setText(R.id.tv_status1,"待发货")
                    holder.setVisible(R.id.tv_left,true)
                    holder.setVisible(R.id.tv_right,true)
                    holder.setText(R.id.tv_left,"取消订单")
                    holder.setText(R.id.tv_right,"提醒发货")
                    (holder.getView(R.id.tv_left) as TextView).setOnClickListener {
                        var popup = TipsPopup(mContext)
                        popup.setPopupGravity(Gravity.CENTER)
                        popup.showPopupWindow()
                        popup.setTitle("确认取消订单吗?")
                        popup.setSel(object : TipsPopup.Sel {
                            override fun sure() {
                                popup.dismiss()
                                scEcomOrderscancel(t.orderCode)
                            }
                        })
                    }
                    (holder.getView(R.id.tv_right) as TextView).setOnClickListener {
                        var popup = TipsPopup(mContext)
                        popup.setPopupGravity(Gravity.CENTER)
                        popup.showPopupWindow()
                        popup.setTitle("确认提醒发货吗?")
                        popup.setSel(object : TipsPopup.Sel {
                            override fun sure() {
                                popup.dismiss()
                                remind(t.orderCode)
                            }
                        })
                    }
                }else if(t.orderStatus=="2"){
                    // Both branches use the same badge background; only the label depends on
                    // orderType.
                    if("1".equals(t.orderType)){
                        (holder.getView(R.id.tv_status1) as TextView).setBackgroundResource(R.drawable.shape_e2cd40_r_15_l_r)
                        holder.setText(R.id.tv_status1,"待取货")
                    }else{
                        (holder.getView(R.id.tv_status1) as TextView).setBackgroundResource(R.drawable.shape_e2cd40_r_15_l_r)
                        holder.setText(R.id.tv_status1,"待收货")
                    }

                    // Status "2": tv_left becomes the after-sales button with its own colors,
                    // which the reset at the top of convert undoes when the row is reused.
                    holder.setVisible(R.id.tv_left,true)
                    holder.setVisible(R.id.tv_right,true)
                    holder.setText(R.id.tv_left,"申请售后")
                    (holder.getView(R.id.tv_left) as TextView).setBackgroundResource(R.drawable.selector_btn_y)
                    (holder.getView(R.id.tv_left) as TextView).setTextColor(ContextCompat.getColor(mContext!!, R.color._ffffff))
                    holder.setText(R.id.tv_right,"确认收货")
                    // With tv_left taken by after-sales, the cancel action moves to tv_left1 in
                    // this status.
                    holder.setVisible(R.id.tv_left1,true)
                    (holder.getView(R.id.tv_left1) as TextView).setOnClickListener {
                        var popup = TipsPopup(mContext)
                        popup.setPopupGravity(Gravity.CENTER)
                        popup.showPopupWindow()
                        popup.setTitle("确认取消订单吗?")
                        popup.setSel(object : TipsPopup.Sel {
                            override fun sure() {
                                popup.dismiss()
                                scEcomOrderscancel(t.orderCode)
                            }
                        })
                    }
                    (holder.getView(R.id.tv_left) as TextView).setOnClickListener {
                        // Opens the after-sales request screen for this order.
                        var bundle=Bundle()
                        bundle.putString("orderCode",t.orderCode)
                        startActivity(AfterSalesAct::class.java,bundle)
                    }
                    (holder.getView(R.id.tv_right) as TextView).setOnClickListener {
                        var popup = TipsPopup(mContext)
                        popup.setPopupGravity(Gravity.CENTER)
                        popup.showPopupWindow()
                        popup.setTitle("确认已收到货物了吗?")
                        popup.setSel(object : TipsPopup.Sel {
                            override fun sure() {
                                popup.dismiss()
                                // Receipt is confirmed only after the popup's confirm button; the
                                // list then refreshes.
                                notarize(t.orderCode)
                            }
                        })
                    }
                }else if(t.orderStatus=="3"){
                    (holder.getView(R.id.tv_status1) as TextView).setBackgroundResource(R.drawable.shape_40e2d1_r_15_l_r)
                    holder.setText(R.id.tv_status1,"待评价")
                    holder.setText(R.id.tv_status1,"待评价")
                    holder.setVisible(R.id.tv_left,true)
                    // Status "3" offers only the review button; tv_right is hidden.
                    holder.setVisible(R.id.tv_right,false)
                    holder.setText(R.id.tv_left,"立即评价")
                    (holder.getView(R.id.tv_left) as TextView).setOnClickListener {
                        var bundle=Bundle()
                        bundle.putString("orderCode",t.orderCode)
                        startActivity(Evaluate1Act::class.java,bundle)
                    }
                }else if(t.orderStatus=="4"){
                    (holder.getView(R.id.tv_status1) as TextView).setBackgroundResource(R.drawable.shape_406ae2_r_15_l_r)
                    holder.setText(R.id.tv_status1,"已完成")
                    holder.setVisible(R.id.tv_left,true)
                    holder.setVisible(R.id.tv_right,false)
                    // "View details" forwards the click to the row layout, so it opens the same
                    // detail screen as tapping the row.
                    holder.setText(R.id.tv_left,"查看详情")
                    (holder.getView(R.id.tv_left) as TextView).setOnClickListener { (holder.getView(R.id.layout) as FrameLayout).performClick() }
                }else if(t.orderStatus=="5"){
                    (holder.getView(R.id.tv_status1) as TextView).setBackgroundResource(R.drawable.shape_9f40e2_r_15_l_r)
                    // Statuses "5" and "6" hide tv_left and show tv_right, which opens the refund
                    // detail screen; only the badge differs.
                    holder.setText(R.id.tv_status1,"售后中")
                    holder.setVisible(R.id.tv_left,false)
                    holder.setVisible(R.id.tv_right,true)
                    holder.setText(R.id.tv_right,"售后详情")
                    (holder.getView(R.id.tv_right) as TextView).setOnClickListener {
                        var bundle=Bundle()
                        bundle.putString("orderCode",t.orderCode)
                        startActivity(RefundInfoAct::class.java,bundle)
                    }
                }else if(t.orderStatus=="6"){
                    (holder.getView(R.id.tv_status1) as TextView).setBackgroundResource(R.drawable.shape_e2e9e8_r15_l_r)
                    holder.setText(R.id.tv_status1,"售后完成")
                    holder.setVisible(R.id.tv_left,false)
                    holder.setVisible(R.id.tv_right,true)
                    holder.setText(R.id.tv_right,"售后详情")
                    (holder.getView(R.id.tv_right) as TextView).setOnClickListener {
                        var bundle=Bundle()
                        bundle.putString("orderCode",t.orderCode)
                        startActivity(RefundInfoAct::class.java,bundle)
                    }
                }else if(t.orderStatus=="7"||t.orderStatus=="9"){
                    (holder.getView(R.id.swipemenulayout) as SwipeMenuLayout).setSwipeEnable(true)
                    (holder.getView(R.id.tv_status1) as TextView).setBackgroundResource(R.drawable.shape_e2e9e8_r_15_l_r)
                    // Statuses "7" and "9" are both shown as cancelled, and these are the only
                    // rows with swiping enabled (swiping is switched off at the top of convert for
                    // every row).
                    holder.setText(R.id.tv_status1,"已取消")
                    holder.setVisible(R.id.tv_left,true)
                    holder.setVisible(R.id.tv_right,false)
                    holder.setText(R.id.tv_left,"查看详情")
                    (holder.getView(R.id.tv_left) as TextView).setOnClickListener { (holder.getView(R.id.layout) as FrameLayout).performClick() }
                }

                (holder.getView(R.id.tv_del) as TextView).setOnClickListener {
                    // Deleting an order asks for confirmation first; on success, page 1 is
                    // reloaded.
                    var popup = TipsPopup(mContext)
                    popup.setPopupGravity(Gravity.CENTER)
                    popup.showPopupWindow()
                    popup.setTitle("确认删除订单吗?")
                    popup.setSel(object : TipsPopup.Sel {
                        override fun sure() {
                            popup.dismiss()
                            // Same pattern as scEcomOrderscancel: show progress, call the view
                            // model, close progress, wait 200 ms, then refresh or show the error.
                            viewModel.viewModelScope.launch {
                                showProgress()
                                var result = viewModel.scEcomOrdersremove(t.orderCode)
                                dismissProgress()
                                delay(200)
                                if (result.code == 0) {
                                    viewBinding.smartRefresh.autoRefresh()
                                }else{
                                    toasterr(result.msg)
                                }
                            }
                        }
                    })
                }

                (holder.getView(R.id.layout) as FrameLayout).setOnClickListener {
                    // Tapping the row opens the order detail screen for this order code.
                    var bundle=Bundle()
                    bundle.putString("orderCode",t.orderCode)
                    startActivity(ShopOrderInfoAct::class.java,bundle)
                }
            }
        }
        // The layout manager and adapter are set here, so the list is bound at the moment the
        // adapter is created.
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }

    /**
     * Cancels an order: shows progress, waits for the view model, closes progress, then after 200
     * ms reloads page 1 on code 0 or shows the server message otherwise.
     */
    fun scEcomOrderscancel(orderCode:String){
        viewModel.viewModelScope.launch {
            showProgress()
            var result = viewModel.scEcomOrderscancel(orderCode)
            dismissProgress()
            delay(200)
            if (result.code == 0) {
                viewBinding.smartRefresh.autoRefresh()
            }else{
                toasterr(result.msg)
            }
        }
    }

    /**
     * Sends a shipping reminder, using the same progress, delay and refresh-or-error sequence as
     * scEcomOrderscancel.
     */
    fun remind(orderCode:String){
        viewModel.viewModelScope.launch {
            showProgress()
            var result = viewModel.remind(orderCode)
            dismissProgress()
            delay(200)
            if (result.code == 0) {
                viewBinding.smartRefresh.autoRefresh()
            }else{
                toasterr(result.msg)
            }
        }
    }

    /**
     * Confirms receipt of an order, using the same progress, delay and refresh-or-error sequence.
     */
    fun notarize(orderCode:String){
        viewModel.viewModelScope.launch {
            showProgress()
            var result = viewModel.notarize(orderCode)
            dismissProgress()
            delay(200)
            if (result.code == 0) {
                viewBinding.smartRefresh.autoRefresh()
            }else{
                toasterr(result.msg)
            }
        }
    }

    /**
     * Adds one tab per label in strlist, then listens for tab selection to change the status
     * filter.
     */
    fun addTab(){
        for (data in strlist) {
            viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText(data))
        }
        viewBinding!!.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab position indexes orderStatusList, which relies on both lists having the
                // same length and order.
                pos=tab!!.position
                orderStatus=orderStatusList[pos]
                // Loads page 1 directly instead of calling autoRefresh, so switching tabs shows no
                // pull animation.
                myOrderList(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Reselecting the current tab does nothing, so tapping it again does not reload the
            // list.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
}
