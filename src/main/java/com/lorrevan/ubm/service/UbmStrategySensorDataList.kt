/*
 * Supplies a new, empty mutable list of SensorData on each invocation.
 */
package com.lorrevan.ubm.service

import club.lorrevan.ubm.pb.`Ubm$SensorData` as SensorData

internal object UbmStrategySensorDataList : () -> ArrayList<SensorData> {
    override fun invoke(): ArrayList<SensorData> {
        return arrayListOf()
    }
}
