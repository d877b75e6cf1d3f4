/*
 * Holds three executors for the app: one thread for disk work, a fixed pool of three threads for
 * network work, and one that runs tasks on the main thread. The fields are assigned at
 * construction, so the `!!` in each getter cannot fail as written.
 */
package com.zalvalio.hlw

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors {
    private var mDiskIO: Executor? = Executors.newSingleThreadExecutor()
    private var mNetworkIO: Executor? = Executors.newFixedThreadPool(3)
    private var mMainThread: Executor? = MainThreadExecutor()

    fun diskIO(): Executor {
        return mDiskIO!!
    }

    fun networkIO(): Executor {
        return mNetworkIO!!
    }

    fun mainThread(): Executor {
        return mMainThread!!
    }

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())
        override fun execute(runable: Runnable) {
            // Posting queues the runnable on the main looper, so it runs later even when execute
            // is called from the main thread.
            mainThreadHandler.post(runable)
        }

    }
}
