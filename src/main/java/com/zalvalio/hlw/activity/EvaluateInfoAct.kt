/*
 * Shows the reviews for one order. `initParms` reads `orderCode`. `doBusiness` first attaches an
 * empty adapter, then fetches reviews through the view model while a progress indicator shows.
 * Each returned item is copied into a `ListDTO` row and appended to the adapter. Each row shows an
 * avatar, a name, the message, a formatted time, and star icons; tapping a row opens `TaInfoAct`
 * with that row's `userCode`.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.TimeUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActEvaluateInfoBinding
import com.zalvalio.hlw.entity.ReviewlistEntity
import com.zalvalio.hlw.viewmodel.TaInfoViewModel

import java.util.ArrayList

import kotlinx.coroutines.launch

class EvaluateInfoAct : BaseFullscreenVMActivity<TaInfoViewModel,ActEvaluateInfoBinding>() {


    private var adapter: CommonAdapter<ReviewlistEntity.DataDTO.ListDTO>?=null

    /**
     * Stays empty when no bundle or key is given, and is sent to `reviewview` as it is.
     */
    var orderCode : String = ""
    override fun initParms(parms: Bundle?) {

        parms?.apply {
            // The two-argument `getString` returns "" when the key is absent or maps to null.
            orderCode = getString("orderCode", "")
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context) {

        viewBinding.top.title.text = "评价详情"

        viewBinding.top.linLeft.setOnClickListener(this)


        // The adapter must exist before the coroutine appends rows; otherwise `adapter?.addData`
        // would silently drop them.
        setAapter(arrayListOf())

        // The request runs in the view model's scope, so it is cancelled when the view model is
        // cleared.
        viewModel.viewModelScope.launch {

            showProgress()

            val result = viewModel.reviewview(orderCode)

            dismissProgress()

            // Rows are added only for code 0 with a non-empty list; any other result leaves the
            // list empty with no message.
            if(result.code==0 && result.data!=null && result.data!!.size>0){
                var data = result.data
                data?.forEach {
                    val entity = ReviewlistEntity.DataDTO.ListDTO()
                    entity.createTime = it.createTime
                    entity.userHeader = it.userHeader
                    entity.userName = it.userName
                    entity.reMsg = it.reMsg
                    // The score is stored as text in the row and parsed back into a number in
                    // `convert`.
                    entity.starFull = it.starFull.toString()

                    adapter?.addData(entity)
                }
            }
        }

    }

    /**
     * Builds the adapter over the given list with the `item_evaluate1` row layout and attaches it
     * to the recycler with a vertical linear layout.
     */
    fun setAapter(list: ArrayList<ReviewlistEntity.DataDTO.ListDTO>){

        adapter =
            object : CommonAdapter<ReviewlistEntity.DataDTO.ListDTO>(
                mContext, R.layout.item_evaluate1,
                list
            ) {
                override fun convert(holder: ViewHolder, t: ReviewlistEntity.DataDTO.ListDTO) {
                    GlideUtils.loadCircle(
                        mContext!!, getEmptyString(t.userHeader),
                        holder.getView(R.id.img_head) as ImageView?
                    )

                    holder.setText(R.id.tv_userName, t.userName)
                    holder.setText(R.id.tv_reMsg, t.reMsg)
                    holder.setText(
                        R.id.tv_time,
                        "发布于：" + TimeUtils.getStringToDate2(t.createTime)
                    )
                    // 评分取整后决定显示的星星数量
                    var good = 0
                    // Truncates the score to whole stars. For example, "4.5" → 4.5 → 4 icons. Text
                    // that does not parse throws, the error is swallowed, and 0 stays; a negative
                    // score draws no stars.
                    if (t.starFull!=null)
                        try {
                            good = t.starFull!!.toDouble().toInt()
                        } catch (e: Exception) {
                        }

                    // Holders are reused, so previous stars are removed first; otherwise icons
                    // from earlier rows would pile up.
                    var linX = holder.getView(R.id.lin_x) as LinearLayout?

                    linX?.removeAllViews()

                    for (i in 0 until good) {
                        var view = ImageView(mContext)
                        view.setImageResource(R.drawable.ic_pf1)
                        var params =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        // Each star is a 10dp square with a 3dp gap on its right.
                        params.rightMargin = Utils.dpToPx(3.0f)
                        params.width = Utils.dpToPx(10.0f)
                        params.height = Utils.dpToPx(10.0f)
                        view.layoutParams = params
                        linX?.addView(view)
                    }

                    val lin = holder.getView(R.id.lin) as LinearLayout
                    lin.setOnClickListener {

                        // Opens the reviewer's page.
                        val bundle = Bundle()
                        // The row's `userCode` is passed under the key "userCode"; if it is null,
                        // the extra is null.
                        bundle.putString("userCode", t.userCode)
                        startActivity(TaInfoAct::class.java, bundle)
                    }

                }
            }
        viewBinding!!.recyclerview.layoutManager =  LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }


}
