package com.zalvalio.hlw.utils

import android.content.Context
import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Copies bundled assets to external storage, for the speech engine's resource folder.
 */
class FileUtils private constructor(private val context: Context) {

    companion object {
        private const val TAG = "FileUtils"

        @Volatile
        private var instance: FileUtils? = null

        @JvmStatic
        fun getInstance(context: Context?): FileUtils {
            return instance ?: synchronized(FileUtils::class) {
                instance ?: FileUtils(context!!.applicationContext).also { instance = it }
            }
        }
    }

    /**
     * Copies the asset folder (or file) srcPath, with everything under it, to sdPath under the
     * external storage root, on the calling thread. Existing files are overwritten. A failure is
     * logged and the copy stops there.
     */
    fun copyAssetsToSD(srcPath: String, sdPath: String) {
        try {
            copy(srcPath, File(Environment.getExternalStorageDirectory(), sdPath))
        } catch (e: IOException) {
            Log.e(TAG, "copyAssetsToSD failed: " + e.message)
        }
    }

    private fun copy(assetPath: String, target: File) {
        val children = context.assets.list(assetPath)
        if (children != null && children.isNotEmpty()) {
            if (!target.exists()) {
                target.mkdirs()
            }
            for (child in children) {
                copy("$assetPath/$child", File(target, child))
            }
        } else {
            target.parentFile?.mkdirs()
            context.assets.open(assetPath).use { input ->
                FileOutputStream(target).use { output ->
                    input.copyTo(output)
                }
            }
        }
    }
}
