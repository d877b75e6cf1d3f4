/*
 * Shows a searchable, paged list of banks and hands the tapped bank's name, code and line number
 * back to the caller as the activity result. Search, pull-to-refresh and load-more all go through
 * setData, which moves pageNum, records the mode in Refresh and asks the view model for a page.
 * The LiveData observer reads Refresh when the reply arrives to decide between replacing and
 * appending rows. It also steps pageNum back when a page brings nothing new. Refresh must be set
 * before each request because the observer relies on it.
 */
package com.zalvalio.hlw.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActBankListBinding
import com.zalvalio.hlw.entity.BankTypeListEntity1
import com.zalvalio.hlw.viewmodel.BankListViewModel

/**
 * 选择银行卡
 */
class BankListAct : BaseFullscreenVMActivity<BankListViewModel, ActBankListBinding>() {


    /**
     * One-based page index. It is raised before each load-more request and lowered again when that
     * page adds nothing, and it is never left below 1.
     */
    var pageNum = 1
    var pageSize = 20
    /**
     * Tells the observer whether the latest request replaces the list (true) or appends to it
     * (false); only the mode of the most recent setData call counts.
     */
    var Refresh = true
    /**
     * Search keyword sent with every request. It is read from the edit box only on the search
     * button or the IME search action, so refresh and load-more reuse the last submitted keyword
     * rather than whatever is currently typed.
     */
    var key = ""
    override fun widgetClick(v: View?) {

        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.lin_search -> {
                key = viewBinding.top.editSearch.text.toString()
                setData(true)
            }
        }
    }

    override fun initParms(parms: Bundle?) {

    }

    override fun doBusiness(mContext: Context?) {

        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.top.linSearch.setOnClickListener(this)

        viewBinding.top.editSearch.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                // Only the IME search action is handled; returning false for other actions leaves
                // them to the editor's default handling.
                if (actionId === EditorInfo.IME_ACTION_SEARCH) {
                    key = viewBinding.top.editSearch.text.toString()
                    setData(true)
                    hideKeyboard()
                    return true
                }
                return false
            }
        })
        // The adapter is installed with an empty list up front so the observer always has one to
        // fill or clear.
        setAapter(ArrayList<BankTypeListEntity1.Data.DataBean>())

        viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(true)
            }

        })


        viewModel.bankTypeListEntity1LiveData.observe(this, Observer {
            if (it != null) {

                dismissProgress()
                viewBinding?.smartRefresh?.finishRefresh()
                viewBinding?.smartRefresh?.finishLoadMore()
                // A non-zero code changes no rows; only the page counter is corrected below.
                if (it.code == 0) {
                    var data = it?.data?.list
                    if (Refresh) {
                        if (data != null) {
                            // A refresh replaces every row with the new page; a null list empties
                            // the view instead.
                            adapter?.datas = data
                        } else {
                            adapter?.datas?.clear()
                            adapter?.notifyDataSetChanged()
                        }
                    } else {
                        val data = it.data
                        // With no page data, the load-more step is undone. For example, pageNum 3
                        // falls back to 2, so the next load-more asks for page 3 again.
                        if (data == null || data.list == null) {
                            pageNum--
                            if (pageNum < 1) {
                                pageNum = 1
                            }
                            return@Observer
                        }
                        val list = adapter?.datas
                        // Compares the rows already shown with the server's total. With total 40
                        // and 40 rows shown, the new page is not appended and pageNum is rolled
                        // back.
                        if (list!!.size >= data.total) {
                            pageNum--
                            if (pageNum < 1) {
                                pageNum = 1
                            }
                            return@Observer
                        }
                        adapter?.addDatas(data?.list)
                    }
                } else {
                    // Only a failed load-more rolls the page back; a failed refresh stays on page
                    // 1.
                    if (!Refresh) {
                        pageNum--
                    }
                    if (pageNum < 1) {
                        pageNum = 1
                    }
                }


            }
        })
        showProgress()
        // autoRefresh fires onRefresh, so the first page loads through setData(true) like a manual
        // pull.
        viewBinding?.smartRefresh?.autoRefresh()

    }


    /**
     * Refresh resets to page 1 and load-more advances one page; both use the current key and
     * pageSize 20.
     */
    fun setData(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        this.Refresh = refresh
        viewModel?.BankcardList(key, pageNum, pageSize)
    }

    private var adapter: CommonAdapter<BankTypeListEntity1.Data.DataBean>? = null

    fun setAapter(list: ArrayList<BankTypeListEntity1.Data.DataBean>) {
        adapter = object : CommonAdapter<BankTypeListEntity1.Data.DataBean>(
            mContext, R.layout.item_binding_card, list
        ) {

            override fun convert(
                holder: ViewHolder?,
                t: BankTypeListEntity1.Data.DataBean?
            ) {

                if (!TextUtils.isEmpty(t?.bcLogo)) {
                    GlideUtils.load(
                        mContext,
                        t?.bcLogo,
                        holder?.getView(R.id.img_logo) as ImageView?
                    )
                }
                holder?.setText(R.id.tv_name, t?.bankName)
                // Tapping a row returns the extras bankName, bankCode and bankLineNo with
                // RESULT_OK and closes the screen; the caller reads these keys.
                holder?.itemView?.setOnClickListener {
                    var intent = Intent()
                    intent.putExtra("bankName", t?.bankName)
                    intent.putExtra("bankCode", t?.bankCode)
                    intent.putExtra("bankLineNo", t?.bankLineNo)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter

    }


    fun hideKeyboard() {
        val mInputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Returns early when the input method is inactive or no view holds focus, because there is
        // no window token to hide from.
        if (!mInputMethodManager.isActive || currentFocus == null) {
            return
        }
        if (currentFocus?.windowToken != null) {
            mInputMethodManager.hideSoftInputFromWindow(
                currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}
