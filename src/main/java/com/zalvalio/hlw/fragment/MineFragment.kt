/*
 * Shows the signed-in user's profile page: header, avatar, name, balance, points, and a menu list
 * that differs by identity. initData wires click listeners, loads the identity in a coroutine to
 * build the menu through setAapter, and asks the server for a push setting. loginStatus runs
 * whenever the fragment becomes visible. It resets the page to the logged-out look when
 * HttpUtils.TOKEN is empty, and otherwise reloads identity and personal data. Almost every click
 * checks that HttpUtils.TOKEN is not empty before opening an activity, and shows the showLogin
 * prompt when it is. The islogin and identityId fields carry the results of those loads to the
 * click handlers.
 */
package com.zalvalio.hlw.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.jpush.android.api.JPushInterface
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.SharePrefUtil
import cn.pk.mylibrary.util.Utils

import com.pk.im.http.HttpUtil
import com.pk.im.socket.WebSocketManager
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.R
import com.zalvalio.hlw.activity.AddressListAct
import com.zalvalio.hlw.activity.AgentAct
import com.zalvalio.hlw.activity.AgentStatusAct
import com.zalvalio.hlw.activity.AuthenticationStatusAct
import com.zalvalio.hlw.activity.BecomingMasterAct
import com.zalvalio.hlw.activity.DlsAct
import com.zalvalio.hlw.activity.FriendsAct
import com.zalvalio.hlw.activity.LoginPhoneAct
import com.zalvalio.hlw.activity.MyIntegralAct
import com.zalvalio.hlw.activity.MyMasterOrderAct
import com.zalvalio.hlw.activity.MyMasterTyreRepairOrderAct
import com.zalvalio.hlw.activity.MyOrderAct
import com.zalvalio.hlw.activity.MyTyreRepairOrderAct
import com.zalvalio.hlw.activity.MyWalletAct
import com.zalvalio.hlw.activity.SettingAct
import com.zalvalio.hlw.activity.ShopOrderAct
import com.zalvalio.hlw.activity.SignInAct
import com.zalvalio.hlw.activity.UpdateInfoAct
import com.zalvalio.hlw.databinding.FragmentMineBinding
import com.zalvalio.hlw.entity.TestBean
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.popup.TipsPopup1
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.MineViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Views registered with this fragment as their listener are handled by id in widgetClick. Order
 * cards and menu rows use their own lambdas instead.
 */
class MineFragment : BaseVMFragment<MineViewModel, FragmentMineBinding>() {
    /**
     * Rebuilt by every setAapter call. convert reads its datas size to find the last row.
     */
    var adapter: CommonAdapter<TestBean>? = null
    /**
     * Starts true, so onResume does nothing until onHiddenChanged(false) has run once. For
     * example, the first resume skips the refresh, and every resume after the fragment has been
     * shown once calls loginStatus.
     */
    var Onhidden = true
    /**
     * Set only by personalInfo and loginStatus. widgetClick uses it, not the token, to choose
     * between opening login and confirming logout.
     */
    var islogin = false
    /**
     * Held so isSystemAlertWindowPermissionGranted can dismiss a prompt it showed earlier before
     * creating a new one.
     */
    var popup: TipsPopup1? = null
    /**
     * Stays 0 until loadIdentity returns. tv_all_order treats any value other than 1, including
     * this initial 0, as the second identity.
     */
    var identityId = 0 // 1-普通用户  2-大师

