/*
 * Loads the unmerged trips from UbmManager, copies each one's create time, vid, uid and trip id
 * into a TripUnfinishedEntity, and hands the resulting list to TripHisSumVM, both as the LiveData
 * value and as the contents of its plain list.
 */
package com.brimezo.channel.vm.umb

import android.content.Context
import com.brimezo.channel.ui.page.ubm.bean.TripUnfinishedEntity
import com.lorrevan.ubm.service.UbmManager
import kotlinx.coroutines.CoroutineScope

class UnfinishedTripsLoader(private val context: Context, private  val vm: TripHisSumVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val trips = UbmManager.getUnMergedTrips(context)
        val collection = ArrayList<TripUnfinishedEntity>()
        for (trip in trips) {
            val entity = TripUnfinishedEntity()
            entity.ctime = trip.createTime
            entity.vid = trip.vid
            entity.uid = trip.uid
            entity.trip_id = trip.tripId
            collection.add(entity)
        }
        // The plain list is emptied before the post and refilled afterward with the same entities
        // the observers receive.
        vm.unfinishedTripList.clear()
        vm.mutableUnfinishedTrips.postValue(collection)
        vm.unfinishedTripList.addAll(collection)
    }
}
