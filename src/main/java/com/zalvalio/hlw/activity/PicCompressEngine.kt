package com.zalvalio.hlw.activity

import android.content.Context
import android.net.Uri

import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

import top.zibin.luban.Luban

/**
 * PictureSelector compress engine over Luban: pictures above 100 KB are compressed and every
 * source is reported back through CompressResultListener.
 */
class PicCompressEngine : CompressFileEngine {
    override fun onStartCompress(
        context: Context?,
        source: ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?
    ) {
        Luban.with(context)
            .load(source)
            .ignoreBy(100)
            .setCompressListener(CompressResultListener(call))
            .launch()
    }
}
