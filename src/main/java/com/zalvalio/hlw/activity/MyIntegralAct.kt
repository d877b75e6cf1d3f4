/*
 * Shows the user's points balance and a list of points records. The list gets an empty adapter
 * when doBusiness runs. Each onResume then launches a coroutine in the view model's scope that
 * loads personal info for the balance. After that it loads the records list and switches the
 * multi-state view between content and empty.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.widget.MultiStateView
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActMyIntegralBinding
import com.zalvalio.hlw.entity.ListData2Entity
import com.zalvalio.hlw.viewmodel.MyIntegralViewModel
import kotlinx.coroutines.launch

class MyIntegralAct :
    BaseFullscreenVMActivity<MyIntegralViewModel, ActMyIntegralBinding>() {

    /**
     * Null until setAdapter runs, and onResume reaches it only through a safe call.
     */
    private var adapter: CommonAdapter<ListData2Entity.DataBean.AccountBean.AccountInfo>? = null

    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        // Only the top bar's left button is handled, and it closes the screen.
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        getViewBinding()?.top?.title?.text = "我的积分"
        //设置状态栏
        changeStatusBarTextImgColor(true)
        getViewBinding().top.linLeft.setOnClickListener(this)
        // Attaches an empty list so the RecyclerView has its adapter and layout manager before any
        // records arrive.
        setAdapter(ArrayList())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so both requests repeat each time the screen comes back to the
        // foreground.
        getViewModel()!!.viewModelScope.launch {
            //显示加载中
            showProgress()
            val peInfo = getViewModel().personalInfo()
            dismissProgress()
            if (peInfo!!.code == 0) {
                // The points value arrives as a decimal string and is truncated toward zero, so
                // "12.9" shows as 12, and an empty value shows 0.
                getViewBinding().tvUserBalance.text = if (TextUtils.isEmpty(peInfo.data!!.userIntegral)) "0" else peInfo.data!!.userIntegral.toDouble().toInt().toString()
            } else {
                showToast(1, peInfo.msg)
            }

            // Runs after the personal-info call returns, whatever its code, so a toast for that
            // call does not stop the list request.
            val listData2 = getViewModel().listData2("C16A6148CA284EDE9A80F75DC3352DE5")
            if (listData2!!.code == 0) {
                val data = listData2.data
                // A null data, account or list counts as size 0 and selects the empty state.
                if((data?.account?.list?.size ?: 0) > 0){
                    getViewBinding()!!.multiStateView.setViewState(MultiStateView.ViewState.CONTENT)
                }else{
                    getViewBinding()!!.multiStateView.setViewState(MultiStateView.ViewState.EMPTY)
                }
                // When the list is null, the adapter keeps whatever data it already held.
                listData2.data?.account?.list?.let{
                    adapter?.setDatas(it)
                }
            }else{
                getViewBinding()!!.multiStateView.setViewState(MultiStateView.ViewState.EMPTY)
            }
        }
    }

    fun setAdapter(beans: List<ListData2Entity.DataBean.AccountBean.AccountInfo>){
        adapter = object : CommonAdapter<ListData2Entity.DataBean.AccountBean.AccountInfo>(mContext, R.layout.item_integral, beans) {
            override fun convert(holder: ViewHolder, t: ListData2Entity.DataBean.AccountBean.AccountInfo) {
                // An empty cname leaves the title view as the holder last set it.
                if (!TextUtils.isEmpty(t.cname)) {
                    holder.setText(R.id.tv_title,t.cname)
                }

                // Truncates like the balance, so "3.5" shows 3, while an empty amount shows blank.
                holder.setText(R.id.tv_price,if (TextUtils.isEmpty(t.acMoney)) "" else t.acMoney.toDouble().toInt().toString())
                holder.setText(R.id.tv_time,t.createTime)
            }

        }
        getViewBinding().recyclerview.layoutManager = LinearLayoutManager(mContext)
        getViewBinding().recyclerview.adapter = adapter
    }

}
