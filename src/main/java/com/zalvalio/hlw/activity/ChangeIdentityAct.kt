/*
 * Lets the user pick the customer side, the master side or tyre repair, and shows a four-step
 * first-run guide the first time. doBusiness wires the clicks, registers with EventBus, then reads
 * the "aurora" key from the view model; only a value of "1" enables the speech SDK and the
 * press-and-hold voice button. Every permission path ends in createFile, which copies the bundled
 * audio assets once and opens YuYinAct. IvwHelper keyword results act only while the voice button
 * is held. JobInfoEvent posts open an order detail screen, chosen by comparing user codes.
 */
package com.zalvalio.hlw.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.popup.PermissionPopup1
import cn.pk.mylibrary.util.AppUtils
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.SharePrefStepUtil
import cn.pk.mylibrary.util.Utils
import com.amap.api.maps.MapsInitializer
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.iflytek.aikit.core.AiHelper
import com.permissionx.guolindev.PermissionX
import com.pk.im.event.JobInfoEvent
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.R
import com.zalvalio.hlw.ability.AbilityCallback
import com.zalvalio.hlw.ability.IFlytekAbilityManager
import com.zalvalio.hlw.ability.ivw.IvwHelper
import com.zalvalio.hlw.databinding.ActChangeIdentityNewBinding
import com.zalvalio.hlw.entity.AbilityResult
import com.zalvalio.hlw.media.audio.RecorderCallback
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.utils.FileUtils
import com.zalvalio.hlw.viewmodel.ChangeIdentityViewModel
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Clicks are routed through widgetClick for the views registered with setOnClickListener(this) in
 * doBusiness. The voice button gets its own touch listener in getSysKeyValue.
 */
class ChangeIdentityAct : BaseFullscreenVMActivity<ChangeIdentityViewModel, ActChangeIdentityNewBinding>() {

    /**
     * True while the spread animation is showing for the current press. It is set on ACTION_DOWN
     * and cleared on ACTION_UP or ACTION_CANCEL, so visible() runs once per press.
     */
    var isGif = false
    /**
     * True from a permitted ACTION_DOWN until ACTION_UP or ACTION_CANCEL. onAbilityResult reacts
     * to keywords only while this is true.
     */
    var is_down = false
    /**
     * The touch handler calls createFile on a press only while this is false.
     */
    var is_create = false
    /**
     * Counts ACTION_DOWN events within one press. The permission check and createFile run only
     * while it is 0, and ACTION_UP or ACTION_CANCEL puts it back to 0.
     */
    var size = 0
    /**
     * 0 until createFile has copied the assets. After that, createFile skips the copy for the rest
     * of this activity instance.
     */
    var state = 0
    /**
     * Request code for the all-files-access settings screen. onActivityResult matches on it.
     */
    var Request_Code = 1001
    /**
     * Semicolon-separated keyword list filled by initivw. audioRecordListener writes it to a file
     * and counts its entries.
     */
    var word = ""
    /**
     * Created by initivw and released in onDestroy. It stays null until initivw's coroutine runs.
     */
    private var ivwHelper: IvwHelper? = null
    /**
     * Handed to IvwHelper through setRecorderCallback. Every callback body is empty, so recording
     * events change nothing on screen.
     */
    private val recorderCallback = object : RecorderCallback {
        override fun onRecordProgress(data: ByteArray, dataSize: Int, volume: Int) {
            runOnUiThread {

            }

        }

        override fun onPauseRecord() {
        }

        override fun onResumeRecord() {
        }

        override fun onStartRecord() {
        }

        override fun onStopRecord(output: File?) {
        }
    }

    override fun initParms(parms: Bundle?) {

    }

