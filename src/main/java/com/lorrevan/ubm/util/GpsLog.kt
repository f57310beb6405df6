/*
 * Holds one GPS fix as a plain value, built from an Android Location with its time converted to
 * seconds.
 */
package com.lorrevan.ubm.util

import android.location.Location
import android.os.Build

data class GpsLog(
    val time: Double = 0.0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val speed: Float = 0f,
    val bearing: Float =0f,
    val horizontalAccuracyMeters: Float = 0f,
    val speedAccuracyMetersPerSecond: Float = 0f
) {
    companion object {
        /**
         * A null location gives null. Time is converted from milliseconds to Float seconds, so
         * 1500 ms becomes 1.5. Speed accuracy is 0 below Android O, where the getter does not
         * exist.
         */
        fun fromLocation(location: Location?) : GpsLog? {
            return if (location == null)
                null
            else GpsLog(
                latitude = location.latitude, longitude = location.longitude,
                speed = location.speed, time = location.time / 1000.0, horizontalAccuracyMeters = location.accuracy,
                speedAccuracyMetersPerSecond = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) location.speedAccuracyMetersPerSecond else 0f,
                bearing = location.bearing
            )
        }
    }
}
