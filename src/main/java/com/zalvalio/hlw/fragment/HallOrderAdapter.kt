/*
 * Binds one hall order row: it fills the picture, size, brand, count, distance and price views,
 * then wires three click handlers that each launch a coroutine in the fragment's viewModelScope.
 * The take-order button fetches personal info first. Only userType "2" or "4" gets a confirm
 * popup, whose sure() sends getorder and calls fragment.setData() on success; other users are sent
 * to fragment.showRz(""). The chat button fetches personal info and starts ChatAct with a
 * ChatInfoBean. Every handler dereferences fragment.viewModel with !!, so it must be set before
 * any click.
 */
package com.zalvalio.hlw.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.pk.im.entity.ChatInfoBean
import com.zalvalio.hlw.R
import com.zalvalio.hlw.activity.ChatAct
import com.zalvalio.hlw.entity.GetorderBody
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.entity.ReceiveorderList1Entity
import com.zalvalio.hlw.popup.JjjyPopup

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class HallOrderAdapter(
    list: ArrayList<ReceiveorderList1Entity.DataDTO.ListDTO>, private val fragment: HallFragment,
    context: Context, LayoutId: Int
) :
    CommonAdapter<ReceiveorderList1Entity.DataDTO.ListDTO>(context, LayoutId, list) {
    /**
     * Runs for each bound row. The listeners are set again on every bind, which replaces the old
     * ones, so a recycled view always acts on the current t.
     */
    override fun convert(holder: ViewHolder, t: ReceiveorderList1Entity.DataDTO.ListDTO) {
        GlideUtils.load(mContext!!, fragment.getEmptyString(t.orderPic2), holder.getView(R.id.image))
        holder.setText(R.id.tv_orderGuigeName, "轮胎尺寸：" + t.orderGuigeName)
        holder.setText(R.id.tv_orderBrandName1, "轮胎品牌：" + fragment.getEmptyString(t.orderBrandName))
        holder.setText(R.id.tv_orderCount, "数量：" + t.orderCount)
        holder.setText(R.id.tv_distance, Utils.Decimal3(t.distance) + "km")
        holder.setText(R.id.tv_price, "¥" + Utils.Decimal1(t.orderMoney.toString()))
        holder.itemView.setOnClickListener {
            fragment.viewModel!!.viewModelScope.launch {
                openOrderDetail(fragment, t)
            }
        }
        holder.getView<TextView>(R.id.tv_edit_price).setOnClickListener {
            fragment.viewModel!!.viewModelScope.launch {
                fragment.showProgress()
                var result = fragment.viewModel!!.personalInfo()
                fragment.dismissProgress()
                // Code 0 with data goes on to the user-type check. Code -1 shows the server
                // message. Any other outcome, including code 0 with null data, falls through to
                // showRz("").
                if (result.code == 0 && result.data != null) {
                    val data = result.data
                    // With the literal on the left, a null userType fails both checks and ends in
                    // the else branch.
                    if ("2" == data.userType || "4" == data.userType) {
                        val jjjyPopup = JjjyPopup(mContext)
                        jjjyPopup.popupGravity = Gravity.CENTER
                        jjjyPopup.showPopupWindow()
                        jjjyPopup.setTitle("您确认接单吗？")
                        jjjyPopup.setRithtTitle("我要接单")
                        jjjyPopup.setSel(object : JjjyPopup.Sel {
                            override fun sure() {
                                // The popup closes before the request starts, so the progress
                                // dialog is not shown over it.
                                jjjyPopup.dismiss()
                                fragment.viewModel!!.viewModelScope.launch {
                                    fragment.showProgress()
                                    var body = GetorderBody()
                                    body.orderCode = t.orderCode
                                    // This inner result shadows the outer personal-info result,
                                    // and only this one decides the toast.
                                    val result =
                                        fragment.viewModel!!.getorder(body)
                                    fragment.dismissProgress()
                                    if (result.code != 0) {
                                        fragment.toasterr(result.msg)
                                    } else {
                                        // Waits 200 ms after the progress dialog is dismissed,
                                        // then shows the success message and calls setData(). On
                                        // failure only the error toast is shown.
                                        delay(200)
                                        fragment.toast(result.msg)
                                        fragment.setData()
                                    }
                                }
                            }
                        })
                    } else {
                        fragment.showRz("")
                    }
                } else if (result.code == -1) {
                    fragment.toasterr(result.msg)
                } else {
                    fragment.showRz("")
                }
            }
        }
        holder.getView<TextView>(R.id.tv_chat).setOnClickListener {
            fragment.viewModel!!.viewModelScope.launch {
                fragment.showProgress()
                val result = fragment.viewModel!!.personalInfo()
                fragment.dismissProgress()
                // Chat needs only code 0. The safe cast leaves from, fromname and fromphoto null
                // when data is missing or of another type, instead of throwing.
                if (result.code == 0) {
                    val chartentiy = ChatInfoBean()
                    val data = result.data as? PersonalInfoEntity.DataBean
                    chartentiy.from = data?.userCode
                    chartentiy.to = t.userCode
                    chartentiy.fromname = data?.userName
                    chartentiy.fromphoto = data?.userHeader
                    // tophoto and toname are set only for non-empty values, so the bean keeps its
                    // own defaults otherwise.
                    if (!TextUtils.isEmpty(t.userHeader)) {
                        chartentiy.tophoto = t.userHeader
                    }
                    if (!TextUtils.isEmpty(t.userName)) {
                        chartentiy.toname = t.userName
                    }
                    val bundle = Bundle()
                    // The bean is passed under the key "info" in the bundle handed to ChatAct.
                    bundle.putSerializable("info", chartentiy)
                    fragment.startActivity(ChatAct::class.java, bundle)
                }
            }
        }
    }

}
