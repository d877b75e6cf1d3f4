/*
 * Shows a repairer's tyre orders as a paged list filtered by tabs, and lets the repairer act on
 * each order according to its status. initData fills the tab labels, builds the adapter, wires the
 * refresh listener and then calls addTab. Selecting a tab maps its index to a status filter and
 * reloads. onResume and most successful actions call autoRefresh, which reaches myOrderList(true).
 * myOrderList keeps pageNum and the adapter's data in step with the server's paging, and the
 * adapter's convert picks labels, colours and click handlers from each order's status code.
 * Network calls run in the view model's scope and report failures through toasterr or toast.
 */
package com.zalvalio.hlw.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMFragment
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
import com.zalvalio.hlw.activity.AfterSalesInfoAct
import com.zalvalio.hlw.activity.ChatAct
import com.zalvalio.hlw.activity.Evaluate7Act
import com.zalvalio.hlw.activity.MasterTyreRepairOrderInfoAct
import com.zalvalio.hlw.databinding.FragmentMasterTyreRepairOrderBinding
import com.zalvalio.hlw.entity.GetorderBody
import com.zalvalio.hlw.entity.MyList2Entity
import com.zalvalio.hlw.entity.OrdereditBody
import com.zalvalio.hlw.popup.GoHelpPopup
import com.zalvalio.hlw.popup.Jjjy1Popup
import com.zalvalio.hlw.popup.Tips2Popup
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.viewmodel.MyOrderViewModel

import java.util.Calendar

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The fragment state shared across methods is the adapter, the selected tab index pos, the current
 * filter orderStatus and the paging counters, all of which myOrderList reads.
 */
class MasterTyreFragment : BaseVMFragment<MyOrderViewModel, FragmentMasterTyreRepairOrderBinding>() {

    /**
     * Created once by setAapter from initData; later loads replace or append its data and never
     * build a new adapter, so handlers inside convert always act on the current list.
     */
    private var adapter: CommonAdapter<MyList2Entity.DataDTO.ListDTO>? = null
    /**
     * Index of the selected tab. initParms can set it before addTab uses it to pick the starting
     * tab, and onTabSelected then tracks it so it indexes orderStatusList.
     */
    var pos = 0
    /**
     * Tab labels in display order; index i here pairs with orderStatusList[i], so both lists must
     * keep the same length and order.
     */
    private val strlist = ArrayList<String>()

