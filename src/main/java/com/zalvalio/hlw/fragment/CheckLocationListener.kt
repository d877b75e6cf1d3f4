/*
 * When location access is agreed to, hides the location prompt layout and starts location through
 * the fragment's initLocation.
 */
package com.zalvalio.hlw.fragment

import com.zalvalio.hlw.databinding.FragmentFind1Binding
import com.zalvalio.hlw.utils.CheckListener

class CheckLocationListener(private val fragment: Find1Fragment) : CheckListener {

    override fun agreeLocation() {
        fragment.apply {
            (viewBinding as FragmentFind1Binding).apply {
                gone(layoutLocation)
                initLocation()

            }


        }
    }
}
