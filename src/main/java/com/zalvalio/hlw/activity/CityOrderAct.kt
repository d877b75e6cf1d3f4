/*
 * Shows a city's orders in one RecyclerView under three tabs, each with its own CommonAdapter and
 * its own view-model page call. The tab index in pos sends every tab change, pull-to-refresh and
 * load-more to agentlist, setData or orderagentlist. Each of these launches a coroutine and
 * fetches one page of pageSize rows. It then rebuilds that tab's adapter on refresh or appends to
 * it on load more, and finally switches the MultiStateView between EMPTY and CONTENT. The three
 * loaders share pageNum and loadSeq, so a refresh on one tab resets paging for all, and a newer
 * load makes any older coroutine drop its result.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MultiStateView

import com.google.android.material.tabs.TabLayout
import com.pk.im.act.PreViewAct
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActCityUserBinding
import com.zalvalio.hlw.entity.AgentlistEntity
import com.zalvalio.hlw.viewmodel.CityVipViewModel

import kotlinx.coroutines.launch

/**
 * viewModel and viewBinding are dereferenced with !! throughout, so every method here assumes both
 * are set when it runs.
 */
class CityOrderAct : BaseFullscreenVMActivity<CityVipViewModel, ActCityUserBinding>() {
    /**
     * Built by setAdapter; its rows pick which fields to show from pos when each row is bound, not
     * when the adapter is created.
     */
    var adapter: CommonAdapter<AgentlistEntity.DataDTO.ListDTO>? = null
    /**
     * Adapter for tab index 2, filled by orderagentlist and replaced by setBtAdapter.
     */
    var btAdapter: CommonAdapter<AgentlistEntity.DataDTO.ListDTO>? = null
    /**
     * Index of the selected tab; the refresh listener and setAdapter's rows read it, and any value
     * other than 0 and 2 is routed to setData.
     */
    var pos:Int=0
    override fun initParms(parms: Bundle?) {

    }

    /**
     * Adapter for tab index 0, filled by agentlist and replaced by setStAdapter.
     */
    var stAdapter: CommonAdapter<AgentlistEntity.DataDTO.ListDTO>? = null
    /**
     * Only the top bar's back area is registered with this listener (in doBusiness), and tapping
     * it closes the screen.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    /**
     * Order matters here: the adapters are built before autoRefresh, which fires onRefresh for pos
     * 0 and so starts the first agentlist load.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding!!.top.title.text = "城市订单"
        viewBinding!!.top.linLeft.setOnClickListener(this)
        // Tab positions follow insertion order (0 tire collection, 1 mall, 2 tire repair), and the
        // listeners below map them to agentlist, setData and orderagentlist.
        viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText("收胎订单"))
        viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText("商城订单"))
        viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText("补胎订单"))
        // Selecting a tab always reloads it from page 1; reselecting the current tab does nothing.
        viewBinding!!.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // pos is updated before the load starts, so later pulls and row binds see the new
                // tab.
                pos=tab!!.position
                if(pos==0){
                    agentlist(true)
                }else if(pos==2){
                    orderagentlist(true)
                }else{
                    setData(true)
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // Each builder replaces the RecyclerView's adapter, so after these four calls the
        // tire-repair adapter is attached until a load attaches another. All four must exist
        // before any load, because the loaders read their datas with !!.
        setAdapter(ArrayList())
        setStAdapter(ArrayList())
        setScAdapter(ArrayList())
        setBtAdapter(ArrayList())
        // Pull-down restarts the current tab at page 1; pull-up asks for the next page of that
        // same tab.
        viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if(pos==0){
                    agentlist(true)
                }else if(pos==2){
                    orderagentlist(true)
                }else{
                    setData(true)
                }

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if(pos==0){
                    agentlist(false)
                }else if(pos==2){
                    orderagentlist(false)
                }else{
                    setData(false)
                }
            }

        })
        viewBinding?.smartRefresh?.autoRefresh()
    }
    /**
     * One counter for all three tabs: no separate page is kept per tab, and each load either
     * resets it or advances it.
     */
    var pageNum = 1
    /**
     * Rows requested per page, passed unchanged to every view-model call.
     */
    var pageSize = 15
    /**
     * Holds the refresh argument of the latest load. The coroutines read it after their suspend
     * call, and it matches their own argument only because the loadSeq check has already dropped
     * any superseded coroutine.
     */
    var Refresh=true
    /**
     * Each load increments this and keeps its own copy in seq. Example: a refresh on tab 0 takes
     * seq 5, then the user switches to tab 2, which takes seq 6. When seq 5's reply arrives it
     * returns without touching the refresh layout, the adapters or the view state.
     */
    private var loadSeq = 0
    var userName=""
    var orderByColumn="orderNumber"
    var isAsc="desc"


