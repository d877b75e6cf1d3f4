/*
 * On share, launches orderfavview for the activity's orderCode in the view model scope and
 * discards its result.
 */
package com.zalvalio.hlw.activity

import androidx.lifecycle.viewModelScope
import com.zalvalio.hlw.listener.OnShareClickListener
import kotlinx.coroutines.launch

class TyreRepairOrderShareListener(
    private val act: TyreRepairOrderInfoAct

) : OnShareClickListener {

    override fun share() {
        act. viewModel.viewModelScope.launch {
            act. viewModel.orderfavview(act.orderCode)
        }
    }

}
