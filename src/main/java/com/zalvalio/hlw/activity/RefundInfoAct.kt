/*
 * Shows the refund details for one order and lets an eligible user reject or approve the refund.
 * doBusiness wires the click listeners, checks the user's identity to decide whether the action
 * bar shows, creates an empty timeline adapter and then calls orderaftersaleview. That load fills
 * refundCode, the status text and icon, the reason, the description, the evidence image grid and
 * the timeline. Reject and approve both send the last loaded refundCode, so before the first
 * successful load they send an empty string. A successful reject reloads the details, while a
 * successful approve closes the screen.
 */
package com.zalvalio.hlw.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.GridSpacingItemDecoration
import cn.pk.mylibrary.widget.MaxRecyclerView

import com.pk.im.act.PreViewAct
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActRefundInfoBinding
import com.zalvalio.hlw.entity.OrderaftersaleviewEntity
import com.zalvalio.hlw.popup.EditPopup
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.viewmodel.RefundInfoViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 退款信息页面
 * */
class RefundInfoAct : BaseFullscreenVMActivity<RefundInfoViewModel, ActRefundInfoBinding>() {

    //订单号
    var orderCode: String = ""
    /**
     * Set from the loaded refund data in orderaftersaleview. It stays empty until a load succeeds
     * and is the key sent by both the reject and approve requests.
     */
    var refundCode: String = ""
    /**
     * Created by setAdapter1 over an empty list. Each successful load then refills it through
     * setDatas.
     */
    var adapter1: CommonAdapter<OrderaftersaleviewEntity.DataDTO.ScEcomOrdersRefundLogListDTO>? =
        null
    /**
     * Reused buffer that is overwritten with the current image list on every thumbnail tap and
     * passed to the preview screen.
     */
    var classStyleEntities: ArrayList<String> = ArrayList()

