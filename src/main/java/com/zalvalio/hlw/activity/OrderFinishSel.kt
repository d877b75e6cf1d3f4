/*
 * Confirm handler of a TipsPopup that marks an order finished. It closes the popup and joins the
 * activity's two optional picture strings into one value. It then calls
 * OrderInfoViewModel.orderfinish with the DTO's order code inside the view-model scope, and
 * reloads the order view on success.
 */
package com.zalvalio.hlw.activity

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.zalvalio.hlw.entity.Orderuserview2Entity
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.viewmodel.OrderInfoViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderFinishSel(
    private val popup: TipsPopup, private val act: MasterTyreRepairOrderInfoAct,
    private val dto: Orderuserview2Entity.DataDTO
) : TipsPopup.Sel {
    override fun sure() {
        popup.dismiss()
        // Example: pic1 "a" and pic2 "b" give "a,b". If only one is set, that one is used alone.
        // If neither is set, finishPic stays empty and is still sent.
        var finishPic = ""
        if (!TextUtils.isEmpty(act.pic1)){
            if(!TextUtils.isEmpty(act.pic2)){
                //全部有值
                finishPic = act.pic1 + "," +act.pic2
            }else{
                finishPic = act.pic1
            }
        }else{
            if(!TextUtils.isEmpty(act.pic2)){
                finishPic = act.pic2
            }
        }

        //点击确认
        act.viewModel!!.viewModelScope.launch {
            act.showProgress()
            val model = act.viewModel as OrderInfoViewModel
            val orderCode = dto.orderCode
            val result = model.orderfinish(orderCode,finishPic)
            act.dismissProgress()
            // A nonzero code shows the message as an error. On success there is no toast, only the
            // reload after a 200 ms pause.
            if (result.code != 0) {
                act.toasterr(result.msg)
            } else {
                delay(200)
                act.orderuserview()
            }
        }
    }
}
