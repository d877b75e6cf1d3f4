/*
 * Shows a paged list of orders, filtered by tab and by a search text, with actions that depend on
 * each order's status: cancel, change the appointment time, evaluate, delete and open details.
 * doBusiness wires up the search box, the refresh layout and the tabs. A tab selection, a
 * submitted search, onResume or a successful action all lead to myOrderList, which asks
 * MyOrderViewModel for a page filtered by orderStatus and orderBrandName and fills the
 * CommonAdapter. pageNum, orderStatus, orderBrandName and a request counter are shared across
 * these paths. The counter lets only the most recent load touch the list.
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
import com.pk.im.view.SwipeMenuLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActMyOrderBinding
import com.zalvalio.hlw.entity.OrdereditBody
import com.zalvalio.hlw.entity.UsermyListEntity
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.viewmodel.MyOrderViewModel
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hosts the order list. viewModel and viewBinding come from BaseFullscreenVMActivity, and mContext
 * is used as the adapter's context.
 */
class MyOrderAct : BaseFullscreenVMActivity<MyOrderViewModel, ActMyOrderBinding>() {
    /**
     * Created once by setAapter and then reused. Loads replace its data or append to it rather
     * than creating a new adapter.
     */
    private var adapter: CommonAdapter<UsermyListEntity.DataDTO.ListDTO>? = null
    /**
     * Set from the launch extras and then by each tab selection. It indexes both strlist and
     * orderStatusList.
     */
    var pos = 0 //当前选中的标签下标
    /**
     * Tab labels, added in doBusiness. Their order must match orderStatusList.
     */
    private var strlist: ArrayList<String> = ArrayList()
    /**
     * Status filter sent with every list request. It changes only in onTabSelected.
     */
    var orderStatus = ""
    var orderBrandName = "" //搜索内容
    /**
     * Index i is the status sent for tab i. Example: tab 3 sends "2", and tab 0 sends the empty
     * entry.
     */
    var orderStatusList:ArrayList<String> = arrayListOf( "","0", "1", "2", "3", "4")

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun initParms(parms: Bundle?) {
        // Throws if the activity was started without extras. When extras exist but lack "pos", the
        // first tab is used.
        pos = parms!!.getInt("pos", 0)
    }

