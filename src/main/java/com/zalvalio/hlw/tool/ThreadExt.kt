package com.zalvalio.hlw.tool

import android.os.Handler
import android.os.Looper

/**
 * The handler is created on first use and shared afterwards.
 */
private val mainThreadHandlerLazy = lazy { Handler(Looper.getMainLooper()) }

fun getMainThreadHandler(): Handler = mainThreadHandlerLazy.value

// Returns true when the caller is NOT on the main looper thread
fun isMainThread() = Looper.myLooper() != Looper.getMainLooper()

/**
 * Runs block at once when already on the main thread, otherwise posts it, so it never runs off the
 * main thread.
 */
fun mainThread(block: () -> Unit) {
    if (isMainThread()) {
        getMainThreadHandler().post { block() }
    } else {
        block()
    }
}

//延迟执行
fun mainThread(delayMillis: Long, block: () -> Unit) = getMainThreadHandler().postDelayed({ block() }, delayMillis)
