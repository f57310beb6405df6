/*
 * Decides whether the device is moving at driving speed and, if so while UBM is idle, starts
 * automatic collection. start begins GPS and network location updates, a looping media player and
 * a step counter. Each fix is converted to km/h and counted toward a run of consecutive fixes in
 * the configured speed range, and a full run triggers the start. The step counter's callback
 * counts as a failed attempt and stops everything, while stopCurrentSpeedCheck ends updates and
 * step counting without touching the player.
 */
package com.lorrevan.ubm.detectors.cell

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.R
import com.lorrevan.ubm.data.model.AutoStartGPSConfig
import com.lorrevan.ubm.manager.Detector
import com.lorrevan.ubm.manager.StepCounter
import com.lorrevan.ubm.service.UbmManager
import com.lorrevan.ubm.service.UbmStatus
import com.lorrevan.ubm.util.GpsLog
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class LocationSpeedDetector(private val context: Context) : Detector, LocationListener {

    private val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private var isDetecting = false

    private val player: MediaPlayer = MediaPlayer.create(context, R.raw.silent).also {
        it.isLooping = true
    }

    /**
     * Read from config on every access, so limits can change between fixes.
     */
    private val autoStartGps: AutoStartGPSConfig
        get() = UbmManager.getUbmConfig().autoStart.gps

    fun isDetecting() = isDetecting

    /**
     * Consecutive fixes whose speed lay in range; any out-of-range fix empties it.
     */
    private val startList = ArrayList<Location>()

    private val stepCounter: StepCounter = StepCounter(context)

    fun manualStartAutoDetector() {
        start()
    }

    override fun onDestroy() {
        stop()
        // stop runs first so the player is paused while still valid; the player must not be used
        // after release.
        player.release()
    }

    override fun onLocationChanged(location: Location) {
        Logs.d("BXAnalysisTag", GpsLog.fromLocation(location).toString())
        Logs.d("test_autoWakeUp", "the speed is ${location.speed * 3.6}")
        val config = autoStartGps
        (location.speed * 3.6).run {
            if (this in config.minSpeed..config.maxSpeed) {
                startList.add(location)
            } else {
                startList.clear()
            }
        }

        // E.g. with validLocationCount 3 and a range of 15 to 120, fixes at 20, 25 and 30 km/h
        // trigger on the third; a 10 km/h fix in between would restart the count.
        if (startList.size >= config.validLocationCount) {
            Logs.d("BXAnalysisTag", "UBM can starts now")
            UbmManager.run {
                // Collection starts only from Idle; in any other state the run is still cleared.
                if (status == UbmStatus.Idle) {
                    Logs.d(
                        "auto_trip_start",
                        Json.encodeToString(
                            mapOf(
                                "result" to "success",
                                "current_speed" to (location.speed * 3.6).toString(),
                                "min_speed" to config.minSpeed.toString(),
                                "max_speed" to config.maxSpeed.toString(),
                                "valid_location_count" to config.validLocationCount.toString(),
                                "timeout" to config.timeout.toString()
                            )
                        )
                    )

                    startAutoCollect(context)
                    stepCounter.stop()
                }
            }
            // Cleared after every full run, so another start needs a whole new run.
            startList.clear()
        }
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}

    override fun start() {
        if (isDetecting) return
        isDetecting = true
        if (!player.isPlaying) {
            player.start()
        }
        // Both fine and coarse permission are needed; without them no location updates are
        // requested, but the player and step counter still start.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Each enabled provider reports to this same listener with 1000 ms and 1 m minimums,
            // so fixes from both interleave in one run.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                @Suppress("MissingPermission")
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    1000,
                    1f,
                    this
                )
            }
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                @Suppress("MissingPermission")
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    1000,
                    1f,
                    this
                )
            }
        }

        // The callback is treated as a failed start: it logs the step figures against the
        // configured limits and stops the detector.
        stepCounter.start(
            autoStartGps.step.duration,
            autoStartGps.step.count
        ) { stepCount, duration ->
            Logs.d(
                "auto_trip_start",
                Json.encodeToString(
                    mapOf(
                        "result" to "failed",
                        "reason" to "step",
                        "step_count" to stepCount.toString(),
                        "step_duration" to duration.toString(),
                        "step_count_limit" to autoStartGps.step.count.toString(),
                        "step_duration_limit" to autoStartGps.step.duration.toString()
                    )
                )
            )
            stop()
        }
    }

    override fun resetDetector() {

    }

    override fun stop() {
        // Pauses rather than stops, so start can resume the player without preparing it again.
        if (player.isPlaying) {
            player.pause()
        }
        stopCurrentSpeedCheck()
    }

    fun stopCurrentSpeedCheck() {
        // Returns early when not detecting, so a second call does nothing and the flag stays
        // consistent.
        if (!isDetecting) return
        locationManager.removeUpdates(this)
        stepCounter.stop()
        isDetecting = false
    }
}
