/*
 * Passes Luban's compression results to the picture selector's key-value callback. Each source is
 * reported with its compressed file's absolute path, or with null when compression fails; onStart
 * and onSuccess also write debug log lines.
 */
package com.zalvalio.hlw.activity

import android.util.Log

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

import java.io.File

import top.zibin.luban.OnNewCompressListener

class CompressResultListener(private val call: OnKeyValueResultCallbackListener?) :
    OnNewCompressListener {
    override fun onStart() {
        Log.i(
            "test55",
            "onStart"
        )
    }

    override fun onSuccess(source: String?, compressFile: File?) {
        Log.i(
            "test55",
            "getAbsolutePath=" + compressFile?.absolutePath
        )
        call?.onCallback(source, compressFile?.absolutePath)
    }

    override fun onError(source: String?, e: Throwable?) {
        call?.onCallback(source, null)
    }
}
