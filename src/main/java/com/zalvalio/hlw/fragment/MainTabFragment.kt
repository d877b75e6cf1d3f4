/*
 * Drives a home tab that sends taps and spoken keywords to other screens. initData wires the
 * tiles, then asks the view model for a system key; only when it reads "1" does the fragment start
 * the speech SDK and arm a hold-to-talk button. Permission() and the button's touch handler both
 * end in createFile once recording permission and storage access (all-files access on Android R
 * and up) are in place. createFile copies bundled audio assets to external storage and opens
 * YuYinAct. initSdk and initivw build an IvwHelper with a fixed keyword list, write that list to a
 * file off the main thread and start recording; results act only while the button is held,
 * restarting MainAct or MainMasterAct as a new task or opening TyreRepairAct.
 */
package com.zalvalio.hlw.fragment

import android.Manifest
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
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.popup.PermissionPopup1
import cn.pk.mylibrary.util.AppUtils
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.iflytek.aikit.core.AiHelper
import com.permissionx.guolindev.PermissionX
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.R
import com.zalvalio.hlw.ability.AbilityCallback
import com.zalvalio.hlw.ability.IFlytekAbilityManager
import com.zalvalio.hlw.ability.ivw.IvwHelper
import com.zalvalio.hlw.activity.LoginPhoneAct
import com.zalvalio.hlw.activity.MainAct
import com.zalvalio.hlw.activity.MainMasterAct
import com.zalvalio.hlw.activity.TyreRepairAct
import com.zalvalio.hlw.activity.YuYinAct
import com.zalvalio.hlw.databinding.FragmentMainTabBinding
import com.zalvalio.hlw.entity.AbilityResult
import com.zalvalio.hlw.media.audio.RecorderCallback
import com.zalvalio.hlw.popup.TipsPopup
import com.zalvalio.hlw.utils.FileUtils
import com.zalvalio.hlw.viewmodel.MainTabViewModel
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

/**
 * State shared across these methods: the press flags, the copy counter state, the keyword string
 * and the single ivwHelper; every view access goes through getViewBinding()!!, so it throws
 * whenever that returns null.
 */
class MainTabFragment:BaseVMFragment<MainTabViewModel,FragmentMainTabBinding>() {
    /**
     * Null until initivw builds one. audioRecordListener starts it and onDestroy destroys it.
     */
    private var ivwHelper: IvwHelper? = null
    /**
     * Attached to ivwHelper before recording starts; every callback body is empty, so recorder
     * events cause no action in this fragment.
     */
    private val recorderCallback = object : RecorderCallback {
        override fun onStartRecord() {

        }

        override fun onResumeRecord() {
        }

        override fun onRecordProgress(data: ByteArray, sampleSize: Int, volume: Int) {
        }


        override fun onStopRecord(output: File?) {
        }

        override fun onPauseRecord() {

        }
    }
    /**
     * True only between an ACTION_DOWN that passed the permission check and the next ACTION_UP or
     * ACTION_CANCEL; onAbilityResult drops every keyword while it is false.
     */
    var is_down = false
    /**
     * createFile on touch is skipped when this is true; no code in this class sets it.
     */
    var is_create = false
    /**
     * 0 means no press is in progress; the first ACTION_DOWN raises it to 1 and runs the
     * permission and file step, and up or cancel resets it to 0.
     */
    var size = 0
    /**
     * 0 means createFile has not copied the audio assets yet; createFile raises it and setState
     * can put it back.
     */
    private var state = 0
    /**
     * Request code for the all-files-access settings screen started from Permission;
     * onActivityResult matches on it.
     */
    var Request_Code = 1001
    /**
     * Keeps spreadView from being shown again while it is already shown during one press; cleared
     * on up or cancel.
     */
    var isGif = false

    override fun initParms(parms: Bundle?) {
    }

