/*
 * Checks whether a given number of steps is taken within a time window, using the hardware
 * step-counter sensor. start registers a StepEventListener and schedules MSG_RESTART. Each sensor
 * event reaches onSensorChanged, which counts steps from a baseline and, at the limit, fires the
 * callback and stops. If durationLimit milliseconds pass first, StepHandler calls restart, which
 * resets the baseline and schedules the next window.
 */
package com.lorrevan.ubm.manager

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import com.brimezo.common.utils.log.Logf
import java.lang.ref.WeakReference

class StepCounter(context: Context) {
    companion object {
        val TAG = StepCounter::class.java.simpleName
        const val MSG_RESTART = 100
    }


    private var stepEventListener: StepEventListener? = null
    private var stepCallback: ((Int, Long) -> Unit)? = null
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * The !! throws while the object is being built when the device has no step-counter sensor.
     */
    private val sensor: Sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)!!
    private val stepHandler = StepHandler(this)
    private var startMills = 0L
    /**
     * Zero means no baseline yet, so the next sensor reading becomes the baseline.
     */
    private var startSteps = 0
    private var isDetecting = false


    // 重新启动，或者说 使用新的durationLimit计算step
    private fun restart(durationLimit: Int) {
        Logf.d2cf(TAG, "StepCounter, exceed duration, durationLimit = $durationLimit")
        // Resetting startSteps makes the next event the new baseline, so steps taken before this
        // point stop counting.
        startMills = SystemClock.elapsedRealtime()
        startSteps = 0
        stepHandler.removeMessages(MSG_RESTART)
        // Schedules itself again, so restarts repeat every durationLimit ms until stop removes the
        // message.
        stepHandler.sendMessageDelayed(stepHandler.obtainMessage(MSG_RESTART, durationLimit), durationLimit.toLong())
    }

    fun onSensorChanged(event: SensorEvent, count: Int) {
        Logf.d2cf(TAG, "onSensorChanged, event values first= ${event.values.first()}, time = ${SystemClock.elapsedRealtime()}")
        // The sensor reports a running total, so only the difference from startSteps matters.
        val steps = event.values[0].toInt()
        if (startSteps==0) {
            startSteps = steps
        }
        val currentTime = SystemClock.elapsedRealtime()
        // Example: baseline 5000 and count 20; a reading of 5020 passes 20 steps and the elapsed
        // ms to the callback.
        if(steps-startSteps>=count) {
            Logf.d2cf(TAG, "StepCounter, step ${steps - startSteps} in ${currentTime - startMills}")
            stepCallback?.invoke(steps - startSteps, currentTime - startMills)
            stop()
        }
    }

    fun start(durationLimit: Int, stepLimit: Int, stepCallback: ((Int, Long) -> Unit)? = null) {
        // A second start while detecting is ignored and keeps the first limits and callback.
        if(isDetecting) return
        isDetecting = true
        Logf.d2cf(TAG, "StepCounter, start")
        // 做一些初始化操作
        this.stepCallback =stepCallback
        startMills = SystemClock.elapsedRealtime()
        startSteps = 0
        stepEventListener = StepEventListener(this, stepLimit)
        sensorManager.registerListener(stepEventListener, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        stepHandler.sendMessageDelayed(stepHandler.obtainMessage(MSG_RESTART, durationLimit), durationLimit.toLong())
    }


    fun stop() {
        if(!isDetecting) return
        isDetecting = false
        Logf.d2cf(TAG, "StepCounter, stop")
        startMills = 0
        startSteps = 0
        sensorManager.unregisterListener(stepEventListener);
        stepEventListener = null
        stepHandler.removeMessages(MSG_RESTART)
    }


    class StepHandler(stepCounter: StepCounter) :
        Handler(Looper.getMainLooper()) {

        /**
         * Held weakly, so once the StepCounter has been collected, MSG_RESTART is dropped.
         */
        private val stepCounterRef: WeakReference<StepCounter> = WeakReference(stepCounter)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what){
                MSG_RESTART-> {
                    val durationLimit = msg.obj as Int
                    stepCounterRef.get()?.restart(durationLimit)
                }
            }

        }
    }

    class StepEventListener(stepCounter: StepCounter, private val count: Int) :
        SensorEventListener {

        /**
         * Held weakly, so sensor events are dropped once the StepCounter has been collected.
         */
        private val stepCounterRef: WeakReference<StepCounter> = WeakReference(stepCounter)

        override fun onSensorChanged(event: SensorEvent) {
            stepCounterRef.get()?.onSensorChanged(event, count)
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }
}
