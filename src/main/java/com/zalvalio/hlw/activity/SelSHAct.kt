/*
 * Hosts a single Find1Fragment whose arguments carry status "1" and the orderCode taken from the
 * incoming Bundle. orderCode keeps its empty default unless initParms has filled it before
 * doBusiness builds those arguments. While alive, the activity stays registered on the default
 * EventBus and closes itself when an ExitChooseEvent is posted.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActSelShBinding
import com.zalvalio.hlw.event.ExitChooseEvent
import com.zalvalio.hlw.fragment.Find1Fragment
import com.zalvalio.hlw.viewmodel.SelViewModel
import me.yokeyword.fragmentation.ISupportFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SelSHAct : BaseFullscreenVMActivity<SelViewModel, ActSelShBinding>() {
    private val mFragments = arrayOfNulls<ISupportFragment>(1)

    private var orderCode = ""
    override fun doBusiness(mContext: Context?) {

        changeStatusBarTextImgColor(true)
        // Paired with unregister in onDestroy; without this registration the ExitChooseEvent
        // handler would never be called.
        EventBus.getDefault().register(this)
        val fragment0 = Find1Fragment()
        val args = Bundle()
        args.putString("status", "1")
        args.putString("orderCode", orderCode)
        fragment0.arguments = args
        mFragments[0] = fragment0
        loadMultipleRootFragment(R.id.fl_container1, 0, *mFragments)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container1, fragment0).commitAllowingStateLoss()
    }

    @Subscribe
    fun event(ev: ExitChooseEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initParms(parms: Bundle?) {
        parms?.let {
            // A missing key yields an empty string rather than null.
            orderCode = it.getString("orderCode", "")
        }
    }

    override fun widgetClick(v: View?) {

    }
}
