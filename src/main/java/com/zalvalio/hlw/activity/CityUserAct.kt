/*
 * Shows a paged list of city users for one of two tabs, loaded through the view model into a
 * RecyclerView with pull-to-refresh and load-more. Selecting a tab sets `type` and reloads from
 * page one. Refresh calls `setData(true)` and load-more calls `setData(false)`. `setData` moves
 * `pageNum`, tags each request with a sequence number so only the latest response is applied, then
 * replaces or appends adapter rows and switches the multi-state view between empty and content.
 * The adapter reads `type` when each row is bound, to choose between the ordering and taking
 * counts and times.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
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
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActCityUserBinding
import com.zalvalio.hlw.entity.UserListEntity
import com.zalvalio.hlw.entity.UserListEntity.DataDTO.ListDTO
import com.zalvalio.hlw.viewmodel.CityVipViewModel
import kotlinx.coroutines.launch

class CityUserAct : BaseFullscreenVMActivity<CityVipViewModel, ActCityUserBinding>() {
    /**
     * Mode of the most recent `setData` call, read again when the response arrives.
     */
    var Refresh = true
    /**
     * Incremented by every `setData` call; a response whose captured number no longer matches is
     * discarded, so a slow reply for an old tab or page cannot overwrite newer data.
     */
    private var requestSeq = 0
    var pageNum = 1
    var pageSize = 15
    var adapter: CommonAdapter<ListDTO>? = null
    var userName = ""
    var orderByColumn: String = "orderNumber"
    var isAsc: String = "desc"

    //1顾客，2小收
    var type = "1"
    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "城市用户"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("顾客"))
        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("小收"))
        viewBinding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 maps to type "1" and any other position to "2"; the reload starts at
                // page one because the current rows belong to the other type.
                if (tab!!.position == 0) {
                    type = "1"
                } else {
                    type = "2"
                }
                setData(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Creates the adapter with an empty list before the first load, since the response handler
        // dereferences `adapter?.datas!!` and would throw if no adapter existed.
        setAdapter(ArrayList())
        viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)
            }
        })
        // Triggers `onRefresh`, which makes the first `setData(true)` call.
        viewBinding?.smartRefresh?.autoRefresh()

    }

    /**
     * Page numbers start at 1; load-more advances `pageNum` optimistically, and the response
     * handler rolls it back when nothing was appended.
     */
    fun setData(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        Refresh = refresh
        val seq = ++requestSeq
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.userList(type, pageNum, pageSize)
            // A superseded response returns before touching the refresh indicators or progress,
            // leaving them for the newer request to finish.
            if (seq != requestSeq) return@launch
            // Both indicators are finished because either a refresh or a load-more may be the one
            // in progress.
            viewBinding?.smartRefresh?.finishRefresh()
            viewBinding?.smartRefresh?.finishLoadMore()
            dismissProgress()
            if (result.code == 0) {
                // This reads the field rather than the parameter; results of superseded calls are
                // dropped above, so it matches the call that launched this request.
                if (Refresh) {
                    if (result.data != null && result.data!!.list != null) {
                        adapter?.datas = result.data!!.list as ArrayList<ListDTO>
                    } else {
                        adapter?.clearDatas()
                    }
                } else {
                    if (result.data != null && result.data!!.list != null) {
                        // Stops paging once the loaded count reaches the server total; with total
                        // 30 and pageSize 15, a third load-more raises `pageNum` to 3, the result
                        // is ignored and `pageNum` falls back to 2.
                        if (adapter?.datas!!.size >= result.data!!.total) {
                            pageNum--
                            if (pageNum < 1) {
                                pageNum = 1
                            }
                            return@launch
                        }
                        adapter?.addDatas(result.data!!.list)
                    } else {
                        // A missing list on load-more undoes the page advance, and the early
                        // return also skips the empty/content update.
                        pageNum--
                        if (pageNum < 1) {
                            pageNum = 1
                        }
                        return@launch
                    }
                }
            } else {
                // On an error code only load-more rolls back, because a refresh already sits at
                // page 1.
                if (!Refresh) {
                    pageNum--
                    if (pageNum < 1) {
                        pageNum = 1
                    }
                }
                toasterr(result.msg)
            }
            // Reached after a refresh, a successful append or an error, so the empty view appears
            // whenever no rows remain.
            if (adapter?.datas!!.size == 0) viewBinding.multiStateView.viewState =
                MultiStateView.ViewState.EMPTY else viewBinding.multiStateView.viewState =
                MultiStateView.ViewState.CONTENT
        }
    }

    /**
     * Builds a single-layout adapter; each row's fields are set in `convert` on every bind.
     */
    fun setAdapter(list: ArrayList<UserListEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<ListDTO>(
            mContext, R.layout.item_city_user, list
        ) {
            override fun convert(holder: ViewHolder, t: ListDTO) {
                GlideUtils.loadCircle(
                    mContext!!, getEmptyString(t.userHeader), holder.getView(R.id.img_head) as ImageView
                )
                if (!TextUtils.isEmpty(t.userLevel)) {
                    // Levels above 1 show the VIP badge; an empty level hides it.
                    if (t.userLevel.toInt() > 1) holder.setVisible(
                        R.id.image_vip, true
                    ) else holder.setVisible(R.id.image_vip, false)
                } else {
                    holder.setVisible(R.id.image_vip, false)
                }
                holder.setText(R.id.tv_userName, t.userName)
                // Keeps the first three and last three digits with four stars between, so
                // "13812345678" becomes "138****678"; a number shorter than three characters makes
                // `substring` throw, and the catch shows it unmasked.
                try {
                    holder.setText(
                        R.id.tv_userMobile,
                        "手机号：" + t.userMobile.substring(0, 3) + "****" + t.userMobile.substring(
                            t.userMobile.length - 3
                        )
                    )
                } catch (e: Exception) {
                    holder.setText(R.id.tv_userMobile, "手机号：" + getEmptyString(t.userMobile))
                }
                holder.setText(R.id.tv_areaNames, "地区:" + getEmptyString(t.areaNames))
                holder.setText(R.id.tv_registerTime, "注册时间:" + getEmptyString(t.registerTime))
                val tv_age = holder.getView(R.id.tv_age) as TextView
                tv_age.text = if (TextUtils.isEmpty(t.userAge)) "0" else t.userAge
                val img_sex = holder.getView(R.id.img_sex) as ImageView
                // Only sex "0" takes the male icon and blue age text; every other value, including
                // empty, goes to the female branch first.
                if (!TextUtils.isEmpty(t.userSex) && "0" == t.userSex) {
                    img_sex.setImageResource(R.drawable.ic_nan1)
                    tv_age.setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._55BEF8))
                    val layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.gravity = Gravity.CENTER_VERTICAL
                    tv_age.layoutParams = layoutParams
                    tv_age.setPadding(Utils.dpToPx(20f), 0, 0, 0)
                } else {
                    img_sex.setImageResource(R.drawable.ic_nv1)
                    tv_age.setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._FF76D0))
                    val layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.gravity = Gravity.CENTER_VERTICAL
                    tv_age.layoutParams = layoutParams
                    tv_age.setPadding(Utils.dpToPx(20f), 0, 0, 0)
                }
                // An empty sex replaces the icon with a grey shape and centres the age without
                // padding, overriding the branch above.
                if (TextUtils.isEmpty(t.userSex)) {
                    img_sex.setImageResource(R.drawable.shape_f2f2f2_r20)
                    visible(img_sex)
                    tv_age.setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._333333))
                    val layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.gravity = Gravity.CENTER
                    tv_age.layoutParams = layoutParams
                    tv_age.setPadding(0, 0, 0, 0)
                } else {
                    visible(img_sex)
                }
                // An empty age hides the age text, so the "0" set earlier is never shown.
                if (TextUtils.isEmpty(t.userAge)) {
                    gone(tv_age)
                } else {
                    visible(tv_age)
                }
                //没有年龄没有性别 隐藏
                if (TextUtils.isEmpty(t.userAge) && TextUtils.isEmpty(t.userSex)) {
                    gone(img_sex)
                }
                // `type` is read at bind time; because a tab change reloads the list, the rows
                // that follow are bound with the new type.
                if ("1" == type) {
                    holder.setText(R.id.tv_des, "下单次数")
                    holder.setText(
                        R.id.tv_time, "最近下单时间：" + getEmptyString(t.placeLatestTime)
                    )
                    holder.setText(R.id.tv_orderNumber, t.placeOrderCount)
                } else {
                    holder.setText(R.id.tv_des, "接单次数")
                    holder.setText(
                        R.id.tv_time, "最近接单时间：" + getEmptyString(t.takeLatestTime)
                    )
                    holder.setText(R.id.tv_orderNumber, t.takeOrderCount)
                }
            }
        }
        this.viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        this.viewBinding.recyclerview.adapter = adapter
    }
}
