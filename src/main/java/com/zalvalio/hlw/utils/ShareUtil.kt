package com.zalvalio.hlw.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Helpers for building WeChat share requests.
 */
object ShareUtil {

    /**
     * The bitmap as PNG bytes, for WXMediaMessage.thumbData. With needRecycle the bitmap is
     * recycled afterwards and must not be drawn again.
     */
    @JvmStatic
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        output.close()
        return result
    }

    /**
     * A transaction id unique per call: the type followed by the current time in milliseconds.
     */
    @JvmStatic
    fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }
}