    /**
     * Loads tire-repair orders into btAdapter. Refresh sets pageNum to 1; load more advances it by
     * one and steps it back when nothing is appended.
     */
    fun orderagentlist( refresh: Boolean){
        pageNum = if (refresh) 1 else pageNum+1
        Refresh=refresh
        val seq = ++loadSeq
        viewModel!!.viewModelScope.launch {
            // Suspends until the view model replies; the tab or page may have changed meanwhile,
            // which is why the sequence check follows.
            val result=viewModel!!.orderagentlist(pageNum,pageSize)
            if (seq != loadSeq) return@launch
            // Both finish calls run whichever mode started the load, so the header or footer
            // spinner stops either way.
            viewBinding?.smartRefresh?.finishRefresh()
            viewBinding?.smartRefresh?.finishLoadMore()
            dismissProgress()
            if (result.code == 0) {
                if(!Refresh){
                    if(result.data!=null&&result.data!!.list!=null){
                        // Compares rows already shown with the server's total before appending.
                        // Example with total 20 and pageSize 15: page 1 shows 15 rows, page 2
                        // finds 15 < 20 and appends 5, and page 3 finds 20 >= 20, so pageNum drops
                        // from 3 to 2. That early return also skips the EMPTY/CONTENT update.
                        if (btAdapter?.datas!!.size  >= result.data!!.total) {
                            // nothing more to load: undo the page increment
                            pageNum--
                            if(pageNum<1){pageNum=1}
                            return@launch
                        }
                        btAdapter?.addDatas(result.data!!.list)
                    }else{
                        // A load-more reply with no data or no list also undoes the increment and
                        // leaves the view state as it was.
                        pageNum--
                        if(pageNum<1){pageNum=1}
                        return@launch
                    }
                }else{
                    if (result.data != null&&result.data!!.list!=null) {
                        // A refresh replaces the adapter rather than clearing it, so the cast
                        // needs the view model's list to be an ArrayList. setBtAdapter also
                        // attaches the new adapter, which puts this tab's card layout on screen.
                        setBtAdapter(result.data!!.list as ArrayList<AgentlistEntity.DataDTO.ListDTO>)
                    } else {
                        // This empties the current adapter in place and re-attaches it to the
                        // recyclerview.
                        btAdapter?.clearDatas()
                        viewBinding!!.recyclerview.adapter = btAdapter
                    }
                }
            } else {
                // On a failed call, a refresh reattaches this tab's adapter with its previous
                // rows, so the list still matches the selected tab. A load-more only steps pageNum
                // back, and no clamp is needed because a load-more always starts at page 2 or
                // later.
                toasterr(result.msg)
                if(Refresh){viewBinding!!.recyclerview.adapter = btAdapter}else{pageNum--}
            }
            // Runs on every path that did not return early, errors included, so a failed refresh
            // over an empty list shows EMPTY.
            if (btAdapter?.datas!!.size == 0) {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            } else {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.CONTENT
            }
        }
    }


    /**
     * Same paging and sequence rules as orderagentlist, but for tab index 0, using stAdapter and
     * the view model's agentlist call.
     */
    fun agentlist( refresh: Boolean){
        pageNum = if (refresh) 1 else pageNum+1
        Refresh=refresh
        val seq = ++loadSeq
        viewModel!!.viewModelScope.launch {
            val result=viewModel!!.agentlist(pageNum,pageSize)
            // Dropped when a pull or tab change has started a later load in the meantime.
            if (seq != loadSeq) return@launch
            viewBinding?.smartRefresh?.finishRefresh()
            viewBinding?.smartRefresh?.finishLoadMore()
            dismissProgress()
            if (result.code == 0) {
                if(!Refresh){
                    if(result.data!=null&&result.data!!.list!=null){
                        if (stAdapter?.datas!!.size  >= result.data!!.total) {
                            // nothing more to load: undo the page increment
                            pageNum--
                            if(pageNum<1){pageNum=1}
                            return@launch
                        }
                        stAdapter?.addDatas(result.data!!.list)
                    }else{
                        pageNum--
                        if(pageNum<1){pageNum=1}
                        return@launch
                    }
                }else{
                    if (result.data != null&&result.data!!.list!=null) {
                        setStAdapter(result.data!!.list as ArrayList<AgentlistEntity.DataDTO.ListDTO>)
                    } else {
                        // An empty refresh result clears stAdapter in place and reattaches it,
                        // just as orderagentlist does with btAdapter.
                        stAdapter?.clearDatas()
                        viewBinding!!.recyclerview.adapter = stAdapter
                    }
                }
            } else {
                toasterr(result.msg)
                // Error handling matches orderagentlist: reattach the old rows on refresh, step
                // the page back on load more.
                if(Refresh){viewBinding!!.recyclerview.adapter = stAdapter}else{pageNum--}
            }
            if (stAdapter?.datas!!.size == 0) {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            } else {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.CONTENT
            }
        }
    }

