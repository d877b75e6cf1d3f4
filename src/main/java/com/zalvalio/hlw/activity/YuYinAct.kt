/*
 * Shows a voice-input screen that listens for a fixed list of keywords and turns each recognized
 * keyword into navigation to another screen. doBusiness sets up the SDK and buttons, then after a
 * short delay Permission checks or requests the record-audio permission and, once granted, calls
 * initivw. initivw fills word, builds an IvwHelper whose result callback maps keywords to intents,
 * and calls audioRecordListener. That method writes word to a keyword file on the IO dispatcher
 * via createKeywordFile, then starts recording with that file. onDestroy tears down the SDK and
 * the helper.
 */
package com.zalvalio.hlw.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.popup.PermissionPopup1
import cn.pk.mylibrary.util.Utils
import com.google.gson.Gson
import com.iflytek.aikit.core.AiHelper
import com.permissionx.guolindev.PermissionX
import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.R
import com.zalvalio.hlw.ability.AbilityCallback
import com.zalvalio.hlw.ability.IFlytekAbilityManager
import com.zalvalio.hlw.ability.ivw.IvwHelper
import com.zalvalio.hlw.databinding.ActYuyinBinding
import com.zalvalio.hlw.entity.AbilityResult
import com.zalvalio.hlw.media.audio.RecorderCallback
import com.zalvalio.hlw.viewmodel.MainViewModel
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YuYinAct : BaseFullscreenVMActivity<MainViewModel, ActYuyinBinding>(){
    /**
     * Semicolon-separated keyword list; initivw sets it, and audioRecordListener uses it both for
     * the file contents and for the keyword count.
     */
    var word=""
    /**
     * Null until initivw builds it; the safe calls in audioRecordListener and onDestroy make the
     * null case a no-op.
     */
    private var ivwHelper: IvwHelper? = null

    override fun initParms(parms: Bundle?) {
    }

    /**
     * Only the back control in the top bar is handled here; the three text buttons have their own
     * listeners set in doBusiness.
     */
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left -> finish()
        }
    }

    /**
     * mContext!! throws if the base class passes null, and the SDK is initialized before any
     * listener or recording can run.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text="语音输入"

        IFlytekAbilityManager.getInstance().initializeSdk(mContext!!)
        viewBinding.top.linLeft.setOnClickListener(this)

        // The three buttons mirror the voice branches: tvT1 opens MainAct with pos 2, tvT2 opens
        // MainAct with pos 1, and tvT3 opens MainMasterAct. NEW_TASK together with CLEAR_TASK
        // starts the target as the root of a fresh task.
        viewBinding.tvT1.setOnClickListener {
            val intent=Intent(this,MainAct::class.java)
            intent.putExtra("pos",2)
            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        viewBinding.tvT2.setOnClickListener {
            val intent=Intent(this,MainAct::class.java)
            intent.putExtra("pos",1)
            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        viewBinding.tvT3.setOnClickListener {
            val intent=Intent(this,MainMasterAct::class.java)
            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }

        // The check waits 500 ms after setup before it can start recording or show the request.
        viewModel.viewModelScope.launch {
            delay(500)
            Permission()
        }
    }

    /**
     * If the permission is already held, recognition starts at once. Otherwise an explanatory
     * popup is shown at the top while PermissionX asks. The popup is dismissed either by its own
     * button or when the request returns. If the user denies, initivw is never called and no
     * listening happens.
     */
    fun Permission(){
        if(Utils.hasPermissions(mContext!!,
                Manifest.permission.RECORD_AUDIO
            )) {
            initivw()
        } else {
            val permissionPopup=PermissionPopup1(mContext)
            permissionPopup.popupGravity=Gravity.TOP
            permissionPopup.showPopupWindow()
            permissionPopup.settitle("请允许${resources.getString(R.string.app_name)}使用录音权限")
            permissionPopup.setcount("需要获取您设备的录音功能,用于提供识别关键词等场景中")
            permissionPopup.setOnSure(object :PermissionPopup1.OnSure{
                override fun sure() {
                    permissionPopup.dismiss()
                }
            })
            PermissionX.init(this)
                .permissions( Manifest.permission.RECORD_AUDIO)
                .request { allGranted, grantedList, deniedList ->
                    permissionPopup.dismiss()
                    if (allGranted) {
                        initivw()
                    }
                }
        }
    }
    /**
     * Clears word and drops any previous helper before the new one is built on the main
     * dispatcher.
     */
    fun initivw(){
        word = ""
        ivwHelper = null

        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // The list has 26 entries and no trailing semicolon, so the count later computed from
            // it is 26.
            word = "帮我发单;发单;卖轮胎;卖胎;我要找小收;小收;找小收;我要抢单;抢单;赚钱;收轮胎;收胎;回收;补胎;我要补胎;救援;修车;紧急补胎;卖旧胎;接单;去救援;收旧胎;回收旧胎;求救;换胎;买旧轮胎"
            Log.i("test24", "word=$word")
            if (!TextUtils.isEmpty(word)) {
                // 初始化ivw
                ivwHelper = IvwHelper(object : AbilityCallback {
                    override fun onAbilityBegin() {
                        Log.i("test24","语音唤醒开始")
                    }

                    override fun onAbilityError(code: Int, error: Throwable?) {
                        Log.i("test24","onAbilityResult=语音唤醒error---$code, msg=${error?.message}")
                    }

                    override fun onAbilityEnd() {
                        Log.i("test24","语音唤醒结束")
                    }

                    // The JSON result is parsed into AbilityResult, and only the first entry of
                    // rlt is read. Its keyword picks a branch, and a keyword that matches no
                    // branch does nothing. The five branches together cover all 26 entries of
                    // word.
                    override fun onAbilityResult(result: String) {
                        Log.i("test24","onAbilityResult=${result}")
                        val gson = Gson()
                        Log.i("test24","onAbilityResult=${result}")
                              val result = gson.fromJson(result, AbilityResult::class.java)
                        Log.i("test24", "keyword=${result.rlt[0].keyword}")
                        result.rlt[0].keyword?.let {
                            when (it) {
                                "帮我发单", "发单","卖胎","换胎","卖旧胎","卖轮胎"->{
                                    val intent = Intent(mContext!!, MainAct::class.java).apply {
                                        putExtra("pos", 2)
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    }
                                    this@YuYinAct.startActivity(intent)
                                    finish()
                                }
                                "我要找小收", "找小收","小收"->{
                                    val intent = Intent(mContext!!, MainAct::class.java).apply {
                                        putExtra("pos", 1)
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    }
                                    this@YuYinAct.startActivity(intent)
                                    finish()
                                }
                                "我要抢单", "赚钱","抢单","收轮胎","收胎","回收","接单","去救援"->{
                                    val intent = Intent(mContext!!, MainMasterAct::class.java).apply {
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    }
                                    this@YuYinAct.startActivity(intent)
                                    finish()
                                }
                                "修车","救援","补胎","我要补胎","紧急补胎","求救"->{
                                    // Unlike the other branches, this one does not call finish()
                                    // or set the clear-task flags, so YuYinAct is not finished
                                    // here.
                                    _startActivity(TyreRepairAct::class.java)
                                }
                                "收旧胎","买旧轮胎","回收旧胎"->{
                                    val intent = Intent(mContext!!, MainMasterAct::class.java).apply {
                                        // This is the only branch that sends selpos; it has the
                                        // same target and flags as the third branch.
                                        putExtra("selpos", 0)
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    }
                                    this@YuYinAct.startActivity(intent)
                                    finish()
                                }
                            }
                        }
                    }
                }).apply { setRecorderCallback(recorderCallback) }
                // Building the helper and attaching recorderCallback must come first, because
                // audioRecordListener calls startAudioRecord through ivwHelper.
                audioRecordListener(false)
            }
        }
    }
    //语音录音状态回调
    private val recorderCallback: RecorderCallback = object : RecorderCallback{
        override fun onStartRecord() {
        }

        override fun onPauseRecord() {
        }

        override fun onResumeRecord() {
        }

        override fun onStopRecord(output: File?) {
        }

        override fun onRecordProgress(data: ByteArray, sampleSize: Int, volume: Int) {
            runOnUiThread(Runnable {
            })
        }
    }

    /**
     * 写入关键词文件后开始录音
     */
    fun audioRecordListener(check: Boolean) {
        // The file is written on the IO dispatcher, and the coroutine then resumes on Main. So
        // startAudioRecord only runs after createKeywordFile has returned the path.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            var keywordFile = ""
            withContext(Dispatchers.IO) {
                keywordFile = createKeywordFile(word)
            }
            // For the 26-entry list this gives 26. A trailing semicolon would add an empty
            // element, because Kotlin's split keeps trailing empty strings.
            val count = word.trim().split(";").size
            ivwHelper?.startAudioRecord(keywordFile, count, 900)
        }

    }

    /**
     * 语音唤醒关键词写入文件
     */
    internal fun createKeywordFile(word: String): String {
        // Both keyword.txt and process/key_word.bin are deleted first, so no file from an earlier
        // run is left behind.
        val filePath = MyApplication.getInstance().externalCacheDir
        val file = File(filePath, "keyword.txt")
        if (file.exists()) {
            file.delete()
        }
        val fileOld =
            File(MyApplication.getInstance().externalCacheDir.toString() + "/process", "key_word.bin")
        if (fileOld.exists()) {
            fileOld.delete()
        }
        Log.i("test20", "file=${file.path}")
        Log.i("test20", "binFile=${fileOld.path}")
        var error = false
        try {
            val outputStream = FileOutputStream(file)
            val dataBuilder = StringBuilder()
            // Full-width semicolons become ASCII ones, then each semicolon is followed by a
            // newline, then CRLF and CR are turned into LF. For example, "发单；小收" becomes
            // "发单;\n小收".
            dataBuilder.append(
                word.trim().replace("；", ";")
                    .replace(";", ";\n")
                    .replace("\r\n", "\n").replace("\r", "\n")
            )
            val output = OutputStreamWriter(outputStream, Charset.forName("utf-8"))
            val bufferedWriter = BufferedWriter(output)
            // use closes the BufferedWriter, which flushes and closes the wrapped writer and
            // stream even if write throws.
            bufferedWriter.use { it.write(dataBuilder.toString()) }
        } catch (e: Throwable) {
            error = true
        }
        // Any failure to open or write the file only shows a toast. The path is still returned, so
        // recording is started with whatever file exists.
        if (error) {
            toast("唤醒词写入失败")
        }
        return file.absolutePath
    }
    override fun finish() {
        super.finish()
    }
    /**
     * The SDK is uninitialized first and then the helper is destroyed; if initivw never ran, the
     * helper is null and the second call is skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        AiHelper.getInst().unInit()
        ivwHelper?.destroy()
    }

}