    /**
     * Wires the tiles and the voice image, then requests the system key that decides whether the
     * hold-to-talk button gets armed.
     */
    override fun initData() {
        getViewBinding()!!.top.title.setText("")
        // Both tiles use this fragment as click listener; widgetClick switches on their ids.
        getViewBinding()!!.linUser.setOnClickListener(this)
        getViewBinding()!!.linMaster.setOnClickListener(this)
        getViewBinding()!!.linTyreRepair.setOnClickListener {
            _startActivity(TyreRepairAct::class.java)
        }
        // Tapping the voice image runs the permission flow, which reaches createFile and YuYinAct
        // once everything is granted.
        getViewBinding()!!.imageYuyin.setOnClickListener({
            Permission()
        })
        Glide.with(getMContext()!!).load(R.drawable.ic_yuyin).into(getViewBinding()!!.imageYuyin)
        getSysKeyValue()

    }
    /**
     * Runs in the view model's scope. When the request for key "aurora" returns code 0 and data
     * exactly "1", it initializes the SDK, arms butYy and, if permissions are already held,
     * prepares the asset files without opening YuYinAct. Any other answer leaves butYy with no
     * touch listener.
     */
    fun getSysKeyValue(){
        viewModel!!.viewModelScope.launch {
            //系统key值获取
            var result = viewModel!!.getSysKeyValue("aurora")
            if (result.code==0&&(result.data != null)) {
                if("1"==result.data){

                    IFlytekAbilityManager.instance.initializeSdk(getMContext()!!)
                    getViewBinding()!!.butYy.setOnTouchListener(object : View.OnTouchListener {
                        override fun onTouch(v: View?, event: MotionEvent): Boolean {

                            // Every branch returns false, which lets the view's own touch handling
                            // run after this listener.
                            when (event.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    // Only the first down of a press checks permissions. If
                                    // PermissionUtil.record returns false, the press is dropped
                                    // with is_down still false, so no keyword result will act on
                                    // it.
                                    if (size == 0) {
                                        size += 1
                                        if (!PermissionUtil.record(
                                                requireActivity(),
                                                "请允许" + resources.getString(R.string.app_name)
                                                        + "使用录音、管理所有文件权限",
                                                "需要获取您设备的录音、管理所有文件功能,用于语音识别、本地关键词识别等场景中",
                                                true
                                            )
                                        ) {
                                            return false
                                        }
                                        // Set only after the permission check passed;
                                        // onAbilityResult reads it.
                                        is_down = true
                                        if (!is_create) {
                                            // open defaults to true, so this opens YuYinAct, after
                                            // the 1100 ms progress step on the first copy or at
                                            // once on later calls.
                                            createFile()
                                        }
                                    }
                                    if (!isGif) {
                                        isGif = true
                                        visible(getViewBinding()?.spreadView)
                                    }
                                    Log.i("test55", "ACTION_DOWN")
                                }
                                // Cancel is handled like up, so is_down cannot stay true when the
                                // system takes the gesture away. Both reset the counter and flags
                                // and hide spreadView.
                                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                    Log.i("test55", "ACTION_UP")
                                    size = 0
                                    is_down = false
                                    isGif = false
                                    invisible(getViewBinding()?.spreadView)
                                    // Reloads the same drawable that initData put into imageYuyin.
                                    Glide.with(getMContext()!!).load(R.drawable.ic_yuyin).into(getViewBinding()!!.imageYuyin)
                                }
                            }

                            return false
                        }
                    })
                    // From Android R on, the file step also needs all-files access. Below R, the
                    // storage permissions and RECORD_AUDIO are checked here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val audioPermission = Utils.hasPermissions(getMContext()!!, "android.permission.RECORD_AUDIO")
                        if (Environment.isExternalStorageManager()) {
                            if (audioPermission){
                                // With open false the assets are copied and state is raised, but
                                // nothing opens, so a later press opens YuYinAct without the
                                // progress delay.
                                createFile(false)
                            }
                        }
                    } else {
                        val audioPermission = Utils.hasPermissions(getMContext()!!, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
                            if (audioPermission){
                            createFile(false)
                        }
                    }

                }
            }
        }
    }
    /**
     * Makes sure the rater folder exists, then does the first-use copy; open only decides whether
     * YuYinAct is started.
     */
    fun createFile(open: Boolean = true) {
        val raterFile = File(getRaterPath())
        if (!raterFile.exists()) {
            raterFile.mkdirs()
        }


        // state is 0 only on the first call for this fragment instance. That call copies the
        // "audio" assets into the same folder getRaterPath returns. The copy runs on the calling
        // thread before the coroutine starts. The progress dialog then stays up a fixed 1100 ms
        // before YuYinAct opens. Later calls open YuYinAct at once, unless setState puts state
        // back to 0. With open false the files are only prepared and nothing opens.
        if (state == 0) {
            FileUtils.getInstance(getMContext()).copyAssetsToSD("audio", "cariflytekAikit")


            // Raised only after the copy call returns, so a throw from copyAssetsToSD leaves state
            // at 0 and the next call copies again.
            state+=1
            if (open) viewModel!!.viewModelScope.launch() {
                // The Android viewModelScope runs on the main thread, so the progress dialog is
                // shown there and delay suspends without blocking it.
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
     * Logs every result, but continues into createFile only for the all-files-access request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("test22", "requestCode=" + requestCode)
        Log.i("test22", "resultCode=" + resultCode)
        // This runs for any resultCode on Request_Code, but only when all-files access is now
        // granted.
        if (requestCode == Request_Code && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            toast("授权成功")
            // Uses the default open true, so a grant here opens YuYinAct, with the progress step
            // if state is still 0.
            createFile()
        }

    }

    /**
     * Only launches initivw, which starts its own coroutine on Dispatchers.Main.
     */
    fun initSdk() {
        viewModel!!.viewModelScope.launch {

                initivw()



        }

    }
    /**
     * Keyword list separated by ';'. audioRecordListener reads it to write the keyword file and to
     * count the keywords.
     */
    private var word:String =""
    fun getWord():String{
        return word
    }
    fun setWord(word: String){
        this.word=word
    }
    /**
     * Clears word and ivwHelper. Then, on the main thread, it sets the fixed keyword list, builds
     * a new IvwHelper with a result callback and starts recording through audioRecordListener.
     */
    fun initivw(){
        word=""
        ivwHelper=null
        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
            // 23 keywords with no trailing ';', so the split in audioRecordListener counts 23;
            // each has its own branch in onAbilityResult.
            setWord("帮我发单;发单;卖轮胎;卖胎;我要找小收;小收;找小收;我要抢单;抢单;赚钱;收轮胎;收胎;回收;补胎;我要补胎;救援;修车;紧急补胎;卖旧胎;接单;去救援;收旧胎;回收旧胎")
            Log.i("test24","word="+ getWord())
            if(!TextUtils.isEmpty(getWord())) {
                ivwHelper = IvwHelper(object : AbilityCallback {
                    override fun onAbilityBegin() {
                        Log.i("test24", "语音唤醒开始")
                    }

                    // Parses the JSON into AbilityResult and acts only on the keyword of the first
                    // rlt entry.
                    override fun onAbilityResult(result: String) {
                        Log.i("test24", "onAbilityResult=" + result)
// 语音唤醒结果
                        Log.i("test24", "onAbilityResult=" + result)

                        // Results that arrive while the button is not held are dropped, so
                        // keywords spoken at other times do nothing.
                        if(!is_down){
                            return
                        }
                        val commonResult = Gson().fromJson(result, AbilityResult::class.java)
                        val rltList = commonResult.rlt
                        // A keyword with no branch below falls through the when and nothing
                        // happens.
                        Log.i("test24", "keyword=" + rltList[0].keyword)

                        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK: restart the target as the only task
                        when (rltList[0].keyword) {
                            "我要找小收" -> {
                                    // The three 小收 keywords restart MainAct with pos 1, the same
                                    // target insert(1) builds.
                                    val intent = Intent(getMContext()!!, MainAct::class.java)
                                intent.putExtra("pos", 1)
                                intent.setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                    startActivity(intent)

                            }
                            "找小收" -> {
                                val intent = Intent(getMContext()!!, MainAct::class.java)
                                intent.putExtra("pos", 1)
                                intent.setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                    startActivity(intent)
                            }
                            "小收" -> {
                                val intent = Intent(getMContext()!!, MainAct::class.java)
                                intent.putExtra("pos", 1)
                                intent.setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                    startActivity(intent)
                            }


                            "发单" -> {
                                // The 发单 and 卖 keywords restart MainAct with pos 2.
                                val intent = Intent(getMContext()!!, MainAct::class.java)
                                intent.putExtra("pos", 2)
                                intent.setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                    startActivity(intent)
                            }
                            "卖轮胎" -> {
                                val intent = Intent(getMContext()!!, MainAct::class.java)
                                intent.putExtra("pos", 2)
                                intent.setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                    startActivity(intent)
                            }
                            "帮我发单" -> {
                                val intent = Intent(getMContext()!!, MainAct::class.java)
                                intent.putExtra("pos", 2)
                                intent.setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                    startActivity(intent)
                            }
                            "卖胎" -> {
                                val intent = Intent(getMContext()!!, MainAct::class.java)
                                intent.putExtra("pos", 2)
                                intent.setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                    startActivity(intent)
                            }
                            "卖旧胎" -> {
                                val intent = Intent(getMContext()!!, MainAct::class.java)
                                intent.putExtra("pos", 2)
                                intent.setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                    startActivity(intent)
                            }


                            "我要补胎" -> {
                               // The repair and rescue keywords open TyreRepairAct through
                               // _startActivity, as the linTyreRepair tile does.
                               _startActivity(TyreRepairAct::class.java)
                            }
                            "补胎" -> {
                               _startActivity(TyreRepairAct::class.java)
                            }
                            "救援" -> {
                               _startActivity(TyreRepairAct::class.java)
                            }
                            "紧急补胎" -> {
                                _startActivity(TyreRepairAct::class.java)
                            }
                            "修车" -> {
                                _startActivity(TyreRepairAct::class.java)
                            }




                            "抢单" -> {
                                    // The order and 收 keywords, and 去救援, restart MainMasterAct
                                    // without extras, as insert(2) does.
                                    val intent = Intent(getMContext()!!, MainMasterAct::class.java)
                                intent.setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                    startActivity(intent)

                            }
                            "我要抢单" -> {
                                    val intent = Intent(getMContext()!!, MainMasterAct::class.java)
                                intent.setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                    startActivity(intent)

                            }
                            "接单" -> {
                                    val intent = Intent(getMContext()!!, MainMasterAct::class.java)
                                intent.setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                    startActivity(intent)
                            }

                            "赚钱" -> {
                                    val intent = Intent(getMContext()!!, MainMasterAct::class.java)
                                intent.setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                    startActivity(intent)
                            }


                            "收轮胎" -> {
                                    val intent = Intent(getMContext()!!, MainMasterAct::class.java)
                                intent.setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                    startActivity(intent)
                            }
                            "收胎" -> {
                                    val intent = Intent(getMContext()!!, MainMasterAct::class.java)
                                intent.setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                    startActivity(intent)
                            }
                            "收旧胎" -> {
                                    val intent = Intent(getMContext()!!, MainMasterAct::class.java)
                                intent.setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                    startActivity(intent)
                            }
                            "回收" -> {
                                    val intent = Intent(getMContext()!!, MainMasterAct::class.java)
                                intent.setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                    startActivity(intent)
                            }
                            "回收旧胎" -> {
                                    val intent = Intent(getMContext()!!, MainMasterAct::class.java)
                                intent.setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                    startActivity(intent)
                            }
                            "去救援" -> {
                                    val intent = Intent(getMContext()!!, MainMasterAct::class.java)
                                intent.setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                    startActivity(intent)
                            }



                        }
                    }

                    // Errors are only logged; ivwHelper stays set and no retry is made here.
                    override fun onAbilityError(code: Int, error: Throwable?) {
                        Log.i("test24", "onAbilityResult=语音唤醒error---" + code + ", msg=" + error?.message)
                    }

                    override fun onAbilityEnd() {
                        Log.i("test24", "语音唤醒结束")
                    }

                })

                // The recorder callback is attached before audioRecordListener starts recording.
                ivwHelper!!.setRecorderCallback(recorderCallback)
                audioRecordListener(false)
            }
        }
    }

    /**
     * Writes the keyword file on Dispatchers.IO, then back on the main thread starts recording
     * with that file's path and the keyword count.
     */
    fun audioRecordListener(check: Boolean) {

        viewModel!!.viewModelScope.launch(Dispatchers.Main) {

            //创建文件
            var bnfFile = ""

            withContext(Dispatchers.IO) {
                bnfFile = createKeywordFile(getWord())
            }
            // This local size shadows the press counter field. Example: "a;b;c" splits into 3, and
            // a trailing ';' would add an empty fourth piece to the count.
            val size = getWord().trim().split(";").size
            // The safe call skips the start when no helper has been built.
            ivwHelper?.startAudioRecord(bnfFile, size, 600)
        }
    }

    //创建文件
    private fun createKeywordFile(word: String):String {
        // Deletes keyword.txt and process/key_word.bin in the app's external cache dir, so neither
        // file from an earlier call remains, then writes the new list to keyword.txt.
        val file = File(MyApplication.instance.externalCacheDir, "keyword.txt")
        if (file.exists()) {
            file.delete()
        }
        val binFile =
            File(MyApplication.instance.externalCacheDir.toString() + "/process", "key_word.bin")
        if (binFile.exists()) {
            binFile.delete()
        }
        Log.i("test20", "file=" + file.path)
        Log.i("test20", "binFile=" + binFile.path)

        try {
            // Turns full-width '；' into ';' and puts each entry on its own line, keeping its ';'.
            // It then turns CRLF or a lone CR into LF. Example: "补胎；救援" becomes "补胎;\n救援".
            val content = word.trim().replace("；", ";").replace(";", ";\n")
                .replace("\r\n", "\n").replace("\r", "\n")

            val writer = BufferedWriter(
                OutputStreamWriter(FileOutputStream(file), Charset.forName("utf-8"))
            )
            // use closes the writer, and the stream under it, even when write throws.
            writer.use { it.write(content) }
        }  catch (e: Throwable) {
            // A failure only shows a toast; the path is still returned to audioRecordListener.
            toast("唤醒词写入失败")
        }
        return file.absolutePath
    }

    /**
     * Destroys the helper before AiHelper.unInit, so the helper is torn down while the SDK is
     * still initialized.
     */
    override fun onDestroy() {
        super<BaseVMFragment>.onDestroy()
        ivwHelper?.destroy()
        AiHelper.getInst().unInit()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Permission flow behind the voice image. If everything is already granted, it goes straight
     * to createFile. Otherwise it shows an explanation popup at the top and requests through
     * PermissionX, which dismisses the popup when the answer arrives.
     */
    fun Permission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                if (Utils.hasPermissions(getMContext()!!, "android.permission.RECORD_AUDIO")){
                    createFile()
                    return
                }
            }
            // On R and up this is reached when either all-files access or RECORD_AUDIO is missing,
            // but only RECORD_AUDIO is requested; all-files access comes from the settings page
            // below.
            val permissionPopup1 = PermissionPopup1(getMContext())
            permissionPopup1.setPopupGravity(Gravity.TOP)
            permissionPopup1.showPopupWindow()
            permissionPopup1.settitle(
                "请允许" + resources.getString(R.string.app_name)
                        + "使用录音、存储权限"
            )
            permissionPopup1.setcount(
                "需要获取您设备的录音、存储功能,用于语音识别关键和文件上传、发布、信息保存等场景中"
            )
            permissionPopup1.setOnSure { permissionPopup1.dismiss() }
            PermissionX.init(this)
                .permissions(
                    android.Manifest.permission.RECORD_AUDIO
                )
                .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                    permissionPopup1.dismiss()
                    // On denial only the popup is dismissed, and the flow ends without a message.
                    if (allGranted) {
                        Log.i("test22", "onDenied")
                        // Sends the user to this app's all-files-access settings page; the answer
                        // comes back through onActivityResult with Request_Code.
                        if (!Environment.isExternalStorageManager()) {
                            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                            intent.setData(Uri.parse("package:" + AppUtils.getPackageName(getMContext())))
                            startActivityForResult(intent, Request_Code)
                        } else {
                            createFile()
                        }
                    }
                }
        } else {

            // Below R, both storage permissions and RECORD_AUDIO are needed together, and all
            // three are requested in one call.
            if (Utils.hasPermissions(getMContext()!!, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")){
                createFile()
                return
            }
            val permissionPopup1 = PermissionPopup1(getMContext())
            permissionPopup1.setPopupGravity(Gravity.TOP)
            permissionPopup1.showPopupWindow()
            permissionPopup1.settitle(
                "请允许" + resources.getString(R.string.app_name)
                        + "使用录音、存储权限"
            )
            permissionPopup1.setcount(
                "需要获取您设备的录音、存储功能,用于语音识别关键词和文件上传、发布、信息保存等场景中"
            )
            permissionPopup1.setOnSure { permissionPopup1.dismiss() }
            PermissionX.init(this)
                .permissions(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                    permissionPopup1.dismiss()
                    if (allGranted) {
                        createFile()
                    }
                }
        }
    }
    fun getState(): Int {
        return state
    }

    /**
     * Setting 0 makes the next createFile copy the assets again, with the progress delay.
     */
    fun setState(state: Int) {
        this.state = state
    }
    /**
     * Root of shared external storage plus cariflytekAikit, the same folder name createFile passes
     * as the copy target.
     */
    fun getRaterPath(): String {
        return Environment.getExternalStorageDirectory().absolutePath + File.separator + "cariflytekAikit"
    }
    /**
     * For each tile, if the host activity already is the target, it switches that activity's tab;
     * otherwise it restarts the target as a new task through insert.
     */
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_user->{
                if(requireActivity() is MainAct){
                    (requireActivity() as MainAct).setPos(1)
                }else{
                    insert(1)
                }
            }
            R.id.lin_master->{
                if(requireActivity() is MainMasterAct){
                    (requireActivity() as MainMasterAct).setPos(0)
                }else{
                    insert(2)
                }
            }
        }
    }
    /**
     * pos 1 restarts MainAct with pos 1, and pos 2 restarts MainMasterAct without extras; any
     * other value does nothing.
     */
    fun insert(pos:Int){
        when(pos){
            1->{
                val intent = Intent(getMContext(), MainAct::class.java)
                intent.putExtra("pos", 1)
                intent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                startActivity(intent)
            }
            2->{
                val intent = Intent(getMContext(), MainMasterAct::class.java)
                intent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                startActivity(intent)
            }
        }
    }
    /**
     * Shows a centered prompt whose confirm button opens LoginPhoneAct and then closes the popup.
     */
    fun showLogin(){
        var popup= TipsPopup(getMContext())
        popup.popupGravity= Gravity.CENTER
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

}