    /**
     * Loads mall orders into scAdapter through scagentlist, for tab index 1 and any index other
     * than 0 or 2, with the same paging rules as the two loaders above.
     */
    fun  setData( refresh: Boolean){
        pageNum = if (refresh) 1 else pageNum+1
        Refresh=refresh
        val seq = ++loadSeq
        viewModel!!.viewModelScope.launch {
            val result=viewModel!!.scagentlist(pageNum,pageSize)
            if (seq != loadSeq) return@launch
            viewBinding?.smartRefresh?.finishRefresh()
            viewBinding?.smartRefresh?.finishLoadMore()
            dismissProgress()
            if (result.code == 0) {
                if(!Refresh){
                    if(result.data!=null&&result.data!!.list!=null){
                        // scAdapter is read with !!, so it must be non-null here; doBusiness
                        // builds it before the first load.
                        if (scAdapter?.datas!!.size  >= result.data!!.total) {
                            // nothing more to load: undo the page increment
                            pageNum--
                            if(pageNum<1){pageNum=1}
                            return@launch
                        }
                        scAdapter?.addDatas(result.data!!.list)
                    }else{
                        pageNum--
                        if(pageNum<1){pageNum=1}
                        return@launch
                    }
                }else{
                    if (result.data != null&&result.data!!.list!=null) {
                        // Passing a list picks the list overload of setScAdapter, which builds a
                        // new adapter and attaches it.
                        setScAdapter(result.data!!.list as ArrayList<AgentlistEntity.DataDTO.ListDTO>)
                    } else {
                        scAdapter?.clearDatas()
                        viewBinding!!.recyclerview.adapter = scAdapter
                    }
                }
            } else {
                toasterr(result.msg)
                if(Refresh){viewBinding!!.recyclerview.adapter = scAdapter}else{pageNum--}
            }
            if (scAdapter?.datas!!.size == 0) {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            } else {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.CONTENT
            }
        }
    }

    /**
     * Builds the generic order adapter over item_city_order and attaches it with a vertical
     * layout. Its rows show tire-collection fields when pos is 0 and mall fields otherwise.
     */
    fun setAdapter(stringList: ArrayList<AgentlistEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<AgentlistEntity.DataDTO.ListDTO>(
            mContext, R.layout.item_city_order, stringList
        ) {
            override fun convert(holder: ViewHolder, t: AgentlistEntity.DataDTO.ListDTO) {
                if(pos==0){
                    GlideUtils.load(
                        mContext!!,
                        getEmptyString(t.orderPic),
                        holder.getView<ImageView>(R.id.image)
                    )
                    holder.setText(R.id.tv_name, t.orderBrandName)
                    // The description joins the quantity, concatenated as is, with the
                    // other-parameters text.
                    holder.setText(R.id.tv_des, "数量："+t.orderCount+"  其他参数："+getEmptyString(t.orderDes))
                    holder.setText(R.id.tv_goutPrice,t.orderMoneyShifu)
                }else{
                    GlideUtils.load(
                        mContext!!,
                        getEmptyString(t.gimg),
                        holder.getView<ImageView>(R.id.image)
                    )
                    holder.setText(R.id.tv_name, t.gname)
                    holder.setText(R.id.tv_des, "品牌:"+ getEmptyString(t.brandName)+"  规格:"+ getEmptyString(t.guigeName))
                    holder.setText(R.id.tv_goutPrice,t.orderMoney)
                }
            }
        }
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }

    /**
     * Builds the tire-collection card adapter over item_st_order and attaches it, replacing
     * whatever adapter the RecyclerView had.
     */
    fun setStAdapter(stringList: ArrayList<AgentlistEntity.DataDTO.ListDTO>) {
        stAdapter = object : CommonAdapter<AgentlistEntity.DataDTO.ListDTO>(
            mContext, R.layout.item_st_order, stringList
        ) {
            override fun convert(holder: ViewHolder, t: AgentlistEntity.DataDTO.ListDTO) {
                GlideUtils.load(
                    mContext,
                    t.orderPic,
                    holder.getView<ImageView>(R.id.image)
                )
                holder.setText(R.id.tv_orderBrandName, t.orderBrandName)
                holder.setText(R.id.tv_orderGuigeName,"轮胎尺寸："+t.orderGuigeName)
                holder.setText(R.id.tv_orderBrandName1,"其他参数："+ getEmptyString(t.orderDes))
                holder.setText(R.id.tv_orderCount,"数量："+t.orderCount)
                // The extra status badge is visible only when orderType is the string "1"; with
                // the literal on the left, a null orderType also gives false.
                holder.setVisible(R.id.tv_status,"1".equals(t.orderType))
                holder.setText(R.id.tv_Price,Utils.Decimal1(t.orderMoneyShifu))
                // Detail lines are rebuilt on every bind, and each is added only when its source
                // field is non-empty, so the two-column grid holds between zero and five entries.
                val list= ArrayList< String>()
                if(!TextUtils.isEmpty(t.userName)){
                    list.add("发单人："+ getEmptyString(t.userName))
                }
                if(!TextUtils.isEmpty(t.userName2)){
                    list.add("接单人："+ getEmptyString(t.userName2))
                }
                if(!TextUtils.isEmpty(t.createTime)){
                    list.add("发单时间："+getEmptyString(Utils.getTime7(t.createTime)))
                }
                if(!TextUtils.isEmpty(t.getOrderTime)){
                    list.add("接单时间："+getEmptyString(Utils.getTime7(t.getOrderTime)))
                }
                if(!TextUtils.isEmpty(t.finishTime)){
                    list.add("完成时间："+getEmptyString(Utils.getTime7(t.finishTime)))
                }
                // Each bind creates a new inner adapter for the row's nested RecyclerView, so a
                // recycled card does not keep another order's lines.
                setOrderMx(holder.getView(R.id.recyclerview),list)
                // finishPic holds comma-separated image addresses, so "a,b" becomes two grid
                // cells. The picture area is hidden when the field is empty, so a recycled card
                // does not show old images.
                if(!TextUtils.isEmpty(t.finishPic)){
                    holder.setVisible(R.id.lin_pic,true)
                    val  finishPics=t.finishPic
                    val finishPic= finishPics.split(",")
                    setPic(holder.getView(R.id.recyclerview_pic),finishPic)
                }else{
                    holder.setVisible(R.id.lin_pic,false)
                }
                // Status codes arrive as strings: 0 awaiting acceptance, 1 awaiting payment, 2
                // awaiting tire collection, 3 awaiting review, 4 completed, 5 and 9 closed. Every
                // branch uses the same background, and any other code sets nothing.
                when (t.orderStatus) {
                    "0" -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"待接单")
                    }

                    "1" -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"待付款")
                    }

