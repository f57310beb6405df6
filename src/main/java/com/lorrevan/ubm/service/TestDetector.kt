/*
 * Registers for linear-acceleration sensor events on start and logs at most once every 30 seconds
 * while they arrive; onDestroy unregisters the listener.
 */
package com.lorrevan.ubm.service

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.lorrevan.ubm.manager.Detector

import com.blankj.utilcode.util.LogUtils

class TestDetector(private val context: Context) : Detector, SensorEventListener {

    private val sensorManager by lazy {
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    /**
     * Starting at -1 makes the first event pass the check, since any wall-clock time minus -1 far
     * exceeds 30 000 ms. After that, an event at lastTime + 29 999 is skipped and one at lastTime
     * + 30 000 logs.
     */
    private var lastTime = -1L

    private var isRunning: Boolean = false

    override fun onDestroy() {
        sensorManager.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun start() {
        if (!isRunning) {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION), SensorManager.SENSOR_DELAY_NORMAL)
            isRunning = true
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        val cur = System.currentTimeMillis()
        if (cur - lastTime >= 30 * 1000) {
            LogUtils.e("dev_probe", "整活儿")
            lastTime = cur
        }
    }

    override fun resetDetector() {

    }

    override fun stop() {

    }
}
