/*
 * Coroutine body that reads a user's trip-map rows through UbmDatabase's tripMapDao and passes
 * their local trip IDs to a LocalTripCallback.
 */
package com.lorrevan.ubm.service

import android.content.Context
import com.lorrevan.ubm.UbmDatabase
import kotlinx.coroutines.CoroutineScope

internal class UbmManagerGetUnUploadTripsClosure(
    private val context: Context,
    private val uid: String,
    private val callback: LocalTripCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tripMapDao = UbmDatabase.getDatabase(context).tripMapDao()
        // The query takes uid plus an empty trip ID argument, and only each row's localTripID is
        // kept.
        val localTrips = tripMapDao.getTripMapByTripID(uid, "").map {
            it.localTripID
        }
        callback.onFinish(localTrips.toMutableList())
    }
}
