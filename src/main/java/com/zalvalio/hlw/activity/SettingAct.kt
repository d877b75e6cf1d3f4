/*
 * Settings screen that wires each row's click to an action, keeps a notification switch in step
 * with a server-side config value, shows and clears the app cache, and logs the user out.
 * doBusiness binds listeners, reads the notification setting from the view model and shows the
 * cache size, while onResume re-checks HttpUtils.TOKEN on every return so the login-dependent rows
 * and the login/logout button match the current session. Two Handlers hold delayed work: one runs
 * a verification-code countdown on signOffpopup's button and the other refreshes the cache size
 * after clearing; both are emptied in onDestroy.
 */
package com.zalvalio.hlw.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.dialog.MessageButDialog
import cn.pk.mylibrary.util.AppUtils
import cn.pk.mylibrary.util.DataCleanManager
import cn.pk.mylibrary.util.SharePrefUtil
import cn.pk.mylibrary.widget.SwitchButton

import com.pk.im.socket.WebSocketManager
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActSettingBinding
import com.zalvalio.hlw.entity.FrameConfigsaveBody
import com.zalvalio.hlw.http.Constant
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.popup.SignOffPopup
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.viewmodel.SettingViewModel

import kotlinx.coroutines.launch

//设置
class SettingAct : BaseFullscreenVMActivity<SettingViewModel, ActSettingBinding>() {

    private var butDialog: MessageButDialog? = null
    var size: Int = 0
    var total: String = ""
    var signOffpopup: SignOffPopup? = null

    /**
     * Holds "1" (on) or "0" (off); it starts at "1", so the switch shows on until the server reply
     * replaces it.
     */
    private var NoticeTask = "1"//通知开关1打开 0关闭