    /**
     * lin_user and lin_master go through insert with 1 and 2. image_yuyin goes through the
     * permission flow, which ends in createFile and YuYinAct.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.lin_tyre_repair -> {
                _startActivity(TyreRepairAct::class.java)
            }

            R.id.lin_user -> {
                insert(1)
            }

            R.id.lin_master -> {
                insert(2)
            }

            R.id.image_yuyin -> {
                Permission()
            }
        }
    }

    val gson = Gson()

    /**
     * Shows a centered tips popup. Confirming it opens LoginPhoneAct and dismisses the popup.
     */
    fun showLogin() {

        val popup = TipsPopup(getMContext())
        popup?.popupGravity = Gravity.CENTER
        popup?.showPopupWindow()
        popup.setRightTitle("去登录")
        popup?.setTitle("您还未登录，请先登录")
        popup.setSel(object : com.zalvalio.hlw.popup.TipsPopup.Sel {

            override fun sure() {

                _startActivity(LoginPhoneAct::class.java)
                popup.dismiss()
            }

        })
    }

    /**
     * From API 30, the check needs all-files access, reported by
     * Environment.isExternalStorageManager, plus RECORD_AUDIO. Below API 30 it needs read and
     * write storage plus RECORD_AUDIO. When the check passes, createFile runs at once. Otherwise
     * an explanation popup stays at the top until the runtime request returns.
     */
    fun Permission() {
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager() && Utils.hasPermissions(
                    getMContext()!!,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                createFile()
            } else {

                val popup = PermissionPopup1(getMContext())
                popup?.popupGravity = Gravity.TOP
                popup?.showPopupWindow()
                popup.settitle("请允许" + resources.getString(R.string.app_name) + "使用录音、存储权限")
                popup.setcount("需要获取您设备的录音、存储功能,用于语音识别关键和文件上传、发布、信息保存等场景中")
                popup.setOnSure(object : PermissionPopup1.OnSure {
                    override fun sure() {
                        popup?.dismiss()
                    }
                })
                // Only RECORD_AUDIO is requested at runtime here. All-files access cannot be
                // granted through a runtime dialog, so the settings screen is opened once audio is
                // granted.
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.RECORD_AUDIO
                    )
                    .request { allGranted, grantedList, deniedList ->
                        popup?.dismiss()
                        // If audio is denied, nothing further happens; the user has to tap again.
                        if (allGranted) {
                            Log.i("test22", "onDenied")
                            if (!Environment.isExternalStorageManager()) {
                                //如果没有获取访问所有文件的权限，提示用户开启
                                val intent1 =
                                    Intent(
                                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                        Uri.parse("package:" + AppUtils.getPackageName(getMContext()))
                                    )
                                // The outcome arrives in onActivityResult, which rechecks access
                                // before calling createFile.
                                startActivityForResult(intent1, Request_Code)
                            } else {
                                createFile()
                            }
                        }
                    }
            }
        } else {
            // All three permissions are checked together and requested in one PermissionX call.
            if (Utils.hasPermissions(
                    getMContext()!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                createFile()
            } else {
                val popup = PermissionPopup1(getMContext())
                popup?.popupGravity = Gravity.TOP
                popup?.showPopupWindow()
                popup.settitle("请允许" + resources.getString(R.string.app_name) + "使用录音、存储权限")
                popup.setcount("需要获取您设备的录音、存储功能,用于语音识别关键词和文件上传、发布、信息保存等场景中")
                popup.setOnSure(object : PermissionPopup1.OnSure {
                    override fun sure() {
                        popup?.dismiss()
                    }
                })
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .request { allGranted, grantedList, deniedList ->
                        popup?.dismiss()
                        // A partial grant, such as audio without storage, leaves the screen
                        // unchanged.
                        if (allGranted) {
                            createFile()

                        }
                    }
            }
        }
    }

    /**
     * The order matters: listeners and the guide are set up first, and the network lookup that may
     * enable voice comes last.
     */
    override fun doBusiness(mContext: Context?) {

        // Marks the map SDK's privacy notice as shown and agreed for this context.
        MapsInitializer.updatePrivacyShow(this,true, true);
        MapsInitializer.updatePrivacyAgree(this,true);

        // Paired with unregister in onDestroy. EventBus throws if the same object registers twice.
        EventBus.getDefault().register(this)
        viewBinding.top.title.text=""
        viewBinding.top.linLeft.setOnClickListener(this)
        // The back arrow is hidden even though its click listener is set.
        gone(viewBinding.top.linLeft)

        viewBinding.linTyreRepair.setOnClickListener(this)
        viewBinding.linUser.setOnClickListener(this)
        viewBinding.linMaster.setOnClickListener(this)
        viewBinding.imageYuyin.setOnClickListener(this)


        // The close icon ends the guide from any step.
        viewBinding.ivClose.setOnClickListener {
            close()
        }

        // An empty "step" preference means the guide has never been finished, so it starts at
        // step1. Otherwise close hides the overlay.
        if(TextUtils.isEmpty(SharePrefStepUtil.getString(mContext,"step",""))){
            step1()
        }else{
            close()
        }

        Glide.with(this)
            .load(R.drawable.ic_yuyin)
            .into(viewBinding.imageYuyin)
        // Runs last, so the guide is already showing while the progress dialog waits on the
        // server.
        getSysKeyValue()

    }

    /**
     * createFile creates this folder at the root of external storage and copies assets into it.
     * The permission flows check storage access before that happens.
     */
    fun getRaterPath(): String {
        return Environment.getExternalStorageDirectory().absolutePath + File.separator + "cariflytekAikit"
    }

    /**
     * pos 1 opens MainAct with extra "pos"=1, and pos 2 opens MainMasterAct with no extra.
     * CLEAR_TASK with NEW_TASK removes the current task, this activity included. Any other pos
     * does nothing.
     */
    fun insert(pos: Int) {
        when (pos) {
            1 -> {
                val intent = Intent(this, MainAct::class.java)
                intent.putExtra("pos", 1)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)

            }

            2 -> {
                val intent = Intent(this, MainMasterAct::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    /**
     * The progress dialog is dismissed whatever the result. A code other than 0, or a value other
     * than "1", leaves butYy with no touch listener and the SDK uninitialized.
     */
    fun getSysKeyValue() {
        showProgress()
        viewModel.viewModelScope.launch {
            val result = viewModel.getSysKeyValue("aurora")
            dismissProgress()
            when (result.code) {
                0 -> {
                    val value = result.data
                    // Voice is enabled only for the exact value "1"; for example "0" skips this
                    // whole block.
                    if (!TextUtils.isEmpty(value) && "1".equals(value)) {

                        // The SDK is initialized before any press can reach createFile or the
                        // recorder.
                        IFlytekAbilityManager.getInstance().initializeSdk(getMContext()!!)

                        viewBinding.butYy.setOnTouchListener(object : View.OnTouchListener {
                            @SuppressLint("MissingPermission")
                            override fun onTouch(p0: View?, event: MotionEvent): Boolean {
                                when (event.action) {
                                    MotionEvent.ACTION_DOWN -> {


                                        // Because of the size guard, the permission check and
                                        // asset preparation run once per press, even if further
                                        // ACTION_DOWN events arrive before release.
                                        if(size==0){
                                            size++
                                            if (!PermissionUtil.record(
                                                    this@ChangeIdentityAct,
                                                    "请允许" + resources.getString(R.string.app_name) + "使用录音、管理所有文件权限",
                                                    "需要获取您设备的录音、管理所有文件功能,用于语音识别、本地关键词识别等场景中",
                                                    true
                                                )
                                            ) {
                                                // size is already 1 here, so the check can run again
                                                // only after an ACTION_UP or ACTION_CANCEL resets
                                                // it.
                                                return false // 没权限时不走后续逻辑
                                            }

                                            // is_down is set before the assets are prepared, so
                                            // keyword results that arrive while the button is held
                                            // are acted on.
                                            is_down = true
                                            if (!is_create) {
                                                createFile()
                                            }

                                        }
                                        // This sits outside the size guard, so the spread view is
                                        // shown on every press that gets past the permission
                                        // check.
                                        if (!isGif) {
                                            isGif = true
                                            visible(viewBinding.spreadView)
                                        }
                                        Log.i("test55","ACTION_DOWN")
                                    }

                                    // UP and CANCEL both reset size, is_down and isGif. Keyword
                                    // results arriving after release are then ignored.
                                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                        Log.i("test55","ACTION_UP")
                                        size=0
                                        is_down = false
                                        isGif = false
                                        invisible(viewBinding.spreadView)
                                        Glide.with(this@ChangeIdentityAct)
                                            .load(R.drawable.ic_yuyin)
                                            .into(viewBinding.imageYuyin)
                                    }
                                }

                                // Always false: the listener never consumes the event, so the
                                // view's own touch handling still runs.
                                return false

                            }

                        })


                        // 已有权限时直接准备资源文件
                        if ((Build.VERSION.SDK_INT >= 30 &&
                                    Environment.isExternalStorageManager() && Utils.hasPermissions(
                                getMContext()!!,
                                Manifest.permission.RECORD_AUDIO
                            )) ||
                            Build.VERSION.SDK_INT < 30 &&
                            Utils.hasPermissions(getMContext()!!, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                        ) {
                            // open=false copies the assets without opening YuYinAct. It also sets
                            // state, so a later button press opens YuYinAct without copying again.
                            createFile(false)
                        }

                    }
                }
            }
        }
    }


    fun createFile(open: Boolean = true) {
        // The target folder is created before copying. mkdirs also creates any missing parents.
        val raterDir = File(getRaterPath())
        if (!raterDir.exists()) {
            raterDir.mkdirs()
        }
        // The bundled "audio" assets are copied only on the first call for this activity instance;
        // later calls open YuYinAct directly. The 1100 ms delay keeps the progress dialog up
        // before YuYinAct opens on that first call. With open false the files are only prepared.
        if(state==0){
            FileUtils.getInstance(getMContext()).copyAssetsToSD("audio", "cariflytekAikit")
            state++

            if (open) viewModel.viewModelScope.launch {
                showProgress()
                delay(1100)
                dismissProgress()
                _startActivity(YuYinAct::class.java)
            }
        }else if (open) {
            _startActivity(YuYinAct::class.java)
        }

    }

    /**
     * resultCode is not used. Access is judged by calling isExternalStorageManager again, and if
     * it is still missing nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("test22", "requestCode=" + requestCode)
        Log.i("test22", "resultCode=" + resultCode)
        if (requestCode == Request_Code && Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
            toast("授权成功")
            createFile()
        }
    }

    /**
     * Launches initivw from the view model scope.
     */
    fun initSdk(){
        viewModel.viewModelScope.launch {
            initivw()
        }
    }
    /**
     * Resets word and ivwHelper, then builds the keyword list and the helper on the main thread.
     * It ends by starting recording through audioRecordListener.
     */
    fun initivw(){

        word = ""

        ivwHelper = null
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // 加载关键词
            word = "帮我发单;发单;卖轮胎;卖胎;我要找小收;小收;找小收;我要抢单;抢单;赚钱;收轮胎;收胎;回收;补胎;我要补胎;救援;修车;紧急补胎;卖旧胎;接单;去救援;收旧胎;回收旧胎"
            Log.i("test24", "word=" + word)

            // 初始化 ivwHelper 并传递录音回调
            if (TextUtils.isEmpty(word)) {
                return@launch
            }

            // The callback's results are routed to screens only while is_down is true.
            ivwHelper = IvwHelper(object : AbilityCallback {
                override fun onAbilityBegin() {
                    Log.i("test24", "语音唤醒开始")
                }

                override fun onAbilityResult(json: String) {

                    Log.i("test24", "onAbilityResult=" + json)
                    Log.i("test24", "onAbilityResult=" + json)

                    if(is_down){

                        // Only the first entry of rlt is used to choose a screen.
                        val result = Gson().fromJson(json, AbilityResult::class.java)
                        Log.i("test24", "keyword=" + result.rlt[0].keyword)
                        // The screen follows the group the keyword belongs to. For example, "救援"
                        // opens TyreRepairAct and keeps this activity, while "去救援" falls in the
                        // master group and opens MainMasterAct. A keyword that matches no group is
                        // ignored.
                        when(result.rlt[0].keyword){
                            "修车", "救援", "补胎", "我要补胎","紧急补胎"-> {
                                _startActivity(TyreRepairAct::class.java)
                            }




                            "发单","卖胎","卖旧胎","卖轮胎","帮我发单"-> {
                                // The seller group opens MainAct with pos 2 and clears the task.
                                val intent = Intent(getMContext()!!, MainAct::class.java)
                                intent.putExtra("pos", 2)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                finish()
                            }

                            "抢单","接单","我要抢单","赚钱","去救援","收胎","收轮胎","收旧胎","回收","回收旧胎" -> {
                                // The master group opens MainMasterAct and clears the task.
                                val intent = Intent(getMContext()!!, MainMasterAct::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                finish()
                            }

                            "我要找小收","找小收","小收"-> {
                                // The "小收" group opens MainAct with pos 1, the same target as the
                                // customer button.
                                val intent = Intent(getMContext()!!, MainAct::class.java)
                                intent?.putExtra("pos", 1)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                finish()
                            }
                            else -> {
                            }
                        }

                    }


                }

                // Errors are only logged; the screen does not change.
                override fun onAbilityError(code: Int, msg: Throwable?) {

                    Log.i("test24", "onAbilityResult=语音唤醒error---" + code + ", msg=" + msg?.message)
                }

                override fun onAbilityEnd() {
                    Log.i("test24", "语音唤醒结束")
                }
            }).apply {
                // The recorder callback is attached before audioRecordListener calls
                // startAudioRecord.
                setRecorderCallback(recorderCallback)
            }

            audioRecordListener(false)
        }

    }


    /**
     * The keyword file is written on the IO dispatcher, then the count and the recording start run
     * back on Main. Entries are counted by splitting on ";": the list in initivw gives 23, and a
     * trailing ";" would add one empty entry. If ivwHelper is null, startAudioRecord is skipped.
     */
    fun audioRecordListener(isStart: Boolean) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // 生成关键词文件路径（在IO线程执行）
            val bnfPath = withContext(Dispatchers.IO) {
                createKeywordFile(word) // 包含所有关键词
            }

            // 获取关键词总数
            val totalKeywords = word.trim().split(";").size  // 以分号分割
            // 开始录音
            ivwHelper?.startAudioRecord(bnfPath, totalKeywords,600)
        }
    }

    /**
     * Deletes any earlier keyword.txt and key_word.bin, then writes one keyword per line and keeps
     * each semicolon. For example, "发单;卖胎" becomes "发单;\n卖胎". The text file's path is returned
     * even when writing fails.
     */
    private fun createKeywordFile(word: String): String {
        // 原始关键词文本
        val file = File(MyApplication.getInstance().externalCacheDir, "keyword.txt")
        if (file.exists()) file.delete()

        // 二进制关键词文件
        val binFile = File(MyApplication.getInstance().externalCacheDir.toString() + "/process", "key_word.bin")
        if (binFile.exists()) binFile.delete()

        Log.i("test20", "file=" + file.path)
        Log.i("test20", "binFile=" + binFile.path)

        // 写入关键词文本
        var isError = false
        try {
            // 处理关键词格式（确保每个关键词占一行）
            val formattedWord = word.trim()
                .replace("；", ";") // 统一中文分号为英文分号
                .replace(";", ";\n") // 将分号替换为分号+换行
                .replace("\r\n", "\n") // 统一换行符格式
                .replace("\r", "\n") // 处理不同平台的换行符

            // use closes the writer even if write throws; the error is caught below and only sets
            // isError.
            val out = BufferedWriter(OutputStreamWriter(FileOutputStream(file), Charset.forName("utf-8")))
            out.use { it.write(formattedWord) }
        } catch (e: Throwable) {
            isError = true
        }

        // A failed write only shows a toast; the caller still gets the path and starts recording.
        if (isError) {
            toast("唤醒词写入失败")
        }

        return file.absolutePath // 返回文本路径
    }

    /**
     * Releases the helper before uninitializing the SDK, then unregisters from EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        ivwHelper?.destroy()
        AiHelper.getInst().unInit() // 释放语音唤醒资源
        EventBus.getDefault().unregister(this)
    }

    /**
     * The parameter is Any, so every event posted to the default bus reaches this method; only
     * JobInfoEvent is handled. The work is moved onto Main through a view model coroutine.
     */
    @Subscribe
    fun event(o: Any) {
        if (o is JobInfoEvent) {
            //如果存在 userCode 和目标相同，则显示跳转到用户端订单信息详情，否则显示到师傅端订单信息详情
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                val result = viewModel.personalInfo()
                var isUser = false
                // A result code other than 0 opens nothing.
                when (result.code) {
                    0 -> {
                        var userCode = ""
                        // If reading the data fails, userCode stays "", and the branch below then
                        // depends only on the event's user code.
                        try { //防止空指针或类型转换异常
                            val data = result.data
                            userCode = data.userCode
                        } catch (e: java.lang.Exception) {
                        }
                        val targetUserCode = getEmptyString(o.userCode)
                        val targetUserCode2 = getEmptyString(o.userCode2)
                        try {
                            isUser = userCode.equals(targetUserCode)
                        } catch (e: java.lang.Exception) {
                        }
                        // Both detail screens receive the event's jobcode as "orderCode". Only a
                        // match opens the customer screen with isShow true; every other case opens
                        // the master screen with isShow false.
                        if (isUser) {
                            val bundle = Bundle()
                            bundle.putString("orderCode", o.jobcode)
                            bundle.putBoolean("isShow", true)
                            startActivity(
                                TyreRepairOrderInfoAct::class.java,
                                bundle
                            )
                        } else {
                            val bundle = Bundle()
                            bundle.putString("orderCode", o.jobcode)
                            bundle.putBoolean("isShow", false)
                            startActivity(
                                MasterTyreRepairOrderInfoAct::class.java,
                                bundle
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }


    /**
     * Each step shows exactly one highlight pair and hides the other three. It also binds that
     * step's image to the next step. step1 also shows the overlay and close icon, which stay up
     * until close.
     */
    fun step1() {
        visible(viewBinding.ivClose)
        visible(viewBinding.clBg)
        visible(viewBinding.linTyreRepair1)
        visible(viewBinding.lin1)
        gone(viewBinding.linUser1)
        gone(viewBinding.lin2)
        gone(viewBinding.linMaster1)
        gone(viewBinding.lin3)
        gone(viewBinding.imageYuyin1)
        gone(viewBinding.lin4)
        viewBinding.ivStep1.setOnClickListener {
            step2()
        }
    }

    /**
     * Second pair only; ivStep2 leads to step3.
     */
    fun step2() {
        gone(viewBinding.linTyreRepair1)
        gone(viewBinding.lin1)
        visible(viewBinding.linUser1)
        visible(viewBinding.lin2)
        gone(viewBinding.linMaster1)
        gone(viewBinding.lin3)
        gone(viewBinding.imageYuyin1)
        gone(viewBinding.lin4)
        viewBinding.ivStep2.setOnClickListener {
            step3()
        }
    }

    /**
     * Third pair only; ivStep3 leads to step4.
     */
    fun step3() {
        gone(viewBinding.linTyreRepair1)
        gone(viewBinding.lin1)
        gone(viewBinding.linUser1)
        gone(viewBinding.lin2)
        visible(viewBinding.linMaster1)
        visible(viewBinding.lin3)
        gone(viewBinding.imageYuyin1)
        gone(viewBinding.lin4)
        viewBinding.ivStep3.setOnClickListener {
            step4()
        }
    }

    /**
     * Voice-button pair only; ivStep4 finishes the guide through close.
     */
    fun step4() {
        gone(viewBinding.linTyreRepair1)
        gone(viewBinding.lin1)
        gone(viewBinding.linUser1)
        gone(viewBinding.lin2)
        gone(viewBinding.linMaster1)
        gone(viewBinding.lin3)
        visible(viewBinding.imageYuyin1)
        visible(viewBinding.lin4)
        viewBinding.ivStep4.setOnClickListener {
            close()
        }
    }

    /**
     * Saves "step"="1" first, so the next doBusiness skips the guide. Then it hides every
     * highlight pair, the overlay and the close icon.
     */
    fun close(){
        SharePrefStepUtil.saveString(getMContext(),"step","1")
        gone(viewBinding.linTyreRepair1)
        gone(viewBinding.lin1)
        gone(viewBinding.linUser1)
        gone(viewBinding.lin2)
        gone(viewBinding.linMaster1)
        gone(viewBinding.lin3)
        gone(viewBinding.imageYuyin1)
        gone(viewBinding.lin4)



        gone(viewBinding.clBg)
        gone(viewBinding.ivClose)
    }
}
