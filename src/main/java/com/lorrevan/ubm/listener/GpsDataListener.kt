/*
 * Callback that CustomAMapLocationListener invokes with each published GPS fix.
 */
package com.lorrevan.ubm.listener

import com.lorrevan.ubm.data.model.GpsData

interface GpsDataListener {
    fun onGpsChanged(gpsData: GpsData)
}
