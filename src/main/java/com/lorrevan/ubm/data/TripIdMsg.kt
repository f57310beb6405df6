package com.lorrevan.ubm.data

/**
 * Wraps one trip id string; messages with equal ids compare equal.
 */
data class TripIdMsg(val tripId: String)
