/*
 * Holds one timer trigger value with the GPS and IMU readings.
 */
package com.lorrevan.ubm.manager.flow

import com.lorrevan.ubm.data.model.GpsData
import com.lorrevan.ubm.data.model.Imu

data class UbmItem constructor(
    val trigger: Boolean,
    val gps: GpsData,
    val imu: Imu,
)
