/*
 * Hides the location prompt and starts locating once the user agrees through the check callback.
 */
package com.zalvalio.hlw.fragment

import com.zalvalio.hlw.utils.CheckListener

class HallFragmentCheckLocationListener(private val fragment: HallFragment) : CheckListener {
    override fun agreeLocation() {
        fragment.gone(fragment.viewBinding!!.layoutLocation)
        fragment.initLocation()
    }

}
