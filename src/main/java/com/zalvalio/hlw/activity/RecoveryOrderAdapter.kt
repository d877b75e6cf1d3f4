/*
 * Renders each recovery-order row shown from TyreRepairOrderInfoAct, binding a status badge, an
 * optional remark, the price and the assigned worker's profile. CommonAdapter calls convert once
 * per row with that row's item, and the stored activity supplies toasts, string handling and
 * navigation. Tapping the phone area dials the worker, while tapping the row opens
 * TyreRepairOrderInfoTwoAct for that order.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.hlw.R
import com.zalvalio.hlw.entity.Userview1Entity

/**
 * act is kept so that the listeners created in convert can start activities and show toasts on
 * that screen.
 */
class RecoveryOrderAdapter(
    list: ArrayList<Userview1Entity.DataDTO.RecoveryOrderDetailVoListDTO>,
    private var act: TyreRepairOrderInfoAct,
    context: Context?,
    layoutId: Int
) :
    CommonAdapter<Userview1Entity.DataDTO.RecoveryOrderDetailVoListDTO>(context, layoutId, list) {
    override fun convert(
        holder: ViewHolder,
        data: Userview1Entity.DataDTO.RecoveryOrderDetailVoListDTO
    ) {

        val linearLayout_phone = holder.getView<LinearLayout>(R.id.layout_phone)
        // The listener uses the item captured for this row; when the mobile is null or empty it
        // only shows a toast and the dialer is not opened.
        linearLayout_phone.setOnClickListener {
            if (TextUtils.isEmpty(data.ragmanUser?.realMobile)) {
                act.toasterr("未获取到手机号")
            } else {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                act.startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:" + data.ragmanUser?.realMobile)
                    )
                )
            }
        }
        // Rows are recycled, so the remark is hidden first; statuses 2 to 4 leave it shown, and
        // every other value, 1 included, ends with it hidden.
        holder.setVisible(R.id.tv_remarks, false)
        val tv_status1 = holder.getView<TextView>(R.id.tv_status1)
        // Each status from 1 to 9 sets its own badge drawable and label; a value outside that
        // range matches no branch, so the badge keeps the background and text the recycled view
        // last had.
        when (data.orderStatus.toInt()) {
            1 -> {
                tv_status1.setBackgroundResource(R.drawable.shape_e24040_r15_l_r)
                tv_status1.text = "待支付"
                holder.setVisible(R.id.tv_remarks, true)
                holder.setText(R.id.tv_remarks, "师傅已出价，等待您的支付")
                holder.setVisible(R.id.tv_remarks, false)
            }
            2 -> {
                tv_status1.setBackgroundResource(R.drawable.shape_40b2e2_r15_l_r)
                tv_status1.text = "待服务"
                holder.setVisible(R.id.tv_remarks, true)
                holder.setText(R.id.tv_remarks, "师傅正在赶来的路上，请您耐心等待")
            }
            3 -> {
                tv_status1.setBackgroundResource(R.drawable.shape_40e266_r15_l_r)
                tv_status1.text = "服务中"
                holder.setVisible(R.id.tv_remarks, true)
                holder.setText(R.id.tv_remarks, "师傅已到达，请您现场确认")
            }
            4 -> {
                tv_status1.setBackgroundResource(R.drawable.shape_b6e240_r15_l_r)
                tv_status1.text = "待确认"
                holder.setVisible(R.id.tv_remarks, true)
                holder.setText(R.id.tv_remarks, "维修已完成，请您及时确认")
            }
            5 -> {
                tv_status1.setBackgroundResource(R.drawable.shape_40e2d1_r15_l_r)
                tv_status1.text = "待评价"
            }
            6 -> {
                tv_status1.setBackgroundResource(R.drawable.shape_406ae2_r15_l_r)
                tv_status1.text = "已完成"
            }
            7 -> {
                tv_status1.setBackgroundResource(R.drawable.shape_e94040_r15_l_r)
                tv_status1.text = "售后中"
            }
            8 -> {
                tv_status1.setBackgroundResource(R.drawable.shape_9f40e2_r15_l_r)
                tv_status1.text = "售后完结"
            }
            9 -> {
                tv_status1.setBackgroundResource(R.drawable.shape_d7d7d7_r15_l_r)
                tv_status1.text = "已关闭"
            }
        }

        holder.setText(R.id.tv_price, "¥" + Utils.Decimal1(data.orderMoney.toString()))
        // The worker views are bound only when ragmanUser is non-null; otherwise the head, name,
        // stars, profile and distance keep whatever the recycled view last showed.
        data.ragmanUser?.let { data2 ->
            GlideUtils.loadCircle(
                mContext!!,
                act.getEmptyString(data2.realPhoto),
                holder.getView(R.id.img_head)
            )
            holder.setText(R.id.tv_name, data2.realName)
            holder.setText(R.id.tv_realReviewStar, data2.realReviewStar)
            holder.setText(R.id.tv_des, data2.realProfile)
            holder.setText(R.id.tv_distance, Utils.Decimal3(data2.distance) + "km")
        }
        // Only the order code is handed on, under the bundle key "orderCode".
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("orderCode", data.orderCode)
            act.startActivity(TyreRepairOrderInfoTwoAct::class.java,bundle)
        }
    }
}
