/*
 * Loads the reviews of the activity's current order through OrderInfoViewModel.reviewview and
 * renders up to two of them into the activity's binding. It is a suspend function, so callers must
 * run it in a coroutine, and it shows the progress indicator around the request. The first review
 * fills the main row and the second fills the tvPjB row; any reviews beyond two are ignored. When
 * the call fails or returns no data, the whole layoutPj block is hidden.
 */
package com.zalvalio.hlw.activity

import android.widget.ImageView
import android.widget.LinearLayout
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActMasterTyreRepairOrderInfoBinding
import com.zalvalio.hlw.entity.Orderuserview2Entity
import com.zalvalio.hlw.viewmodel.OrderInfoViewModel

suspend fun showReviewInfo(
    act: MasterTyreRepairOrderInfoAct,
    dto: Orderuserview2Entity.DataDTO
) {
    act.showProgress()
    val viewModel = act.viewModel as OrderInfoViewModel
    val orderCode = act.orderCode
    val result = viewModel.reviewview(orderCode)
    act.dismissProgress()
    val binding = act.viewBinding as ActMasterTyreRepairOrderInfoBinding
    //显示评价数据
    if (result.code == 0 && null != result.data && (result.data as List<*>).isNotEmpty()) {
        val data = result.data
        dto.orderStatus.toInt()
        act.visible(binding.layoutPj)
        val context = act.mContext!!
        val dto1 = data[0]
        GlideUtils.loadCircle(context, act.getEmptyString(dto1.userHeader), binding.imagePjHead)
        binding.tvUserName.text = act.getEmptyString(dto1.userName)
        binding.tvTime2.text = "发布于" + Utils.getTime7(dto1.createTime)

        // If starSpeciality does not parse as an integer, the rating stays at 0 and no stars are
        // drawn.
        var star = 0
        try {
            star = dto1.starSpeciality.toInt()
        } catch (e: Exception) {

        }
        //添加星星
        val linX = binding.linX
        // Clearing first keeps stars from piling up when this runs again; a rating of 4 always
        // leaves exactly four images.
        linX.removeAllViews()
        for (i in 0 until star) {
            val imageView = ImageView(context)
            imageView.setImageResource(R.drawable.ic_pf1)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Each star is 10dp square with a 3dp right margin, converted to pixels.
            layoutParams.rightMargin = Utils.dpToPx(3f)
            layoutParams.width = Utils.dpToPx(10f)
            layoutParams.height = Utils.dpToPx(10f)
            imageView.layoutParams = layoutParams
            linX.addView(imageView)
        }
        binding.tvReMsg.text = act.getEmptyString(dto1.reMsg)
        // The second review is shown only when at least two came back; otherwise the tvPjB block
        // is hidden.
        if (data.size > 1) {
            act.visible(binding.tvPjB)
            val dto2 = data[1]
            GlideUtils.loadCircle(
                context,
                act.getEmptyString(dto2.userHeader),
                binding.imagePjHead1
            )
            binding.tvUserName1.text = act.getEmptyString(dto2.userName)
            binding.tvTime1.text = "发布于" + Utils.getTime7(dto2.createTime)

            // Same rating parsing and star drawing as the first review, but into linX1.
            var star = 0
            try {
                star = dto2.starSpeciality.toInt()
            } catch (e: Exception) {

            }
            //添加星星
            val linX = binding.linX1
            linX.removeAllViews()
            for (i in 0 until star) {
                val imageView = ImageView(context)
                imageView.setImageResource(R.drawable.ic_pf1)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.rightMargin = Utils.dpToPx(3f)
                layoutParams.width = Utils.dpToPx(10f)
                layoutParams.height = Utils.dpToPx(10f)
                imageView.layoutParams = layoutParams
                linX.addView(imageView)
            }
            binding.tvReMsg1.text = act.getEmptyString(dto2.reMsg)
        } else {
            act.gone(binding.tvPjB)
        }
    } else {
        act.gone(binding.layoutPj)
    }
}
