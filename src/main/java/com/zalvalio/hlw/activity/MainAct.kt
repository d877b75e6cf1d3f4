/*
 * Hosts a five-tab screen and routes EventBus events to popups and other screens. Start-up wires
 * the tab clicks, loads every fragment into one container and shows either the tab passed as "pos"
 * or the first one. Two self-repeating 10-second jobs share the handle Handler. One reconnects the
 * chat socket whenever a token exists. The other runs only when the server key "aurora" returns
 * "1": it polls the location, stores it in NetworkUtil and uploads it. LoginWebSocket fills
 * mycode, myphoto and myname, which later decide JobInfoEvent routing and feed the floating
 * notification service.
 */
package com.zalvalio.hlw.activity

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
import com.pk.im.entity.SocketBody
import com.pk.im.event.IntoLocationEvent
import com.pk.im.event.JobInfoEvent
import com.pk.im.event.LocationEvent
import com.pk.im.event.MessageEvent
import com.pk.im.event.SocketEvent
import com.pk.im.socket.WebSocketManager
import com.zalvalio.hlw.R
import com.zalvalio.hlw.databinding.ActMainBinding
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.entity.PersonalInfoEntity
import com.zalvalio.hlw.event.UpdateEvent
import com.zalvalio.hlw.fragment.FindFragment
import com.zalvalio.hlw.fragment.MainTabFragment
import com.zalvalio.hlw.fragment.MineFragment
import com.zalvalio.hlw.fragment.SendFragment
import com.zalvalio.hlw.fragment.ShopFragment
import com.zalvalio.hlw.http.HttpUtils
import com.zalvalio.hlw.service.FloatingNotificationService
import com.zalvalio.hlw.utils.AMapHelper
import com.zalvalio.hlw.utils.NetworkUtil
import com.zalvalio.hlw.viewmodel.MainViewModel
import com.tencent.bugly.crashreport.CrashReport

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.yokeyword.fragmentation.ISupportFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainAct : BaseFullscreenVMActivity<MainViewModel, ActMainBinding>() {

    private var aMapHelper: AMapHelper? = null

    /**
     * Indexed by tab position: 0 main, 1 find, 2 send, 3 shop, 4 mine. setPos uses the position
     * directly as the index, so the assignment order in doBusiness must match the positions that
     * widgetClick passes.
     */
    var mFragments = arrayOfNulls<ISupportFragment>(5)
    private var isPay = "1"
    /**
     * Only activity results carrying this request code are turned into a posted LocationEvent.
     */
    private var RequestCode_End: Int =
        15

    override fun initParms(parms: Bundle?) {
    }

    override fun doBusiness(mContext: Context) {
        // AMap privacy flags are set here, before any AMapHelper is created later in this method.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)

        // event() is the only subscriber method, and the unregister call in onDestroy pairs with
        // this registration.
        EventBus.getDefault().register(this)
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        viewBinding.tvT1.setOnClickListener(this)
        viewBinding.tvT2.setOnClickListener(this)
        viewBinding.tvT3.setOnClickListener(this)
        viewBinding.tvT4.setOnClickListener(this)
        viewBinding.imageSend.setOnClickListener(this)
        mFragments[0] = MainTabFragment()
        mFragments[1] = FindFragment()
        mFragments[2] = SendFragment()
        mFragments[3] = ShopFragment()
        mFragments[4] = MineFragment()

        // Stores an identity record with state 1 and marks the socket manager with identity 1.
        insert(1)
        WebSocketManager.identityid = 1

        // The first socket check runs 10 seconds from now. onResume makes an earlier connection
        // attempt.
        isconnect()
        val pos: Int = intent.getIntExtra("pos", 0)
        if (pos != 0) {
            // The fragments load with pos as the starting one. setPos follows 200 ms later, and
            // for pos 4 MineFragment.start() follows another 100 ms after that.
            viewModel.viewModelScope.launch {
                Log.i("test66", "pos=$pos")
                loadMultipleRootFragment(R.id.fl_container, pos, *mFragments)
                delay(200)
                setPos(pos)
                if (pos == 4) {
                    delay(100)
                    mFragments.forEach {
                        if (it is MineFragment) {
                            it.start()
                        }
                    }
                }
            }
        } else {
            // With pos 0, setPos is not called, so the bottom layout and tab colours keep their
            // inflated state.
            loadMultipleRootFragment(R.id.fl_container, 0, *mFragments)
        }

        // Location polling starts only when the call returns code 0 with data "1". Otherwise
        // aMapHelper stays null and runnable is never posted.
        viewModel!!.viewModelScope.launch {
            val result =
                viewModel!!.getSysKeyValue("aurora")
            if (result.code == 0) {
                val str = result.data
                if ("1" == str) {

                    aMapHelper = AMapHelper(this@MainAct)
                    // Zero delay runs the first location request on the next loop pass. From then
                    // on the runnable reposts itself.
                    handle.postDelayed(runnable, 0)
                }
            }
        }
    }

    /**
     * Stores the identity asynchronously in the view model scope, so this call returns before the
     * insert finishes.
     */
    fun insert(id: Int) {
        viewModel.viewModelScope.launch {
            var entity: IdentityEntity = IdentityEntity()
            entity.state = id
            viewModel.insertIdentity(entity)
        }
    }

    /**
     * Pos 0 hides the bottom bar and every other position shows it. All four labels are reset to
     * _878787 and one is then set to _485EE1. Pos 2 (send) highlights no label. A pos outside 0..4
     * throws when indexing mFragments.
     */
    fun setPos(pos: Int) {
        if (pos == 0) {
            gone(viewBinding.layoutBottom)
        } else {
            visible(viewBinding.layoutBottom)
        }
        viewBinding.tvT1.setTextColor(ContextCompat.getColor(mContext!!, R.color._878787))
        viewBinding.tvT2.setTextColor(ContextCompat.getColor(mContext!!, R.color._878787))
        viewBinding.tvT3.setTextColor(ContextCompat.getColor(mContext!!, R.color._878787))
        viewBinding.tvT4.setTextColor(ContextCompat.getColor(mContext!!, R.color._878787))
        when (pos) {
            0 -> {
                viewBinding.tvT1.setTextColor(ContextCompat.getColor(mContext!!, R.color._485EE1))
            }

            1 -> {
                viewBinding.tvT2.setTextColor(ContextCompat.getColor(mContext!!, R.color._485EE1))
            }

            3 -> {
                viewBinding.tvT3.setTextColor(ContextCompat.getColor(mContext!!, R.color._485EE1))
            }

            4 -> {
                viewBinding.tvT4.setTextColor(ContextCompat.getColor(mContext!!, R.color._485EE1))
            }
        }
        showHideFragment(mFragments[pos])
    }

    /**
     * tv_t3 maps to position 3 and image_send maps to position 2, matching the mFragments order.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.tv_t1 -> {
                setPos(0)
            }

            R.id.tv_t2 -> {
                setPos(1)
            }

            R.id.tv_t3 -> {
                setPos(3)
            }

            R.id.tv_t4 -> {
                setPos(4)
            }

            R.id.image_send -> {
                setPos(2)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.i("test55", "onNewIntent")
        if (intent != null) {
            // The default of -1 means an intent without "pos" leaves the current tab unchanged.
            val pos: Int = intent.getIntExtra("pos", -1)
            if (pos != -1) {
                setPos(pos)
            }
        }
    }

    /**
     * Receives every posted type and dispatches with is checks. Only the socket branch switches
     * threads explicitly, to Main. The other branches run on whichever thread posted the event.
     */
    @Subscribe
    fun event(event: Any) {

        if (event is SocketEvent) {

            val str: String? = event.getMessage()
            Log.i("test20", "str=$str")
            // An empty or null socket message is dropped before any coroutine is launched.
            if (TextUtils.isEmpty(str)) {
                return
            }
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                // No popup is shown while NetworkUtil.into_chat is set or while the overlay
                // permission is missing.
                if (NetworkUtil.into_chat) {
                    return@launch
                }
                //检测权限
                if (!Utils.isSystemAlertWindowPermissionGranted(mContext)) {
                    return@launch
                }
                // This local parse result shadows the gson field. Malformed JSON makes fromJson
                // throw inside the coroutine.
                val gson = gson.fromJson(str, SocketBody::class.java) as SocketBody
                // When type is null or unrecognised, the default label stays. Only "text" shows
                // the real message body.
                var content = "[未知消息]"
                if (gson.type != null) {
                    when (gson.type) {
                        "audio" -> {
                            content = "[音频]"
                        }

                        "image" -> {
                            content = "[图片]"
                        }

                        "text" -> {
                            content = gson.text.message
                        }

                        "video" -> {
                            content = "[视频]"
                        }

                        else -> {
                            content = "[未知消息]"
                        }
                    }
                }
                // Passes the sender's photo, name and code together with the computed preview
                // text.
                showMessage(
                    gson.photo,
                    gson.name,
                    content,
                    gson.from
                )
            }

        } else if (event is UpdateEvent) {
            Log.i("test24", "UpdateEvent")
            // Only the SendFragment instance receives setNoData.
            mFragments.forEach {
                if (it is SendFragment) {
                    it.setNoData()
                }

            }
        } else if (event is JobInfoEvent) {
            val usercode: String? = getEmptyString(event.userCode)
            val usercode2: String? = getEmptyString(event.userCode2)

            val isme = try {
                // A job whose userCode equals the logged-in mycode opens the customer order page
                // with isShow true. Any other job opens the master page with isShow false. While
                // mycode is still "" (before LoginWebSocket succeeds), jobs generally take the
                // master branch.
                if (mycode.equals(usercode)) {
                    true

                } else {
                    false
                }
            } catch (e: Exception) {
                false
            }

            if (isme) {

                val bundle = Bundle()
                bundle.putString("orderCode", event.jobcode)
                bundle.putBoolean("isShow", true)
                startActivity(TyreRepairOrderInfoAct::class.java, bundle)
            } else {
                //跳转师傅工单页面
                val bundle = Bundle()
                bundle.putString("orderCode", event.jobcode)
                bundle.putBoolean("isShow", false)

                startActivity(MasterTyreRepairOrderInfoAct::class.java, bundle)
            }

        } else if (event is MessageEvent) {
            // Only the message "location" is acted on. It opens the address search with type "1".
            if ("location" == event.message) {
                //跳转定位
                val bundle = Bundle()
                bundle.putString("type", "1")
                startActivity(SearchAddressAct1::class.java, bundle)

            }
        } else if (event is IntoLocationEvent) {
            // Forwards the coordinates and both address strings unchanged to the map screen.
            val bundle = Bundle()
            bundle.putString("gpsX", event.gpsx)
            bundle.putString("gpsY", event.gpsy)
            bundle.putString("addrTitle", event.addrTitle)
            bundle.putString("addrDetail", event.addrDetail)
            startActivity(LocationMapAct::class.java, bundle)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are ignored, including cancelled ones that carry no intent.
        if (data == null) {
            return
        }
        if (RequestCode_End == requestCode) {


            val address = data.getStringExtra("address")
            val areaName = data.getStringExtra("areaName")
            // Latitude goes to GpsX and longitude to GpsY, the same convention the location poll
            // uses. For example, 31.2 and 121.5 become "31.2" and "121.5".
            val latitude = data.getDoubleExtra("latitude", 0.0)
            val longitude = data.getDoubleExtra("longitude", 0.0)
            NetworkUtil.GpsY = longitude.toString()
            NetworkUtil.GpsX = latitude.toString()

            val code = data.getStringExtra("code")
            val code1 = getEmptyString(code)
            val eventLocation = LocationEvent()
            // The detail text is the area name followed directly by the address, with no
            // separator.
            eventLocation.addrDetail = areaName + address
            eventLocation.areaCode = code1
            eventLocation.gpsX = latitude.toString()
            eventLocation.gpsY = longitude.toString()

            // 定位的详细地址
            eventLocation.addrTitle = address


            org.greenrobot.eventbus.EventBus.getDefault().post(eventLocation)
        }
    }

    val gson = Gson()

    /**
     * handlemessage only schedules popup dismissal. handle carries both 10-second loops, so
     * clearing it in onDestroy stops both.
     */
    private var handlemessage = Handler()
    private var handle = Handler()

    fun showMessage(photo: String, name: String, message: String, code: String) {
        // Clearing pending dismissals restarts the 3-second window for each new message. Messages
        // at 0 s and 2 s leave the service running until 5 s.
        handlemessage.removeCallbacksAndMessages(null)

        // 启动悬浮消息通知服务
        val intent = Intent(this, FloatingNotificationService::class.java)
        intent.putExtra("photo", photo)
        intent.putExtra("name", name)
        intent.putExtra("message", message)
        intent.putExtra("code", code)
        // The receiver's own code, photo and name go along so the service has both sides of the
        // conversation.
        intent.putExtra("mycode", mycode)
        intent.putExtra("myphoto", myphoto)
        intent.putExtra("myname", myname)
        startService(intent)
        handlemessage.postDelayed(object : Runnable {
            override fun run() {
                stopService(Intent(this@MainAct, FloatingNotificationService::class.java))
            }
        }, 3000)
    }

    private var runnable: Runnable = object : Runnable {
        override fun run() {
            // Each run requests one location and reposts itself 10 seconds later, whether or not
            // the request succeeds.
            aMapHelper?.startLocation(object : AMapHelper.LocationCallback {
                override fun onLocationSuccess(location: AMapLocation) {
                    // 处理定位成功的逻辑
                    val la = location.latitude.toString()
                    val lon = location.longitude.toString()
                    NetworkUtil.GpsY = lon
                    NetworkUtil.GpsX = la
                    val address = location.address
                    val cityCd = location.adCode
                    // The fix is always stored in NetworkUtil but uploaded only when a login token
                    // exists.
                    if (!TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        viewModel.viewModelScope.launch {
                            viewModel.updateGPS(
                                NetworkUtil.GpsX,
                                NetworkUtil.GpsY,
                                cityCd,
                                address
                            )
                        }
                    }
                }

                override fun onLocationFailure(errorInfo: String) {
                    // 定位失败时不做处理
                }
            })

            handle.postDelayed(this, 10 * 1000) //10秒后再次执行runnable

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the location helper and disconnects the socket, then clears handle so neither loop
        // fires after destruction.
        aMapHelper?.onDestroy()
        WebSocketManager.getInstance().disconnect()
        handle.removeCallbacksAndMessages(null)

        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    fun isconnect() {
        // Checks every 10 seconds. It reconnects only when a token exists and the socket reports
        // it is not connected.
        handle.postDelayed(object : Runnable {
            override fun run() {
                Log.i("mysocket", "isconnect")

                if (!TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    if (!WebSocketManager.getInstance().isConnect()) {
                        LoginWebSocket()
                    }
                }
                handle.postDelayed(this, 10 * 1000) //10秒后再次执行runnable
            }
        }, 10 * 1000)
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground refreshes the profile and connects if needed.
        LoginWebSocket()
    }

    /**
     * These stay "" until personalInfo returns code 0.
     */
    var mycode = ""
    var myphoto = ""
    var myname = ""

    fun LoginWebSocket() {

        Log.i("mysocket", "LoginWebSocket")
        viewModel.viewModelScope.launch {
            // Without a token, an existing connection is dropped and nothing is fetched.
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                WebSocketManager.getInstance().disconnect()
                return@launch

            }


            //获取个人信息
            WebSocketManager.token = HttpUtils.TOKEN
            val myresult = viewModel?.personalInfo()
            if (myresult!!.code == 0) {
                // Each field is read in its own try, so a null data or a failing read blanks only
                // that one field.
                try {
                    mycode = myresult.data!!.userCode
                } catch (e: Exception) {
                    mycode = ""
                }
                try {
                    myphoto = if (TextUtils.isEmpty(myresult.data!!.userHeader)) "" else myresult.data!!.userHeader
                } catch (e: java.lang.Exception) {
                    myphoto = ""
                }
                try {
                    myname = myresult.data!!.userName
                } catch (e: java.lang.Exception) {
                    myname = ""
                }
                val gson = myresult.data as PersonalInfoEntity.DataBean?
                WebSocketManager.From = gson?.userCode

                // The socket address is the "hlw.chat" system property, or its built-in default,
                // with the user code appended. Connection is skipped when one is already open.
                if (!WebSocketManager.getInstance().isConnect()) {
                    WebSocketManager.getInstance()
                        .connectWebSocket(System.getProperty("hlw.chat", "wss://im.example/wsb/ws/") + (myresult.data as PersonalInfoEntity.DataBean?)?.userCode)
                }

            }
        }
    }


}
