/*
 * Immutable value holding three strings, uid, vid and tripID, compared by value.
 */
package com.lorrevan.ubm.service

data class TripInfo(val uid: String, val vid: String, val tripID: String)
