/*
 * Streams readings from a set of Android motion, magnetic, rotation, proximity and light sensors
 * as a Flow of Imu. Each collection registers one listener for all chosen sensors at the fastest
 * rate. Every event updates the matching fields of a single Imu object, which is then sent into
 * the channel. The same mutable Imu instance is sent each time, so later events change values a
 * collector has already received. The listener is unregistered when the collector cancels.
 */
package com.lorrevan.ubm.manager.flow

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.data.model.AxisData
import com.lorrevan.ubm.data.model.Imu
import com.lorrevan.ubm.detectors.cell.Quaternion
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onEmpty

class SensorDataSource(context: Context) {
    private val sensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Built once on first use. It always holds the six base types, adds the uncalibrated
     * accelerometer only on API 26 (O) and above, and adds exactly one gyroscope type, so the list
     * has 7 or 8 entries.
     */
    private val sensors by lazy {
        val list = arrayListOf(
            Sensor.TYPE_GRAVITY,
            Sensor.TYPE_LINEAR_ACCELERATION,
            Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED,
            Sensor.TYPE_ROTATION_VECTOR,
            Sensor.TYPE_PROXIMITY,
            Sensor.TYPE_LIGHT
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            list.add(Sensor.TYPE_ACCELEROMETER_UNCALIBRATED)
        }
        // Prefer the uncalibrated gyroscope when the device has one
        list.add(
            if (sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE_UNCALIBRATED) != null)
                Sensor.TYPE_GYROSCOPE_UNCALIBRATED
            else Sensor.TYPE_GYROSCOPE
        )
        list
    }

    private fun getSensors(): List<Int> {
        return sensors
    }

    private fun registerSensors(listener: SensorEventListener) {
        getSensors().forEach { sensorType ->
            val sensor = sensorManager.getDefaultSensor(sensorType)
            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_FASTEST)
        }
    }

    /**
     * Writes only the fields for the event's sensor type and leaves the rest as earlier events set
     * them; types not matched by the when change nothing.
     */
    private fun updateImu(imu: Imu, event: SensorEvent) {
        val values = event.values
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER_UNCALIBRATED -> {
                imu.rawAccelData = AxisData.fromFloatArray(values.sliceArray(0..2))
                // The bias triple at indices 3..5 is read only when the event carries at least six
                // values.
                if (event.values.size >= 6) {
                    imu.rawAccelBiasData = AxisData.fromFloatArray(values.sliceArray(3..5))
                }
            }
            Sensor.TYPE_GRAVITY -> imu.gravityData = AxisData.fromFloatArray(values.sliceArray(0..2))
            Sensor.TYPE_LINEAR_ACCELERATION -> imu.netAccelData =
                AxisData.fromFloatArray(values.sliceArray(0..2))
            Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED -> {
                imu.magnetoData = AxisData.fromFloatArray(values.sliceArray(0..2))
                imu.magnetoBiasData = AxisData.fromFloatArray(values.sliceArray(3..5))
            }
            Sensor.TYPE_GYROSCOPE -> {
                imu.gyroData = AxisData.fromFloatArray(values.sliceArray(0..2))
                // The calibrated gyroscope reports no bias, so the bias is reset to zero.
                imu.gyroBiasData = AxisData(0f, 0f, 0f)
            }
            Sensor.TYPE_GYROSCOPE_UNCALIBRATED -> {
                imu.gyroData = AxisData.fromFloatArray(values.sliceArray(0..2))
                // Each missing bias component defaults to 0f on its own; for example, a 4-value
                // event gives the bias (values[3], 0, 0).
                val x = if (values.size >= 4) values[3] else 0f
                val y = if (values.size >= 5) values[4] else 0f
                val z = if (values.size >= 6) values[5] else 0f
                imu.gyroBiasData = AxisData(x, y, z)
            }
            Sensor.TYPE_ROTATION_VECTOR -> imu.quaternion =
                Quaternion.fromFloatArray(values.sliceArray(0..3))
            Sensor.TYPE_PROXIMITY -> imu.proximity = values[0]
            Sensor.TYPE_LIGHT -> imu.light = values[0]
        }
    }

    fun getSensorData(): Flow<Imu> = callbackFlow {
        var imu = Imu()
        val listener = object : SensorEventListener{
            override fun onSensorChanged(event: SensorEvent?) {
                val e = event ?: return

                updateImu(imu, e)

                // trySend is used because the listener is not a coroutine. A failed send is only
                // logged, and the next event sends the same object with newer values.
                val success = trySend(imu).isSuccess
                if(!success) Logs.d("ubm_flow", "sending sensor fails")
            }
            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }

        registerSensors(listener)

        awaitClose { sensorManager.unregisterListener(listener) }
    // Falls back to a single empty sample when the flow completes without data
    }.onEmpty { emit(Imu()) }
}
