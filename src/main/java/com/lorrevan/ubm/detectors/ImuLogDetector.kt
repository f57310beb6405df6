/*
 * Logs linear-acceleration and rotation-vector readings as one combined ImuLog record. start
 * creates a fresh record and registers this listener for both sensors. Each event replaces only
 * its own sensor's fields through copy, so the other sensor's last values stay, and then the whole
 * record is logged. On devices where checkPhoneModel is true, start and stop both return at once
 * and nothing is registered.
 */
package com.lorrevan.ubm.detectors

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.blankj.utilcode.util.RomUtils
import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.manager.Detector
import com.lorrevan.ubm.util.ImuLog

class ImuLogDetector(context: Context): Detector, SensorEventListener {

    private val sensorManager: SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Set in start before the listeners are registered, so events never read it uninitialized.
     */
    private lateinit var imu: ImuLog

    private fun checkPhoneModel(): Boolean {
        return (RomUtils.isHuawei() || RomUtils.isVivo())
    }

    private fun logImu(event: SensorEvent) {
        val sensorType = event.sensor.type
        // SensorEvent timestamps are in nanoseconds, so 2,000,000,000 becomes 2,000,000.0
        // microseconds.
        val timeStamp = event.timestamp / 1000.0

        val data = event.values

        when (sensorType) {
            Sensor.TYPE_LINEAR_ACCELERATION -> {
                imu = imu.copy(timeStamp, linearAccelX = data[0], linearAccelY = data[1], linearAccelZ = data[2])
            }

            Sensor.TYPE_ROTATION_VECTOR -> {
                // values[3] is the scalar part, so the record holds a full quaternion.
                imu = imu.copy(timeStamp, quaternionX = data[0], quaternionY = data[1], quaternionZ = data[2], quaternionW = data[3])
            }
        }

        Logs.d("BXAnalysisTag", imu.toString())
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let { logImu(it) }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onDestroy() {
    }

    override fun resetDetector() {
    }

    override fun start() {
        if (checkPhoneModel()) return

        imu = ImuLog()
        //注册线性加速度传感器：10
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION),
            SensorManager.SENSOR_DELAY_NORMAL
        )

        //注册旋转向量传感器：11
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    override fun stop() {
        if (checkPhoneModel()) return

        // Unregisters both sensors at once.
        sensorManager.unregisterListener(this)
    }
}
