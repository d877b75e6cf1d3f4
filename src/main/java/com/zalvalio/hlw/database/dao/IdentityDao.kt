package com.zalvalio.hlw.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.zalvalio.hlw.entity.IdentityEntity

/**
 * The identity table holds at most one row, the chosen role: DataRepository deletes all rows
 * before each insert.
 */
@Dao
interface IdentityDao {

    @Insert
    fun insert(identityEntity: IdentityEntity)

    @Query("DELETE FROM IdentityEntity")
    fun deleteAll()

    /** The stored row, or null when the table is empty. */
    @Query("SELECT * FROM IdentityEntity LIMIT 1")
    fun loadAll(): IdentityEntity?
}
