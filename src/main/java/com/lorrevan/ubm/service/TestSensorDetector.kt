/*
 * Implements Detector by arming the significant-motion trigger sensor and logging the seconds
 * between successive triggers. start arms the sensor once, guarded by isRunning, and each
 * onTrigger call rearms it because a trigger sensor fires once per request. MessageHandler runs on
 * the main looper and holds the detector only weakly, so its self-reposting messages stop once the
 * detector is collected.
 */
package com.lorrevan.ubm.service

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.TriggerEvent
import android.hardware.TriggerEventListener
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import com.blankj.utilcode.util.LogUtils
import com.lorrevan.ubm.manager.Detector
import java.lang.ref.WeakReference

class TestSensorDetector(private val context: Context) : TriggerEventListener(), Detector,
    SensorEventListener {

    class MessageHandler(detector: TestSensorDetector) : Handler(Looper.getMainLooper()) {

        /**
         * The weak reference lets the detector be collected while messages are still queued.
         */
        private val refer = WeakReference<TestSensorDetector>(detector)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Message 1 logs and reposts itself every 5 seconds; any other what value reposts
            // message 2 every 100 ms.
            when (msg.what) {
                1 -> {
                    refer.get()?.let {
                        LogUtils.e("tester", "im woke")
                        it.handler.sendEmptyMessageDelayed(1, 5 * 1000)
                    }
                }
                else -> {
                    refer.get()?.let {
                        it.handler.sendEmptyMessageDelayed(2, 100)
                    }
                }
            }
        }
    }

    private val sensorManager by lazy {
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    private val handler = MessageHandler(this)

    private val wakeLock: PowerManager.WakeLock

    private var isRunning = false

    init {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "MyApp:AudioMix"
        )
    }

    override fun onTrigger(event: TriggerEvent?) {
        val thisTime = System.currentTimeMillis()
        // -1 marks that no trigger has happened yet, so the first trigger only records its time.
        // Example: triggers at 10,000 and 75,500 ms log 65, since integer division drops the
        // remainder.
        if (lastTime == -1L) {
        } else {
            LogUtils.e("tester", "The interval is ${(thisTime - lastTime) / 1000}")
        }
        lastTime = thisTime
        sensorManager.requestTriggerSensor(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION)
        )
    }

    private var lastTime = -1L

    override fun start() {
        // isRunning is never cleared in this class, so later start calls do nothing.
        if (!isRunning) {
            sensorManager.requestTriggerSensor(
                this,
                sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION)
            )
            isRunning = true
        }
    }

    override fun stop() {

    }

    override fun onSensorChanged(event: SensorEvent?) {
        LogUtils.e("tester", "significant triggers")
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onDestroy() {
        sensorManager.unregisterListener(this)
    }

    override fun resetDetector() {

    }
}
