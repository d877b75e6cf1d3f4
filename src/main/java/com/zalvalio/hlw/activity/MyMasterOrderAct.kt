/*
 * Shows the current user's orders as a paged list that can be filtered by status tab and by a
 * search box, with actions on each order. Tabs and the search box only set the `orderStatus` and
 * `orderBrandName` fields. They then start a reload, which ends in `ordermyList` fetching a page
 * in the view model's scope and filling the shared `adapter`. `setAapter` must run before any
 * refresh, because `ordermyList` dereferences `adapter` with `!!`. Each row's buttons (chat, pay,
 * confirm receipt, evaluate, cancel) either open another screen or call `cancelOrder` or
 * `ordernotarize`. Those two refresh the list again on success.
 */
package com.zalvalio.hlw.activity

import android.content.Context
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
import cn.pk.mylibrary.widget.MultiStateView

import com.google.android.material.tabs.TabLayout
import com.pk.im.entity.ChatInfoBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActMyOrderBinding
import com.zalvalio.hlw.entity.OrdermyListEntity
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.viewmodel.MyMasterOrderViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyMasterOrderAct : BaseFullscreenVMActivity<MyMasterOrderViewModel, ActMyOrderBinding>() {
    /**
     * Tab titles; `addTab` creates one tab per entry in this order, so a tab's position also
     * indexes `orderStatusList`.
     */
    private val strlist = ArrayList<String>()

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    /**
     * Position of the last selected tab, used only to pick the status filter.
     */
    var pos = 0;
    override fun initParms(parms: Bundle) {
    }

    /**
     * Status filter sent with every page request; selecting the third tab (position 2) sets it to
     * "2".
     */
    var orderStatus = ""
    /**
     * Only updated when the search action fires, so typing alone does not change the filter.
     */
    var orderBrandName = ""
    /**
     * Must have at least as many entries as `strlist`, or `onTabSelected` throws on
     * `orderStatusList[pos]`; both hold five.
     */
    var orderStatusList = arrayListOf("", "1", "2", "3", "4")
    override fun doBusiness(mContext: Context) {
        viewBinding.top.title.text = "我的订单"
        viewBinding.top.linLeft.setOnClickListener(this)

        viewBinding.edContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, keyCode: Int, event: KeyEvent?): Boolean {
                // An ENTER key event, or an editor action without a key event, starts a search.
                if (event == null || event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    // `autoRefresh` leads to `onRefresh`, so a search always restarts from page 1;
                    // returning true consumes the action.
                    orderBrandName = viewBinding.edContent.text.toString()
                    viewBinding!!.smartRefresh.autoRefresh()
                    return true
                }
                // Other key events fall through to the default editor handling.
                return false
            }

        })
        strlist.add("全部");
        strlist.add("待付款");
        strlist.add("待上门");
        strlist.add("待评价");
        strlist.add("已完成");
        // Installs an empty adapter before any refresh can run, since `ordermyList` needs a
        // non-null adapter.
        setAapter(ArrayList())
        // Pull-to-refresh replaces the list with page 1; load-more requests the next page and
        // appends it.
        viewBinding!!.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                ordermyList(true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                ordermyList(false)
            }

        })
        addTab()
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 whenever the screen resumes, e.g. after coming back from payment or
        // evaluation, so changed statuses show up.
        viewBinding!!.smartRefresh.autoRefresh()
    }

    /**
     * `pageNum` is the page last requested; refresh resets it to 1, load-more increments it before
     * the request and rolls it back on failure.
     */
    var pageSize = 20
    var pageNum = 1
    /**
     * Holds the in-flight request so that starting a new one cancels it and an older response
     * cannot overwrite a newer tab or search.
     */
    private var listJob: Job? = null
    fun ordermyList(refresh: Boolean) {
        if (refresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        listJob?.cancel()
        listJob = viewModel!!.viewModelScope.launch {
            // Suspends until the view model returns; the filters are read when the coroutine runs,
            // not when it was launched.
            val mh = viewModel!!.ordermyList(pageNum, pageSize, orderBrandName, orderStatus);
            // Both spinners are finished whichever gesture started the request, so neither stays
            // visible.
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            if (mh.code == 0) {
                if (refresh) {
                    adapter?.setDatas(mh.data!!.list)
                } else {
                    // With total 45 and page size 20, pages 1–3 bring the adapter to 45 items; a
                    // further load-more sees 45 >= 45 and returns. That early return also skips
                    // the empty/content state update below.
                    if (adapter!!.getDatas().size >= mh.data!!.total) {
                        // everything has been loaded already
                        return@launch
                    } else {
                        adapter?.addDatas(mh.data?.list)
                    }
                }
            } else {
                // On failure a refresh empties the list, while a load-more steps `pageNum` back so
                // the next attempt asks for the same page.
                if (refresh) {
                    adapter?.clearDatas()
                } else {
                    pageNum--
                }
                toast(mh.msg)
            }
            // Shows the empty state when the adapter holds no rows, otherwise the list.
            if ((adapter?.getDatas()?.size)!! > 0) {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }

    private var adapter:CommonAdapter<OrdermyListEntity.DataDTO.ListDTO>? = null
    /**
     * Builds the row adapter over `list` and attaches it with a vertical `LinearLayoutManager`.
     */
    fun setAapter(list: ArrayList<OrdermyListEntity.DataDTO.ListDTO>){
        adapter= object :
            CommonAdapter<OrdermyListEntity.DataDTO.ListDTO>(mContext, R.layout.item_order, list) {
            // Rows are recycled, so this resets what one status may change (`tv_left1` visibility,
            // `tv_right` background) before the status branch sets its own values.
            override fun convert(holder: ViewHolder, addsBean: OrdermyListEntity.DataDTO.ListDTO) {
                GlideUtils.load(mContext, addsBean.orderPic, holder.getView(R.id.image) as ImageView)
                holder.setText(R.id.tv_orderBrandName, addsBean.orderBrandName)
                holder.setText(R.id.tv_orderGuigeName, "轮胎尺寸：" + addsBean.orderGuigeName)
                holder.setText(R.id.tv_orderBrandName1, "其他参数：" + getEmptyString(addsBean.orderDes))
                holder.setText(R.id.tv_orderCount, "数量：" + addsBean.orderCount)
                // Tapping anywhere on the card opens the order detail screen with its `orderCode`.
                val layout: FrameLayout = holder.getView(R.id.layout) as FrameLayout
                layout.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("orderCode", addsBean.orderCode)
                    startActivity(MyMasterOrderInfoAct::class.java, bundle)
                }
                // Hidden by default; only statuses "1" and "2" show it again. Its click cancels
                // the order through `cancelOrder`.
                holder.setVisible(R.id.tv_left1, false);
                val tvLeft1: TextView = holder.getView(R.id.tv_left1) as TextView
                tvLeft1.setOnClickListener {
                    cancelOrder(addsBean.orderCode);
                }
                val tvRight: TextView = holder.getView(R.id.tv_right) as TextView
                // Resets the background that the "3" branch greys out for orders where `isComment`
                // is "1".
                tvRight.setBackgroundResource(R.drawable.selector_btn_y);
                // The `tv_status` view is shown only when `orderType` is "1".
                holder.setVisible(R.id.tv_status, "1" == addsBean.orderType)
                // Codes "1", "2", "3", "4", "5" and "9" each have a branch; any other value gets
                // only the common bindings above.
                when (addsBean.orderStatus) {
                    "1" -> {
                        holder.setVisible(R.id.tv_left1, true);
                        val tvStatus: TextView = holder.getView(R.id.tv_status1) as TextView
                        tvStatus.setBackgroundResource(R.drawable.shape_e24040_r_15_l_r)
                        holder.setText(R.id.tv_status1, "待付款");
                        holder.setVisible(R.id.tv_left, true);
                        holder.setVisible(R.id.tv_right, true);
                        holder.setText(R.id.tv_left, "私 聊");
                        holder.setText(R.id.tv_right, "去支付");
                        val tvLeft: TextView = holder.getView(R.id.tv_left) as TextView
                        tvLeft.setOnClickListener {
                            // Fetches the current user's profile, then opens chat with that user
                            // as sender and the order's user as recipient; a non-zero code opens
                            // nothing.
                            viewModel!!.viewModelScope.launch {
                                showProgress()
                                val ml = viewModel!!.personalInfo()
                                dismissProgress()
                                if (ml.code == 0) {
                                    val bean = ChatInfoBean()
                                    bean.from = ml.data?.userCode
                                    bean.to = addsBean.userCode
                                    bean.fromname = ml.data?.userName
                                    bean.fromphoto = ml.data?.userHeader
                                    // Recipient photo and name are only set when the order
                                    // supplies non-empty values.
                                    if (!TextUtils.isEmpty(addsBean.userHeader)) {
                                        bean.tophoto = addsBean.userHeader
                                    }
                                    if (!TextUtils.isEmpty(addsBean.userName)) {
                                        bean.setToname(addsBean.userName)
                                    }
                                    val bundle = Bundle()
                                    bundle.putSerializable("info", bean)
                                    startActivity(ChatAct::class.java, bundle)
                                }
                            }
                        }

                        val tvRight: TextView = holder.getView(R.id.tv_right) as TextView
                        // Passes `orderCode`, `orderno` and the paid amount as a string to the
                        // payment screen.
                        tvRight.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString("orderCode", addsBean.orderCode)
                            bundle.putString("orderno", addsBean.orderno)
                            bundle.putString("price", addsBean.orderMoneyShifu.toString())
                            startActivity(MoneyPayAct::class.java, bundle)
                        }

                    }

                    "2" -> {
                        holder.setVisible(R.id.tv_left1, true);
                        val tvStatus: TextView = holder.getView(R.id.tv_status1) as TextView
                        tvStatus.setBackgroundResource(R.drawable.shape_b6e240_r_15_l_r)
                        holder.setText(R.id.tv_status1, "待上门");
                        holder.setVisible(R.id.tv_left, true);
                        holder.setText(R.id.tv_left, "私 聊");
                        holder.setVisible(R.id.tv_right, true);
                        holder.setText(R.id.tv_right, "确认收货");
                        val tvLeft: TextView = holder.getView(R.id.tv_left) as TextView
                        // Same chat flow as the "1" branch.
                        tvLeft.setOnClickListener {
                            viewModel!!.viewModelScope.launch {
                                showProgress()
                                val ml = viewModel!!.personalInfo()
                                dismissProgress()
                                if (ml.code == 0) {
                                    val bean = ChatInfoBean()
                                    bean.from = ml.data?.userCode
                                    bean.to = addsBean.userCode
                                    bean.fromname = ml.data?.userName
                                    bean.fromphoto = ml.data?.userHeader
                                    if (!TextUtils.isEmpty(addsBean.userHeader)) {
                                        bean.tophoto = addsBean.userHeader
                                    }
                                    if (!TextUtils.isEmpty(addsBean.userName)) {
                                        bean.setToname(addsBean.userName)
                                    }
                                    val bundle = Bundle()
                                    bundle.putSerializable("info", bean)
                                    startActivity(ChatAct::class.java, bundle)
                                }
                            }
                        }

                        val tvRight: TextView = holder.getView(R.id.tv_right) as TextView
                        // Asks for confirmation first; only `sure()` dismisses the popup and
                        // confirms receipt.
                        tvRight.setOnClickListener {
                            val TipsPopup = TipsPopup(mContext)
                            TipsPopup.setPopupGravity(Gravity.CENTER)
                            TipsPopup.showPopupWindow()
                            TipsPopup.setTitle("确认已收到货物了吗?")
                            TipsPopup.setSel(object : TipsPopup.Sel {
                                override fun sure() {
                                    TipsPopup.dismiss()
                                    ordernotarize(addsBean.orderCode)
                                }
                            })
                        }

                    }

                    "3" -> {
                        val tvStatus: TextView = holder.getView(R.id.tv_status1) as TextView
                        tvStatus.setBackgroundResource(R.drawable.shape_40e2d1_r_15_l_r)
                        holder.setText(R.id.tv_status1, "待评价");

                        holder.setVisible(R.id.tv_left, false);
                        holder.setVisible(R.id.tv_right, true);
                        // When `isComment` is "1" the button is greyed and relabelled, and the
                        // click listener below repeats the check so tapping does nothing.
                        if ("1" == addsBean.isComment) {
                            tvRight.setBackgroundResource(R.drawable.shape_6d6d6d_r30);
                            holder.setText(R.id.tv_right, "待对方评价");
                        } else {
                            holder.setText(R.id.tv_right, "立即评价");
                        }
                        val tvright: TextView = holder.getView(R.id.tv_right) as TextView
                        // Opens the evaluation screen only while `isComment` is not "1".
                        tvright.setOnClickListener {
                            if ("1" != addsBean.isComment) {
                                val bundle = Bundle()
                                bundle.putString("orderCode", addsBean.orderCode)
                                startActivity(Evaluate3Act::class.java, bundle)
                            }
                        }
                    }

                    "4" -> {
                        val tvStatus: TextView = holder.getView(R.id.tv_status1) as TextView
                        tvStatus.setBackgroundResource(R.drawable.shape_406ae2_r_15_l_r)
                        holder.setText(R.id.tv_status1, "已完成")
                        // Completed orders have no action buttons.
                        holder.setVisible(R.id.tv_left, false);
                        holder.setVisible(R.id.tv_right, false);
                    }

                    "5", "9" -> {
                        // Codes "5" and "9" both display as closed with no actions.
                        val tvStatus: TextView = holder.getView(R.id.tv_status1) as TextView
                        tvStatus.setBackgroundResource(R.drawable.shape_e2e9e8_r_15_l_r)
                        holder.setText(R.id.tv_status1, "已关闭");
                        holder.setVisible(R.id.tv_left, false);
                        holder.setVisible(R.id.tv_right, false);
                    }

                }
            }

        };

        viewBinding!!.recyclerview.setLayoutManager(LinearLayoutManager(mContext))
        viewBinding!!.recyclerview.setAdapter(adapter);
    }

    fun cancelOrder(orderCode: String){
        // Shows progress around the cancel call, waits 200 ms, then either reloads page 1 of the
        // current tab and search or shows the error message.
        viewModel.viewModelScope.launch {
            showProgress()
            val ml = viewModel.cancelOrder(orderCode);
            dismissProgress()
            delay(200)
            if (ml.code == 0) {
                viewBinding.smartRefresh.autoRefresh()
            } else {
                toasterr(ml.msg)
            }
        }
    }

    fun ordernotarize(orderCode: String){
        // Same flow as `cancelOrder`, but confirms receipt of the order.
        viewModel.viewModelScope.launch {
            showProgress()
            val ml = viewModel.ordernotarize(orderCode);
            dismissProgress()
            delay(200)
            if (ml.code == 0) {
                viewBinding.smartRefresh.autoRefresh()
            } else {
                toasterr(ml.msg)
            }
        }
    }

    fun addTab() {
        // Adding the first tab selects it, but the listener is registered afterwards, so that
        // selection starts no request; the first load comes from `onResume`.
        for (i in strlist) {
            viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText(i))
        }
        viewBinding!!.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Maps the tab position to its status code and reloads from page 1, e.g. position
                // 4 gives "4".
                pos = tab!!.position;
                orderStatus = orderStatusList[pos];
                ordermyList(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

}
