/*
 * Waits on the one-shot significant-motion trigger sensor, then samples location for a short
 * window to log how far the device moved. start arms the trigger once, guarded by isRunning. Each
 * onTrigger sets needDistance, starts high-accuracy location updates, queues a stop message for 5
 * s later and re-arms the trigger. onLocationChanged logs the straight-line distance from the
 * previous successful fix, then clears needDistance. The queued message stops location and re-arms
 * the trigger, and stop cancels the message, the trigger and location.
 */
package com.lorrevan.ubm.detectors

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.TriggerEvent
import android.hardware.TriggerEventListener
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.LogUtils
import com.lorrevan.ubm.manager.Detector
import java.lang.ref.WeakReference

class SignificantMotionDetector(private val context: Context) : TriggerEventListener(), Detector,
    AMapLocationListener {

    private var isRunning = false
    /**
     * Location callbacks are ignored unless a trigger has fired since the last logged distance.
     */
    private var needDistance = false

    private val sensorManager by lazy {
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    private val sensor by lazy {
        sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION, true)
    }

    private val locationClient by lazy {
        val client = AMapLocationClient(context)
        client.setLocationOption(AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // A 1000 ms interval gives about five fixes per 5 s window.
            interval = 1000L
            isNeedAddress = false
            isLocationCacheEnable = false
            isSensorEnable = true
        })
        client.setLocationListener(this)

        client
    }

    private val handler by lazy { SignificantMotionHandler(this) }

    /**
     * prev survives across windows, so the first good fix after a trigger is measured against the
     * fix that logged last time. If no fix exists yet, nothing is logged and needDistance stays
     * true for the next fix.
     */
    private var prev: AMapLocation? = null
    private var lastTime: Long = -1L

    override fun onDestroy() {
        this.stop()
        locationClient.onDestroy()
    }

    override fun onLocationChanged(cur: AMapLocation?) {
        if (!needDistance) return

        if (cur != null && cur.errorCode == AMapLocation.LOCATION_SUCCESS) {
            if (prev != null) {
                val distance = AMapUtils.calculateLineDistance(
                    LatLng(cur.latitude, cur.longitude), LatLng(
                        prev!!.latitude, prev!!.longitude
                    )
                )

                LogUtils.e("xingxingyao", "the distance is $distance")

                // Cleared before prev is replaced, so later fixes in the same window are stored
                // but not measured.
                needDistance = false
            }
            prev = cur
        }
    }

    override fun onTrigger(event: TriggerEvent?) {
        needDistance = true

        val cur = System.currentTimeMillis()
        if (lastTime != -1L) {
            // Whole seconds by integer division, e.g. 7,900 ms gives 7.
            val interval = (cur - lastTime) / 1000
            LogUtils.e("xingxingyao", "The Interval is $interval")
        }

        lastTime = cur

        locationClient.startLocation()
        handler.sendEmptyMessageDelayed(STOP_DETECTING_MSG, DETECTING_INTERVAL)

        // A trigger sensor disarms itself after firing, so it must be requested again to catch the
        // next motion.
        sensorManager.requestTriggerSensor(this, sensor)
    }

    override fun resetDetector() {
        // Only clears the flag so start can arm again; the trigger is not cancelled here.
        isRunning = false
    }

    override fun start() {
        if (!isRunning) {
            isRunning = true
            val supportSignificant = sensorManager.requestTriggerSensor(this, sensor)
            LogUtils.e(
                "xingxingyao",
                "support significant is $supportSignificant"
            )
        }
    }

    override fun stop() {
        resetDetector()
        // No pending stop runs after the detector is stopped.
        handler.removeMessages(STOP_DETECTING_MSG)
        sensorManager.cancelTriggerSensor(this, sensor)
        locationClient.stopLocation()
    }

    class SignificantMotionHandler(detector: SignificantMotionDetector) : Handler(Looper.getMainLooper()) {

        /**
         * Held weakly: a message that arrives after the detector has been collected does nothing.
         */
        private val refer = WeakReference(detector)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            val detector = refer.get()
            if (detector != null && msg.what == STOP_DETECTING_MSG) {
                detector.locationClient.stopLocation()
                detector.sensorManager.requestTriggerSensor(detector, detector.sensor)
            }
        }
    }

    companion object {
        private const val DETECTING_INTERVAL = 5000L

        private const val STOP_DETECTING_MSG = 0
    }

}
