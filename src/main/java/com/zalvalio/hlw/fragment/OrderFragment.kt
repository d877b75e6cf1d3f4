/*
 * Shows the user's orders in a paged, pull-to-refresh list that can be filtered by a status tab
 * and a search keyword. A tab change, a keyboard search, resuming the fragment or showing it again
 * sets the filter fields and then calls ordermyList, either directly or through autoRefresh.
 * ordermyList fetches one page from the view model and drops responses that are no longer the
 * latest. It then replaces, appends to or clears the adapter's rows and switches MultiStateView
 * between content and empty. Each row's buttons depend on its status; cancel, confirm-receipt and
 * delete actions ask for confirmation, call the view model, then reload page 1.
 */
package com.zalvalio.hlw.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.widget.MultiStateView
import com.google.android.material.tabs.TabLayout
import com.pk.im.entity.ChatInfoBean
import com.pk.im.view.SwipeMenuLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.hlw.R
import com.zalvalio.hlw.activity.ChatAct
import com.zalvalio.hlw.activity.Evaluate3Act
import com.zalvalio.hlw.activity.MoneyPayAct
import com.zalvalio.hlw.activity.MyMasterOrderInfoAct
import com.zalvalio.hlw.activity.MyMessageAct
import com.zalvalio.hlw.databinding.FragmentOrderBinding
import com.zalvalio.hlw.entity.OrdermyListEntity
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.viewmodel.MyMasterOrderViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderFragment : BaseVMFragment<MyMasterOrderViewModel, FragmentOrderBinding>() {

    /**
     * Created by setAapter in initData; ordermyList replaces, appends to or clears its rows, so it
     * must exist before the first list response arrives.
     */
    private var adapter: CommonAdapter<OrdermyListEntity.DataDTO.ListDTO>? = null
    /**
     * Index of the selected tab, used to look up the status code in orderStatusList.
     */
    var pos = 0
    /**
     * Tab titles, in the same order as orderStatusList, so tab index n filters by
     * orderStatusList[n]; for example, tab 2 "待上门" maps to "2".
     */
    private var strlist = ArrayList<String>()

    /**
     * Status filter sent with every list request; it stays empty until a tab is selected and is
     * empty again for the first tab ("全部").
     */
    var orderStatus = ""
    /**
     * Search keyword sent with every list request; it changes only when a search is submitted, not
     * while the user types.
     */
    var orderBrandName = ""
    /**
     * Status codes matched by position to the tabs; the leading empty string stands for the first
     * tab.
     */
    var orderStatusList = arrayListOf<String>("", "1", "2", "3", "4")
    var Onhidden = true

    var pageSize = 20
    /**
     * One-based page index: a refresh resets it to 1, a load-more raises it by one, and a failed
     * load-more lowers it back.
     */
    var pageNum = 1
    /**
     * Counts list requests. Each call to ordermyList takes the next number, and a response is used
     * only if its number is still the latest; for example, if requests 3 and 4 are both in flight,
     * request 3's result is dropped when it returns.
     */
    private var listRequest = 0
    override fun initParms(parms: Bundle?) {
    }

    /**
     * Wires the search box, the tab titles, an empty adapter and the refresh/load-more listener.
     * The tabs are added before their selection listener is attached, so setup itself triggers no
     * request; the first load comes from onResume's autoRefresh with an empty status filter.
     */
    override fun initData() {


        viewBinding!!.edContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                // An Enter key event or the soft keyboard's action (no event) starts a search.
                // Returning false for other keys leaves them to the default handling.
                if (event != null && event.keyCode != KeyEvent.KEYCODE_ENTER) {
                    return false
                } else {
                    //处理点击搜索按钮后的操作
                    orderBrandName = viewBinding!!.edContent.text.toString()
                    viewBinding!!.smartRefresh.autoRefresh()
                    return true
                }

            }

        })


        // The order of these titles must match orderStatusList.
        strlist.add("全部")
        strlist.add("待付款")
        strlist.add("待上门")
        strlist.add("待评价")
        strlist.add("已完成")
        // Starts with an empty list; responses later fill the adapter through setDatas and
        // addDatas.
        setAapter(arrayListOf())
        // The same refresh layout drives both directions: pulling down reloads page 1, and
        // scrolling to the end asks for the next page.
        viewBinding!!.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                ordermyList(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                ordermyList(false)
            }
        })



        // Adding the first tab selects it, but the selection listener is attached only afterwards,
        // so no request is sent here.
        addTab()
    }

    /**
     * When the fragment becomes visible again through show/hide, page 1 is reloaded with the
     * current filters.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            Onhidden = false
            Log.i("test99", "onHiddenChanged")
            viewBinding!!.smartRefresh.autoRefresh()
        }

    }

    /**
     * Reloads page 1 on every resume, including the first display and each return from the detail,
     * pay, chat or evaluation screens opened from the rows.
     */
    override fun onResume() {
        super.onResume()

        viewBinding!!.smartRefresh.autoRefresh()


    }

    companion object {
        /**
         * 获取Fragment实例
         */
        @JvmStatic
        fun newInstance(): OrderFragment {
            return OrderFragment()
        }
    }

    /**
     * With refresh true, loads page 1 and replaces the rows; with false, loads the next page and
     * appends it. Only the latest request updates the list, the refresh indicators and the
     * empty/content state.
     */
    fun ordermyList(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        val request = ++listRequest
        viewModel!!.viewModelScope.launch {
            var result =
                viewModel!!.ordermyList(
                    pageNum,
                    pageSize,
                    orderBrandName,
                    orderStatus
                )
            // A stale response returns before finishing the indicators; the newer request that
            // replaced it finishes them when it completes.
            if (request != listRequest) return@launch
            // Both indicators are finished because the caller may have started either a refresh or
            // a load-more.
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            if (result.code == 0) {
                if (refresh) {
                    adapter?.setDatas(result.data!!.list)
                } else {
                    // Nothing is appended once the adapter holds total rows. For example, with
                    // total 45 and pageSize 20, pages 1 to 3 give 20+20+5 = 45 rows; a further
                    // load-more sees 45 >= 45 and returns before the view-state update below.
                    if (adapter!!.datas.size >= result.data!!.total) {
                        return@launch
                    }
                    adapter?.addDatas(result.data?.list)
                }
            } else {
                // On failure, a refresh empties the list so the empty state appears, while a
                // load-more steps pageNum back so the same page is asked for again; for example,
                // pageNum goes from 2 to 3, fails, and returns to 2.
                if (refresh) {
                    adapter?.clearDatas()
                } else {
                    pageNum--
                }
                toast(result.msg)
            }
            // The state is decided by the row count after the update, so a failed refresh shows
            // EMPTY and a failed load-more keeps the rows already loaded.
            if (adapter?.datas?.size!! > 0) {
                viewBinding!!.multiStateView.viewState = (MultiStateView.ViewState.CONTENT)
            } else {
                viewBinding!!.multiStateView.viewState = (MultiStateView.ViewState.EMPTY)
            }
        }
    }

    /**
     * Builds the row adapter over list and attaches it to the RecyclerView. For each row, convert
     * fills the common fields and makes the whole row open the order detail. It then resets the
     * parts that depend on status, and the when block sets up the badge and buttons for that
     * status.
     */
    fun setAapter(list: ArrayList<OrdermyListEntity.DataDTO.ListDTO>) {
        adapter =
            object : CommonAdapter<OrdermyListEntity.DataDTO.ListDTO>(mContext, R.layout.item_order, list) {
                override fun convert(holder: ViewHolder, t: OrdermyListEntity.DataDTO.ListDTO) {
                    GlideUtils.load(mContext, t.orderPic, holder.getView<ImageView>(R.id.image))
                    holder.setText(R.id.tv_orderBrandName, t.orderBrandName)
                    holder.setText(R.id.tv_orderGuigeName, "轮胎尺寸：${t.orderGuigeName}")
                    holder.setText(R.id.tv_orderBrandName1, "其他参数：${getEmptyString(t.orderDes)}")
                    holder.setText(R.id.tv_orderCount, "数量：${t.orderCount}")

                    // Tapping anywhere on the row opens the order detail for this order code.
                    holder.getView<FrameLayout>(R.id.layout).setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("orderCode", t.orderCode)
                        startActivity(MyMasterOrderInfoAct::class.java, bundle)
                    }

                    // Rows are recycled, so swipe, tv_left1 and the tv_right background and click
                    // are reset on every bind. The status branch below then turns on only what it needs.
                    // Swipe is re-enabled only for statuses 5 and 9.
                    holder.getView<SwipeMenuLayout>(R.id.swipemenulayout).setSwipeEnable(false)
                    // tv_status is shown only for rows whose orderType is "1".
                    holder.setVisible(R.id.tv_status, "1" == t.orderType)
                    holder.setVisible(R.id.tv_left1, false)
                    holder.getView<TextView>(R.id.tv_left1).setOnClickListener {
                        //取消订单
                        cancelOrder(t.orderCode)
                    }
                    // By default tv_right has the yellow selector and opens the detail screen;
                    // statuses "4", "5" and "9" keep this click, and status "3" replaces it.
                    holder.getView<TextView>(R.id.tv_right)
                        .setBackgroundResource(R.drawable.selector_btn_y)
                    holder.getView<TextView>(R.id.tv_right).setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("orderCode", t.orderCode)
                        startActivity(MyMasterOrderInfoAct::class.java, bundle)
                    }
                    // Status codes handled here: "1" awaiting payment, "2" awaiting visit, "3"
                    // awaiting review, "4" finished, "5" and "9" closed; other codes get only the
                    // resets above.
                    when (t.orderStatus) {
                        "1" -> {
                            // Status "1" shows the cancel button (tv_left1), chat on tv_left and
                            // pay on tv_right.
                            holder.setVisible(R.id.tv_left1, true)
                            holder.getView<TextView>(R.id.tv_status1)
                                .setBackgroundResource(R.drawable.shape_e24040_r_15_l_r)
                            holder.setText(R.id.tv_status1, "待付款")
                            holder.setVisible(R.id.tv_left, true)
                            holder.setVisible(R.id.tv_right, true)
                            holder.setText(R.id.tv_left, "私 聊")
                            holder.setText(R.id.tv_right, "去支付")
                            // Chat first fetches the current user's profile for the sender fields
                            // and takes the receiver from the row; toname and tophoto are set only
                            // when the row's values are non-empty.
                            holder.getView<TextView>(R.id.tv_left).setOnClickListener {
                                //私聊
                                viewModel!!.viewModelScope.launch {
                                    showProgress()
                                    val result = viewModel!!.personalInfo()
                                    dismissProgress()
                                    if (result.code == 0) {
                                        val bean = ChatInfoBean()
                                        bean.from = result.data?.userCode
                                        bean.to = t.userCode
                                        bean.fromname = result.data?.userName
                                        bean.fromphoto = result.data?.userHeader
                                        if (!TextUtils.isEmpty(t.userHeader)) {
                                            bean.tophoto = t.userHeader
                                        }
                                        if (!TextUtils.isEmpty(t.userName)) {
                                            bean.toname = t.userName
                                        }
                                        val bundle = Bundle()
                                        bundle.putSerializable("info", bean)
                                        startActivity(ChatAct::class.java, bundle)
                                    } else {
                                        toasterr(result.msg)
                                    }
                                }
                            }
                            holder.getView<TextView>(R.id.tv_right).setOnClickListener {
                                val bundle = Bundle()
                                // The pay screen receives type 30, the order code, the order
                                // number and the amount to pay, given as a string.
                                bundle.putInt(
                                    "type",
                                    30
                                )
                                bundle.putString("orderCode", t.orderCode)
                                bundle.putString("orderno", t.orderno)
                                bundle.putString("price", t.orderMoneyShifu.toString())
                                startActivity(MoneyPayAct::class.java, bundle)
                            }
                        }
                        "2" -> {
                            // Status "2" shows cancel and chat like status "1", but tv_right
                            // confirms receipt instead of paying.
                            holder.setVisible(R.id.tv_left1, true)
                            holder.getView<TextView>(R.id.tv_status1)
                                .setBackgroundResource(R.drawable.shape_b6e240_r_15_l_r)
                            holder.setText(R.id.tv_status1, "待上门")
                            holder.setVisible(R.id.tv_left, true)
                            holder.setText(R.id.tv_left, "私 聊")
                            holder.setVisible(R.id.tv_right, true)
                            holder.setText(R.id.tv_right, "确认收货")
                            holder.getView<TextView>(R.id.tv_left).setOnClickListener {
                                //私聊
                                viewModel!!.viewModelScope.launch {
                                    showProgress()
                                    val result = viewModel!!.personalInfo()
                                    dismissProgress()
                                    if (result.code == 0) {
                                        val bean = ChatInfoBean()
                                        bean.from = result.data?.userCode
                                        bean.to = t.userCode
                                        bean.fromname = result.data?.userName
                                        bean.fromphoto = result.data?.userHeader
                                        if (!TextUtils.isEmpty(t.userHeader)) {
                                            bean.tophoto = t.userHeader
                                        }
                                        if (!TextUtils.isEmpty(t.userName)) {
                                            bean.toname = t.userName
                                        }
                                        val bundle = Bundle()
                                        bundle.putSerializable("info", bean)
                                        startActivity(ChatAct::class.java, bundle)
                                    } else {
                                        toasterr(result.msg)
                                    }
                                }
                            }
                            // Confirming receipt shows a popup first; ordernotarize runs only
                            // after the user confirms it.
                            holder.getView<TextView>(R.id.tv_right).setOnClickListener {
                                val popup = TipsPopup(mContext)
                                popup.setPopupGravity(Gravity.CENTER)
                                popup.showPopupWindow()
                                popup.setTitle("确认已收到货物了吗?")
                                popup.setSel(object : TipsPopup.Sel {
                                    override fun sure() {
                                        popup.dismiss()
                                        ordernotarize(t.orderCode)
                                    }
                                })
                            }
                        }
                        "3" -> {
                            // Status "3" hides tv_left. When isComment is "1", tv_right turns
                            // gray, reads "待对方评价" and ignores taps; otherwise it opens the
                            // evaluation screen.
                            holder.getView<TextView>(R.id.tv_status1)
                                .setBackgroundResource(R.drawable.shape_40e2d1_r_15_l_r)
                            holder.setText(R.id.tv_status1, "待评价")
                            holder.setVisible(R.id.tv_left, false)
                            holder.setVisible(R.id.tv_right, true)
                            if ("1" == t.isComment) {
                                holder.getView<TextView>(R.id.tv_right)
                                    .setBackgroundResource(R.drawable.shape_6d6d6d_r30)
                                holder.setText(R.id.tv_right, "待对方评价")
                            } else {
                                holder.setText(R.id.tv_right, "立即评价")
                            }
                            holder.getView<TextView>(R.id.tv_right).setOnClickListener {
                                if ("1" == t.isComment) {
                                    return@setOnClickListener
                                }
                                val bundle = Bundle()
                                bundle.putString("orderCode", t.orderCode)
                                startActivity(Evaluate3Act::class.java, bundle)
                            }
                        }
                        "4" -> {
                            holder.getView<TextView>(R.id.tv_status1)
                                .setBackgroundResource(R.drawable.shape_406ae2_r_15_l_r)
                            holder.setText(R.id.tv_status1, "已完成")
                            holder.setVisible(R.id.tv_left, false)
                            holder.setVisible(R.id.tv_right, true)
                            holder.setText(R.id.tv_right, "查看详情")
                        }
                        "5" -> {
                            // Only closed orders ("5" and "9") can be swiped open; the two codes
                            // differ only in the badge background.
                            holder.getView<SwipeMenuLayout>(R.id.swipemenulayout)
                                .setSwipeEnable(true)
                            holder.getView<TextView>(R.id.tv_status1)
                                .setBackgroundResource(R.drawable.shape_e2e9e8_r_15_l_r)
                            holder.setText(R.id.tv_status1, "已关闭")


                            holder.setVisible(R.id.tv_left, false)
                            holder.setVisible(R.id.tv_right, true)
                            holder.setText(R.id.tv_right, "查看详情")
                        }
                        "9" -> {
                            holder.getView<SwipeMenuLayout>(R.id.swipemenulayout)
                                .setSwipeEnable(true)
                            holder.getView<TextView>(R.id.tv_status1)
                                .setBackgroundResource(R.drawable.shape_d7d7d7_r15_l_r)
                            holder.setText(R.id.tv_status1, "已关闭")
                            holder.setVisible(R.id.tv_left, false)
                            holder.setVisible(R.id.tv_right, true)
                            holder.setText(R.id.tv_right, "查看详情")
                        }

                    }
                    // The delete handler is set on every row whatever its status. After the user
                    // confirms, it removes the order and reloads page 1 on success, or shows the
                    // server message on failure.
                    holder.getView<TextView>(R.id.tv_del).setOnClickListener {
                        val popup = TipsPopup(mContext)
                        popup.setPopupGravity(Gravity.CENTER)
                        popup.showPopupWindow()
                        popup.setTitle("确认删除订单吗?")
                        popup.setSel(object : TipsPopup.Sel {
                            override fun sure() {
                                popup.dismiss()
                                viewModel!!.viewModelScope.launch {
                                    showProgress()
                                    val result =
                                        viewModel!!.masterhuilunorderremove(
                                            t.orderCode
                                        )
                                    dismissProgress()
                                    // The refresh or error toast comes 200 ms after the progress
                                    // indicator is dismissed.
                                    delay(200)
                                    if (result.code == 0) {
                                        viewBinding!!.smartRefresh.autoRefresh()
                                    } else {
                                        toasterr(result.msg)
                                    }
                                }
                            }
                        })
                    }
                }

            }
        // A new layout manager is attached each time setAapter runs, along with the new adapter.
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }

    /**
     * Asks for confirmation, then cancels the order through the view model. On success it reloads
     * page 1 through autoRefresh; on failure it shows the server message.
     */
    fun cancelOrder(orderCode: String) {
        val popup = TipsPopup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.setTitle("确认取消订单吗?")
        popup.setSel(object : TipsPopup.Sel {
            override fun sure() {
                popup.dismiss()
                viewModel!!.viewModelScope.launch {
                    showProgress()
                    val result = viewModel!!.cancelOrder(orderCode)
                    dismissProgress()
                    delay(200)
                    if (result.code == 0) {
                        viewBinding!!.smartRefresh.autoRefresh()
                    } else {
                        toasterr(result.msg)
                    }
                }
            }
        })
    }

    /**
     * Has no confirmation step of its own, so callers ask first, as the status "2" button does; on
     * success page 1 is reloaded.
     */
    fun ordernotarize(orderCode: String) {
        viewModel!!.viewModelScope.launch {
            showProgress()
            val result = viewModel!!.ordernotarize(orderCode)
            dismissProgress()
            delay(200)
            if (result.code == 0) {
                viewBinding!!.smartRefresh.autoRefresh()
            } else {
                toasterr(result.msg)
            }
        }
    }


    /**
     * Adds one tab per title in strlist. Selecting a tab sets orderStatus from its position and
     * reloads page 1 directly, without autoRefresh; tapping the tab that is already selected does
     * nothing.
     */
    fun addTab() {
        for (s in strlist) {
            viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText(s))
        }

        viewBinding!!.tablayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {

                // For example, position 3 gives orderStatus "3", so only orders awaiting review
                // are listed.
                pos = tab!!.position
                orderStatus = orderStatusList[pos]
                ordermyList(true)
            }
        })
    }

    /**
     * A click on lin_right opens the messages screen; other view ids are ignored.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_right -> {
                _startActivity(MyMessageAct::class.java)
            }
        }
    }
}
