/*
 * Has the same strings as TripModel, but positional order is userId, tripId, vid.
 */
package com.lorrevan.ubm.data.model

data class TripInfo(val userId: String, val tripId: String, val vid: String)
