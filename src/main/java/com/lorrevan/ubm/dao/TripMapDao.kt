/*
 * Declares the Room queries for trip map rows; every lookup returns a list, so a trip with no
 * stored row gives an empty list rather than null.
 */
package com.lorrevan.ubm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.lorrevan.ubm.data.model.TripMap

@Dao
interface TripMapDao {
    /**
     * A row that clashes on a key is skipped without error, and the stored row stays as it was.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(tripMap: TripMap)

    @Query("DELETE FROM trip_map_table")
    suspend fun deleteAll()

    @Update
    suspend fun update(tripMap: TripMap)

    @Query("SELECT * FROM trip_map_table WHERE trip_id = :tripID AND uid = :uid")
    suspend fun getTripMapByTripID(uid: String,tripID: String): List<TripMap>

    @Query("SELECT * FROM trip_map_table WHERE local_trip_id = :localTripID")
    suspend fun getTripMapByLocalTripID(localTripID: String): List<TripMap>

    @Query("DELETE FROM trip_map_table WHERE local_trip_id = :localTripID")
    suspend fun deleteTrip(localTripID: String)
}
