package com.zalvalio.hlw.media.audio

import java.io.File

/**
 * State changes and audio data of a recording.
 */
interface RecorderCallback {

    fun onStartRecord()

    fun onPauseRecord()

    fun onResumeRecord()

    /** output is the recorded file, or null when nothing was written. */
    fun onStopRecord(output: File?)

    /** data holds dataSize bytes of PCM; volume is the level of this chunk. */
    fun onRecordProgress(data: ByteArray, dataSize: Int, volume: Int)
}
