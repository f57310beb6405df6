/*
 * Starts automatic UBM collection when location fixes show vehicle speed, and stops its own
 * detection once a step counter polled every few seconds shows walking. start() loops a silent
 * track, subscribes to GPS and network fixes and registers the step sensor. onLocationChanged and
 * checkGpsSpeed start collection when speed is 25–200 km/h and the manager is Idle.
 * onSensorChanged takes one reading, unregisters, and has StopHandler re-register after
 * STEPS_INTERVAL, so prevSteps holds the previous poll's total. isDetecting makes repeated start()
 * and stopCurrentSpeedCheck() calls do nothing until it flips.
 */
package com.lorrevan.ubm.detectors.cell

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.R
import com.lorrevan.ubm.manager.Detector
import com.lorrevan.ubm.service.UbmManager
import com.lorrevan.ubm.service.UbmStatus
import com.lorrevan.ubm.util.GpsLog
import java.lang.ref.WeakReference

class StepCounterDetector(
    private val context: Context
) : Detector, SensorEventListener, LocationListener {
    companion object {
        private const val STEPS_MSG = 1
        private const val STEPS_PER_SECOND = 2
        /**
         * Evaluates to 1 * 1500 * 2 = 3000 ms, the pause between one step reading and
         * re-registering the sensor for the next.
         */
        private const val STEPS_INTERVAL = STEPS_MSG * 1500L * STEPS_PER_SECOND
        /**
         * Number of consecutive in-range fixes needed in startList; at 1, a single fix at 25–200
         * km/h is enough.
         */
        private const val START_THRESHOLD = 1
    }

    /**
     * Step total from the last poll; -1 means no baseline yet, so the next reading only sets it.
     */
    private var prevSteps = -1f
    private val sensorManager: SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Set only by start() and cleared only by stopCurrentSpeedCheck(), which keeps listeners from
     * being registered twice.
     */
    var isDetecting = false

    /**
     * Run of consecutive in-range fixes; any out-of-range fix empties it.
     */
    private val startList = mutableListOf<Location>()

    // Silent looping audio keeps the process alive while detecting
    private val player: MediaPlayer = MediaPlayer.create(context, R.raw.silent).apply {
        isLooping = true
    }
    /**
     * Holds this detector weakly, so a pending delayed message does not keep it reachable.
     */
    val handler = StopHandler(this)

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    private fun registerStepCounterSensor() {
        // Registered at the fastest rate, but onSensorChanged unregisters after the first event,
        // so each registration yields one reading.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST)
    }

    private fun requestLocationUpdates() {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            //在App获得权限之后的操作
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_FINE
            // With enabledOnly true, getBestProvider can return null, in which case GPS_PROVIDER
            // is used.
            val provider =
                locationManager.getBestProvider(criteria, true)
            val gpsProvider = provider ?: LocationManager.GPS_PROVIDER
            LogUtils.dTag("xingxingyao", "the location provider is $gpsProvider")
            // Fixes are requested with a minimum time of 1000 ms and a minimum distance of 1 m.
            locationManager.requestLocationUpdates(
                gpsProvider,
                1000,
                1f, this
            )
        }
    }

    override fun start() {
        if (isDetecting) {
            return
        }
        if (!player.isPlaying) {
            player.start()
        }
        isDetecting = true
        // Without both location permissions only the step sensor is registered, and collection can
        // then start only through checkGpsSpeed.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Each enabled provider is subscribed separately, so fixes from both reach
            // onLocationChanged.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    1000,
                    1f,
                    this
                )
            }
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    1000,
                    1f,
                    this
                )
            }
        }
        registerStepCounterSensor()
    }

    /**
     * Pauses rather than releases the player so a later start() can resume it; onSensorChanged
     * also calls this when walking is seen.
     */
    override fun stop() {
        if (player.isPlaying) {
            player.pause()
        }
        stopCurrentSpeedCheck()
    }

    fun manualStartAutoDetector() {
        start()
    }

    override fun onDestroy() {
        stop()
        // stop() runs first so playback is paused and listeners removed before the player is
        // released.
        player.release()
    }

    override fun onLocationChanged(location: Location) {
        Logs.d("BXAnalysisTag", "${GpsLog.fromLocation(location)}")
        Logs.d("test_autoWakeUp", "the speed is ${location.speed * 3.6}")
        // Converts m/s to km/h: 10 m/s gives 36 km/h, inside 25–200, so the fix is kept.
        val kilometerSpeed = location.speed * 3.6
        if (kilometerSpeed in 25.0..200.0) {
            startList.add(location)
        } else {
            startList.clear()
        }
        if (startList.size >= START_THRESHOLD) {
            Logs.d("BXAnalysisTag", "UBM can starts now")
            // Collection starts only from Idle; in other states the list is still cleared so the
            // count restarts.
            if (UbmManager.status == UbmStatus.Idle) {
                Logs.d("autoWakeUp", "send start")
                UbmManager.startAutoCollect(context)
                // Cancels the pending re-registration; as the sensor is unregistered after each
                // reading, step polling ends while location updates continue.
                handler.removeMessages(STEPS_MSG)
            }
            startList.clear()
        }
    }

    /**
     * Speed in km/h of a fix that comes from the UBM location feed; judged like onLocationChanged.
     */
    fun checkGpsSpeed(kilometerSpeed: Float) {
        // Same 25–200 km/h window and Idle check as onLocationChanged, applied to one value
        // without startList.
        if (kilometerSpeed in 25.0f..200.0f && UbmManager.status == UbmStatus.Idle) {
            Logs.d("autoWakeUp", "send start")
            UbmManager.startAutoCollect(context)
            handler.removeMessages(STEPS_MSG)
        }
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onProviderDisabled(provider: String) {

    }

    fun stopCurrentSpeedCheck() {
        if (!isDetecting) {
            return
        }
        // Removes location and sensor listeners and pending polls before clearing isDetecting, so
        // no callback re-arms detection afterwards.
        locationManager.removeUpdates(this)
        prevSteps = -1f
        sensorManager.unregisterListener(this)
        handler.removeMessages(STEPS_MSG)
        isDetecting = false
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Unregistering first makes each poll exactly one reading; the delayed message below is
        // the only re-arm.
        sensorManager.unregisterListener(this)
        // While collection runs nothing is scheduled, so step polling stops here.
        if (UbmManager.status == UbmStatus.Start) {
            prevSteps = -1f
            return
        }
        event?.let { stepEvent ->
            if (prevSteps != -1f) {
                // Walking detected: stop the speed check
                if (stepEvent.values[0] - prevSteps >= 6f) {
                    // Example: baseline 100 and reading 106 give 6, so detection stops; stop()
                    // already resets prevSteps to -1, which is why the assignment below is
                    // skipped.
                    stop()
                    return@let
                } else {
                    // Fewer than 6 steps since the last poll, so poll again in 3000 ms.
                    handler.sendEmptyMessageDelayed(STEPS_MSG, STEPS_INTERVAL)
                }
            } else {
                // The first reading only sets the baseline.
                handler.sendEmptyMessageDelayed(STEPS_MSG, STEPS_INTERVAL)
            }
            prevSteps = stepEvent.values[0]
        }
        // A null event resets the baseline and schedules nothing, so polling stops.
        if (event == null) {
            prevSteps = -1f
        }
    }

    override fun resetDetector() {

    }

    /**
     * Runs on the main looper; STEPS_MSG re-registers the step sensor for the next single reading,
     * and is ignored once the detector has been collected.
     */
    class StopHandler(detector: StepCounterDetector) : Handler(Looper.getMainLooper()) {
        private val refer = WeakReference<StepCounterDetector>(detector)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val detector = refer.get()
            if (detector != null) {
                when (msg.what) {
                    STEPS_MSG -> detector.registerStepCounterSensor()
                }
            }
        }
    }
}
