/*
 * Decides whether the user is moving at driving speed and sends the auto-track start and stop
 * messages. start() subscribes to low-power platform location updates; each platform fix starts a
 * round of AMap high-accuracy fixes, and calculateAutoStatus judges each AMap fix until it finds a
 * speed of 25 to 200 km/h or the round reaches five fixes. A driving speed sends START_AUTO_TRACK
 * when UBM is idle and arms a six-minute STOP_AUTO_MSG; when that message fires, StopHandler sends
 * STOP_AUTO_TRACK and stops the detector. CellDetector pushes the stop back by re-posting
 * STOP_AUTO_MSG on the public handler.
 */
package com.lorrevan.ubm.detectors

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.PowerManager

import androidx.core.content.ContextCompat

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.lorrevan.ubm.manager.Detector
import com.lorrevan.ubm.service.EndTag
import com.lorrevan.ubm.service.UbmManager
import com.lorrevan.ubm.service.UbmStatus

import com.blankj.utilcode.util.UiMessageUtils
import app.common.util.core.ResultUtils

import java.lang.ref.WeakReference

class CriteriaDetector(private val context: Context) : Detector, LocationListener,
    AMapLocationListener {
    companion object {
        /**
         * Speed band, in km/h, that counts as driving; both ends are inclusive.
         */
        private const val MIN_SPEED = 25.0
        private const val MAX_SPEED = 200.0
        /**
         * Accuracy limit for a fix to be kept as the reference point for average speed.
         */
        private const val MIN_DISTANCE = 100.0f
        /**
         * Number of AMap fixes in a round; the fix that reaches it ends the round and is not
         * judged for speed.
         */
        private const val DETECTOR_THRESHOLD = 5
        const val STOP_AUTO_MSG = 0
        /**
         * Six minutes; the delay of STOP_AUTO_MSG.
         */
        const val STOP_THRESHOLD: Long = 1000 * 60 * 6
    }

    var isDetecting = false
    /**
     * Last platform fix; used only to log the distance between consecutive fixes.
     */
    private var prev: Location? = null
    private val locationManager by lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
    /**
     * Built on first use in high-accuracy mode with no address and no cache;
     * setLocationListener(this) sends its fixes to onLocationChanged(AMapLocation).
     */
    private val locationClient by lazy {
        val locationClient = AMapLocationClient(context)
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.isNeedAddress = false
        option.isLocationCacheEnable = false
        option.isSensorEnable = true
        locationClient.setLocationOption(option)
        locationClient.setLocationListener(this)
        locationClient
    }

    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Sends STOP_AUTO_TRACK unless UBM is already idle.
     */
    private fun sendAutoStop() {
        if (UbmManager.status != UbmStatus.Idle) {
            ResultUtils.log("tomlee", "send stop")
            UiMessageUtils.getInstance().send(BaseTimeIntervalDetector.STOP_AUTO_TRACK)
        }
    }

    // number of AMap fixes received in the current detection round
    private var locationCount = 0
    /**
     * Reference fix for average speed, set when a round ends on a fix within MIN_DISTANCE
     * accuracy, otherwise null.
     */
    private var prevSpeedLocation: AMapLocation? = null
    /**
     * Wall-clock time at which prevSpeedLocation was taken; -1 before any round has ended.
     */
    private var lastSpeedTime: Long = -1

    /**
     * Built with Handler() as a field initializer, so the detector must be constructed on a thread
     * that has a Looper; through the weak reference, a queued stop does nothing once the detector
     * is collected.
     */
    class StopHandler(detector: CriteriaDetector) : Handler() {
        private val refer = WeakReference(detector)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            msg?.let {
                when (it.what) {
                    STOP_AUTO_MSG -> {
                        refer.get()?.sendAutoStop()
                        refer.get()?.stop()
                    }
                }
            }
        }
    }

    val handler = StopHandler(this)

    /**
     * Also detaches and destroys the AMap client; touching locationClient here creates it if it
     * was never used.
     */
    override fun onDestroy() {
        stop()
        locationClient.unRegisterLocationListener(this)
        locationClient.onDestroy()
    }

    /**
     * Each platform fix resets the per-round count and restarts the AMap client, so a new round of
     * up to five high-accuracy fixes begins.
     */
    override fun onLocationChanged(location: Location) {
        ResultUtils.log("tomlee", "the location is changed")
        location?.let {
            ResultUtils.log("tomlee", "the provider is ${it.provider} the accuracy is ${it.accuracy}")
            prev?.let { prevLocation ->
                ResultUtils.log("tomlee", "the distance is ${AMapUtils.calculateLineDistance(LatLng(it.latitude, it.longitude), LatLng(prevLocation.latitude, prevLocation.longitude))}")
            }
            prev = it
        }
        locationCount = 0
        locationClient.stopLocation()
        locationClient.startLocation()
    }

    /**
     * Average speed in km/h since the previous accurate fix; updates the stored fix.
     */
    private fun calculateAverageSpeed(location: AMapLocation): Double {
        val time = System.currentTimeMillis()
        var speed = 0.0
        if (location.accuracy <= MIN_DISTANCE) {
            this.prevSpeedLocation?.let {
                val distance = AMapUtils.calculateLineDistance(LatLng(location.latitude, location.longitude), LatLng(it.latitude, it.longitude)) * 1000
                speed = distance / (time - lastSpeedTime) * 3.6
            }
            this.prevSpeedLocation = location
        } else {
            this.prevSpeedLocation = null
        }
        lastSpeedTime = time
        return speed
    }

    /**
     * Average speed in km/h since the previous accurate fix, without updating the stored fix.
     */
    private fun calculateAverageSpeedOnce(location: AMapLocation): Double {
        val time = System.currentTimeMillis()
        var speed = 0.0
        if (location.accuracy <= MIN_DISTANCE) {
            this.prevSpeedLocation?.let {
                // Line distance × 1000 over elapsed milliseconds gives distance per second, and ×
                // 3.6 gives km/h when the distance is in metres; e.g. 200 m in 20,000 ms gives
                // 200000 / 20000 × 3.6 = 36 km/h. With no reference fix the result stays 0.
                val distance = AMapUtils.calculateLineDistance(LatLng(location.latitude, location.longitude), LatLng(it.latitude, it.longitude)) * 1000
                speed = distance / (time - lastSpeedTime) * 3.6
            }
        }
        return speed
    }

    /**
     * Decides from the given fix whether the user is driving and sends the auto start if so.
     */
    private fun calculateAutoStatus(location: AMapLocation?) {
        // The fifth fix of a round stops the fixes and, if accurate enough, becomes the reference
        // for the next round's average speed; a null fix counts as inaccurate through the 101
        // default.
        if (locationCount >= DETECTOR_THRESHOLD) {
            locationClient.stopLocation()
            locationCount = 0

            if ((location?.accuracy ?: 101f) <= MIN_DISTANCE) {
                prevSpeedLocation = location
            } else {
                prevSpeedLocation = null
            }
            lastSpeedTime = System.currentTimeMillis()
            return
        }
        // Only successful fixes within 200 accuracy are judged; the others just use one of the
        // round's five slots.
        if (null != location && AMapLocation.LOCATION_SUCCESS == location.errorCode && location.accuracy <= 200) {
            val averageSpeed = calculateAverageSpeedOnce(location)
            ResultUtils.log(
                "tomlee",
                "the speed is ${location.speed * 3.6} and the locationCount is $locationCount and the accuracy is ${location.accuracy} and the average speed is $averageSpeed"
            )
            // Takes the larger of the reported speed, converted from m/s to km/h, and the average
            // since the reference fix; e.g. a reported 6 m/s is 21.6 km/h, below 25, but an
            // average of 36 km/h still counts as driving.
            val speed = (location.speed * 3.6).coerceAtLeast(averageSpeed)
            if (speed in MIN_SPEED..MAX_SPEED) {
                UbmManager.curEndTag = EndTag.Run
                locationClient.stopLocation()
                locationCount = 0
                // Clearing before re-posting means each driving fix moves the auto-stop six
                // minutes ahead.
                handler.removeMessages(STOP_AUTO_MSG)
                if (UbmManager.status == UbmStatus.Idle) {
                    ResultUtils.log("tomlee", "send start")
                    UiMessageUtils.getInstance().send(BaseTimeIntervalDetector.START_AUTO_TRACK)
                }
                handler.sendEmptyMessageDelayed(STOP_AUTO_MSG, STOP_THRESHOLD)
            } else {
                // A speed outside the band only sets the end tag; the round continues.
                UbmManager.curEndTag = EndTag.Stop
            }
        }
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // The count goes up before the check, so the fifth fix reaches DETECTOR_THRESHOLD.
        this.locationCount++
        calculateAutoStatus(location)
    }

    /**
     * Asks for any enabled low-accuracy, low-power provider, falling back to NETWORK_PROVIDER, and
     * subscribes with 1 s and 100 m minimums only when a location permission is granted;
     * isDetecting is set even without permission.
     */
    override fun start() {
        if (!isDetecting) {
            isDetecting = true
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_LOW
            criteria.powerRequirement = Criteria.POWER_LOW
            val bestProvider = locationManager.getBestProvider(criteria, true) ?: LocationManager.NETWORK_PROVIDER
            val hasLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            val hasCoarseLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            if (hasCoarseLocationPermission == PackageManager.PERMISSION_GRANTED || hasLocationPermission == PackageManager.PERMISSION_GRANTED) {
                locationManager.requestLocationUpdates(bestProvider, 1000, 100F, this)
            }
        }
    }

    /**
     * Platform updates are removed only while detecting; stopping the AMap client, dropping the
     * pending auto-stop and setting the end tag to Stop happen on every call.
     */
    override fun stop() {
        if (isDetecting) {
            locationManager.removeUpdates(this)
        }
        locationClient.stopLocation()
        isDetecting = false
        handler.removeMessages(STOP_AUTO_MSG)
        UbmManager.curEndTag = EndTag.Stop
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    override fun onProviderDisabled(provider: String) {

    }

    override fun resetDetector() {

    }
}
