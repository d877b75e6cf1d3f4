package com.zalvalio.hlw.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.zalvalio.hlw.entity.LeadEntity

/**
 * The lead (first-run guide) table holds at most one row: DataRepository deletes all rows
 * before each insert.
 */
@Dao
interface LeadDao {

    @Insert
    fun insert(leadEntity: LeadEntity)

    @Query("DELETE FROM LeadEntity")
    fun deleteAll()

    /** The stored row, or null when the table is empty. */
    @Query("SELECT * FROM LeadEntity LIMIT 1")
    fun loadAll(): LeadEntity?
}