    override fun doBusiness(mContext: Context?) {
        //顶部
        viewBinding.top.title.setText("我的订单")
        viewBinding.top.linLeft.setOnClickListener(this)

        //搜索
        viewBinding.edContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // An ENTER key event, or an IME action that arrives with a null event, triggers
                // the search.
                if (event == null || event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    // The search text is only stored here. autoRefresh then makes the layout call
                    // onRefresh, which reloads page one with this filter.
                    orderBrandName = viewBinding.edContent.text.toString()
                    viewBinding!!.smartRefresh.autoRefresh()
                    return true
                }
                return false
            }
        })


        strlist.add("全部")
        strlist.add("待接单")
        strlist.add("待付款")
        strlist.add("待收胎")
        strlist.add("待评价")
        strlist.add("已完成")


        // The adapter must exist before any load finishes, because myOrderList dereferences it.
        setAapter(ArrayList<UsermyListEntity.DataDTO.ListDTO>())

        //上拉下拉刷新监听
        viewBinding!!.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                myOrderList(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                myOrderList(false)
            }
        })

        // Called after the refresh listener is set, so a tab selection made here can load data.
        addTab()

    }

    override fun onResume() {
        super.onResume()
        // Reloads page one each time the activity comes back to the front, including after
        // returning from the detail, selection or evaluation screens.
        viewBinding!!.smartRefresh.autoRefresh()
    }

    var pageSize = 20
    var pageNum = 1
    private var listRequest = 0
    /**
     * A refresh resets the page to 1. Load-more moves on to the next page. Example: after two
     * load-mores pageNum is 3, and a refresh sets it back to 1.
     */
    fun myOrderList(refresh: Boolean) {
        if (refresh) pageNum = 1 else pageNum++
        val request = ++listRequest
        viewModel!!.viewModelScope.launch {
            var result =
                viewModel!!.usermyList(pageNum, pageSize, orderStatus, orderBrandName)
            if (request != listRequest) return@launch
            // Both spinners are stopped whichever kind of load this was, so neither stays running
            // after a reply.
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            if (result.code == 0) {
                //加数据
                if (refresh) {
                    adapter?.setDatas(result.data!!.list)
                } else {
                    // When the list already holds total items, the page is not appended and the
                    // coroutine ends here. The empty/content state below is then left as it was.
                    if ((adapter!!.datas.size) >= (result.data!!.total)) return@launch
                    adapter?.addDatas(result.data?.list)
                }
            } else {
                //清空数据
                if (refresh) adapter?.clearDatas() else pageNum--
                toast(result.msg)
            }

            // Shows the empty view whenever the adapter holds no rows after this reply, including
            // after a failed refresh cleared it.
            if (adapter?.datas?.size!! > 0) {
                viewBinding!!.multiStateView.setViewState(MultiStateView.ViewState.CONTENT)
            } else {
                viewBinding!!.multiStateView.setViewState(MultiStateView.ViewState.EMPTY)
            }

        }
    }

    /*
    * 列表
    * */
    fun setAapter(list: ArrayList<UsermyListEntity.DataDTO.ListDTO>) {
        // convert runs for every bound row, and rows are recycled. Each call therefore sets every
        // button's text, visibility, background and listener again from the order at hand.
        adapter = object :
            CommonAdapter<UsermyListEntity.DataDTO.ListDTO>(mContext, R.layout.item_order, list) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: ViewHolder, t: UsermyListEntity.DataDTO.ListDTO) {

                //订单状态 (0待接单、1待付款、2待收胎、3待评价、4已完成、5和9已关闭)
                GlideUtils.load(mContext, t.orderPic, holder.getView<ImageView>(R.id.image))
                holder.setText(R.id.tv_orderBrandName, t.orderBrandName)
                holder.setText(R.id.tv_orderGuigeName, "轮胎尺寸：" + t.orderGuigeName)
                holder.setText(
                    R.id.tv_orderBrandName1,
                    "其他参数：" + getEmptyString(t.orderDes)
                )
                holder.setText(R.id.tv_orderCount, "数量：" + t.orderCount)

                // Both the whole card and the right button open OrderInfoAct with the order code.
                // Some status branches below replace the right button's listener.
                holder.getView<TextView>(R.id.tv_right).setOnClickListener {
                    val b = Bundle()
                    b.putString("orderCode",t.orderCode)
                    startActivity(OrderInfoAct::class.java,b)
                }
                holder.getView<FrameLayout>(R.id.layout).setOnClickListener {
                    val b = Bundle()
                    b.putString("orderCode",t.orderCode)
                    startActivity(OrderInfoAct::class.java,b)
                }

                //删除
                holder.getView<TextView>(R.id.tv_del).setOnClickListener {
                    // Deletion runs only after the user confirms in the popup. On success it
                    // triggers a full reload instead of removing the row locally.
                    val popup = TipsPopup(mContext)
                    popup.setPopupGravity(Gravity.CENTER)
                    popup.showPopupWindow()
                    popup.setTitle("确认删除订单吗?")
                    popup.setSel(object : TipsPopup.Sel {
                        override fun sure() {
                            popup.dismiss()
                            viewModel.viewModelScope.launch {
                                showProgress()
                                var result = viewModel.huilunorderremove(t.orderCode)
                                dismissProgress()
                                delay(200)
                                if (result.code == 0) {
                                    viewBinding.smartRefresh.autoRefresh()
                                } else {
                                    toasterr(result.msg)
                                }
                            }
                        }
                    })
                }

                //查看详情
                holder.getView<TextView>(R.id.tv_right).setOnClickListener {
                    val b = Bundle()
                    b.putString("orderCode",t.orderCode)
                    startActivity(OrderInfoAct::class.java,b)
                }

                // The extra status label appears only when orderType is "1". The same orderType
                // check enables changing the time in status "2".
                holder.setVisible(R.id.tv_status, "1" == t.orderType)
                // Resets to the defaults before the status switch. Without this, a recycled view
                // could keep the white text, the enabled swipe or the visible count from an
                // earlier row.
                val tvLeft = holder.getView<TextView>(R.id.tv_left)
                tvLeft.setTextColor(Color.parseColor("#333333"))
                tvLeft.setBackgroundResource(R.drawable.shape_ffc902_r30)
                holder.getView<TextView>(R.id.tv_right)
                    .setBackgroundResource(R.drawable.selector_btn_y)
                holder.getView<SwipeMenuLayout>(R.id.swipemenulayout).setSwipeEnable(false)

                holder.setVisible(R.id.tv_num, false)

                // A null orderStatus leaves the defaults set above. So do unlisted codes, through
                // the empty else branch.
                t.orderStatus?.let {
                    when (it) {
                        "0" -> {

                            holder.getView<TextView>(R.id.tv_status1)
                                .setBackgroundResource(R.drawable.shape_e2a740_r_15_l_r)
                            holder.setText(R.id.tv_status1, "待接单")
                            holder.setVisible(R.id.tv_left, true)
                            holder.setText(R.id.tv_left, "取消订单")
                            // isBid is read as a count of quotes. Example: "3" shows the right
                            // button and a count line with 3. "0" or an empty value hides the
                            // right button.
                            if (!TextUtils.isEmpty(t.isBid)){
                                if (t.isBid.toInt() > 0) {
                                    holder.setVisible(R.id.tv_right, true)
                                    holder.setVisible(R.id.tv_num, true)
                                    holder.setText(R.id.tv_num, "当前已有"+t.isBid.toInt()+"家报价")
                                }else{
                                    holder.setVisible(R.id.tv_right, false)
                                }
                            }else{
                                holder.setVisible(R.id.tv_right, false)
                            }

                            holder.setText(R.id.tv_right, "选择小收")

                            holder.getView<TextView>(R.id.tv_left).setOnClickListener {
                                val popup = TipsPopup(mContext)
                                popup.setPopupGravity(Gravity.CENTER)
                                popup.showPopupWindow()
                                popup.setTitle("确认取消订单吗?")
                                popup.setSel(object : TipsPopup.Sel {
                                    override fun sure() {
                                        popup.dismiss()
                                        // Cancels only after confirmation. See ordercancel for the
                                        // request and reload.
                                        ordercancel(t.orderCode)
                                    }
                                })
                            }

                            // In status "0" the right button opens SelAct instead of the details.
                            holder.getView<TextView>(R.id.tv_right).setOnClickListener {
                                val b = Bundle()
                                b.putString("orderCode", t.orderCode)
                                startActivity(SelAct::class.java,b)
                            }
                        }
                        "1" -> {
                            holder.getView<TextView>(R.id.tv_status1)
                                .setBackgroundResource(R.drawable.shape_e24040_r_15_l_r)
                            holder.setText(R.id.tv_status1, "待付款")
                            holder.setVisible(R.id.tv_left, false)
                            holder.setVisible(R.id.tv_right, true)

                            holder.setText(R.id.tv_right, "查看详情")
                        }
                        "2" -> {
                            holder.getView<TextView>(R.id.tv_status1)
                                .setBackgroundResource(R.drawable.shape_869639_r_15_l_r)
                            holder.setText(R.id.tv_status1, "待收胎")

                            // Only orders with orderType "1" get the change-time button, restyled
                            // as a primary button. Other orders in this status hide the left
                            // button.
                            if ("1" == t.orderType) {
                                tvLeft.setTextColor(Color.parseColor("#ffffff"))
                                tvLeft.setBackgroundResource(R.drawable.selector_btn_y)
                                holder.setVisible(R.id.tv_left, true)
                                holder.setText(R.id.tv_left, "修改时间")

                                holder.getView<TextView>(R.id.tv_left).setOnClickListener {
                                    val popup = TipsPopup(mContext)
                                    popup.setPopupGravity(Gravity.CENTER)
                                    popup.showPopupWindow()
                                    popup.setTitle("确认修改订单预约时间吗?")
                                    popup.setSel(object : TipsPopup.Sel {
                                        override fun sure() {
                                            popup.dismiss()
                                            // Confirmation comes first, then the date picker
                                            // opens. The request is sent only after a valid time
                                            // is chosen.
                                            orderedit(t.orderCode)
                                        }
                                    })
                                }

                            } else {
                                holder.setVisible(R.id.tv_left, false)
                            }
                            holder.setVisible(R.id.tv_right, true)
                            holder.setText(R.id.tv_right, "查看详情")
                        }
                        "3" -> {
                            holder.getView<TextView>(R.id.tv_status1)
                                .setBackgroundResource(R.drawable.shape_40e2d1_r_15_l_r)
                            holder.setText(R.id.tv_status1, "待评价")
                            holder.setVisible(R.id.tv_left, false)
                            holder.setVisible(R.id.tv_right, true)

                            // isComment "1" greys the button and changes its text. The click
                            // listener below checks the same flag and does nothing in that case.
                            if ("1" == t.isComment) {
                                //不可点击
                                holder.getView<TextView>(R.id.tv_right)
                                    .setBackgroundResource(R.drawable.shape_6d6d6d_r30)
                                holder.setText(R.id.tv_right, "待对方评价")

                            } else {
                                holder.setText(R.id.tv_right, "立即评价")
                            }

                            holder.getView<TextView>(R.id.tv_right).setOnClickListener {
                                if ("1" == t.isComment) {
                                    return@setOnClickListener
                                } else {
                                    val b = Bundle()
                                    b.putString("orderCode", t.orderCode)
                                    startActivity(Evaluate2Act::class.java, b)
                                }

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
                        "5","9" -> {
                            // Only closed orders, codes "5" and "9", allow swiping, which reveals
                            // tv_del. Every other row has swipe turned off by the reset above.
                            holder.getView<SwipeMenuLayout>(R.id.swipemenulayout).setSwipeEnable(true)
                            holder.getView<TextView>(R.id.tv_status1)
                                .setBackgroundResource(R.drawable.shape_e2e9e8_r_15_l_r)
                            holder.setText(R.id.tv_status1, "已关闭")
                            holder.setVisible(R.id.tv_left, false)
                            holder.setVisible(R.id.tv_right, true)
                            holder.setText(R.id.tv_right, "查看详情")
                        }
                        else -> {

                        }
                    }
                }

            }
        }


        // Set once here along with the adapter. Later loads only change the adapter's data.
        viewBinding!!.recyclerview.setLayoutManager(LinearLayoutManager(mContext))
        viewBinding!!.recyclerview.setAdapter(adapter)
    }


    //取消订单
    fun ordercancel(orderCode: String) {
        // Shows progress while the cancel request runs. On success it reloads page one through
        // autoRefresh. On failure it shows the server message.
        viewModel.viewModelScope.launch {
            showProgress()
            var result = viewModel.ordercancel(orderCode)
            dismissProgress()
            delay(200)
            if (result.code == 0) {
                viewBinding.smartRefresh.autoRefresh()
            } else {
                toasterr(result.msg)
            }
        }
    }

    //修改订单预约时间
    fun orderedit(orderCode: String) {
        // The earliest selectable time is one minute from now.
        val selectedDate = Calendar.getInstance()
        selectedDate.add(Calendar.MINUTE, 1)

        val endDate = Calendar.getInstance()
        // The latest selectable time is one year from now.
        endDate.add(Calendar.YEAR, 1)
        val pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            val currentTime = System.currentTimeMillis()
            // Rejects a chosen time that is not later than the moment of selection. In that case
            // no request is sent and the picker result is dropped.
            if (currentTime > date!!.time) {
                toasterr("预约时间应大于当前时间")
                return@OnTimeSelectListener
            }
            // Formats the chosen Date with Utils.getTime1, and the result is sent as appointTime.
            var selectTime = Utils.getTime1(date)

            viewModel.viewModelScope.launch {
                showProgress()

                val body = OrdereditBody()

                body.appointTime = selectTime
                body.orderCode = orderCode

                var result = viewModel.orderedit(body)
                dismissProgress()

                // Success shows a toast and reloads page one. Failure keeps the list as it is and
                // shows the server message.
                if (result.code == 0) {
                    toast("修改成功")
                    viewBinding.smartRefresh.autoRefresh()
                } else {
                    toasterr(result.msg)
                }
            }

        })
            .setOutSideCancelable(false)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setRangDate(selectedDate,endDate)
            .build()
        // setType enables year, month, day, hour and minute and hides seconds. Tapping outside
        // does not close the picker.
        pvTime.show()
    }

    fun addTab() {
        // Adds one tab per label in strlist order, so tab positions match orderStatusList indexes.
        for (i in strlist) {
            viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText(i))
        }
        viewBinding!!.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab position outside orderStatusList would throw here. The six labels and six
                // statuses currently line up.
                pos = tab!!.position

                orderStatus=orderStatusList[pos]

                // A tab change always starts again from page 1 with the new status, and the
                // current search text is kept.
                myOrderList(true)
            }
        })

        // Selects the tab given by pos. When that differs from the current selection,
        // onTabSelected runs, sets orderStatus and loads. onResume's autoRefresh also loads with
        // whatever orderStatus is set by then.
        viewBinding!!.tablayout.selectTab(viewBinding!!.tablayout.getTabAt(pos))
    }
}
