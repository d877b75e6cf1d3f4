package com.zalvalio.hlw.ability

import android.content.Context
import com.iflytek.aikit.core.AiHelper
import com.iflytek.aikit.core.BaseLibrary

/**
 * Starts the iFlytek AIKit engine once per process; the voice wake-up helper needs it first.
 * Its work directory is the app's external cache, where the keyword files are written.
 */
class IFlytekAbilityManager private constructor() {

    private var initialized = false

    fun initializeSdk(context: Context) {
        if (initialized) {
            return
        }
        val params = BaseLibrary.Params.builder()
            .appId(APP_ID)
            .apiKey(API_KEY)
            .apiSecret(API_SECRET)
            .workDir(context.externalCacheDir.toString() + "/")
            .build()
        AiHelper.getInst().initEntry(context.applicationContext, params)
        initialized = true
    }

    companion object {
        private const val APP_ID = "YOUR_IFLYTEK_APP_ID"
        private const val API_KEY = "YOUR_IFLYTEK_API_KEY"
        private const val API_SECRET = "YOUR_IFLYTEK_API_SECRET"

        val instance: IFlytekAbilityManager by lazy { IFlytekAbilityManager() }

        @JvmName("instanceOf")
        fun getInstance(): IFlytekAbilityManager = instance
    }
}
