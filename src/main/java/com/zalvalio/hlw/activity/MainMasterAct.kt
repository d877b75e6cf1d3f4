/*
 * Hosts a five-tab main screen whose root fragments are switched from a bottom bar, and keeps chat
 * and location reporting running while it lives. doBusiness builds the fragments, registers on
 * EventBus, stores identity state 2, starts a 10-second socket watchdog on handle, loads the alert
 * sound URL, and starts a 10-second location upload loop on the same handle when the "aurora" key
 * is "1". The EventBus subscriber sorts incoming events by type. Socket order messages play a
 * sound and refresh the hall tab, chat messages raise a floating notification, and the other
 * events open detail or map screens. LoginWebSocket runs from onResume and the watchdog, and fills
 * mycode, myphoto and myname from the profile before it connects. onDestroy stops the socket,
 * audio, location and handle callbacks, and unregisters from EventBus.
 */
package com.zalvalio.hlw.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils
import com.amap.api.location.AMapLocation
import com.amap.api.maps.MapsInitializer
import com.google.gson.Gson
import com.pk.im.component.AudioPlayer
import com.pk.im.entity.SocketBody
import com.pk.im.event.IntoLocationEvent
import com.pk.im.event.JobInfoEvent
import com.pk.im.event.MessageEvent
import com.pk.im.event.SocketEvent
import com.pk.im.socket.WebSocketManager
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActMainMasterBinding
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.event.PosEvent
import com.zalvalio.hlw.fragment.HallFragment
import com.zalvalio.hlw.fragment.MainTabFragment
import com.zalvalio.hlw.fragment.MineFragment
import com.zalvalio.hlw.fragment.OrderTypeFragment
import com.zalvalio.hlw.fragment.ShopFragment
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.service.FloatingNotificationService
import com.zalvalio.hlw.utils.AMapHelper
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.ISupportFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@SuppressLint("CheckResult")
class MainMasterAct : BaseFullscreenVMActivity<MainViewModel, ActMainMasterBinding>() {

    /**
     * Index of the tab now shown; it starts at 0 to match the initial fragment index given to
     * loadMultipleRootFragment, and event plays the order alert only while it is 0.
     */
    var mpos: Int = 0
    private var aMapHelper: AMapHelper? = null

    /**
     * Tab 0 is reached through the lin1 container, while tabs 1 to 4 are reached through their
     * text views; all five views are registered as click targets in doBusiness.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin1 -> setPos(0)
            R.id.tv_t2 -> setPos(1)
            R.id.tv_t3 -> setPos(2)
            R.id.tv_t4 -> setPos(3)
            R.id.tv_t5 -> setPos(4)

        }
    }

    /**
     * The value, which defaults to 1, is only handed to HallFragment as an argument; it does not
     * pick which tab is shown.
     */
    override fun initParms(parms: Bundle?) {
        parms?.apply {
            selpos = getInt("selpos", 1)
        }
    }

    var selpos = 1

    /**
     * The slot index is the tab index used by setPos, so any pos passed there must be in 0..4.
     */
    private val mFragments: Array<ISupportFragment?> = arrayOfNulls(5)

    override fun doBusiness(mContext: Context) {
        // 设置隐私合规
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)

        // Registration happens before any socket or UI event can be delivered, and it is matched
        // by the unregister in onDestroy.
        EventBus.getDefault().register(this)
        viewBinding.lin1.setOnClickListener(this@MainMasterAct)
        viewBinding.tvT2.setOnClickListener(this@MainMasterAct)
        viewBinding.tvT3.setOnClickListener(this@MainMasterAct)
        viewBinding.tvT4.setOnClickListener(this@MainMasterAct)
        viewBinding.tvT5.setOnClickListener(this@MainMasterAct)

