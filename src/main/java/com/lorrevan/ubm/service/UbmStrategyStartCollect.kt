/*
 * Saves the strategy's trip to the local database and then logs its trip ID.
 */
package com.lorrevan.ubm.service

import android.content.Context
import com.lorrevan.ubm.UbmDatabase
import com.lorrevan.ubm.data.model.TripMap
import com.lorrevan.ubm.util.UbmLogUtils

internal suspend fun UbmStrategy.saveLocalTrip(context: Context, autoStart: Int) {
    val db = UbmDatabase.getDatabase(context)
    val tripCached = db.tripMapDao().getTripMapByLocalTripID(tripID)
    // save into the database
    if (tripCached.isEmpty()) {
        db.tripMapDao().insert(TripMap(tripID, uid, vid, "", autoStart = autoStart))
    }
    UbmLogUtils.persistLog("UPLOAD_BUG_TAG", "saved into the database and the local trip is $tripID")
}
