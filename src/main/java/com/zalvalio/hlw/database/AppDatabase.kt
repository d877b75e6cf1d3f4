/*
 * Declares the Room database holding IdentityEntity and LeadEntity, and hands out their DAOs
 * through a lazily created process-wide instance. getInstance builds that instance on first use
 * from the application context, so callers never pass a Context, while buildDatabase returns a new
 * instance on every call.
 */
package com.zalvalio.hlw.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.zalvalio.hlw.MyApplication
import com.zalvalio.hlw.database.dao.IdentityDao
import com.zalvalio.hlw.database.dao.LeadDao
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.entity.LeadEntity

@Database(entities = [IdentityEntity::class, LeadEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun identityDao(): IdentityDao
    abstract fun leadDao(): LeadDao
    companion object {
        /**
         * Volatile so a thread that reads a non-null value also sees the fully built database.
         */
        @Volatile private var sInstance: AppDatabase? = null

        fun getInstance(): AppDatabase {
            // The outer check skips the lock once the instance exists, and the inner check stops
            // two threads that both saw null from building it twice.
            if (sInstance == null) {
                synchronized(AppDatabase::class) {
                    if (sInstance == null) {
                        sInstance = buildDatabase(MyApplication.getInstance().applicationContext)
                    }
                }
            }
            return sInstance!!
        }

        fun buildDatabase(appContext: Context): AppDatabase {
            return Room.databaseBuilder(
                appContext,
                AppDatabase::class.java,
                DATABASE_NAME
            )
                .fallbackToDestructiveMigration()
                .build()
        }

        // 数据库名称常量
        const val DATABASE_NAME = "yy-db"
    }
}
