/*
 * Pairs one GpsData location with one Imu reading.
 */
package com.lorrevan.ubm.data.model

data class CollectData(val location:GpsData, val imuData: Imu)