    override fun initParms(parms: Bundle?) {}
    override fun initData() {
        viewBinding!!.top.title.text = "我的"
        viewBinding!!.top.title.setTextColor(ContextCompat.getColor(mContext!!,R.color._ffffff))
        invisible(viewBinding!!.top.linLeft)
        visible(viewBinding!!.top.rightImg)
        viewBinding!!.tvExit.setOnClickListener(this)
        viewBinding!!.top.rightImg.setImageResource(R.drawable.ic_setting)
        viewBinding!!.top.linRight.setOnClickListener(this)
        viewBinding!!.imgUpdateInfo.setOnClickListener(this)
        viewBinding!!.tvAllOrder.setOnClickListener(this)
        viewBinding!!.linWallet.setOnClickListener(this)
        viewBinding!!.linJf.setOnClickListener(this)
        viewBinding!!.tvName.setOnClickListener(this)

        //1-普通用户  2-大师
        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
            val testBeanlist = ArrayList<TestBean>()
            val entity = viewModel!!.loadIdentity()
            identityId = entity!!.state!!
            // Any state other than 1 or 2 leaves the list empty, and the order and description
            // panels keep their layout visibility. setAapter still runs, so the list shows no
            // rows.
            when(entity.state){
                // The ids passed to TestBean are what the row click handler in setAapter switches
                // on. The text and icon are only for display, so the order added here is the order
                // shown.
                1 -> {
                    visible(viewBinding!!.linMyDes)
                    testBeanlist.add(TestBean(7,"紧急补胎",R.drawable.ic_my_jjjy))
                    testBeanlist.add(TestBean(4,"我的签到",R.drawable.ic_my_qd))
                    testBeanlist.add(TestBean(0,"常用地址",R.drawable.ic_dz))
                    testBeanlist.add(TestBean(1,"商城订单",R.drawable.ic_sc_dd))
                    testBeanlist.add(TestBean(2,"我的好友",R.drawable.ic_my_hy))
                    testBeanlist.add(TestBean(3,"我是代理商",R.drawable.ic_m_dls))
                    visible(viewBinding!!.linOrderInfo)
                }
                // Same ids as the state 1 branch, plus 5, 6 and 8 from the handler. It swaps 7 for
                // 8 and hides the order panel instead of showing it.
                2 ->{
                    visible(viewBinding!!.linMyDes)
                    testBeanlist.add(TestBean(4,"我的签到",R.drawable.ic_my_qd))
                    testBeanlist.add(TestBean(5,"我要入驻",R.drawable.ic_my_rz))
                    testBeanlist.add(TestBean(8,"紧急救援",R.drawable.ic_my_jjjy))
                    testBeanlist.add(TestBean(6,"我的积分",R.drawable.ic_my_jf))
                    testBeanlist.add(TestBean(0,"常用地址",R.drawable.ic_dz))
                    testBeanlist.add(TestBean(1,"商城订单",R.drawable.ic_sc_dd))
                    testBeanlist.add(TestBean(2,"我的好友",R.drawable.ic_my_hy))
                    testBeanlist.add(TestBean(3,"我是代理商",R.drawable.ic_m_dls))
                    gone(viewBinding!!.linOrderInfo)
                }
            }
            setAapter(testBeanlist)

        }
        // Each of the five order cards opens MyOrderAct with its own "pos" value, from 1 for
        // linOrder1 up to 5 for linOrder5. A missing token stops this and shows the login prompt
        // instead.
        viewBinding!!.linOrder1.setOnClickListener {
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                showLogin()
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putInt("pos", 1)
            startActivity(MyOrderAct::class.java, bundle)
        }
        viewBinding!!.linOrder2.setOnClickListener {
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                showLogin()
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putInt("pos", 2)
            startActivity(MyOrderAct::class.java, bundle)
        }
        viewBinding!!.linOrder3.setOnClickListener {
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                showLogin()
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putInt("pos", 3)
            startActivity(MyOrderAct::class.java, bundle)
        }
        viewBinding!!.linOrder4.setOnClickListener {
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                showLogin()
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putInt("pos", 4)
            startActivity(MyOrderAct::class.java, bundle)
        }
        viewBinding!!.linOrder5.setOnClickListener {
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                showLogin()
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putInt("pos", 5)
            startActivity(MyOrderAct::class.java, bundle)
        }
        // Started without waiting for the identity coroutine, so the two server calls may finish
        // in either order.
        getSysKeyValue()
    }

    //获取极光极点唯一码
    fun getSysKeyValue() {
        // Uses the default dispatcher of viewModelScope. Nothing happens when the call returns a
        // non-zero code or null data.
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.getSysKeyValue("aurora")
            if (result.code == 0) {
                if (result.data != null) {
                    // Only the exact string "1" stores the push registration id in NetworkUtil.
                    // Any other value leaves the previously stored id in place.
                    if ("1".equals(result.data)) {
                        NetworkUtil.registrationID = JPushInterface.getRegistrationID(mContext)
                        Log.i("test55", "registrationID=${NetworkUtil.registrationID}")
                    }
                }
            }
        }
    }

    //检测是否有显示悬浮窗权限
    fun isSystemAlertWindowPermissionGranted(
        context: Context?
    ) {
        // Without a token this returns before the counter is incremented and before any prompt is
        // shown.
        if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
            return
        }
        if (popup != null) {
            popup?.dismiss()
        }
        // Counts every call that gets past the token check, even on devices older than API 23
        // where no prompt can appear.
        NetworkUtil.PermissionSystemstate++
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // canDrawOverlays exists only from API 23, which is why the SDK check above is needed.
            // When the permission is already granted, the old prompt is dismissed and no new one
            // is shown.
            if (!Settings.canDrawOverlays(requireActivity().applicationContext)) {
                popup = TipsPopup1(getMContext())
                popup!!.setPopupGravity(Gravity.CENTER)
                popup?.showPopupWindow()
                popup?.setTitle(
                    "是否允许" + resources.getString(R.string.app_name) + "获取此设备的" +
                            "悬浮框权限,用于展示聊天消息等场景中"
                )
                popup?.setleftTitle("禁止")
                popup?.setRightTitle("允许")
                popup?.setSel(object : TipsPopup1.Sel {
                    override fun sure() {
                        // Opens this package's overlay-permission settings page. The new-task flag
                        // lets the intent start even when the context passed in is not an
                        // Activity. A null context makes the call a no-op, but the popup is still
                        // dismissed.
                        val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + requireActivity().getPackageName())
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK // 也可以是其它 flag
                        context?.startActivity(intent)
                        popup?.dismiss()
                    }
                })
            }
        }
    }


    public override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the change to shown matters. Clearing Onhidden here enables the refresh in onResume
        // from then on.
        if (!hidden) {
            Onhidden = false
            loginStatus()
        }
    }

    public override fun onResume() {
        super.onResume()
        if (!Onhidden) {
            loginStatus()
        }
    }

    fun loginStatus() {
        // An empty token means logged out. The view is reset, and stored preferences and HttpUtils
        // state are wiped every time, so any stale session data is cleared as well.
        if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
            islogin = false
            invisible(viewBinding!!.imgUpdateInfo)
            GlideUtils.loadCircle(
                getMContext(),
                cn.pk.mylibrary.R.drawable.hl_logo1,
                viewBinding?.imagePhoto
            )
            viewBinding!!.tvName.text = "登录/注册"
            viewBinding!!.tvUserBalance.text = "\u00A50.00"
            viewBinding!!.tvUserIntegral.text = "0"
            viewBinding!!.tvExit.text = "登录账号"
            SharePrefUtil.clear(getMContext())
            HttpUtils.clear()
        } else {
            // The identity reload and personalInfo run as separate coroutines. identityId may
            // update before or after the profile fields. A null identity or a null state throws at
            // the !!.
            viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                val entity = viewModel!!.loadIdentity()
                identityId = entity!!.state!!
                when(entity.state){
                    // This only ever shows linMyDes. State 2 leaves its visibility unchanged.
                    1 ->  visible(viewBinding!!.linMyDes)
                    2 ->{}
                }
            }
            personalInfo()
        }
    }

    fun personalInfo() {
        // The progress dialog is closed right after the call returns, before the result is
        // checked. A null result throws at the !! that follows.
        viewModel!!.viewModelScope.launch {
            showProgress()
            val result = viewModel!!.personalInfo()
            dismissProgress()
            // Code 0 counts as logged in even when data is null. In that case the exit button
            // reads logout, but the edit icon and profile fields keep their old values.
            if (result!!.code == 0) {
                viewBinding!!.tvExit.text = "退出账号"
                islogin = true
                if (result.data != null) {
                    visible(viewBinding!!.imgUpdateInfo)
                    // A blank header falls back to the bundled default avatar, so a previous
                    // user's photo is not left on screen.
                    if (!TextUtils.isEmpty(result.data!!.userHeader)) {
                        GlideUtils.loadCircle(
                            getMContext(),
                            result.data!!.userHeader,
                            viewBinding?.imagePhoto
                        )
                    } else {
                        GlideUtils.loadCircle(
                            getMContext(),
                            cn.pk.mylibrary.R.drawable.default_avatar,
                            viewBinding?.imagePhoto
                        )
                    }
                    if (!TextUtils.isEmpty(result.data!!.userName)) {
                        viewBinding!!.tvName.text = result.data!!.userName
                    } else {
                        viewBinding!!.tvName.text = ""
                    }
                    viewBinding!!.tvUserBalance.text = "\u00A5" + Utils.Decimal1(result.data!!.userBalance)
                    // The value is converted to Double and then truncated to Int. For example,
                    // 12.7 shows as 12 and -0.5 shows as 0.
                    viewBinding!!.tvUserIntegral.text = result.data!!.userIntegral.toDouble().toInt().toString()
                }
            } else if (result.code == 501) {
                viewBinding!!.tvName.text = "登录/注册"
                viewBinding!!.tvUserBalance.text = "\u00A50.00"
                viewBinding!!.tvUserIntegral.text = "0"
                viewBinding!!.tvExit.text = "登录账号"
                invisible(viewBinding!!.imgUpdateInfo)
                SharePrefUtil.clear(getMContext())
                HttpUtils.clear()
                islogin = false
            }
        }
    }

    /**
     * Replaces the adapter and the layout manager on each call. The list passed in is handed to
     * CommonAdapter, which renders it.
     */
    fun setAapter(list: ArrayList<TestBean>){
        adapter = object : CommonAdapter<TestBean>(getMContext(), R.layout.item_my_click,list){
            override fun convert(holder: ViewHolder?, t: TestBean?) {
                // A null item throws at the !!. Icons and titles come straight from the TestBean
                // built in initData.
                holder?.setImageResource(R.id.img,t!!.drawable)
                holder?.setText(R.id.tv_title,t!!.title)
                // Hides the divider only on the final row. For example, with 6 items, position 5
                // has no divider and positions 0 to 4 do.
                val flag = if (holder != null && holder.adapterPosition == adapter!!.datas.size - 1) true else false
                if (flag) {
                    holder?.setVisible(R.id.view, false)
                } else {
                    holder?.setVisible(R.id.view, true)
                }
                // The listener is set again on every bind. It captures the TestBean for this row,
                // so a recycled view always opens the screen for its current item.
                holder?.itemView?.setOnClickListener{
                    when(t?.id){
                        0 ->{
                            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                                showLogin()
                                return@setOnClickListener
                            }
                            _startActivity(AddressListAct::class.java)
                        }
                        1 ->{
                            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                                showLogin()
                                return@setOnClickListener
                            }
                            _startActivity(ShopOrderAct::class.java)
                        }
                        2 ->{
                            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                                showLogin()
                                return@setOnClickListener
                            }
                            _startActivity(FriendsAct::class.java)
                        }
                        3 ->{
                            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                                showLogin()
                                return@setOnClickListener
                            }
                            // A code of 0 with null data opens DlsAct. applyStatus "2" opens
                            // AgentAct, and any other status opens AgentStatusAct. Any non-zero
                            // code also opens DlsAct. The progress dialog closes only after the
                            // activity has been started.
                            viewModel!!.viewModelScope.launch {
                                showProgress()
                                val result =
                                    viewModel!!.scFrameUserVipApplyagentview()
                                if (result!!.code == 0) {
                                    if(result.data == null){
                                        _startActivity(DlsAct::class.java)
                                    }else{
                                        if ("2".equals(result.data!!.applyStatus)) {
                                            _startActivity(AgentAct::class.java)
                                        } else {
                                            _startActivity(AgentStatusAct::class.java)
                                        }
                                    }
                                } else {
                                    _startActivity(DlsAct::class.java)
                                }
                                dismissProgress()
                            }

                        }
                        4 ->{
                            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                                showLogin()
                                return@setOnClickListener
                            }
                            _startActivity(SignInAct::class.java)
                        }
                        5 ->{
                            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                                showLogin()
                                return@setOnClickListener
                            }
                            viewModel!!.viewModelScope.launch {
                                showProgress()
                                val result =
                                    viewModel!!.scFrameUserVipApplyview()
                                dismissProgress()
                                // A non-empty applyStatus opens AuthenticationStatusAct. Null data
                                // or an empty status opens BecomingMasterAct. Code 500 also opens
                                // BecomingMasterAct, and any other code shows the server message
                                // as a toast.
                                if (result!!.code == 0) {
                                    if (result.data != null) {
                                        if (!TextUtils.isEmpty(result.data?.applyStatus)) {
                                            if ("2" == result.data?.applyStatus) {
                                                _startActivity(AuthenticationStatusAct::class.java)
                                            } else {
                                                _startActivity(AuthenticationStatusAct::class.java)
                                            }
                                        } else {
                                            _startActivity(BecomingMasterAct::class.java)
                                        }
                                    } else {
                                        _startActivity(BecomingMasterAct::class.java)
                                    }
                                } else if (result.code == 500) {
                                    _startActivity(BecomingMasterAct::class.java)
                                } else {
                                    showToast(1,result.msg)
                                }
                            }
                        }
                        6 ->{
                            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                                showLogin()
                                return@setOnClickListener
                            }
                            _startActivity(MyIntegralAct::class.java)
                        }
                        7 ->{
                            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                                showLogin()
                                return@setOnClickListener
                            }
                            _startActivity(MyTyreRepairOrderAct::class.java)
                        }
                        8 ->{
                            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                                showLogin()
                                return@setOnClickListener
                            }
                            _startActivity(MyMasterTyreRepairOrderAct::class.java)
                        }

                    }
                }

            }
        }
        // Rows are laid out vertically with the default LinearLayoutManager orientation.
        viewBinding!!.recyclerview.setLayoutManager( LinearLayoutManager(getMContext()))
        viewBinding!!.recyclerview.setAdapter(adapter)
    }

    public override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.tv_name -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    _startActivity(LoginPhoneAct::class.java)
                    return
                }
                _startActivity(UpdateInfoAct::class.java)
            }
            // Chooses its action by islogin, not by the token. Before personalInfo succeeds, this
            // button opens login even when a token exists.
            R.id.tv_exit -> if (!islogin) {
                _startActivity(LoginPhoneAct::class.java)
            } else {
                val popup = TipsPopup(getMContext())
                popup.setPopupGravity(Gravity.CENTER)
                popup.showPopupWindow()
                popup.setTitle("确认退出账号吗?")
                popup.setleftTitle("取消")
                popup.setSel(object : TipsPopup.Sel {
                    override fun sure() {
                        // The disk executor only posts the work back to the main thread, where the
                        // views and session state are changed. The popup is dismissed at once,
                        // before the posted work runs.
                        MyApplication.getInstance().mAppExecutors?.diskIO()
                            ?.execute {
                                MyApplication.getInstance().mAppExecutors
                                    ?.mainThread()?.execute {
                                        // Clears stored preferences, both HTTP helpers and the
                                        // socket token before disconnecting. This keeps reconnects
                                        // and later requests from reusing the old session.
                                        SharePrefUtil.clear(getMContext())
                                        HttpUtils.clear()
                                        HttpUtil.clear()
                                        WebSocketManager.token = ""
                                        // Resets only the name, balance and points. islogin and
                                        // the exit-button text keep their values until loginStatus
                                        // runs again when the fragment is shown.
                                        viewBinding!!.tvName.text = "登录/注册"
                                        viewBinding!!.tvUserBalance.text = "\u00A50.00"
                                        viewBinding!!.tvUserIntegral.text = "0"
                                        //推出后断开长连接
                                        WebSocketManager.getInstance().disconnect()
                                        _startActivity(LoginPhoneAct::class.java)
                                    }
                            }
                        popup.dismiss()
                    }
                })
            }
            R.id.lin_right -> _startActivity(SettingAct::class.java)
            R.id.img_update_info -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    showLogin()
                    return
                }
                _startActivity(UpdateInfoAct::class.java)
            }
            R.id.tv_all_order -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    showLogin()
                    return
                }
                // identityId comes from the last identity load. Only 1 opens MyOrderAct, and
                // anything else, including the initial 0, opens MyMasterOrderAct.
                if (identityId == 1) {
                    _startActivity(MyOrderAct::class.java)
                } else {
                    _startActivity(MyMasterOrderAct::class.java)
                }
            }
            R.id.lin_wallet -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    showLogin()
                    return
                }
                _startActivity(MyWalletAct::class.java)
            }
            R.id.lin_jf -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    showLogin()
                    return
                }
                _startActivity(MyIntegralAct::class.java)
            }
        }
    }

    /**
     * Returns at once when a token exists, so calling it is harmless even if the caller skipped
     * its own check. The right button opens LoginPhoneAct and then closes the prompt.
     */
    fun showLogin() {
        if (!TextUtils.isEmpty(HttpUtils.TOKEN)) return
        val popup = TipsPopup(getMContext())
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.setRightTitle("去登录")
        popup.setTitle("您还未登录，请先登录")
        popup.setSel(object : TipsPopup.Sel {
            override fun sure() {
                _startActivity(LoginPhoneAct::class.java)
                popup.dismiss()
            }
        })
    }

    /**
     * Opens the tyre-repair order list with no login check, unlike menu item 7, which opens the
     * same screen only with a token.
     */
    fun start(){
        _startActivity(MyTyreRepairOrderAct::class.java)
    }
}
