/*
 * Draws one after-sales log entry per row. The entry's lgName code picks the dot background, which
 * of the layout_user or layout_qxc blocks is shown, and the label texts. Codes 6 and 7 show
 * layout_qxc and take their detail from lgMsg. Every other code shows layout_user and uses
 * lgDetail. Images from lgImg are passed to the activity's setImage for one or two nested lists.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.hlw.R
import com.zalvalio.hlw.entity.SaleviewEntity

//售后记录
class RefundLogAdapter(
        list: ArrayList<SaleviewEntity.DataDTO.CarServiceOrdersRefundLogListDTO>,
        private val act: AfterSalesInfoAct,
        context: Context?, layoutId: Int
) : CommonAdapter<SaleviewEntity.DataDTO.CarServiceOrdersRefundLogListDTO>(context, layoutId, list) {
    public override fun convert(
            holder: ViewHolder,
            t: SaleviewEntity.DataDTO.CarServiceOrdersRefundLogListDTO) {
        // The first pass styles the header. Codes "1", "6" and "7" get shape_485ee1_y and every
        // other code gets shape_e32d33_r30. Only the branches that show layout_user set tv_t1, so
        // "6"/"7" rows leave tv_t1 unchanged.
        when (t.lgName) {
            "1" -> {
                holder.getView<View>(R.id.view).setBackgroundResource(R.drawable.shape_485ee1_y)
                holder.setVisible(R.id.layout_user, true)
                holder.setVisible(R.id.layout_qxc, false)
                holder.setText(R.id.tv_t1, "售后原因")
            }
            "6", "7" -> {
                holder.getView<View>(R.id.view).setBackgroundResource(R.drawable.shape_485ee1_y)
                holder.setVisible(R.id.lin_sel1, false)
                holder.setVisible(R.id.layout_user, false)
                holder.setVisible(R.id.layout_qxc, true)
            }
            "2", "4" -> {
                holder.getView<View>(R.id.view).setBackgroundResource(R.drawable.shape_e32d33_r30)
                holder.setVisible(R.id.layout_user, true)
                holder.setVisible(R.id.layout_qxc, false)
                holder.setText(R.id.tv_t1, "处理结果")
            }
            else -> {
                holder.getView<View>(R.id.view).setBackgroundResource(R.drawable.shape_e32d33_r30)
                holder.setVisible(R.id.layout_user, true)
                holder.setVisible(R.id.layout_qxc, false)
                holder.setText(R.id.tv_t1, "拒绝理由")
            }
        }
        // The second pass sets tv_ly separately from the first. Code "1" falls into else here, so
        // it gets the same tv_ly text as unknown codes. Every branch hides lin_sel1.
        when (t.lgName) {
            "2", "4" -> {
                holder.setText(R.id.tv_ly, "同意退款")
                holder.setVisible(R.id.lin_sel1, false)
            }
            "6", "7" -> {
                holder.setText(R.id.tv_ly, "售后完结")
                holder.setVisible(R.id.lin_sel1, false)
            }
            else -> {
                holder.setText(R.id.tv_ly, "拒绝理由")
                holder.setVisible(R.id.lin_sel1, false)
            }
        }
        holder.setText(R.id.tv_type_name, t.lgNameStr)
        holder.setText(R.id.tv_userName, act.getEmptyString(t.userName))
        // Example: for lgName "7" with lgMsg "done", tv_lgDetail1 shows "done". For lgName "2", it
        // shows lgDetail instead.
        if ("6" == t.lgName || "7" == t.lgName) {
            holder.setText(R.id.tv_lgDetail1, act.getEmptyString(t.lgMsg))
        } else {
            holder.setText(R.id.tv_lgDetail1, act.getEmptyString(t.lgDetail))
        }
        holder.setText(R.id.tv_lgMsg, act.getEmptyString(t.lgMsg))
        holder.setText(R.id.tv_lgDetail, act.getEmptyString(t.lgDetail))
        // Both avatar views load the same userHeader with circular cropping.
        GlideUtils.loadCircle(mContext!!, act.getEmptyString(t.userHeader), holder.getView<ImageView>(R.id.image_avatar))
        GlideUtils.loadCircle(mContext!!, act.getEmptyString(t.userHeader), holder.getView<ImageView>(R.id.img_head))
        holder.setText(R.id.tv_name, act.getEmptyString(t.userName))
        holder.setText(R.id.tv_createTime, Utils.getTime4(act.getEmptyString(t.createTime)))
        // recyclerview receives lgImg on every bind, even when it is empty. recyclerview1 is
        // filled only when lgImg is non-empty.
        act.setImage(holder.getView(R.id.recyclerview), act.getEmptyString(t.lgImg))
        // Rows are recycled, so both branches set visibility explicitly. Without that, a reused
        // row could keep showing tv_tq and stale images from an earlier entry.
        if (TextUtils.isEmpty(t.lgImg)) {
            holder.setVisible(R.id.tv_tq, false)
            holder.setVisible(R.id.recyclerview1, false)
        } else {
            holder.setVisible(R.id.tv_tq, true)
            holder.setVisible(R.id.recyclerview1, true)
            act.setImage(holder.getView(R.id.recyclerview1), act.getEmptyString(t.lgImg))
        }
    }
}
