/*
 * Shows a paged, tab-filtered, searchable list of tyre-repair orders and lets the user act on each
 * order according to its status. The selected tab and the search box set orderStatus and
 * orderBrandName. Every refresh or load-more goes through myOrderList, which asks the view model
 * for one page and writes it into the adapter that setAapter builds once. Each row's buttons are
 * rebuilt on bind from the order's status. Actions such as accepting, cancelling or starting a
 * rescue call the view model and then trigger a refresh, which loops back into myOrderList. pos,
 * read from the launch bundle in initParms, picks the tab that addTab selects, and onResume
 * refreshes again whenever the screen returns.
 */
package com.zalvalio.hlw.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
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
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActMyOrderBinding
import com.zalvalio.hlw.entity.MyList2Entity
import com.zalvalio.hlw.entity.OrdereditBody
import com.zalvalio.hlw.popup.JjjyPopup
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.viewmodel.MyOrderViewModel
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *  我的订单（大师轮胎的补胎）
 */
class MyMasterTyreRepairOrderAct : BaseFullscreenVMActivity<MyOrderViewModel, ActMyOrderBinding>() {
    /**
     * The single adapter, created by setAapter in doBusiness. myOrderList and the row actions
     * replace or extend its data and never build a new one, which is why later code dereferences
     * it with !!.
     */
    private var adapter: CommonAdapter<MyList2Entity.DataDTO.ListDTO>? = null
    /**
     * Tab titles filled in doBusiness. Their order must match orderStatusList index by index,
     * because addTab maps a tab position straight into that list.
     */
    private var strlist = ArrayList<String>()

    /**
     * Index of the selected tab. initParms reads it from the launch bundle, and each tab selection
     * overwrites it.
     */
    var pos = 0

    /**
     * Status filter sent with each list request. The empty string is the value for the first tab,
     * 全部 (all).
     */
    var orderStatus: String = ""
    /**
     * Search text sent as a filter with every page request. It is set only when the user submits
     * the search, so typing alone does not change the results.
     */
    var orderBrandName: String = ""
    /**
     * Status code per tab position: tab 1 (待服务) sends "2" and tab 5 (售后) sends "7". These are the
     * same numeric codes the row binder switches on.
     */
    var orderStatusList: ArrayList<String> = arrayListOf("", "2", "4", "5", "6", "7")
    var pageSize: Int = 20
    /**
     * 1-based page index. A refresh resets it to 1, a load-more increments it before the request,
     * and a failed load-more steps it back.
     */
    var pageNum: Int = 1
    /**
     * Counter of issued list requests. myOrderList tags each launch with it so that only the
     * newest response touches the list.
     */
    private var listRequest = 0

