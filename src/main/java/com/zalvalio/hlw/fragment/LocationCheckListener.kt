/*
 * Callback for location consent: when the user agrees, it hides the location prompt and starts
 * locating.
 */
package com.zalvalio.hlw.fragment

import com.zalvalio.hlw.utils.CheckListener

class LocationCheckListener(
    private val fragment: FindFragment
) : CheckListener {
    override fun agreeLocation() {
        val f = fragment
        f.gone(f.viewBinding!!.layoutLocation)
        f.initLocation()
    }
}
