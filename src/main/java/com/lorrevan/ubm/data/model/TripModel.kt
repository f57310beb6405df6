/*
 * Holds userId, vid and tripId, an order different from TripInfo's, so prefer named arguments.
 */
package com.lorrevan.ubm.data.model

data class TripModel(val userId: String, val vid: String, val tripId: String)
