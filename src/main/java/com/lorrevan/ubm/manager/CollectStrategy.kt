/*
 * Contract for a trip collector: it exposes vid, tripID and uid, takes GPS and IMU samples, and
 * starts or stops by type, reporting the stop through StopCallback.
 */
package com.lorrevan.ubm.manager

import android.content.Context
import com.lorrevan.ubm.data.model.GpsData
import com.lorrevan.ubm.data.model.Imu
import com.lorrevan.ubm.service.StopCallback

interface CollectStrategy {

    val vid: String

    val tripID: String

    val uid : String

    fun onSensorDataChanged(
        context: Context,
        gpsData: GpsData,
        imu: Imu
    )

    fun startCollect(context: Context, type: Int)

    fun stopCollect(
        context: Context,
        type: Int,
        stopCallback: StopCallback?
    )
}
