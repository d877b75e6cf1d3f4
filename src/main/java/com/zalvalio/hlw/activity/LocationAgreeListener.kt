/*
 * On location consent, hides the activity's location layout and then starts map location.
 */
package com.zalvalio.hlw.activity

import com.zalvalio.hlw.utils.CheckListener

class LocationAgreeListener(private val act: TyreRepairOrderInfoTwoAct) : CheckListener {
    override fun agreeLocation() {
        act.gone(act.viewBinding!!.layoutLocation)
        act.mapLocation()
    }
}
