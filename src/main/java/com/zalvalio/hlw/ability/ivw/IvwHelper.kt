/*
 * Runs one keyword wake-up session. startAudioRecord prepares the engine (init, load the keyword
 * file, select it as the active data set, set thresholds, start a handle), then opens the
 * microphone and a background thread that streams frames to that handle. Results and errors arrive
 * through the listener registered at construction and are passed on to the AbilityCallback.
 * destroy stops the loop, releases the recorder and ends the handle. The recording flag and
 * aiHandle are shared between the caller's thread and the reader thread.
 */
package com.zalvalio.hlw.ability.ivw

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.iflytek.aikit.core.AiAudio
import com.iflytek.aikit.core.AiHandle
import com.iflytek.aikit.core.AiHelper
import com.iflytek.aikit.core.AiListener
import com.iflytek.aikit.core.AiRequest
import com.iflytek.aikit.core.AiResponse
import com.iflytek.aikit.core.AiStatus
import com.zalvalio.hlw.ability.AbilityCallback
import com.zalvalio.hlw.ability.AbilityConstant
import com.zalvalio.hlw.media.audio.RecorderCallback

/**
 * Voice wake-up (IVW) over the iFlytek engine: loads a keyword file, records 16 kHz mono PCM from
 * the microphone and feeds it to the engine; each wake-up result (JSON with rlt[].keyword) goes
 * to the callback as text.
 */
class IvwHelper(private val callback: AbilityCallback) {

    private var recorderCallback: RecorderCallback? = null
    private var aiHandle: AiHandle? = null
    private var audioRecord: AudioRecord? = null
    /**
     * Volatile so the reader thread sees destroy clear it and leaves its loop.
     */
    @Volatile
    private var recording = false

    private val aiListener = object : AiListener {
        override fun onResult(handleID: Int, outputData: List<AiResponse>?, usrContext: Any?) {
            // Each response value is raw bytes, turned into a String with the platform default
            // charset and reported on its own.
            outputData?.forEach {
                val value = it.value
                if (value != null) {
                    callback.onAbilityResult(String(value))
                }
            }
        }

        override fun onEvent(handleID: Int, event: Int, eventData: List<AiResponse>?, usrContext: Any?) {}

        override fun onError(handleID: Int, err: Int, msg: String?, usrContext: Any?) {
            callback.onAbilityError(err, Throwable(msg))
        }
    }

    init {
        // Registration happens at construction, before startAudioRecord, so the listener is in
        // place when the first result of a session arrives.
        AiHelper.getInst().registerListener(AbilityConstant.IVW_ID, aiListener)
    }

    fun setRecorderCallback(recorderCallback: RecorderCallback) {
        this.recorderCallback = recorderCallback
    }

    /**
     * keywordFile holds one keyword per line, keywordSize of them; threshold is the wake-up
     * confidence every keyword must reach.
     */
    fun startAudioRecord(keywordFile: String, keywordSize: Int, threshold: Int) {
        // Each step stops at the first non-success code and reports it with that code and a
        // message. aiHandle then stays null, so write and destroy do nothing on the engine side.
        var ret = AiHelper.getInst().engineInit(AbilityConstant.IVW_ID)
        if (ret != AbilityConstant.ABILITY_SUCCESS_CODE) {
            callback.onAbilityError(ret, Throwable("引擎初始化失败"))
            return
        }
        val customBuilder = AiRequest.builder()
        customBuilder.customText("key_word", keywordFile, 0)
        ret = AiHelper.getInst().loadData(AbilityConstant.IVW_ID, customBuilder.build())
        if (ret != AbilityConstant.ABILITY_SUCCESS_CODE) {
            callback.onAbilityError(ret, Throwable("唤醒词加载失败"))
            return
        }
        // Index 0 matches the index given to customText above, which makes the loaded keyword file
        // the active set.
        ret = AiHelper.getInst().specifyDataSet(AbilityConstant.IVW_ID, "key_word", intArrayOf(0))
        if (ret != AbilityConstant.ABILITY_SUCCESS_CODE) {
            callback.onAbilityError(ret, Throwable("唤醒词加载失败"))
            return
        }
        // "0 0:900,1:900,..." sets the threshold of every keyword index.
        val thresholds = StringBuilder("0 ")
        // For keywordSize 3 and threshold 900 this builds "0 0:900,1:900,2:900"; with keywordSize
        // 0 only "0 " is sent.
        for (i in 0 until keywordSize) {
            if (i > 0) thresholds.append(",")
            thresholds.append(i).append(":").append(threshold)
        }
        val paramBuilder = AiRequest.builder()
        paramBuilder.param("wdec_param_nCmThreshold", thresholds.toString())
        paramBuilder.param("gramLoad", true)
        val handle = AiHelper.getInst().start(AbilityConstant.IVW_ID, paramBuilder.build(), null)
        if (handle.code != AbilityConstant.ABILITY_SUCCESS_CODE) {
            callback.onAbilityError(handle.code, Throwable("唤醒开启失败"))
            return
        }
        aiHandle = handle
        callback.onAbilityBegin()
        startRecord()
    }

