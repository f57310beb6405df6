/*
 * Callback asking the trip details activity to query the trip range between one event's start and
 * end timestamps.
 */
package com.brimezo.channel.ui.page.ubm

import com.brimezo.channel.ui.page.ubm.bean.TripEventEntity

class ShowTripRangeAction(private val entity: TripEventEntity) : (TripResultDetailsActivity) -> Unit{
    override fun invoke(it: TripResultDetailsActivity) {
        it.queryTripRange(entity.start_timestamp, entity.end_timestamp)
    }
}