        val hall = HallFragment()
        val barg = Bundle()
        barg.putInt("selpos", selpos)
        hall.arguments = barg
        mFragments[0] = hall
        mFragments[1] = MainTabFragment()
        mFragments[2] = OrderTypeFragment()
        mFragments[3] = ShopFragment()
        mFragments[4] = MineFragment()
        // All five fragments are added to fl_container with index 0 visible; setPos later shows
        // and hides these same instances, so they must not be replaced.
        loadMultipleRootFragment(R.id.fl_container, 0, *mFragments)
        //更新角色
        insert(2)
        //连接聊天
        WebSocketManager.identityid = 2
        // The watchdog makes its first check after 10 seconds; onResume already attempts a login
        // immediately.
        isconnect()
        getSysKeyValue("audio_url")
        // Only a code of 0 with data equal to "1" creates aMapHelper and posts the loop; any other
        // result leaves aMapHelper null and no location is requested.
        viewModel!!.viewModelScope.launch {
            val ok = viewModel!!.getSysKeyValue("aurora")
            if (ok.code == 0) {
                ok.data?.let {
                    // 开关为 "1" 时定时上报定位
                    if ("1" == it) {
                        aMapHelper = AMapHelper(this@MainMasterAct)
                        handle.postDelayed(runnable, 0)
                    }
                }
            }
        }
    }

    /**
     * Each run asks for one fix and then reschedules itself, whether or not the fix succeeds. A
     * success stores latitude in GpsX and longitude in GpsY and uploads them with the area code
     * and address, but only when a token is present; failures are ignored.
     */
    private var runnable = object : Runnable {
        override fun run() {
            aMapHelper?.startLocation(object : AMapHelper.LocationCallback {
                override fun onLocationSuccess(location: AMapLocation) {
                    NetworkUtil.GpsX = location.latitude.toString()
                    NetworkUtil.GpsY = location.longitude.toString()
                    val address = location.address
                    val ad_code = location.adCode
                    if (!TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        viewModel.viewModelScope.launch {
                            viewModel.updateGPS(
                                NetworkUtil.GpsX, NetworkUtil.GpsY, ad_code, address
                            )
                        }
                    }
                }

                override fun onLocationFailure(errorInfo: String) {

                }
            })
            // The runnable is reposted on handle so that removeCallbacksAndMessages in onDestroy
            // ends the loop.
            handle.postDelayed(this, 10000)
        }
    }
    /**
     * Replaced by the data field of the "audio_url" lookup when code is 0 and data is non-empty.
     * Otherwise this default stays.
     */
    var audio_url =
        "https://upload.example/%E8%AF%AD%E9%9F%B3%E6%96%87%E4%BB%B6/%E6%96%B0%E7%9A%84%E8%AE%A2%E5%8D%95.mp3" //新订单提示音

    /**
     * Whatever key is looked up, a non-empty result overwrites audio_url; in this class it is
     * called only with "audio_url".
     */
    fun getSysKeyValue(word: String) {
        viewModel.viewModelScope.launch {
            val ok = viewModel.getSysKeyValue(word)
            if (ok.code == 0) {
                ok.data?.apply {
                    if (!TextUtils.isEmpty(this)) audio_url = this
                }
            }
        }
    }

    /**
     * Saves an IdentityEntity whose state is i; doBusiness passes 2.
     */
    fun insert(i: Int) {
        viewModel.viewModelScope.launch {
            val identityEntity = IdentityEntity()
            identityEntity.state = i
            viewModel.insertIdentity(identityEntity)
        }
    }

    /**
     * The method greys all five labels and then colours the chosen one. For example, setPos(3)
     * colours tvT4 and shows ShopFragment. Only pos 1 hides layoutBottom.
     */
    fun setPos(pos: Int) {
        mpos = pos
        if (pos == 1) {
            gone(viewBinding.layoutBottom)
        } else visible(viewBinding.layoutBottom)
        viewBinding.tvT1.setTextColor(ContextCompat.getColor(mContext!!, R.color._878787))
        viewBinding.tvT2.setTextColor(ContextCompat.getColor(mContext!!, R.color._878787))
        viewBinding.tvT3.setTextColor(ContextCompat.getColor(mContext!!, R.color._878787))
        viewBinding.tvT4.setTextColor(ContextCompat.getColor(mContext!!, R.color._878787))
        viewBinding.tvT5.setTextColor(ContextCompat.getColor(mContext!!, R.color._878787))
        when (pos) {
            0 -> viewBinding.tvT1.setTextColor(
                ContextCompat.getColor(
                    mContext!!, R.color._485EE1
                )
            )

            1 -> viewBinding.tvT2.setTextColor(ContextCompat.getColor(mContext!!, R.color._485EE1))

            2 -> viewBinding.tvT3.setTextColor(ContextCompat.getColor(mContext!!, R.color._485EE1))

            3 -> viewBinding.tvT4.setTextColor(ContextCompat.getColor(mContext!!, R.color._485EE1))

            4 -> viewBinding.tvT5.setTextColor(ContextCompat.getColor(mContext!!, R.color._485EE1))

        }
        // showHideFragment shows the target fragment and hides the one that was visible.
        showHideFragment(mFragments[pos])
    }


    val gson = Gson()

    /**
     * One subscriber receives every posted object and branches on its runtime type. Socket JSON is
     * parsed on the main dispatcher because the branches touch views and start UI.
     */
    @SuppressLint("CheckResult")
    @Subscribe
    fun event(event: Any) {
        if (event is SocketEvent) {
            val str = event.message
            Log.i("test20", "str=$str")
            if (TextUtils.isEmpty(str)) return
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                val body = gson.fromJson(str, SocketBody::class.java)
                // Order pushes are acted on only while the hall tab is shown. Playback is stopped
                // before it is started again so alerts do not overlap, and then every HallFragment
                // reloads its data.
                if ("recoveryOrder" == body.type || "rescueOrder" == body.type) {
                    if (mpos == 0) {
                        AudioPlayer.getInstance().stopPlay()
                        AudioPlayer.getInstance().startPlay(audio_url,
                            object : AudioPlayer.Callback {
                                override fun onCompletion(success: Boolean?) {
                                }
                            })
                        for (fragment in mFragments) {
                            if (fragment is HallFragment) {
                                fragment.setData()
                            }
                        }
                    }
                } else {
                    // Any other type is treated as a chat message, and the popup is skipped if the
                    // overlay permission is missing.
                    if (NetworkUtil.into_chat) {
                        // 已在聊天页内，不弹悬浮通知
                    } else {
                        if (Utils.isSystemAlertWindowPermissionGranted(mContext)) {
                            // Text messages show their own text, while media types and unknown
                            // types are reduced to fixed labels.
                            val message = when (body.type) {
                                "text" -> {
                                    body.text.message
                                }

                                "audio" -> {
                                    "[音频]"
                                }

                                "image" -> {
                                    "[图片]"
                                }

                                "video" -> {
                                    "[视频]"
                                }

                                else -> {
                                    "[未知消息]"
                                }
                            }
                            showMessage(
                                body.photo,
                                body.name,
                                message,
                                body.from
                            )
                        }
                    }
                }
            }
        } else if (event is JobInfoEvent) {
            val code = getEmptyString(event.userCode)
            val code2 = getEmptyString(event.userCode2)

            // The match is true when the signed-in user's code equals the event's userCode. Such
            // users open TyreRepairOrderInfoAct with isShow false; everyone else opens
            // MasterTyreRepairOrderInfoAct with isShow true.
            val uid = try {
                mycode == code
            } catch (e: Exception) {
                false
            }

            if (uid) {
                //大咖
                val bundle = Bundle()
                bundle.putString("orderCode", event.jobcode)
                bundle.putBoolean("isShow", false)
                startActivity(
                    TyreRepairOrderInfoAct::class.java,
                    bundle
                )
            } else {
                //接单
                val bundle = Bundle()
                bundle.putString("orderCode", event.jobcode)
                bundle.putBoolean("isShow", true)
                startActivity(MasterTyreRepairOrderInfoAct::class.java, bundle)
            }
        } else if (event is PosEvent) {
            setPos(event.pos)
        } else if (event is MessageEvent) {
            // Only the "location" message is handled here; it opens address search with type "1".
            if ("location" == event.message) {
                val bundle = Bundle()
                bundle.putString("type", "1")
                startActivity(SearchAddressAct1::class.java, bundle)
            }
        } else if (event is IntoLocationEvent) {
            // The four location fields are passed through unchanged to the map screen.
            val bundle = Bundle()
            bundle.putString("gpsX", event.gpsx)
            bundle.putString("gpsY", event.gpsy)
            bundle.putString("addrTitle", event.addrTitle)
            bundle.putString("addrDetail", event.addrDetail)
            startActivity(LocationMapAct::class.java, bundle)
        }
    }

    /**
     * This handler is kept apart from handle so that clearing it in showMessage cancels only the
     * pending service stop.
     */
    private var handlemessage = Handler()

    /**
     * Each call cancels the previous pending stop, restarts the service with the sender's details
     * plus the current user's, and schedules a stop after 3 seconds. For example, with two
     * messages 1 second apart, the service stays up until 3 seconds after the second one.
     */
    fun showMessage(photo: String, name: String, message: String, code: String) {
        handlemessage.removeCallbacksAndMessages(null)
        val intent = Intent(this, FloatingNotificationService::class.java)
        intent.putExtra("photo", photo)
        intent.putExtra("name", name)
        intent.putExtra("message", message)
        intent.putExtra("code", code)
        intent.putExtra("mycode", mycode)
        intent.putExtra("myphoto", myphoto)
        intent.putExtra("myname", myname)
        startService(intent)
        handlemessage.postDelayed({
            val servier = Intent(this, FloatingNotificationService::class.java)
            stopService(servier)
        }, 3000)
    }

    override fun onDestroy() {
        super.onDestroy()
        //断开连接聊天
        WebSocketManager.getInstance().disconnect()
        AudioPlayer.getInstance().stopPlay()
        aMapHelper?.onDestroy()
        handle.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this@MainMasterAct)
    }

    /**
     * Every 10 seconds the watchdog calls LoginWebSocket, but only when a token exists and the
     * socket is down; with no token it does nothing and still reposts itself.
     */
    fun isconnect() {
        val run = object : Runnable {
            override fun run() {
                Log.i("mysocket", "isconnect")
                if (!TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    if (!WebSocketManager.getInstance().isConnect) {
                        LoginWebSocket()
                    }
                }
                handle.postDelayed(this, 10000)
            }
        }
        handle.postDelayed(run, 10000)
    }

    /**
     * This handler is shared by the location loop and the watchdog, so a single
     * removeCallbacksAndMessages in onDestroy stops both.
     */
    private var handle = Handler()
    /**
     * These fields stay empty until a profile fetch succeeds, and until then event and showMessage
     * use "".
     */
    var mycode: String = ""
    var myphoto: String = ""
    var myname: String = ""

    override fun onResume() {
        super.onResume()
        // A connection is retried each time the screen returns to the foreground.
        LoginWebSocket()
    }

    /**
     * When a token exists, it is copied to the socket manager and the profile is fetched. On code
     * 0, each field falls back to "" if reading it throws, such as with null data. A non-zero code
     * leaves the fields as they were and skips the connect step.
     */
    fun LoginWebSocket() {
        Log.i("mysocket", "LoginWebSocket")
        viewModel.viewModelScope.launch {
            if (!TextUtils.isEmpty(HttpUtils.TOKEN)) {
                WebSocketManager.token = HttpUtils.TOKEN
                val ok = viewModel?.personalInfo()
                if (ok!!.code == 0) {
                    try {
                        mycode = ok.data!!.userCode
                    } catch (e: Exception) {
                        mycode = ""
                    }
                    try {
                        myphoto =
                            if (TextUtils.isEmpty(ok.data!!.userHeader)) "" else ok.data!!.userHeader
                    } catch (e: Exception) {
                        myphoto = ""
                    }
                    try {
                        myname = ok.data!!.userName
                    } catch (e: Exception) {
                        myname = ""
                    }
                    WebSocketManager.From = ok.data?.userCode
                    if (!WebSocketManager.getInstance().isConnect) {
                        // The socket URL is the "hlw.chat" system property, or the built-in
                        // default, with the user code appended; this runs only when the socket is
                        // not already connected.
                        WebSocketManager.getInstance()
                            .connectWebSocket(System.getProperty("hlw.chat", "wss://im.example/wsb/ws/") + ok.data?.userCode)
                    }
                }
            } else {
                // With no token, any open chat connection is closed.
                WebSocketManager.getInstance().disconnect()
            }
        }

    }
}