    /**
     * Handles the clicks registered in doBusiness: back, customer service, reject refund (tv_left)
     * and approve refund (tv_right).
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            //联系客服
            R.id.lin_right -> {
                _startActivity(CustomerAct::class.java)
            }

            //驳回退款
            R.id.tv_left -> {
                val popup = EditPopup(mContext)
                popup.setPopupGravity(Gravity.BOTTOM)
                popup.showPopupWindow()
                popup.setSel(object : EditPopup.Sel {
                    override fun sure(str: String) {
                        // An empty reason shows an error and returns before any request, so the
                        // popup stays open for another try.
                        if (TextUtils.isEmpty(str)) {
                            toasterr("请输入拒绝理由")
                            return
                        }
                        viewModel.viewModelScope.launch {
                            showProgress()
                            val result = viewModel.ordernoRefund(
                                refundCode,
                                str
                            )
                            dismissProgress()
                            // After the progress indicator hides, the coroutine suspends for 200
                            // ms before the result toast and reload.
                            delay(200)
                            if (result.code == 0) {
                                toast("操作成功")
                                // On success the details are reloaded so the new status shows,
                                // then the popup closes. On failure the popup stays open so the
                                // reason can be sent again.
                                orderaftersaleview()
                                popup.dismiss()

                            } else {
                                toasterr(result.msg)
                            }
                        }
                    }
                })
            }

            //同意退款
            R.id.tv_right -> {
                val popup = TipsPopup(mContext)
                popup.setPopupGravity(Gravity.CENTER)
                popup.showPopupWindow()
                popup.setTitle("确认同意退款吗?")
                popup.setSel(object : TipsPopup.Sel {
                    override fun sure() {
                        viewModel.viewModelScope.launch {
                            showProgress()
                            // The approve request is this viewModel call named refundCode, which
                            // is given the refundCode property as its argument.
                            val result = viewModel.refundCode(refundCode)
                            dismissProgress()
                            if (result.code == 0) {
                                // Success closes the whole activity instead of reloading, and the
                                // popup is dismissed along with it.
                                finish()
                                popup.dismiss()
                            } else {
                                toasterr(result.msg)
                            }
                        }
                    }
                })
            }
        }
    }

    override fun initParms(parms: Bundle?) {
        parms?.apply {
            // orderCode comes from the "orderCode" extra. If the bundle or the key is missing it
            // stays an empty string and is still sent to refundview.
            orderCode = getString("orderCode", "")
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.apply {
            title.text = "退款详情"
            visible(rightImg)
            // The left and right containers go through widgetClick, where lin_right opens
            // CustomerAct. The right image has its own listener that opens CustomerServiceAct
            // instead.
            linRight.setOnClickListener(this@RefundInfoAct as View.OnClickListener)
            rightImg.setImageResource(R.drawable.ic_kf1)
            rightTitle.text = "客服"
            visible(rightTitle)
            rightImg.setOnClickListener {
                _startActivity(CustomerServiceAct::class.java)
            }
            linLeft.setOnClickListener(this@RefundInfoAct as View.OnClickListener)
        }
        viewBinding.tvLeft.setOnClickListener(this)
        viewBinding.tvRight.setOnClickListener(this)
        viewModel.viewModelScope.launch {
            // Runs alongside the details load. The reject and approve bar shows only when the
            // identity is non-null with state 2, and any other result hides it.
            val loadIdentity = viewModel.loadIdentity()
            if (loadIdentity != null && loadIdentity.state == 2) {
                visible(viewBinding.linBottom)
            } else {
                gone(viewBinding.linBottom)
            }
        }

        //时间轴
        setAdapter1(ArrayList())
        visible(viewBinding.linError)
        // Called after setAdapter1 so that adapter1 already exists when the loaded log list is
        // handed to it.
        orderaftersaleview()
    }

    /**
     * 退款详情数据
     * */
    fun orderaftersaleview() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.refundview(
                orderCode
            )
            dismissProgress()
            if (result.code == 0) {
                val dataDTO: OrderaftersaleviewEntity.DataDTO =
                    result.data!![0]
                refundCode = getEmptyString(dataDTO.refundCode)
                // Maps "0" to not refunded, "1" to refunded and "2" to rejected. A null or other
                // value leaves the status text and icon as they were.
                dataDTO.refundState?.apply {
                    when (this) {
                        "0" -> {
                            viewBinding.tvDes.text = "未退款\n退款不成功"
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_error)
                        }

                        "1" -> {
                            viewBinding.tvDes.text = "已退款\n退款成功"
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_success1)
                        }

                        "2" -> {
                            viewBinding.tvDes.text = "已拒绝\n退款不成功"
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_error)
                        }
                    }
                }

                //售后原因
                viewBinding.tvAfterSaleCause.text = dataDTO.refundCauseName
                //细化描述
                viewBinding.tvAfterSaleMsg.text = dataDTO.refundMsg
                //设置图片
                setImage(viewBinding.recyclerview, if (TextUtils.isEmpty(dataDTO.refundImg)) "" else dataDTO.refundImg!!)
                //退款跟进
                dataDTO.scEcomOrdersRefundLogList?.apply {
                    // A null log list skips this call, so the timeline keeps whatever entries it
                    // showed before.
                    adapter1?.setDatas(dataDTO.scEcomOrdersRefundLogList)
                }
            } else {
                toasterr(result.msg)
            }
        }
    }

    /**
     * 设置图片
     * */
    fun setImage(recyclerView: MaxRecyclerView, contImg: String) {
        // The activity reference is captured so the click listener inside the adapter can start
        // the preview screen.
        val act: Activity = this
        val images = ArrayList<String>()
        if (!TextUtils.isEmpty(contImg)) {
            // refundImg is a comma-separated list, so "a.jpg,b.jpg" gives two grid cells. An empty
            // string is not split, which gives an empty grid rather than one blank cell.
            images.addAll(contImg.split(","))
        }

        val adapter: CommonAdapter<String> =
            object : CommonAdapter<String>(mContext,
                R.layout.item_image,
                images) {
                override fun convert(holder: ViewHolder?, t: String) {
                    val imageView = holder!!.getView<ImageView>(R.id.image)
                    GlideUtils.load(mContext!!, t, imageView)
                    imageView.setOnClickListener {
                        // Copies every image of this grid into the shared list, and the tapped
                        // cell's adapterPosition becomes the "position" extra for the preview.
                        classStyleEntities.clear()
                        for (s in images) {
                            classStyleEntities.add(s)
                        }
                        val intent = Intent(mContext, PreViewAct::class.java)
                        intent.putStringArrayListExtra("preview_pic", classStyleEntities)
                        intent.putExtra("position", holder!!.adapterPosition)
                        intent.putExtra("columnNum", "")
                        act.startActivity(intent)
                    }
                }
            }
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        // setImage runs again on every reload, and this check keeps the spacing decoration from
        // being added more than once.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(GridSpacingItemDecoration(3, Utils.dpToPx(10f), false))
        }
        recyclerView.adapter = adapter
    }

    /**
     * 时间轴
     * */
    fun setAdapter1(list: ArrayList<OrderaftersaleviewEntity.DataDTO.ScEcomOrdersRefundLogListDTO>) {
        // Each timeline row shows the log's createTime and lgMsg. The list passed in becomes the
        // initial data until setDatas replaces it.
        adapter1 = object : CommonAdapter<OrderaftersaleviewEntity.DataDTO.ScEcomOrdersRefundLogListDTO>(
            mContext,
            R.layout.item_gc,
            list
        ) {
            override fun convert(
                holder: ViewHolder,
                t: OrderaftersaleviewEntity.DataDTO.ScEcomOrdersRefundLogListDTO
            ) {
                holder.setText(R.id.tv_time, t.createTime)
                holder.setText(R.id.tv_lgName2, t.lgMsg)
            }

        }
        // The timeline uses a vertical linear list, while the evidence images use a three-column
        // grid.
        viewBinding.recyclerview1.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview1.adapter = adapter1
    }


}
