/*
 * Answers the share callback by launching orderfavview for the activity's orderCode in the view
 * model's scope, so the request runs as a coroutine instead of inside the click handler.
 */
package com.zalvalio.hlw.activity

import androidx.lifecycle.viewModelScope
import com.zalvalio.hlw.listener.OnShareClickListener
import kotlinx.coroutines.launch

/**
 * 订单收藏分享监听器
 */
internal class OrderFavShareListener(
    private val activity: TyreRepairOrderInfoTwoAct
) : OnShareClickListener {

    override fun share() {
        activity.viewModel.viewModelScope.launch {
            activity.viewModel.orderfavview(activity.orderCode)
        }
    }
}