                    "2" -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"待收胎")
                    }

                    "3" -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"待评价")
                    }

                    "4" -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"已完成")
                    }

                    "5" ,"9" -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"已关闭")
                    }

                    else -> {
                    }
                }
            }
        }
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = stAdapter
    }

    /**
     * Builds the tire-repair adapter over item_bt_order. Unlike the collection cards, it loads
     * orderPic2 and prefixes the paid amount with a yuan sign instead of formatting it.
     */
    fun setBtAdapter(stringList: ArrayList<AgentlistEntity.DataDTO.ListDTO>) {
        btAdapter = object : CommonAdapter<AgentlistEntity.DataDTO.ListDTO>(
            mContext, R.layout.item_bt_order, stringList
        ) {
            override fun convert(holder: ViewHolder, t: AgentlistEntity.DataDTO.ListDTO) {
                GlideUtils.load(
                    mContext,
                    t.orderPic2,
                    holder.getView<ImageView>(R.id.image)
                )
                holder.setText(R.id.tv_orderBrandName, t.orderBrandName)
                holder.setText(R.id.tv_orderGuigeName,"轮胎尺寸："+t.orderGuigeName)
                holder.setText(R.id.tv_orderBrandName1,"其他说明："+ getEmptyString(t.orderDes))
                holder.setText(R.id.tv_price,"¥"+t.orderMoneyShifu)
                holder.setText(R.id.tv_orderCount,"数量："+t.orderCount)
                val list= ArrayList< String>()
                if(!TextUtils.isEmpty(t.userName)){
                    list.add("发单人："+ getEmptyString(t.userName))
                }
                if(!TextUtils.isEmpty(t.userName2)){
                    list.add("接单人："+ getEmptyString(t.userName2))
                }
                if(!TextUtils.isEmpty(t.createTime)){
                    list.add("发单时间："+getEmptyString(Utils.getTime7(t.createTime)))
                }
                if(!TextUtils.isEmpty(t.getOrderTime)){
                    list.add("接单时间："+getEmptyString(Utils.getTime7(t.getOrderTime)))
                }
                if(!TextUtils.isEmpty(t.finishTime)){
                    list.add("完成时间："+getEmptyString(Utils.getTime7(t.finishTime)))
                }
                setOrderMx(holder.getView(R.id.recyclerview),list)
                if(!TextUtils.isEmpty(t.finishPic)){
                    holder.setVisible(R.id.lin_pic,true)
                    val  finishPics=t.finishPic
                    val finishPic= finishPics.split(",")
                    setPic(holder.getView(R.id.recyclerview_pic),finishPic)
                }else{
                    holder.setVisible(R.id.lin_pic,false)
                }
                // The status is parsed to an Int before matching, so it must be a decimal number
                // string. The codes are 0 awaiting payment, 1 awaiting acceptance, 2 awaiting
                // service, 3 in service, 4 awaiting confirmation, 5 awaiting review, 6 completed,
                // 7 after-sales in progress, 8 after-sales finished and 9 closed.
                when (Integer.parseInt(t.orderStatus)) {
                    0 -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"待支付")
                    }

                    1 -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"待接单")
                    }

                    2 -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"待服务")
                    }

                    3 -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"服务中")
                    }

                    4 -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"待确认")
                    }

                    5 -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"待评价")
                    }

                    6 -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"已完成")
                    }

                    7 -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"售后中")
                    }

                    8 -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"售后完结")
                    }
                    9 -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"已关闭")
                    }
                    else -> {
                    }
                }
            }
        }
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = btAdapter
    }

    /**
     * Binds label strings to a nested RecyclerView as a two-column grid with one item_order_mx
     * cell per string; the card adapters call it on every bind.
     */
    fun setOrderMx(recyclerView: RecyclerView, list: ArrayList<String>){
        val orderAdapter=object : CommonAdapter<String>(
            mContext!!, R.layout.item_order_mx, list
        ) {
            override fun convert(holder:  ViewHolder, t: String) {
                holder.setText(R.id.tv_title,t)
            }


        }
        recyclerView.layoutManager = GridLayoutManager(mContext,2)
        recyclerView.adapter = orderAdapter

    }

    /**
     * Shows image addresses in a two-column grid; tapping a cell opens PreViewAct with the whole
     * list and the tapped index.
     */
    fun setPic(recyclerView: RecyclerView, list: List<String>){
        val orderAdapter=object : CommonAdapter<String>(
            mContext!!, R.layout.item_order_pic, list
        ) {
            override fun convert(holder: ViewHolder, t: String) {
                GlideUtils.load(
                    mContext!!,
                    t,
                    holder.getView<ImageView>(R.id.image)
                )
                holder.itemView.setOnClickListener {
                    // Copies list into a fresh ArrayList, because putStringArrayListExtra takes an
                    // ArrayList while the parameter is a List, such as the result of split.
                    val pics = ArrayList<String>()
                    pics.clear()
                    for (bean in list) {
                        pics.add(bean)
                    }
                    val mIntent = Intent(mContext, PreViewAct::class.java)
                    mIntent.putStringArrayListExtra("preview_pic", pics)
                    // adapterPosition is read at tap time, so it is the cell's current index, for
                    // example 1 for the second picture.
                    mIntent.putExtra("position", holder.adapterPosition)
                    mIntent.putExtra("columnNum", "")
                    startActivity(mIntent)
                }
            }


        }
        recyclerView.layoutManager = GridLayoutManager(mContext,2)
        recyclerView.adapter = orderAdapter

    }



    /**
     * Adapter for the mall tab, index 1. It is private behind the explicit getter and the two
     * setScAdapter overloads.
     */
    private var scAdapter: CommonAdapter<AgentlistEntity.DataDTO.ListDTO>? = null

    fun getScAdapter(): CommonAdapter<AgentlistEntity.DataDTO.ListDTO>? {
        return scAdapter
    }

    /**
     * Stores a ready adapter, or null, without attaching it to the RecyclerView. setData reads
     * scAdapter's datas with !!, so a null left here would fail on the next mall load.
     */
    fun setScAdapter(scAdapter: CommonAdapter<AgentlistEntity.DataDTO.ListDTO>?) {
        this.scAdapter = scAdapter
    }

    /**
     * Builds the mall order adapter over item_sc_order and attaches it, like the other builders.
     */
    fun setScAdapter(stringList: ArrayList<AgentlistEntity.DataDTO.ListDTO>) {
        scAdapter = object : CommonAdapter<AgentlistEntity.DataDTO.ListDTO>(
            mContext, R.layout.item_sc_order, stringList
        ) {
            override fun convert(holder: ViewHolder, t: AgentlistEntity.DataDTO.ListDTO) {
                GlideUtils.load(
                    mContext!!,
                    getEmptyString(t.gimg),
                    holder.getView<ImageView>(R.id.image)
                )

                holder.setText(R.id.tv_name, t.gname)
                holder.setText(R.id.tv_des, "品牌:"+t.brandName+"  规格:"+t.guigeName)
                holder.setText(R.id.tv_gorderCount,"x"+ t.gorderCount)
                holder.setText(R.id.tv_goutPrice, Utils.Decimal1(t.goutPrice.toString()))
                holder.setVisible(R.id.tv_status,true)

                // Delivery-mode badge: orderType "1" is labelled self-pickup, and any other value,
                // null included, is labelled delivery.
                if("1".equals(t.orderType)){
                    holder.setText(R.id.tv_status,"自提")
                }else{
                    holder.setText(R.id.tv_status,"配送")
                }

                // Up to five detail lines, for receiver, order time, masked phone, receive time
                // and address, each added only when its field is non-empty.
                val list= ArrayList<String>()
                    if(!TextUtils.isEmpty(t.userName2)){
                         list.add("收货人："+getEmptyString(t.userName2))
                    }
                    if(!TextUtils.isEmpty(t.createTime)){
                        list.add("下单时间："+getEmptyString(Utils.getTime7(t.createTime)))
                    }
                    if(!TextUtils.isEmpty(t.userMobile2)){
                        // show only the first and last three digits of the phone number
                        try {
                            // Example: 12345678901 gives 123****901. A value shorter than three
                            // characters makes substring throw, and the catch shows it unmasked.
                            // With three to five characters the two parts overlap, so 12345 gives
                            // 123****345.
                            val mobilea = t.userMobile2.substring(0, 3)
                            val mobileb = t.userMobile2.substring(t.userMobile2.length - 3)
                            list.add("手机号："+ mobilea + "****" + mobileb)
                        }catch (e:Exception){
                            list.add("手机号："+getEmptyString(t.userMobile2))
                        }

                    }

                if(!TextUtils.isEmpty(t.getoCloseDate())){
                    list.add("收货时间："+ getEmptyString(Utils.getTime7(t.getoCloseDate())))
                }

                if(!TextUtils.isEmpty(t.areaNames)){
                    list.add("收货地址："+getEmptyString(t.areaNames))
                }
                setOrderMx(holder.getView(R.id.recyclerview),list)


                // Mall status codes: 0 awaiting payment, 1 awaiting shipment, 2 awaiting pickup, 3
                // awaiting review, 4 completed, 5 after-sales in progress, 6 after-sales done, 7
                // and 9 closed. Any other code sets nothing.
                when (t.orderStatus) {
                    "0" -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"待付款")
                    }

                    "1" -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"待发货")
                    }

                    "2" -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"待取货")
                    }

                    "3" -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"待评价")
                    }

                    "4" -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"已完成")
                    }

                    "5" -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"售后中")
                    }

                    "6" -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"售后完成")
                    }
                    "7","9" -> {
                        (holder.getView<TextView>(R.id.tv_status1)).setBackgroundResource(R.drawable.shape_b20_r10)
                        holder.setText(R.id.tv_status1,"已关闭")
                    }

                    else -> {
                    }
                }
            }
        }
        // Setting the layout manager here, as every builder does, lets each builder be called on
        // its own before attaching its adapter.
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = scAdapter
    }

}
