/*
 * Sets up app-wide state when the process starts. onCreate stores this object in the companion
 * INSTANCE, creates the shared AppExecutors, starts the push, chat and Douyin SDKs, installs a
 * global RxJava error handler, and registers default pull-to-refresh headers and footers. Other
 * code reaches the database, the executors and DataRepository through this object. Both INSTANCE
 * and mAppExecutors stay null until onCreate runs, so getInstance() and dataRepository throw if
 * used before then.
 */
package com.zalvalio.hlw

import android.app.Application
import android.content.Context
import cn.jiguang.api.utils.JCollectionAuth
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.pk.im.utils.TUIConfig
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.zalvalio.hlw.database.AppDatabase
import com.zalvalio.hlw.repositories.DataRepository
import io.reactivex.plugins.RxJavaPlugins

class MyApplication : Application() {
    var mAppExecutors: AppExecutors? = null
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    companion object {
        var INSTANCE: MyApplication? = null

        fun getInstance(): MyApplication {
            // Throws NullPointerException if called before onCreate has set INSTANCE.
            return INSTANCE!!
        }
        /**
         * The JvmName renames the getter to instance(); otherwise the JVM getter would be
         * getInstance() and clash with the function above.
         */
        @get:JvmName("instance") val instance: MyApplication get() = getInstance()
    }

    override fun onCreate() {
        super.onCreate()
        // This is set first so that the SDK setup below and any later getInstance() call see a
        // non-null instance.
        INSTANCE = this
        // This must exist before dataRepository is read, because that getter uses mAppExecutors!!.
        mAppExecutors = AppExecutors()

//        初始化各种第三方靠  // 请检查clientKey是否正确
        JCollectionAuth.setAuth(INSTANCE, false)
        TUIConfig.init(INSTANCE)

        var douYinOpenConfig = DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY");
        DouYinOpenApiFactory.init(douYinOpenConfig);


        //RxJava2全局异常处理
        RxJavaPlugins.setErrorHandler {
        }


        // If registering the custom header throws, the catch registers a plain MaterialHeader and
        // colours it through the layout's primary colours instead.
        try {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(object : DefaultRefreshHeaderCreator {
                override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
                    // The 3.0.0-alpha layout hands the header its kernel only when first measured; an
                    // autoRefresh before that (a hidden tab's list) is opened by the layout itself.
                    val header=object : MaterialHeader(context) {
                        // Returns false and skips the open while mKernel is null; once the kernel
                        // is set, the normal autoOpen runs.
                        override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean) =
                            mKernel != null && super.autoOpen(duration, dragRate, animationOnly)
                    }
                    try {
                        // If the colour lookup or the tint throws, the same colour is applied as
                        // the layout's primary colour, with white as the accent.
                        header.setColorSchemeColors(context.resources.getColor(R.color.color_285cbd))
                    }catch (e:Exception){
                        layout.setPrimaryColorsId(R.color.color_285cbd, android.R.color.white)
                    }
                    return header
                }

            });
        }catch (e:Exception){
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator { context, layout ->
                layout.setPrimaryColorsId(R.color.color_285cbd, android.R.color.white)
                MaterialHeader(context)
            })
        }

        // Every layout that uses the default footer gets a ClassicsFooter with its drawable size
        // set to 20f.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context).setDrawableSize(20f)
        })

    }
    fun getDatabase(): AppDatabase {
        return AppDatabase.getInstance()
    }

    fun getAppExecutors(): AppExecutors? {
        return mAppExecutors
    }

    /**
     * Calls DataRepository.getInstance on every read, passing the database and the executors.
     */
    val dataRepository: DataRepository
        get() = DataRepository.getInstance(getDatabase(), mAppExecutors!!)
    fun clearDatabase() {

        // Clearing runs on the single disk thread, so it stays off the caller's thread. Nothing
        // happens if the executors are not yet created, and any exception from the clear is
        // swallowed.
        mAppExecutors?.diskIO()?.execute {
            try {
                getDatabase().clearAllTables()
            }catch (e:Exception){

            }

        }
    }
}
