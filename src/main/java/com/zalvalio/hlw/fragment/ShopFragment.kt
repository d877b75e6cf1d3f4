/*
 * Drives the shop page. initData starts three separate requests, which fill the banner, the
 * category list and the first page of goods. The goods grid is paged through the pull layout, with
 * cateCode and key as filters. Changing either filter, through the category popup or the
 * keyboard's enter/action key, calls autoRefresh, whose onRefresh reloads from page 1. Each
 * request runs in the view model's scope and touches the views only after its result arrives.
 */
package com.zalvalio.hlw.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.zalvalio.hlw.R
import com.zalvalio.hlw.activity.GoodsInfoAct
import com.zalvalio.hlw.activity.MyMessageAct
import com.zalvalio.hlw.databinding.FragmentShopBinding
import com.zalvalio.hlw.entity.BannerEntity
import com.zalvalio.hlw.entity.EcomGoodslistEntity
import com.zalvalio.hlw.entity.SelectEntity
import com.zalvalio.hlw.popup.TypePopup
import com.zalvalio.hlw.viewmodel.ShopViewModel
import kotlinx.coroutines.launch

/**
 * Shop tab of both homes: banner, category choice, keyword search and the goods grid; a goods
 * row opens GoodsInfoAct.
 */
class ShopFragment : BaseVMFragment<ShopViewModel, FragmentShopBinding>() {

    /**
     * Created empty by setAapter in initData, before any request. ecomGoodslist later replaces or
     * extends its data.
     */
    private var adapter: CommonAdapter<EcomGoodslistEntity.DataDTO.ListDTO>? = null
    /** "-1" asks for the goods of every category. */
    var cateCode = "-1"
    /**
     * Search text sent with every goods request. It stays empty until the search field is
     * submitted.
     */
    var key = ""
    /**
     * Page last asked for. ecomGoodslist moves it before each request and steps it back if a
     * load-more fails.
     */
    var pageNum = 1
    var pageSize = 20
    /**
     * Rows of the category popup, filled by goodsCategorylist2. TypePopup works on these same
     * objects and changes their isSelect flags.
     */
    var cateList = ArrayList<SelectEntity>()

    override fun initParms(parms: Bundle?) {}

