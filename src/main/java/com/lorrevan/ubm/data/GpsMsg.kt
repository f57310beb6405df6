/*
 * Wraps one GpsData reading; equality and hashing compare that reading.
 */
package com.lorrevan.ubm.data

import com.lorrevan.ubm.data.model.GpsData

data class GpsMsg(val gps: GpsData)