    @SuppressLint("MissingPermission")
    private fun startRecord() {
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val record = AudioRecord(
            MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, Math.max(bufferSize, FRAME_SIZE)
        )
        audioRecord = record
        recording = true
        record.startRecording()
        recorderCallback?.onStartRecord()
        Thread {
            val buffer = ByteArray(FRAME_SIZE)
            var status = AiStatus.BEGIN
            // The first frame with data carries BEGIN and every later one CONTINUE. Reads that
            // return nothing are skipped and keep the status.
            while (recording) {
                val read = record.read(buffer, 0, buffer.size)
                if (read <= 0) {
                    continue
                }
                // The copy is trimmed to the bytes read, so the engine and the progress callback
                // never see stale tail bytes from the reused buffer.
                val data = buffer.copyOf(read)
                write(data, status)
                status = AiStatus.CONTINUE
                recorderCallback?.onRecordProgress(data, read, volume(data, read))
            }
        }.start()
    }

    private fun write(data: ByteArray, status: AiStatus) {
        val handle = aiHandle ?: return
        val request = AiRequest.builder()
        request.payload(AiAudio.get("wav").data(data).status(status).valid())
        val ret = AiHelper.getInst().write(request.build(), handle)
        if (ret != AbilityConstant.ABILITY_SUCCESS_CODE) {
            callback.onAbilityError(ret, Throwable("音频写入失败"))
        }
    }

    /** Mean amplitude of the 16-bit samples. */
    private fun volume(data: ByteArray, size: Int): Int {
        var sum = 0L
        var i = 0
        while (i + 1 < size) {
            // Little-endian: the low byte is masked to 0..255 and the high byte keeps its sign. So
            // bytes 0x10,0x00 give 16 and 0x00,0xFF give -256.
            val sample = (data[i].toInt() and 0xff) or (data[i + 1].toInt() shl 8)
            sum += Math.abs(sample)
            i += 2
        }
        // The sum is divided by the sample count. A 1280-byte frame holds 640 samples, which is 40
        // ms at 16 kHz; fewer than two bytes give 0.
        return if (size >= 2) (sum / (size / 2)).toInt() else 0
    }

    /**
     * Stops recording and ends the engine session.
     */
    fun destroy() {
        // Clearing the flag first lets the reader thread leave its loop. The stop and end
        // callbacks fire only if a recorder or handle existed.
        recording = false
        audioRecord?.let {
            it.stop()
            it.release()
            recorderCallback?.onStopRecord(null)
        }
        audioRecord = null
        aiHandle?.let {
            AiHelper.getInst().end(it)
            callback.onAbilityEnd()
        }
        aiHandle = null
    }

    companion object {
        private const val SAMPLE_RATE = 16000
        private const val FRAME_SIZE = 1280
    }
}
