/*
 * Sends an order invitation to the chosen user through the view model, with progress shown during
 * the call. It then shows the server's error message or a success toast.
 */
package com.zalvalio.hlw.fragment

import com.zalvalio.hlw.entity.HlUserlistEntity
import com.zalvalio.hlw.viewmodel.FindViewModel

import kotlinx.coroutines.delay

suspend fun inviteUser(fragment: Find1Fragment, t: HlUserlistEntity.DataDTO.ListDTO) {
    fragment.apply {
        showProgress()
        val result = (viewModel as FindViewModel).orderchoose(orderCode, t.userCode)
        dismissProgress()

        // Any code other than 0 is treated as a failure, and its msg is shown as an error.
        if (result.code != 0)
            toasterr(result.msg)
        else {
            delay(200)
            toast("邀请成功")
        }
    }
}
