/*
 * Holds two child pages in a ViewPager2 and keeps the two-tab header in step with the page on
 * screen. A tab tap only sets the pager's current item, and the page-change callback then stores
 * the index in pos and redraws the header. Taps and swipes therefore follow the same path.
 * setTopData is also called at the end of initData, so the header matches page 0 before any page
 * event arrives.
 */
package com.zalvalio.hlw.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.viewmodel.NoViewModel
import com.zalvalio.hlw.R
import com.zalvalio.hlw.activity.MyMessageAct
import com.zalvalio.hlw.databinding.ActOrderNewBinding

/**
 * Master home tab 2: the collector's orders, 收胎 (recovery orders, OrderFragment) and 补胎
 * (repair jobs, MasterTyreFragment), as two pages switched by the top tabs or by swiping.
 */
class OrderTypeFragment : BaseVMFragment<NoViewModel, ActOrderNewBinding>() {
    /**
     * Index of the page on screen, 0 or 1. Only the page-change callback writes it, and setTopData
     * reads it.
     */
    var pos = 0

    override fun initParms(parms: Bundle?) {}

    override fun initData() {
        // Both pages are created once here, and createFragment hands them out by position. The
        // order of this list decides which tab leads to which page.
        val fragments = arrayListOf<Fragment>(OrderFragment.newInstance(), MasterTyreFragment.newInstance())
        viewBinding!!.viewpager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // Every page change, from a swipe or from a tab tap, passes through here and updates the
        // header.
        viewBinding!!.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pos = position
                setTopData()
            }
        })
        viewBinding!!.layoutSlt.setOnClickListener(this)
        viewBinding!!.layoutBlt.setOnClickListener(this)
        viewBinding!!.rightImg.setOnClickListener(this)
        setTopData()
    }

    /**
     * For the chosen side, shows the selected image and the underline view; the other side gets
     * its normal image and no underline. A pos other than 0 or 1 matches no branch and leaves the
     * header as it was.
     */
    fun setTopData() {
        when (pos) {
            0 -> {
                visible(viewBinding!!.imageSltSel)
                invisible(viewBinding!!.imageSltNor)
                invisible(viewBinding!!.imageBltSel)
                visible(viewBinding!!.imageBltNor)
                visible(viewBinding!!.viewLeft)
                invisible(viewBinding!!.viewRight)
            }
            1 -> {
                invisible(viewBinding!!.imageSltSel)
                visible(viewBinding!!.imageSltNor)
                visible(viewBinding!!.imageBltSel)
                invisible(viewBinding!!.imageBltNor)
                invisible(viewBinding!!.viewLeft)
                visible(viewBinding!!.viewRight)
            }
        }
    }

    /**
     * These taps never draw the header themselves. Setting currentItem leads to onPageSelected,
     * which updates pos and redraws.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.layout_slt -> viewBinding!!.viewpager2.currentItem = 0
            R.id.layout_blt -> viewBinding!!.viewpager2.currentItem = 1
            R.id.right_img -> _startActivity(MyMessageAct::class.java)
        }
    }
}
