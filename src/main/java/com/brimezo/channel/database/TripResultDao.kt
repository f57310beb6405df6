/*
 * Room DAO for trip_result, with a reactive query per trip, a one-shot lookup and an insert that
 * replaces conflicting rows.
 */
package com.brimezo.channel.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface TripResultDao {

    /**
     * Room re-runs this query and emits again after any write to trip_result, even when this
     * trip's rows did not change.
     */
    @Query("SELECT * from trip_result where trip_id = :id")
    fun observeResultsByTripId(id: String): Flow<List<TripResultEntity>?>


    /**
     * Returns null when no row matches the trip id.
     */
    @Query("SELECT * from trip_result where trip_id = :tripId")
    suspend fun getResultByTripId(tripId: String): TripResultEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(result: TripResultEntity): Unit

    // Emits only when the stored results for the trip actually change.
    fun observeResults(id: String): Flow<List<TripResultEntity>?> = observeResultsByTripId(id).distinctUntilChanged()

}
