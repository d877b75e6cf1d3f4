/*
 * Handles the confirm press on a TipsPopup. An empty status opens BecomingMasterAct, and any other
 * status opens AuthenticationStatusAct.
 */
package com.zalvalio.hlw.fragment

import com.zalvalio.hlw.activity.AuthenticationStatusAct
import com.zalvalio.hlw.activity.BecomingMasterAct
import com.zalvalio.hlw.popup.TipsPopup

class ShowRzSel(
    private val status: String,
    private val fragment: HallFragment,
    private val popup: TipsPopup
) : TipsPopup.Sel {
    override fun sure() {
        if (status == "") {
            //申请认证
            fragment._startActivity(BecomingMasterAct::class.java)
        } else {
            //认证中
            fragment._startActivity(AuthenticationStatusAct::class.java)
        }
        // The popup is dismissed after navigation starts, in both branches.
        popup.dismiss()
    }

}