    /**
     * Counts down by reposting itself: a message with arg1 = n > 0 shows "ns" and queues n - 1 one
     * second later, so a start value of 60 gives about 60 one-second ticks before the button is
     * re-enabled at 0. signOffpopup must be set before any message arrives, because it is
     * dereferenced with !!.
     */
    var myhandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == Constant.COUNTDOWN_TIME_CODE) {
                val arg =msg.arg1
                if (arg>0) {
                    signOffpopup!!.getTv_yzm().setText(arg.toString()+"s "+"后重新获取")
                    signOffpopup!!.getTv_yzm().setEnabled(false)
                    val yzm_fs_msg = Message.obtain()
                    yzm_fs_msg.what = Constant.COUNTDOWN_TIME_CODE
                    yzm_fs_msg.arg1 = arg -1
                    sendMessageDelayed(yzm_fs_msg, 1000L)
                }else {
                    signOffpopup!!.getTv_yzm().setText("获取验证码")
                    signOffpopup!!.getTv_yzm().setEnabled(true)
                    signOffpopup!!.getTv_yzm().setBackgroundResource(R.drawable.shape_485ee1_y)
                }

            }
        }
    }
    private var clearhandler: Handler? = null

    /**
     * Runs at setup: registers this activity as the click handler for every tappable view, shows
     * the version name, syncs the switch, then loads the cache size.
     */
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "设 置"
        viewBinding.top.title.setOnClickListener(this)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.linUpdatePhone.setOnClickListener(this)
        viewBinding.linUpdatePassword.setOnClickListener(this)
        viewBinding.linClear.setOnClickListener(this)
        viewBinding.tvSignOff.setOnClickListener(this)
        viewBinding.linAbout.setOnClickListener(this)
        viewBinding.linYh.setOnClickListener(this)
        viewBinding.linYs.setOnClickListener(this)
        viewBinding.linHz.setOnClickListener(this)
        viewBinding.tvVerison.text = "当前版本" + AppUtils.getVersionName(mContext)
        if ("1" .equals(NoticeTask)){
            viewBinding.switchButton.setChecked(true)
        }
        // Every toggle writes "1" or "0" into NoticeTask and immediately sends it to the server
        // through save().
        viewBinding.switchButton.setmOnCheckedChangeListener(object :SwitchButton.OnCheckedChangeListener{
            override fun OnCheckedChanged(isChecked: Boolean) {
                if (isChecked){
                    NoticeTask ="1"
                }else{
                    NoticeTask ="0"
                }
                save()
            }
        })

        // Only a response with code 0 and non-null data changes the switch. Any noticeTask other
        // than "1" turns it off; any other reply keeps the local default.
        viewModel.viewModelScope.launch {
            var result = viewModel.frameConfigview2()
            if (result.code == 0) {
               val  data = result.data
                if (data != null) {
                    NoticeTask = data.noticeTask
                    if ("1" .equals(NoticeTask)){
                        viewBinding.switchButton.setChecked(true)
                    }else{
                        viewBinding.switchButton.setChecked(false)
                    }
                }
            }
        }
        setSize()
    }

    /**
     * Sends the current NoticeTask wrapped in a FrameConfigsaveBody. The progress indicator covers
     * the call and the result is not checked.
     */
    fun save(){
        viewModel.viewModelScope.launch {
            showProgress()
            var body = FrameConfigsaveBody()
            body.noticeTask = NoticeTask
            viewModel.frameConfigsave(body)
            dismissProgress()
        }
    }

    /**
     * Clears queued countdown messages first so a second request restarts the count instead of
     * running two chains at once. The first tick arrives one second later with
     * Constant.total_time.
     */
    fun sendYzm() {
        if (myhandler != null && myhandler != null) {
            myhandler.removeCallbacksAndMessages(null)
        }
        val yzm_fs_msg = Message.obtain()
        yzm_fs_msg.what = Constant.COUNTDOWN_TIME_CODE
        yzm_fs_msg.arg1 =  Constant.total_time
        myhandler.sendMessageDelayed(yzm_fs_msg, 1000L)
        signOffpopup!!.getTv_yzm().setEnabled(false)
        signOffpopup!!.getTv_yzm().setBackgroundResource(R.drawable.shape_h_y)
    }

    /**
     * Dispatches clicks by view id. Rows without a case, and a null view, do nothing.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.title -> {
            }
            R.id.lin_left -> {
                finish()
            }
            R.id.lin_about -> {
                _startActivity(AboutUsAct::class.java)
            }

            R.id.tv_signOff -> {
                _startActivity(LogoutAct::class.java)

            }
            // The same button logs in or logs out: with an empty token it opens LoginPhoneAct
            // directly, otherwise it asks for confirmation first.
            R.id.tv_sure -> {
                if (!TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    val popup = TipsPopup(getMContext())
                    popup!!.setPopupGravity(Gravity.CENTER)
                    popup.showPopupWindow()
                    popup!!.setTitle("确认退出账号吗?")
                    popup!!.setleftTitle("取消")
                    popup!!.setSel(object : TipsPopup.Sel {
                        override fun sure() {
                            // The logout work is queued through the disk executor and then handed
                            // to the main thread, where preferences, the socket connection and
                            // HTTP state are cleared before the login screen opens. The popup is
                            // dismissed right away without waiting for that work.
                            MyApplication.instance.mAppExecutors?.diskIO()?.execute {
                                MyApplication.instance.mAppExecutors?.mainThread()?.execute {
                                    SharePrefUtil.clear(getMContext())
                                    WebSocketManager.getInstance().disconnect()
                                    HttpUtils.clear()
                                    _startActivity(LoginPhoneAct::class.java)
                                }
                            }
                            popup.dismiss()
                        }

                    })


                } else {
                    _startActivity(LoginPhoneAct::class.java)
                }

            }
            R.id.lin_update_phone -> {
                _startActivity(UpdatePhoneAct::class.java)
            }
            R.id.lin_update_password -> {
                _startActivity(UpdatePasswordAct::class.java)
            }
            // Opens WebViewAct2 with a fixed identifier under the "url" key and an empty title.
            R.id.lin_yh -> {
                val bundle = Bundle()
                bundle.putString("url", "4C61BB1E216849839545B59426910109")
                bundle.putString("title", "")
                startActivity(WebViewAct2::class.java, bundle)
            }
            R.id.lin_ys -> {
                // Fetches the text entry by its identifier. On code 0 its tMsg is passed to
                // WebViewAct1 as the "url" extra; otherwise the server message is shown as a
                // toast.
                viewModel.viewModelScope.launch {
                    var result = viewModel.viewText("9D219A258C4F4CF69470CA6E01255B58")
                    if (result.code == 0) {
                        val bundle = Bundle()
                        bundle.putString("url", result.data?.tMsg)
                        bundle.putString("title", "隐私协议")
                        startActivity(WebViewAct1::class.java, bundle)
                    } else {
                        toasterr(result.msg)
                    }
                }
            }
            // Asks for confirmation, then clears the cache and refreshes the shown size after a
            // fixed delay.
            R.id.lin_clear -> {
                var popup =  TipsPopup(getMContext())
                popup.setPopupGravity(Gravity.CENTER)
                popup.showPopupWindow()
                popup.setTitle("是否清除缓存?")
                popup.setleftTitle("取消")
                popup.setSel(object : TipsPopup.Sel {
                    override fun sure() {
                        showProgress()
                        // Reuses a single handler and drops any pending refresh, so confirming
                        // twice leaves only one delayed callback.
                        if (clearhandler != null) {
                            clearhandler!!.removeCallbacksAndMessages(null)
                        }
                        if (clearhandler == null) {
                            clearhandler = Handler()
                        }
                        DataCleanManager.clearAllCache(getMContext())
                        // The size is read again only after 4000 ms, and the progress indicator
                        // and popup stay up until then.
                        clearhandler!!.postDelayed(Runnable {
                            dismissProgress()
                            setSize()
                            popup.dismiss()
                        }, 4000)
                    }
                })
            }
        }

    }

    /**
     * Drops pending countdown and refresh callbacks so none of them touch views after the screen
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (clearhandler != null) {
            clearhandler!!.removeCallbacksAndMessages(null)
        }
        if (myhandler != null) {
            myhandler!!.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Reads the cache size as display text, keeps it in total and shows it.
     */
    fun setSize() {
        total = DataCleanManager.getTotalCacheSize(getMContext())
        viewBinding.tvTotal.text = total
    }

    /**
     * Runs on every return to the screen, for example after LoginPhoneAct, so the layout follows
     * the current token. An empty token hides linTop and the sign-off entry and labels the button
     * for login.
     */
    override fun onResume() {
        super.onResume()
        if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
            viewBinding.linTop.visibility = View.GONE
            viewBinding.tvSignOff.visibility = View.GONE
            viewBinding.tvSure.text = "登录"
        } else {
            viewBinding.linTop.visibility = View.VISIBLE
            viewBinding.tvSignOff.visibility = View.VISIBLE
            viewBinding.tvSure.text = "退出账号"
        }

    }

    /**
     * Incoming extras are not read.
     */
    override fun initParms(parms: Bundle?) {
    }
}
