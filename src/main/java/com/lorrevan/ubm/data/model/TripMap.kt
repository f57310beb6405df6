/*
 * Room entity for trip_map_table, keyed by localTripID, which links it to tripID and two integer
 * values that default to 0.
 */
package com.lorrevan.ubm.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * tripID, autoEnd and autoStart are var so a stored row can be changed and saved again.
 */
@Entity(tableName = "trip_map_table")
data class TripMap(
    @PrimaryKey @ColumnInfo(name = "local_trip_id") val localTripID: String,
    val uid: String,
    val vid: String,
    @ColumnInfo(name = "trip_id") var tripID: String,
    @ColumnInfo(name = "auto_end")var autoEnd: Int = 0,
    @ColumnInfo(name = "auto_start")var autoStart: Int = 0
)