    /**
     * Click handler for the title bar. doBusiness registers this activity as the listener for
     * lin_left and lin_right only.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            //返回
            R.id.lin_left -> {
                finish()
            }

            //消息
            R.id.lin_right -> {
                _startActivity(MyMessageAct::class.java)
            }
        }
    }

    /**
     * Sets up the title bar, search box, tab titles, an empty adapter and the refresh listener.
     * Tabs are added last because selecting a tab calls myOrderList, which needs the adapter and
     * binding already in place.
     */
    override fun doBusiness(mContext: Context) {
        //标题
        viewBinding.top.title.text = "补胎订单"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.top.rightImg.setImageResource(R.drawable.ic_my_message)
        visible(viewBinding.top.rightImg)
        viewBinding.top.linRight.setOnClickListener(this)
        // Submitting the search stores the text and starts a refresh, so the new keyword goes out
        // with page 1 under the current tab's status.
        viewBinding.edContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // An ENTER key event, or an IME action that comes with a null event, starts a
                // search.
                if (event == null||event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    orderBrandName = viewBinding.edContent.text.toString()
                    viewBinding.smartRefresh.autoRefresh()
                    return true
                }
                return false
            }
        })
        strlist.add("全部")
        strlist.add("待服务")
        strlist.add("待确认")
        strlist.add("待评价")
        strlist.add("已完成")
        strlist.add("售后")
        // An empty adapter is attached before any data arrives, so myOrderList can call setDatas
        // or addDatas and read datas.size on it.
        setAapter(ArrayList())


        // 刷新监听事件
        viewBinding.smartRefresh.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    myOrderList(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    myOrderList(true)
                }
            })
        // Adding the tabs also selects the starting tab, which can issue the first list request.
        addTab()
    }

    /**
     * Refreshes every time the screen returns to the foreground, so an order changed on a detail,
     * chat or review screen shows its new status here.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.smartRefresh.autoRefresh()
    }

    /**
     * 我的订单列表
     * @param refresh Boolean
     */
    fun myOrderList(refresh: Boolean) {
        // A refresh restarts from page 1, while a load-more advances first. For example, with
        // pageNum at 2 a load-more requests page 3.
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }

        // Each call takes a new id. If the user switches tab while a request is in flight, the
        // older response finds listRequest changed and is dropped, so it cannot overwrite the
        // newer tab's list.
        val request = ++listRequest
        viewModel.viewModelScope.launch {
            var result = viewModel.myList2(
                pageNum,
                pageSize, orderStatus, orderBrandName
            )

            // A dropped response also skips closing the refresh indicators, leaving that to the
            // newer call.
            if (request != listRequest) return@launch
            // Both indicators are closed whichever kind of request this was, since only the
            // running one is affected.
            viewBinding.smartRefresh.finishRefresh()
            viewBinding.smartRefresh.finishLoadMore()
            if (result.code == 0) {
                // A refresh replaces the whole list; a load-more appends to it.
                if (refresh) {
                    adapter?.setDatas(result.data.list)
                } else {
                    // Appends only while fewer rows are held than the server's total. Example:
                    // with total 45 and 40 rows shown, page 3 brings 5 more and they are added. At
                    // 45 rows the next load-more returns here without changing the list or the
                    // empty/content state.
                    if ((adapter!!.datas.size) >= result.data.total) {
                        // 已加载全部数据
                        return@launch
                    } else {
                        adapter?.addDatas(result.data?.list)
                    }
                }
            } else {
                // On failure, a refresh empties the list so rows from another tab or keyword do
                // not stay on screen. A failed load-more keeps the rows and steps pageNum back, so
                // the same page is asked for again next time.
                if (refresh) {
                    adapter?.clearDatas()
                } else {
                    pageNum--
                }
                toast(result.msg)
            }
            // Chooses the content or empty view from all rows the adapter holds after the update,
            // not from this page alone.
            if (adapter?.datas?.size!! > 0) {
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }

    /**
     * 设置老板我的订单列表
     * @param list ArrayList<MyList2Entity.DataDTO.ListDTO>
     */
    @SuppressLint("SetTextI18n")
    fun setAapter(list: ArrayList<MyList2Entity.DataDTO.ListDTO>) {
        // Lets the row binder reach the activity's helpers and view model from inside the
        // anonymous adapter.
        val act = this@MyMasterTyreRepairOrderAct
        // Binds one order per row of item_tyre_repair_order. Rows are recycled, so convert first
        // resets tv_ouNumber and cardView_right1, and then each status branch sets the card
        // visibility, text and listeners it needs.
        adapter = object : CommonAdapter<MyList2Entity.DataDTO.ListDTO>(
            mContext, R.layout.item_tyre_repair_order, list
        ) {
            override fun convert(holder: ViewHolder, t: MyList2Entity.DataDTO.ListDTO) {
                //轮胎图片
                GlideUtils.load(mContext, t.orderPic2, holder.getView<ImageView>(R.id.image))
                //轮胎品牌
                holder.setText(R.id.tv_orderBrandName, t.orderBrandName)
                //尺寸
                holder.setText(R.id.tv_orderGuigeName, "轮胎尺寸：${t.orderGuigeName}")
                //其他说明
                holder.setText(R.id.tv_orderBrandName1, "其他说明：${act.getEmptyString(t.orderDes)}")
                //轮胎门店司机实付
                holder.setText(R.id.tv_price, "¥${t.orderMoneyShifu}")
                //数量
                holder.setText(R.id.tv_orderCount, "数量：${t.orderCount}")
                val statusText = holder.getView<TextView>(R.id.tv_status1)
                val leftCard = holder.getView<CardView>(R.id.cardView_left)
                val leftText = holder.getView<TextView>(R.id.tv_left)
                val infoCard = holder.getView<CardView>(R.id.cardView_info)
                val infoText = holder.getView<TextView>(R.id.tv_info)
                val rightCard = holder.getView<CardView>(R.id.cardView_right)
                val rightText = holder.getView<TextView>(R.id.tv_right)
                holder.setVisible(R.id.tv_ouNumber, false)

                val rightCard1 = holder.getView<CardView>(R.id.cardView_right1)
                act.gone(rightCard1)
                // orderStatus arrives as a string and is parsed to an int. Branches cover the
                // codes 0 to 9, with the status label in each branch's comment.
                when (t.orderStatus.toInt()) {
                    0 -> {//待支付
                        statusText.setBackgroundResource(R.drawable.shape_e24040_r15_l_r)
                        statusText.text = "待支付"
                        act.gone(leftCard)
                        act.gone(infoCard)
                        act.gone(rightCard)
                    }

                    1 -> {//待接单
                        statusText.setBackgroundResource(R.drawable.shape_e2a740_r15_l_r)
                        statusText.text = "待接单"
                        act.visible(leftCard)
                        act.gone(infoCard)
                        act.gone(rightCard)
                        leftText.text = "去接单"
                        // Accepting asks for confirmation first. On success the list refreshes
                        // after 100 ms so the order moves to its next status; on failure the
                        // server message is shown.
                        leftCard.setOnClickListener {
                            val popup = TipsPopup(mContext)
                            popup.popupGravity = Gravity.CENTER
                            popup.showPopupWindow()
                            popup.setTitle("是否确认接单?")
                            popup.setSel(object : TipsPopup.Sel {
                                override fun sure() {
                                    popup.dismiss()
                                    act.viewModel.viewModelScope.launch {
                                        act.showProgress()
                                        val result = act.viewModel.getorder(t.orderCode)
                                        act.dismissProgress()
                                        if (result.code == 0) {
                                            viewBinding?.smartRefresh?.autoRefresh(100)
                                        } else {
                                            act.toasterr(result.msg)
                                        }
                                    }
                                }
                            })
                        }
                    }

                    // Awaiting service offers three actions: chat with the customer, cancel, or
                    // start a rescue. Their colors are set here because the same cards are styled
                    // differently in other branches.
                    2 -> {//待服务
                        statusText.setBackgroundResource(R.drawable.shape_40b2e2_r15_l_r)
                        statusText.text = "待服务"
                        act.visible(leftCard)
                        act.visible(infoCard)
                        act.visible(rightCard)
                        leftText.text = "私 聊"
                        infoText.text = "取消订单"
                        rightText.text = "去救援"
                        leftCard.setCardBackgroundColor(Color.parseColor("#ffc801"))
                        leftText.setTextColor(Color.parseColor("#333333"))
                        infoCard.setCardBackgroundColor(Color.parseColor("#fb544c"))
                        infoText.setTextColor(Color.parseColor("#ffffff"))
                        rightCard.setCardBackgroundColor(Color.parseColor("#3060e8"))
                        rightText.setTextColor(Color.parseColor("#ffffff"))
                        leftCard.setOnClickListener {
                            //私聊
                            act.chat(
                                act.getEmptyString(t.userCode), act.getEmptyString(t.userHeader),
                                act.getEmptyString(t.userName)
                            )
                        }
                        // Cancelling goes through a confirmation popup and then ordercancel, which
                        // refreshes the list on success.
                        infoCard.setOnClickListener {
                            //取消订单
                            val popup = TipsPopup(mContext)
                            popup.popupGravity = Gravity.CENTER
                            popup.showPopupWindow()
                            popup.setTitle("确认取消订单吗?")
                            popup.setSel(object : TipsPopup.Sel {
                                override fun sure() {
                                    popup.dismiss()
                                    act.ordercancel(t.orderCode)
                                }
                            })
                        }
                        // JjjyPopup confirms the rescue, then getrescue is sent with this order's
                        // code. A success refreshes the list after 100 ms.
                        rightCard.setOnClickListener {
                            //去救援
                            val popup = JjjyPopup(mContext)
                            popup.popupGravity = Gravity.CENTER
                            popup.showPopupWindow()
                            popup.setSel(object : JjjyPopup.Sel {
                                override fun sure() {
                                    popup.dismiss()
                                    act.viewModel.viewModelScope.launch {
                                        act.showProgress()
                                        val result = act.viewModel.getrescue(t.orderCode)
                                        act.dismissProgress()
                                        if (result.code == 0) {
                                            viewBinding?.smartRefresh?.autoRefresh(100)
                                        } else {
                                            act.toasterr(result.msg)
                                        }
                                    }
                                }
                            })
                        }
                    }

                    // In service: tv_ouNumber, which is hidden at the top of convert, is shown
                    // only here, with a prompt to set out.
                    3 -> {//服务中
                        statusText.setBackgroundResource(R.drawable.shape_40e266_r15_l_r)
                        statusText.text = "服务中"
                        holder.setVisible(R.id.tv_ouNumber, true)
                        holder.setText(R.id.tv_ouNumber, "TA正在等待您的救援，请及时出发")
                        act.visible(leftCard)
                        act.visible(infoCard)
                        act.gone(rightCard)
                        leftText.text = "取消订单"
                        infoText.text = "确认完成"
                        leftCard.setCardBackgroundColor(Color.parseColor("#fb544c"))
                        leftText.setTextColor(Color.parseColor("#ffffff"))
                        infoCard.setCardBackgroundColor(Color.parseColor("#3060e8"))
                        infoText.setTextColor(Color.parseColor("#ffffff"))
                        leftCard.setOnClickListener {
                            //取消订单
                            val popup = TipsPopup(mContext)
                            popup.popupGravity = Gravity.CENTER
                            popup.showPopupWindow()
                            popup.setTitle("确认取消订单吗?")
                            popup.setSel(object : TipsPopup.Sel {
                                override fun sure() {
                                    popup.dismiss()
                                    act.ordercancel(t.orderCode)
                                }
                            })
                        }
                        // 确认完成 opens the order detail screen with this order's code; it does not
                        // complete the order here.
                        infoCard.setOnClickListener {
                            //确认完成
                            val bundle = Bundle()
                            bundle.putString("orderCode", t?.orderCode)
                            act.startActivity(MasterTyreRepairOrderInfoAct::class.java, bundle)
                        }
                    }

                    // Awaiting confirmation shows only a grey right card that waits on the
                    // customer.
                    4 -> {//待确认
                        statusText.setBackgroundResource(R.drawable.shape_b6e240_r15_l_r)
                        statusText.text = "待确认"
                        act.gone(leftCard)
                        act.gone(infoCard)
                        act.visible(rightCard)
                        rightText.text = "等待顾客确认"
                        rightCard.setCardBackgroundColor(Color.parseColor("#d7d7d7"))
                        rightText.setTextColor(Color.parseColor("#666666"))
                        // The empty listener replaces any listener left from an earlier binding of
                        // this recycled row, so a click does nothing.
                        rightCard.setOnClickListener {

                        }
                    }

                    5 -> {//待评价
                        statusText.setBackgroundResource(R.drawable.shape_40e2d1_r15_l_r)
                        statusText.text = "待评价"
                        act.visible(leftCard)
                        act.gone(infoCard)
                        act.gone(rightCard)
                        // When isComment is "1" the card is greyed and reads 待对方评价. Any other
                        // value, including null, offers 去评价.
                        if ("1".equals(t?.isComment)) {
                            leftText.text = "待对方评价"
                            leftCard.setCardBackgroundColor(Color.parseColor("#d7d7d7"))
                            leftText.setTextColor(Color.parseColor("#666666"))
                        } else {
                            leftText.text = "去评价"
                            leftCard.setCardBackgroundColor(Color.parseColor("#ffc801"))
                            leftText.setTextColor(Color.parseColor("#333333"))
                        }

                        // isComment is checked again at click time. With "1" the click does
                        // nothing; otherwise Evaluate4Act opens with the order code and status
                        // "1".
                        leftCard.setOnClickListener {
                            if ("1".equals(t?.isComment)) {

                            } else {
                                //去评价
                                val bundle = Bundle()
                                bundle.putString("orderCode", t?.orderCode)
                                bundle.putString("status", "1")
                                act.startActivity(Evaluate4Act::class.java, bundle)
                            }
                        }
                    }

                    6 -> {//已完成
                        statusText.setBackgroundResource(R.drawable.shape_406ae2_r15_l_r)
                        statusText.text = "已完成"
                        act.visible(leftCard)
                        act.gone(infoCard)
                        act.gone(rightCard)
                        leftText.text = "查看详情"
                        leftCard.setCardBackgroundColor(Color.parseColor("#3060e8"))
                        leftText.setTextColor(Color.parseColor("#ffffff"))
                        leftCard.setOnClickListener {
                            //查看详情
                            val bundle = Bundle()
                            bundle.putString("orderCode", t?.orderCode)
                            act.startActivity(MasterTyreRepairOrderInfoAct::class.java, bundle)
                        }
                    }

                    // 售后中 and 售后完结 (case 8) use the same card styling, and both open
                    // AfterSalesInfoAct with the order code.
                    7 -> {//售后中
                        statusText.setBackgroundResource(R.drawable.shape_e94040_r15_l_r)
                        statusText.text = "售后中"
                        act.visible(leftCard)
                        act.gone(infoCard)
                        act.gone(rightCard)
                        leftText.text = "售后详情"
                        leftCard.setCardBackgroundColor(Color.parseColor("#fb544c"))
                        leftText.setTextColor(Color.parseColor("#ffffff"))
                        leftCard.setOnClickListener {
                            //售后详情
                            val bundle = Bundle()
                            bundle.putString("orderCode", t?.orderCode)
                            act.startActivity(AfterSalesInfoAct::class.java, bundle)
                        }
                    }

                    8 -> {//售后完结
                        statusText.setBackgroundResource(R.drawable.shape_9f40e2_r15_l_r)
                        statusText.text = "售后完结"
                        act.visible(leftCard)
                        act.gone(infoCard)
                        act.gone(rightCard)
                        leftText.text = "售后详情"
                        leftCard.setCardBackgroundColor(Color.parseColor("#fb544c"))
                        leftText.setTextColor(Color.parseColor("#ffffff"))
                        leftCard.setOnClickListener {
                            //售后详情
                            val bundle = Bundle()
                            bundle.putString("orderCode", t?.orderCode)
                            act.startActivity(AfterSalesInfoAct::class.java, bundle)
                        }
                    }

                    // Closed orders, like unpaid ones (case 0), offer no actions, so all three
                    // cards are hidden.
                    9 -> {//已关闭
                        statusText.setBackgroundResource(R.drawable.shape_d7d7d7_r15_l_r)
                        statusText.text = "已关闭"
                        act.gone(leftCard)
                        act.gone(infoCard)
                        act.gone(rightCard)
                    }
                }
                // Tapping anywhere on the row opens the detail screen, whatever the status.
                holder.getView<FrameLayout>(R.id.layout).setOnClickListener {
                    //跳转到订单详情
                    val bundle = Bundle()
                    bundle.putString("orderCode", t?.orderCode)
                    act.startActivity(MasterTyreRepairOrderInfoAct::class.java, bundle)
                }
            }
        }

        // The list uses a vertical linear layout and this adapter for the lifetime of the
        // activity.
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }

    /**
     * 取消订单2
     * @param orderCode String
     */
    fun ordercancel(orderCode: String) {
        // Cancels through ordercancel2 behind a progress dialog. On success it triggers a refresh
        // so the order's new state shows; otherwise it shows the server message.
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.ordercancel2(orderCode)
            dismissProgress()
            // Waits 200 ms after the progress dialog closes before refreshing or showing the
            // error.
            delay(200)
            if (result.code == 0) {
                //刷新列表
                viewBinding.smartRefresh.autoRefresh()
            } else {
                toasterr(result.msg)
            }
        }
    }

    /**
     * 预约时间的修改
     * @param orderCode String
     */
    fun orderedit(orderCode: String) {
        /**预约时间*/
        //可选择的起始时间
        val startDate = Calendar.getInstance()
        // Lets the user pick a new appointment time for orderCode and sends it through
        // viewModel.orderedit. The selectable range runs from one minute from now to one year
        // ahead.
        startDate.add(Calendar.MINUTE, 1)
        //可选择的结束时间
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 1)
        //时间选择器
        TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                // The picker's range is fixed when it opens, so a chosen time can fall into the
                // past while the dialog stays open; this re-checks it against the current clock.
                // Example: the picker opens at 10:00 with 10:01 as the earliest time, and the user
                // confirms 10:01 at 10:02, so the choice is rejected with a toast.
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis > date!!.time) {
                    toasterr("预约时间应大于当前时间")
                    return
                }
                // The date is formatted by Utils.getTime1 and sent with the order code in an
                // OrdereditBody. A success shows a toast and refreshes the list.
                var appointTime = Utils.getTime1(date)
                viewModel.viewModelScope.launch {
                    showProgress()
                    var body = OrdereditBody()
                    body.appointTime = appointTime
                    body.orderCode = orderCode
                    var result = viewModel.orderedit(body)
                    dismissProgress()
                    if (result.code == 0) {
                        toast("修改成功")
                        viewBinding.smartRefresh.autoRefresh()
                    } else {
                        toasterr(result.msg)
                    }
                }
            }
        })
            .setOutSideCancelable(false)
            //年月日时分秒 的显示与否
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setRangDate(startDate, endDate)
            .build().show()
    }


    /**
     *  跳转到私聊
     * @param to String
     * @param tophoto String
     * @param toname String
     */
    fun chat(to: String, tophoto: String, toname: String) {
        // Starts a one-to-one chat. It fetches the current user's profile first because
        // ChatInfoBean needs the sender's code, name and avatar alongside the recipient's.
        viewModel.viewModelScope.launch {
            showProgress()
            var res = viewModel.personalInfo()
            dismissProgress()
            if (res.code == 0) {
                val info = ChatInfoBean()
                info.from = res.data?.userCode//我的id
                info.to = to//对方id
                info.fromname = res.data?.userName//我的昵称
                info.fromphoto = res.data?.userHeader//我的头像
                // The recipient's avatar and name are set only when non-empty. Otherwise those
                // fields keep ChatInfoBean's own defaults.
                if (!TextUtils.isEmpty(tophoto)) {
                    info.tophoto = tophoto//对方头像
                }
                if (!TextUtils.isEmpty(toname)) {
                    info.toname = toname//对方昵称
                }
                val bundle = Bundle()
                // The ChatInfoBean is passed to ChatAct as a Serializable under the key "info".
                bundle.putSerializable("info", info)
                startActivity(ChatAct::class.java, bundle)
            } else {
                toasterr(res.msg)
            }
        }
    }

    /**
     * Adds one tab per title and then listens for selection. Choosing a tab maps its position to a
     * status code and reloads from page 1.
     */
    fun addTab() {
        for (s in strlist) {
            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText(s))
        }

        viewBinding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Example: tab 3 (待评价) gives orderStatusList[3] = "5", the same code the row
                // binder labels 待评价.
                pos = tab!!.position
                orderStatus = orderStatusList.get(pos)
                myOrderList(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // If pos names a tab other than the one already selected, this fires onTabSelected and
        // loads that filter. For tab 0 the first load comes from the refresh in onResume instead.
        viewBinding.tablayout.selectTab(viewBinding.tablayout.getTabAt(pos))
    }

    override fun initParms(parms: Bundle?) {
        // Reads the starting tab from the launch bundle and falls back to tab 0 (全部) when the key
        // is absent; the bundle itself must be non-null.
        pos = parms!!.getInt("pos", 0)
    }
}