    override fun initData() {
        viewBinding!!.top.title.text = "商城"
        invisible(viewBinding!!.top.linLeft)
        viewBinding!!.top.rightImg.setImageResource(R.drawable.ic_my_message)
        visible(viewBinding!!.top.rightImg)
        viewBinding!!.top.linRight.setOnClickListener(this)
        viewBinding!!.linCategory.setOnClickListener(this)
        viewBinding!!.edContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // A null event comes from the keyboard's action button and is accepted. A real key
                // event counts only when it is Enter; any other key returns false and is left to
                // default handling.
                if (event != null && event.keyCode != KeyEvent.KEYCODE_ENTER) {
                    return false
                }
                key = viewBinding!!.edContent.text.toString()
                // autoRefresh starts the pull animation, and its onRefresh callback does the
                // reload, so a search takes the same path as a manual pull.
                viewBinding!!.smartRefresh.autoRefresh()
                return true
            }
        })
        // The adapter has to exist before the first goods result arrives, since that result is
        // written into it.
        setAapter(arrayListOf())
        viewBinding!!.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                ecomGoodslist(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                ecomGoodslist(false)
            }
        })
        banner()
        goodsCategorylist2()
        ecomGoodslist(true)
    }

    fun banner() {
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.list("1")
            if (result.code == 0) {
                val pics = ArrayList<String>()
                // Each item's img goes through getEmptyString before it is added, so pics holds
                // one entry per result item. When the code isn't 0, the banner is left unset.
                result.data?.forEach { pics.add(getEmptyString(it.img)) }
                viewBinding!!.banner.addBannerLifecycleObserver(this@ShopFragment)
                    .setIndicator(CircleIndicator(mContext))
                    .setAdapter(object : BannerImageAdapter<String>(pics) {
                        override fun onBindView(holder: BannerImageHolder, pic: String, position: Int, size: Int) {
                            GlideUtils.load(mContext!!, pic, holder.imageView)
                        }
                    })
            }
        }
    }

    /**
     * The first entry stands for all categories.
     */
    fun goodsCategorylist2() {
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.goodsCategorylist2("1")
            if (result.code == 0) {
                // Rebuilt only on success; on failure the previous rows stay. The first row is
                // marked selected and carries "-1", matching cateCode's starting value.
                cateList.clear()
                cateList.add(SelectEntity("全部", true, "-1"))
                result.data?.forEach { cateList.add(SelectEntity(it.cateName, false, it.cateCode)) }
            }
        }
    }

    fun ecomGoodslist(refresh: Boolean) {
        // Example: after two load-mores pageNum is 3. A refresh sets it back to 1, and its result
        // replaces the rows instead of appending.
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.ecomGoodslist(pageNum, pageSize, cateCode, key)
            // Both indicators are stopped before the result is checked, so success and error codes
            // alike end the pull animation.
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            if (result.code == 0) {
                if (refresh) {
                    adapter?.setDatas(result.data!!.list)
                } else {
                    // Once the rows shown reach the server's total, nothing is appended, and the
                    // early return also skips the empty-state check below. Example: total 40 and
                    // 40 rows shown, so a further load-more adds nothing.
                    if (adapter!!.datas.size >= result.data!!.total) {
                        return@launch
                    }
                    adapter?.addDatas(result.data?.list)
                }
            } else {
                // A failed refresh empties the grid. A failed load-more undoes the page increment,
                // so the next attempt asks for the same page again.
                if (refresh) {
                    adapter?.clearDatas()
                } else {
                    pageNum--
                }
                toast(result.msg)
            }
            // The empty state is shown only when the adapter holds no rows after this result.
            if (adapter?.datas?.size!! > 0) {
                viewBinding!!.multiStateView.viewState = (MultiStateView.ViewState.CONTENT)
            } else {
                viewBinding!!.multiStateView.viewState = (MultiStateView.ViewState.EMPTY)
            }
        }
    }

    /**
     * Two-column grid. Each cell shows image, name, price and sold count, and a tap passes the
     * goods code to GoodsInfoAct under "gcode".
     */
    fun setAapter(list: ArrayList<EcomGoodslistEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<EcomGoodslistEntity.DataDTO.ListDTO>(mContext, R.layout.item_goods, list) {
            override fun convert(holder: ViewHolder, t: EcomGoodslistEntity.DataDTO.ListDTO) {
                GlideUtils.load(mContext, getEmptyString(t.gimg), holder.getView<ImageView>(R.id.image))
                holder.setText(R.id.tv_gname, t.gname)
                holder.setText(R.id.tv_goutPrice, "¥" + Utils.Decimal1(t.goutPrice.toString()))
                holder.setText(R.id.tv_gsalenum, "已售" + t.gsalenum)
                holder.itemView.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("gcode", t.gcode)
                    startActivity(GoodsInfoAct::class.java, bundle)
                }
            }
        }
        viewBinding!!.recyclerview.layoutManager = GridLayoutManager(mContext, 2)
        viewBinding!!.recyclerview.adapter = adapter
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_right -> _startActivity(MyMessageAct::class.java)
            // The popup is anchored under the category bar, made as wide as the bar, and given
            // cateList itself.
            R.id.lin_category -> {
                val popup = TypePopup(mContext)
                popup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                popup.setWidth(viewBinding!!.linCategory.width)
                popup.showPopupWindow(viewBinding!!.linCategory)
                popup.setAdapter(cateList)
                popup.setOnSelectClick(object : TypePopup.OnSelectClick {
                    // Scans the returned rows for the selected one. Its code becomes the filter
                    // and its title the label, and the grid then reloads from page 1.
                    override fun sure(list: ArrayList<SelectEntity>) {
                        for (entity in list) {
                            if (entity.isSelect) {
                                cateCode = entity.code
                                viewBinding!!.tvTypeName.text = entity.title
                            }
                        }
                        viewBinding!!.smartRefresh.autoRefresh()
                    }
                })
            }
        }
    }
}
