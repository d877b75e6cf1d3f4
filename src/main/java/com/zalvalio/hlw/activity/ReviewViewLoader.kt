/*
 * Fetches the reviews for the current order and fills the review section of the activity's
 * binding: the first entry fills the main card, a second entry fills the card under tvPjB, and any
 * further entries are not shown. Star ratings are drawn by rebuilding a row of small image views.
 * An error code or an empty list hides layoutPj entirely.
 */
package com.zalvalio.hlw.activity

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.zalvalio.hlw.R

/**
 * 订单评价查看数据加载。
 */
internal class ReviewViewLoader(
    private val activity: TyreRepairOrderInfoTwoAct
) {
    suspend fun load() {
        activity.showProgress()
        val response = activity.viewModel.reviewview(activity.orderCode)
        activity.dismissProgress()
        // Both a zero code and a non-empty list are required; a null list fails the == true check
        // and falls to the else branch.
        if (response.code == 0 && response.data?.isNotEmpty() == true) {
            response.data?.let { result ->
                val binding = activity.viewBinding

                activity.visible(binding.layoutPj)
                GlideUtils.loadCircle(
                    activity.mContext!!,
                    activity.getEmptyString(result[0].userHeader),
                    binding.imagePjHead
                )
                binding.tvUserName.text = activity.getEmptyString(result[0].userName)
                binding.tvTime2.text = "发布于" + Utils.getTime7(result[0].createTime)
                // Defaults to zero so a starSpeciality that fails toInt leaves the row empty; a
                // value parsing to 4 makes the loop below add four icons, and a negative value
                // adds none.
                var star = 0
                try {
                    star = result[0].starSpeciality.toInt()
                } catch (e: Exception) {
                    // 评分读取失败时不显示星级
                }
                // Clearing first keeps repeated loads from stacking new stars after the previous
                // ones.
                binding.linX.removeAllViews()
                for (i in 0 until star) {
                    val img = ImageView(activity.mContext)
                    img.setImageResource(R.drawable.ic_pf1)
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Each star is 10dp square with a 3dp right margin, converted to pixels by
                    // Utils.dpToPx.
                    params.rightMargin = Utils.dpToPx(3f)
                    params.width = Utils.dpToPx(10f)
                    params.height = Utils.dpToPx(10f)
                    img.layoutParams = params
                    binding.linX.addView(img)
                }
                binding.tvReMsg.text = activity.getEmptyString(result[0].reMsg)
                // With a single entry tvPjB is hidden, so a second card filled by an earlier load
                // does not stay visible.
                if (result.size > 1) {
                    activity.visible(binding.tvPjB)
                    GlideUtils.loadCircle(
                        activity.mContext!!,
                        activity.getEmptyString(result[1].userHeader),
                        binding.imagePjHead1
                    )
                    binding.tvUserName1.text = activity.getEmptyString(result[1].userName)
                    binding.tvTime1.text = "发布于" + Utils.getTime7(result[1].createTime)
                    var star = 0
                    try {
                        star = result[1].starSpeciality.toInt()
                    } catch (e: Exception) {
                        // 评分读取失败时不显示星级
                    }
                    // Same clearing and star building as the first card, applied to linX1.
                    binding.linX1.removeAllViews()
                    for (i in 0 until star) {
                        val img = ImageView(activity.mContext)
                        img.setImageResource(R.drawable.ic_pf1)
                        val params = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        params.rightMargin = Utils.dpToPx(3f)
                        params.width = Utils.dpToPx(10f)
                        params.height = Utils.dpToPx(10f)
                        img.layoutParams = params
                        binding.linX1.addView(img)
                    }
                    binding.tvReMsg1.text = activity.getEmptyString(result[1].reMsg)
                } else {
                    activity.gone(binding.tvPjB)
                }
            }
        } else {
            activity.gone(activity.viewBinding.layoutPj)
        }
    }
}