    override fun initData() {
        strlist.add("全部")
        strlist.add("救援中")
        strlist.add("待确认")
        strlist.add("已完成")
        strlist.add("售后")
        // The adapter starts with an empty list so the RecyclerView has an adapter before any data
        // arrives; myOrderList fills it later.
        setAapter(ArrayList())
        // Pull-to-refresh restarts from page 1 and pull-up asks for the next page; both go through
        // myOrderList, which also ends the spinner animations.
        viewBinding!!.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                myOrderList(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                myOrderList(true)
            }

        })
        // Tabs are added last so that selecting the starting tab can call myOrderList with the
        // adapter and refresh listener already in place.
        addTab()
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 every time the fragment becomes visible, so changes made in the detail,
        // chat or evaluation screens show on return. When pos is 0 the first tab is already
        // selected by addTab, so this refresh is what loads the list the first time.
        viewBinding!!.smartRefresh.autoRefresh()
        Log.i("test99", "onResume11")
    }

    /**
     * Status filter sent to the server; it is set only from orderStatusList when a tab is
     * selected, and an empty string goes with the first tab.
     */
    var orderStatus = ""
    /**
     * Sent with every list request but not changed anywhere in this class, so it stays an empty
     * string here.
     */
    var orderBrandName = ""
    /**
     * Server status value for each tab index. For example, selecting tab index 2 sets orderStatus
     * to "4", and index 0 sends "".
     */
    var orderStatusList = arrayListOf<String>("", "3", "4", "6", "7")
    var pageSize = 20
    var pageNum = 1
    /**
     * Loads one page of orders. refresh=true resets to page 1 and replaces the list; refresh=false
     * requests pageNum+1 and appends. For example, with pageNum at 3 a load-more requests page 4,
     * and if the server returns a non-zero code pageNum goes back to 3 so the next pull retries
     * the same page.
     */
    fun myOrderList(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        // Captures the filter used for this request so the result can be compared with the filter
        // in force when the response arrives.
        val status = orderStatus

        viewModel!!.viewModelScope.launch {
            val response = viewModel!!.myList2(
                pageNum,
                pageSize,
                orderStatus,
                orderBrandName
            )
            // Both spinners are stopped before any early return below, so neither pull animation
            // stays stuck whatever the outcome.
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            // A load-more started under another tab's filter is dropped.
            if (!refresh && status != orderStatus) {
                return@launch
            }
            if (response.code == 0) {
                if (refresh) {
                    adapter?.setDatas(response.data!!.list)
                } else {
                    // When the adapter already holds at least the server's total count, the page
                    // is not appended. This return also skips the view-state update at the end,
                    // which is not needed because the list was already non-empty.
                    if (adapter!!.datas.size >= response.data!!.total) {
                        return@launch
                    } else {
                        adapter?.addDatas(response.data?.list)
                    }
                }
            } else {
                // A failed refresh empties the list so stale rows from another filter do not stay
                // visible; a failed load-more keeps the rows already shown.
                if (refresh) {
                    adapter?.clearDatas()
                } else {
                    pageNum--
                }
                toast(response.msg)
            }
            // The empty state is shown whenever the adapter ends up with no rows, including after
            // a failed refresh has cleared it.
            if (adapter!!.datas.size > 0) {
                viewBinding!!.multiStateView.setViewState(MultiStateView.ViewState.CONTENT)
            } else {
                viewBinding!!.multiStateView.setViewState(MultiStateView.ViewState.EMPTY)
            }
        }
    }

    /**
     * Builds the single list adapter and attaches it with a vertical LinearLayoutManager. The list
     * argument becomes the adapter's initial data.
     */
    fun setAapter(list: ArrayList<MyList2Entity.DataDTO.ListDTO>) {


        adapter = object : CommonAdapter<MyList2Entity.DataDTO.ListDTO>(
            mContext,
            R.layout.item_tyre_repair_order,
            list
        ) {
            // Binds one order row. Because rows are recycled, every branch below sets the
            // visibility, text, colours and click handlers of the action buttons it uses, and the
            // lines just before the when reset the parts that only some statuses change.
            override fun convert(holder: ViewHolder, t: MyList2Entity.DataDTO.ListDTO) {

                GlideUtils.load(mContext, t.orderPic2, holder.getView(R.id.image) as ImageView)
                holder.setText(R.id.tv_orderBrandName, t.orderBrandName)
                holder.setText(R.id.tv_orderGuigeName, "轮胎尺寸：" + t.orderGuigeName)
                holder.setText(R.id.tv_orderBrandName1, "其他说明：" + getEmptyString(t.orderDes))

                // The paid amount is shown when it is positive, and otherwise the order amount.
                // For example, orderMoneyShifu 0 and orderMoney 150 display "¥" followed by
                // Utils.Decimal1 of "150.0".
                if (t.orderMoneyShifu > 0) {
                    holder.setText(R.id.tv_price, "¥" + Utils.Decimal1(t.orderMoneyShifu.toString()))
                } else {
                    holder.setText(R.id.tv_price, "¥" + Utils.Decimal1(t.orderMoney.toString()))
                }
                holder.setText(R.id.tv_orderCount, "数量：" + t.orderCount)

                val tv_status = holder.getView(R.id.tv_status1) as TextView
                val cardview_left = holder.getView(R.id.cardView_left) as CardView
                val tv_left = holder.getView(R.id.tv_left) as TextView
                val cardview_center = holder.getView(R.id.cardView_info) as CardView
                val tv_info = holder.getView(R.id.tv_info) as TextView
                val cardview_right = holder.getView(R.id.cardView_right) as CardView
                val tv_right = holder.getView(R.id.tv_right) as TextView
                // Reset for recycled rows: the notice line is shown only by status 2, and swiping
                // is enabled only by status 9.
                holder.setVisible(R.id.tv_ouNumber, false)
                val cardview_right1 = holder.getView(R.id.cardView_right1) as CardView
                // This extra button is hidden for every status in this adapter.
                gone(cardview_right1)
                val swipemenulayout = holder.getView(R.id.swipemenulayout) as SwipeMenuLayout
                swipemenulayout.setSwipeEnable(false)
                // The order status code picks the row's badge colour, badge label and which of the
                // left, centre and right buttons appear. A code outside 0 to 9 matches no branch,
                // so the row keeps whatever button state the reset lines and its previous binding
                // left.
                when (t.orderStatus.toInt()) {
                    // Status 0 shows only the left button, which opens the accept dialog.
                    0 -> {
                        tv_status.setBackgroundResource(R.drawable.shape_e2a740_r15_l_r)
                        tv_status.text = "待接单"
                        visible(cardview_left)
                        gone(cardview_center)
                        gone(cardview_right)

                        tv_left.text = "去接单"
                        // First fetches text for the accept dialog, and opens the dialog only if
                        // that request succeeds; otherwise the server message is shown as an
                        // error.
                        tv_left.setOnClickListener {
                            //获取文案
                            viewModel!!.viewModelScope.launch {
                                var response = viewModel!!.viewText("7a0af07c4fe411f0a56000163e3a3869")

                                if (response.code == 0) {

                                    var text = ""
                                    // Falls back to an empty string when the server sends no text,
                                    // so the popup never receives a null text.
                                    if (!TextUtils.isEmpty(response.data?.tMsg)) {
                                        text = response.data?.tMsg.toString()
                                    }
                                    val goHelpPopup = GoHelpPopup(mContext)
                                    goHelpPopup.popupGravity = Gravity.CENTER
                                    goHelpPopup.showPopupWindow()

                                    // The popup is shown before its contents are set, and it is
                                    // prefilled with the order amount as the suggested price.
                                    goHelpPopup.gz(text)
                                    goHelpPopup.setprice("¥" + t.orderMoney)
                                    goHelpPopup.setContent(t.orderMoney.toString())
                                    goHelpPopup.setSel(
                                        object : GoHelpPopup.Sel {
                                            // The text entered in the popup must parse as a
                                            // Double. A value such as "abc" shows an error and
                                            // returns with the popup still open; "12.5" is sent as
                                            // orderMoney "12.5".
                                            override fun sure(text: String) {
                                                var price = 0.0
                                                try {
                                                    price = text.toDouble()
                                                } catch (e: Exception) {
                                                    toasterr("请输入正确的金额")
                                                    return
                                                }

                                                viewModel!!.viewModelScope.launch {
                                                    showProgress()
                                                    var body = GetorderBody()
                                                    body.orderCode = t.orderCode
                                                    body.orderMoney = price.toString()
                                                    val response = viewModel!!.getorder(body)
                                                    dismissProgress()
                                                    // On success, the message is toasted first, and
                                                    // after a 200 ms pause the popup is closed and the
                                                    // list reloads. On failure the popup stays open so
                                                    // the price can be changed.
                                                    if (response.code == 0) {
                                                        toast(response.msg)
                                                        delay(200)
                                                        goHelpPopup.dismiss()
                                                        viewBinding?.smartRefresh?.autoRefresh()
                                                    } else {
                                                        toasterr(response.msg)
                                                    }
                                                }
                                            }
                                        })
                                } else {
                                    toasterr(response.msg)
                                }
                            }
                        }

                    }

                    // Status 1 shows a chat button and a cancel-acceptance button.
                    1 -> {
                        tv_status.setBackgroundResource(R.drawable.shape_e24040_r15_l_r)
                        tv_status.text = "待支付"
                        visible(cardview_left)
                        visible(cardview_center)
                        gone(cardview_right)

                        tv_left.text = "私 聊"
                        tv_info.text = "取消接单"
                        cardview_left.setCardBackgroundColor(Color.parseColor("#ffc801"))
                        tv_left.setTextColor(Color.parseColor("#333333"))
                        cardview_center.setCardBackgroundColor(Color.parseColor("#fb544c"))
                        tv_info.setTextColor(Color.parseColor("#ffffff"))
                        tv_left.setOnClickListener {
                            // Missing customer fields are passed through getEmptyString before
                            // chat, so chat receives no null values.
                            chat(
                                getEmptyString(t.userCode),
                                getEmptyString(t.userHeader),
                                getEmptyString(t.userName)
                            )
                        }
                        tv_info.setOnClickListener {
                            val tipsTwoPopup = Tips2Popup(mContext)
                            tipsTwoPopup.popupGravity = Gravity.CENTER
                            tipsTwoPopup.showPopupWindow()

                            tipsTwoPopup.settitle("确认取消接单吗？")
                            tipsTwoPopup.setcount("")
                            tipsTwoPopup.setOnSure(object : Tips2Popup.OnSure {
                                // ordercancel reloads the list on success. The confirmation popup
                                // is not dismissed in this handler.
                                override fun sure() {
                                    ordercancel(t.orderCode)
                                }
                            })

                        }

                    }

                    // Status 2 is the only status that shows the notice line, and it has three
                    // buttons: cancel, chat and confirm arrival.
                    2 -> {
                        holder.setVisible(R.id.tv_ouNumber, true)
                        holder.setText(R.id.tv_ouNumber, "TA正在等待您的救援，请及时出发")
                        tv_status.setBackgroundResource(R.drawable.shape_40b2e2_r15_l_r)
                        tv_status.text = "待服务"
                        visible(cardview_left)
                        visible(cardview_center)
                        visible(cardview_right)

                        tv_left.text = "取消接单"
                        tv_info.text = "私 聊"
                        tv_right.text = "确认到达"
                        cardview_left.setCardBackgroundColor(Color.parseColor("#fb544c"))
                        tv_left.setTextColor(Color.parseColor("#ffffff"))
                        cardview_center.setCardBackgroundColor(Color.parseColor("#ffc801"))
                        tv_info.setTextColor(Color.parseColor("#333333"))
                        cardview_right.setCardBackgroundColor(Color.parseColor("#3060e8"))
                        tv_right.setTextColor(Color.parseColor("#ffffff"))
                        tv_left.setOnClickListener {
                            val tipsTwoPopup = Tips2Popup(mContext)
                            tipsTwoPopup.popupGravity = Gravity.CENTER
                            tipsTwoPopup.showPopupWindow()

                            tipsTwoPopup.settitle("确认取消接单吗？")
                            tipsTwoPopup.setcount("")
                            tipsTwoPopup.setOnSure(object : Tips2Popup.OnSure {
                                override fun sure() {
                                    ordercancel(t.orderCode)
                                }
                            })
                        }
                        tv_info.setOnClickListener {
                            chat(
                                getEmptyString(t.userCode),
                                getEmptyString(t.userHeader),
                                getEmptyString(t.userName)
                            )
                        }

                        tv_right.setOnClickListener {

                            val jjjy1Popup = Jjjy1Popup(mContext)
                            jjjy1Popup.popupGravity = Gravity.CENTER
                            jjjy1Popup.showPopupWindow()
                            jjjy1Popup.setSel(object : Jjjy1Popup.Sel {
                                // The popup is closed before the request starts. On success the
                                // list refreshes after a 100 ms delay given to autoRefresh.
                                override fun sure() {
                                    jjjy1Popup.dismiss()
                                    viewModel!!.viewModelScope.launch {
                                        showProgress()
                                        val response = viewModel!!.confirmarrival(t.orderCode)
                                        dismissProgress()
                                        if (response.code == 0) {
                                            viewBinding?.smartRefresh?.autoRefresh(100)
                                        } else {
                                            toasterr(response.msg)
                                        }
                                    }

                                }
                            })
                        }
                    }

                    // Status 3 offers cancel-order and a centre button that opens the order detail
                    // screen.
                    3 -> {
                        tv_status.setBackgroundResource(R.drawable.shape_40e266_r15_l_r)
                        tv_status.text = "服务中"
                        visible(cardview_left)
                        visible(cardview_center)
                        gone(cardview_right)

                        tv_left.text = "取消订单"
                        tv_info.text = "确认完成"
                        cardview_left.setCardBackgroundColor(Color.parseColor("#fb544c"))
                        tv_left.setTextColor(Color.parseColor("#ffffff"))
                        cardview_center.setCardBackgroundColor(Color.parseColor("#3060e8"))
                        tv_info.setTextColor(Color.parseColor("#ffffff"))

                        tv_left.setOnClickListener {
                            val tipsTwoPopup = Tips2Popup(mContext)
                            tipsTwoPopup.popupGravity = Gravity.CENTER
                            tipsTwoPopup.showPopupWindow()

                            tipsTwoPopup.settitle("确认取消订单吗？")
                            tipsTwoPopup.setcount("")
                            tipsTwoPopup.setOnSure(object : Tips2Popup.OnSure {
                                override fun sure() {
                                    ordercancel(t.orderCode)

                                }
                            })
                        }

                        tv_info.setOnClickListener {
                            var bundle = Bundle()
                            bundle.putString("orderCode", t.orderCode)
                            startActivity(MasterTyreRepairOrderInfoAct::class.java, bundle)

                        }
                    }

                    // Status 4 shows a single grey right button whose click handler does nothing.
                    // Assigning the empty handler also replaces any handler left on a recycled
                    // row.
                    4 -> {
                        tv_status.setBackgroundResource(R.drawable.shape_b6e240_r15_l_r)
                        tv_status.text = "待确认"
                        gone(cardview_left)
                        gone(cardview_center)
                        visible(cardview_right)

                        tv_right.text = "等待顾客确认"
                        cardview_right.setCardBackgroundColor(Color.parseColor("#d7d7d7"))
                        tv_right.setTextColor(Color.parseColor("#666666"))
                        tv_right.setOnClickListener {

                        }
                    }

                    // Status 5 offers chat plus an evaluate button. When isComment is "1" the
                    // centre button is greyed and its click does nothing; otherwise it opens the
                    // evaluation screen.
                    5 -> {
                        tv_status.setBackgroundResource(R.drawable.shape_40e2d1_r15_l_r)
                        tv_status.text = "待评价"
                        visible(cardview_left)
                        visible(cardview_center)
                        gone(cardview_right)

                        tv_left.text = "私 聊"
                        cardview_left.setCardBackgroundColor(Color.parseColor("#ffc801"))
                        tv_left.setTextColor(Color.parseColor("#333333"))
                        if ("1".equals(t.isComment)) {
                            tv_info.text = "待对方评价"
                            cardview_center.setCardBackgroundColor(Color.parseColor("#d7d7d7"))
                            tv_info.setTextColor(Color.parseColor("#666666"))
                        } else {
                            tv_info.text = "去评价"
                            cardview_center.setCardBackgroundColor(Color.parseColor("#ffc801"))
                            tv_info.setTextColor(Color.parseColor("#333333"))
                        }

                        tv_left.setOnClickListener {
                            chat(
                                getEmptyString(t.userCode),
                                getEmptyString(t.userHeader),
                                getEmptyString(t.userName)
                            )
                        }
                        tv_info.setOnClickListener {
                            if ("1".equals(t.isComment)) {

                            } else {
                                val bundle = Bundle()
                                bundle.putString("orderCode", t.orderCode)
                                bundle.putString("status", "1")
                                // The evaluation screen receives the order code and a fixed status
                                // value of "1".
                                startActivity(Evaluate7Act::class.java, bundle)
                            }
                        }


                    }

                    6 -> {
                        tv_status.setBackgroundResource(R.drawable.shape_406ae2_r15_l_r)
                        tv_status.text = "已完成"
                        visible(cardview_left)
                        gone(cardview_center)
                        gone(cardview_right)

                        tv_left.text = "查看详情"
                        cardview_left.setCardBackgroundColor(Color.parseColor("#3060e8"))
                        tv_left.setTextColor(Color.parseColor("#ffffff"))
                        tv_left.setOnClickListener {
                            var bundle = Bundle()
                            bundle.putString("orderCode", t.orderCode)
                            startActivity(MasterTyreRepairOrderInfoAct::class.java, bundle)
                        }
                    }

                    // Statuses 7 and 8 share the same buttons, chat and after-sales details, and
                    // differ only in badge colour and label.
                    7 -> {
                        tv_status.setBackgroundResource(R.drawable.shape_e94040_r15_l_r)
                        tv_status.text = "售后中"
                        visible(cardview_left)
                        visible(cardview_center)
                        gone(cardview_right)

                        tv_left.text = "私 聊"
                        tv_info.text = "售后详情"
                        cardview_left.setCardBackgroundColor(Color.parseColor("#ffc801"))
                        tv_left.setTextColor(Color.parseColor("#333333"))
                        cardview_center.setCardBackgroundColor(Color.parseColor("#fb544c"))
                        tv_info.setTextColor(Color.parseColor("#ffffff"))

                        tv_left.setOnClickListener {
                            chat(
                                getEmptyString(t.userCode),
                                getEmptyString(t.userHeader),
                                getEmptyString(t.userName)
                            )
                        }


                        tv_info.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString("orderCode", t.orderCode)
                            startActivity(AfterSalesInfoAct::class.java, bundle)
                        }
                    }

                    8 -> {
                        tv_status.setBackgroundResource(R.drawable.shape_9f40e2_r15_l_r)
                        tv_status.text = "售后完结"
                        visible(cardview_left)
                        visible(cardview_center)
                        gone(cardview_right)

                        tv_left.text = "私 聊"
                        tv_info.text = "售后详情"
                        cardview_left.setCardBackgroundColor(Color.parseColor("#ffc801"))
                        tv_left.setTextColor(Color.parseColor("#333333"))
                        cardview_center.setCardBackgroundColor(Color.parseColor("#fb544c"))
                        tv_info.setTextColor(Color.parseColor("#ffffff"))

                        tv_left.setOnClickListener {
                            chat(
                                getEmptyString(t.userCode),
                                getEmptyString(t.userHeader),
                                getEmptyString(t.userName)
                            )
                        }
                        tv_info.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString("orderCode", t.orderCode)
                            startActivity(AfterSalesInfoAct::class.java, bundle)
                        }
                    }

                    // Status 9 is the only status that enables swiping on the row; the reset
                    // before the when disables it for every other status.
                    9 -> {
                        val swipemenulayout = holder.getView(R.id.swipemenulayout) as SwipeMenuLayout
                        swipemenulayout.setSwipeEnable(true)
                        tv_status.setBackgroundResource(R.drawable.shape_d7d7d7_r15_l_r)
                        tv_status.text = "已关闭"
                        visible(cardview_left)
                        gone(cardview_center)
                        gone(cardview_right)

                        tv_left.text = "查看详情"
                        cardview_left.setCardBackgroundColor(Color.parseColor("#3060e8"))
                        tv_left.setTextColor(Color.parseColor("#ffffff"))
                        tv_left.setOnClickListener {
                            var bundle = Bundle()
                            bundle.putString("orderCode", t.orderCode)
                            startActivity(MasterTyreRepairOrderInfoAct::class.java, bundle)
                        }
                    }
                }


                // The delete button asks for confirmation, closes the popup, removes the order,
                // and after a 200 ms pause reloads the list on success.
                holder.getView<View>(R.id.tv_del).setOnClickListener {

                    val tipsPopup = TipsPopup(mContext)
                    tipsPopup.popupGravity = Gravity.CENTER
                    tipsPopup.showPopupWindow()

                    tipsPopup.setTitle("确认删除订单吗?")
                    tipsPopup.setSel(object : TipsPopup.Sel {
                        override fun sure() {
                            tipsPopup.dismiss()
                            viewModel!!.viewModelScope.launch {
                                showProgress()
                                val response = viewModel!!.masterorderremove(t.orderCode)
                                dismissProgress()
                                delay(200)
                                if (response.code == 0) {
                                    viewBinding!!.smartRefresh.autoRefresh()
                                } else {
                                    toasterr(response.msg)
                                }
                            }

                        }
                    })
                }

                // Tapping anywhere on the row opens the order detail screen, whatever the order's
                // status.
                holder.getView<View>(R.id.layout).setOnClickListener {
                    var bundle = Bundle()
                    bundle.putString("orderCode", t.orderCode)
                    startActivity(MasterTyreRepairOrderInfoAct::class.java, bundle)
                }


            }
        }

        // The layout manager and adapter are attached here, which is why initData calls this
        // before any load can reach the adapter.
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }

    /**
     * Cancels the order with the given code through ordercancel2. On success it reloads the list
     * after a 200 ms pause; otherwise it shows the server message as an error.
     */
    fun ordercancel(code: String) {
        viewModel!!.viewModelScope.launch {
            showProgress()
            val response = viewModel!!.ordercancel2(code)
            dismissProgress()
            delay(200)
            if (response.code == 0) {
                viewBinding!!.smartRefresh.autoRefresh()
            } else {
                toasterr(response.msg)
            }
        }
    }

    /**
     * Opens a date-time picker for a new appointment and sends it for the given order. Selectable
     * times range from one minute after the picker is built to one year later.
     */
    fun orderedit(code: String) {
        var startDate = Calendar.getInstance()
        startDate.add(Calendar.MINUTE, 1)
        var endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 1)//设置为1年后
        val pvTime = TimePickerBuilder(mContext,
            OnTimeSelectListener { date, v ->//选中事件回调
                var currentTime = System.currentTimeMillis()
                var selectLong = date.time
                // The range start is fixed when the picker is built, so a time chosen after
                // waiting can already be in the past. For example, building at 10:00 allows 10:01,
                // and confirming it at 10:02 is rejected here.
                if (currentTime > selectLong) {
                    toasterr("预约时间应大于当前时间")
                    return@OnTimeSelectListener
                }
                // Utils.getTime1 turns the selected Date into the string sent as appointTime.
                val data: String = Utils.getTime1(date)

                viewModel!!.viewModelScope.launch {
                    showProgress()
                    var body = OrdereditBody()
                    body.appointTime = data
                    body.orderCode = code
                    val response = viewModel!!.orderedit(body)
                    dismissProgress()
                    if (response.code == 0) {
                        toast("修改成功")
                        viewBinding!!.smartRefresh.autoRefresh()
                    } else {
                        toasterr(response.msg)
                    }
                }
            })
            .setOutSideCancelable(false)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setRangDate(startDate, endDate)
            .build()

        // setOutSideCancelable(false) means a tap outside does not close the picker. The type
        // flags show year, month, day, hour and minute fields but no seconds.
        pvTime.show()
    }

    /**
     * Opens the chat screen with the given customer. It first fetches the signed-in user's profile
     * to fill the sender fields, and goes no further if that fails.
     */
    fun chat(to: String, tophoto: String, toname: String) {
        viewModel!!.viewModelScope.launch {
            showProgress()
            val response = viewModel!!.personalInfo()
            dismissProgress()
            if (response.code == 0) {
                var chatinfo = ChatInfoBean()
                chatinfo.from = response.data?.userCode
                chatinfo.to = to
                chatinfo.fromname = response.data?.userName
                chatinfo.fromphoto = response.data?.userHeader
                // The recipient's photo and name are set only when non-empty; otherwise those
                // fields are left as ChatInfoBean leaves them.
                if (!TextUtils.isEmpty(tophoto)) {
                    chatinfo.tophoto = tophoto
                }
                if (!TextUtils.isEmpty(toname)) {
                    chatinfo.toname = toname
                }
                var bundle = Bundle()
                // The whole ChatInfoBean is passed to the chat screen as a Serializable under the
                // key "info".
                bundle.putSerializable("info", chatinfo)
                startActivity(ChatAct::class.java, bundle)
            } else {
                toasterr(response.msg)
            }
        }

    }

    /**
     * Adds one tab per label and then selects tab pos. The first added tab is selected before the
     * listener exists, so for pos 0 selectTab only reports a reselection and does not load; for
     * any other pos onTabSelected runs and loads the list.
     */
    fun addTab() {
        for (str in strlist) {
            viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText(str))
        }
        viewBinding!!.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Switching tabs sets the filter and reloads from page 1. A load-more still running
            // under the old filter is then dropped by the check in myOrderList.
            override fun onTabSelected(tab: TabLayout.Tab) {
                pos = tab.position
                orderStatus = orderStatusList.get(pos)
                myOrderList(true)
            }
        })
        // If pos does not index a tab, getTabAt returns null and no starting tab is chosen by this
        // call.
        viewBinding!!.tablayout.selectTab(viewBinding!!.tablayout.getTabAt(pos))
    }

    /**
     * Takes the starting tab index from the fragment arguments, with 0 when the key is absent.
     */
    override fun initParms(parms: Bundle) {
        pos = parms.getInt("pos", 0)
    }

    override fun widgetClick(view: View) {
    }

    companion object {
        @JvmStatic
        fun newInstance(): MasterTyreFragment {
            return MasterTyreFragment()
        }
    }
}
