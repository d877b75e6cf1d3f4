/*
 * Fetches the reviews for the current order and fills the review section of the order-info screen
 * with at most the first two entries. Each entry shown gets an avatar, a name, a formatted time, a
 * message and a row of small star icons whose count comes from starSpeciality. The second block is
 * shown only when a second review exists. With no reviews or a nonzero code, the whole section is
 * hidden.
 */
package com.zalvalio.hlw.activity

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActTyreRepairOrderInfoBinding

suspend fun TyreRepairOrderInfoAct.loadReviews() {
    showProgress()
    val result = viewModel.reviewview(orderCode)
    dismissProgress()
    val binding = viewBinding as ActTyreRepairOrderInfoBinding
    // Both null data and an empty list fall to the else branch, so the section is hidden rather
    // than left showing stale content.
    if (result.code == 0 && result.data != null && result.data!!.size > 0) {
        visible(binding.layoutPj)
        //第一条
        GlideUtils.loadCircle(mContext!!, getEmptyString(result.data!![0].userHeader), binding.imagePjHead)
        binding.tvUserName.text = getEmptyString(result.data!![0].userName)
        binding.tvTime2.text = "发布于" + Utils.getTime7(result.data!![0].createTime)

        var star11 = 0
        try {
            // If toInt throws, the count stays 0 and no stars are drawn.
            star11 = result.data!![0].starSpeciality.toInt()
        } catch (e: Exception) {
        }
        // Clearing first keeps repeated loads from stacking stars; for example, a value of 3
        // leaves exactly three 10dp icons spaced 3dp apart.
        binding. linX.removeAllViews()
        (0 until star11).forEach { i ->
            val starIv = ImageView(mContext)
            starIv.setImageResource(R.drawable.ic_pf1)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.rightMargin = Utils.dpToPx(3f)
            params.width = Utils.dpToPx(10f)
            params.height = Utils.dpToPx(10f)
            starIv.layoutParams = params
            binding.linX.addView(starIv)
        }

        binding.tvReMsg.text = getEmptyString(result.data!![0].reMsg)

        // Only the first two reviews are ever rendered; any further entries in the list are
        // ignored.
        if (result.data!!.size > 1) {
            visible(binding.tvPjB)
            //第二条
            GlideUtils.loadCircle(mContext!!, getEmptyString(result.data!![1].userHeader), binding.imagePjHead1)
            binding.tvUserName1.text = getEmptyString(result.data!![1].userName)
            binding.tvTime1.text = "发布于" + Utils.getTime7(result.data!![1].createTime)

            var star22 = 0
            try {
                star22 = result.data!![1].starSpeciality.toInt()
            } catch (e: Exception) {
            }
            binding.linX1.removeAllViews()
            (0 until star22).forEach { i ->
                val starIv = ImageView(mContext)
                starIv.setImageResource(R.drawable.ic_pf1)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.rightMargin = Utils.dpToPx(3f)
                params.width = Utils.dpToPx(10f)
                params.height = Utils.dpToPx(10f)
                starIv.layoutParams = params
                binding.linX1.addView(starIv)
            }

            binding.tvReMsg1.text = getEmptyString(result.data!![1].reMsg)
        } else {
            gone(binding.tvPjB)
        }
    } else {
        gone(binding.layoutPj)
    }
}
