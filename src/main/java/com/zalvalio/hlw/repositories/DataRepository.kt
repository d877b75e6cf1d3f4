/*
 * Provides one shared repository over AppDatabase for lead and identity records; each insert
 * clears its table before adding the new row, so later loads see just that row, and only
 * delAllLead moves its work onto the disk executor.
 */
package com.zalvalio.hlw.repositories

import com.zalvalio.hlw.AppExecutors
import com.zalvalio.hlw.database.AppDatabase
import com.zalvalio.hlw.entity.IdentityEntity
import com.zalvalio.hlw.entity.LeadEntity

class DataRepository private constructor(
    var mDatabase: AppDatabase?,
    var mAppExecutors: AppExecutors?
) {
    companion object{
        @Volatile
        var instance: DataRepository? = null

        /**
         * Double-checked locking: the volatile read skips the lock once built, and the recheck
         * inside stops two threads from both constructing; arguments passed after creation are
         * ignored.
         */
        fun getInstance(mDatabase: AppDatabase,mAppExecutors: AppExecutors) = instance ?: synchronized(DataRepository::class) {
        instance ?: DataRepository(mDatabase,mAppExecutors).also { instance = it }
    } }

    fun insertLead(loginEntity: LeadEntity) {
        mDatabase!!.leadDao().deleteAll()
        mDatabase!!.leadDao().insert(loginEntity)
    }
    fun delAllLead(){
        mAppExecutors?.diskIO()?.execute {
            mDatabase!!.leadDao().deleteAll()
        }
    }
    fun load(): LeadEntity?  = mDatabase!!.leadDao().loadAll()


    fun insertIdentity(identityEntity: IdentityEntity) {
        mDatabase!!.identityDao().deleteAll()
        mDatabase!!.identityDao().insert(identityEntity)
    }
    fun delAllIdentity(){
        mDatabase!!.identityDao().deleteAll()
    }

    fun loadIdentity(): IdentityEntity?  = mDatabase!!.identityDao().loadAll()
}
