/*
 * Waits for the timer, location and sensor flows to each emit, then passes the current GPS and IMU
 * readings to the active strategy each time the timer trigger changes. start launches one
 * coroutine that combines the three flows created at construction. stop cancels that coroutine and
 * clears isCollecting, so start and stop can be called in turn. onDestroy cancels the scope's
 * whole job.
 */
package com.lorrevan.ubm.manager.flow

import android.content.Context
import com.lorrevan.ubm.data.model.GpsData
import com.lorrevan.ubm.data.model.Imu
import com.lorrevan.ubm.listener.timerFlow
import com.lorrevan.ubm.manager.Detector
import com.lorrevan.ubm.service.UbmManager
import com.lorrevan.ubm.util.UbmLogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class UbmDataCollector(private val context: Context) : Detector, CoroutineScope {

    /**
     * Every coroutine launched here runs on the main thread as a child of job, so cancelling job
     * in onDestroy ends them all.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val job by lazy { Job() }

    private val locationFlow: Flow<GpsData>

    private val sensorFlow: Flow<Imu>
    private var isCollecting = false
    private var collectJob: Job? = null
    /**
     * Wall-clock milliseconds when the last item was delivered; reset to 0 by stop and onDestroy.
     */
    private var preTime = 0L

    init {
        locationFlow = LocationEventDataSource(context).getLocations()
        sensorFlow = SensorDataSource(context).getSensorData()
    }

    override fun onDestroy() {
        cancel()
        preTime = 0L
    }

    override fun start() {
        // Stops a second call from starting another collection while one is already running.
        if (isCollecting) {
            return
        }
        isCollecting = true
        collectJob = launch() {
            // combine emits nothing until all three flows have emitted once. After that it emits
            // on each new value from any flow, paired with the latest values of the other two.
            combine(timerFlow, locationFlow, sensorFlow) { trigger, gps, imu ->
                UbmItem(
                    trigger = trigger,
                    gps = gps,
                    imu = imu,
                )
            // only pass an item on when the timer trigger flips
            }.distinctUntilChanged { old, new ->
                old.trigger == new.trigger
            }.collect {
                preTime = System.currentTimeMillis()
                if (!isCollecting) {
                    UbmLogUtils.persistLog(
                        "UPLOAD_BUG_TAG",
                        "the scheduledService is still running"
                    )
                }
                if (isCollecting) {
                    UbmManager.ubmStrategy?.onSensorDataChanged(
                        context,
                        it.gps, it.imu.apply {
                            // Overwrites the reading's own timestamp in place with the delivery
                            // time, in milliseconds, as a Double.
                            timestamp = System.currentTimeMillis().toDouble()
                        }
                    )
                }
            }
        }
    }

    override fun stop() {
        isCollecting = false
        collectJob?.cancel()
        collectJob = null
        preTime = 0L
    }

    override fun resetDetector() {
    }

}
