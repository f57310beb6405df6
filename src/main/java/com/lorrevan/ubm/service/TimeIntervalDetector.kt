/*
 * Decides from pairs of location fixes whether the device is travelling, and sends start or stop
 * tracking messages. start registers a receiver and arms an exact wakeup alarm 30 s ahead. Each
 * alarm re-arms itself and requests one fix, so fixes arrive about every 30 s. Successful fixes go
 * to checkCurrentStatus, which turns the distance and time since the previous fix into km/h.
 * Speeds in range send START_AUTO_TRACK, and slow fixes add up stay time, sending STOP_AUTO_TRACK
 * after more than ten minutes; stop cancels the alarm and unregisters the receiver.
 */
package com.lorrevan.ubm.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import android.os.SystemClock
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.lorrevan.ubm.manager.Detector
import com.blankj.utilcode.util.UiMessageUtils
import app.common.util.core.ResultUtils
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class TimeIntervalDetector(private val context: Context) : AMapLocationListener,
    Detector {

    companion object {
        /**
         * Delay in ms from arming until each alarm fires.
         */
        private const val DETECT_INTERVAL = 30_000L
        private const val LONGEST_INTERVAL = 60_000L
        private const val TIME_INTERVAL_ACTION = "TIME_INTERVAL_ACTION"
        private const val ALARM_INTENT_ID = 50001
        private const val INTERVAL_COUNT = 300
        /**
         * Accumulated slow time in ms, ten minutes, beyond which stopAuto runs.
         */
        private const val STOP_THRESHOLD = 10 * 60 * 1000L
        private const val STOP_THRESHOLD_PER_SECOND = 0.23
        private const val START_THRESHOLD = 1
        /**
         * km/h range, inclusive at both ends, that counts as travelling.
         */
        private const val MIN_SPEED = 10.0
        private const val MAX_SPEED = 200.0
        private const val RADIUS = 200
        const val START_AUTO_TRACK = 3001
        const val STOP_AUTO_TRACK = 3002
    }

    private val locationClient by lazy {
        AMapLocationClient(context).apply {
            val option = AMapLocationClientOption().apply {
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                isOnceLocation = true
                isOnceLocationLatest = true
                isNeedAddress = false
                isLocationCacheEnable = false
                isSensorEnable = true
            }
            setLocationOption(option)
            setLocationListener(this@TimeIntervalDetector)
        }
    }

    private val alarmManger by lazy {
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    /**
     * A single broadcast PendingIntent with action TIME_INTERVAL_ACTION, reused by startAlarm and
     * stopAlarm so cancel matches the armed alarm.
     */
    private val pendingIntent by lazy {
        val intent = Intent().apply {
            action = TIME_INTERVAL_ACTION
        }
        PendingIntent.getBroadcast(
            context,
            ALARM_INTENT_ID,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private var isDetecting = false
    /**
     * Previous successful fix and the wall-clock time it was handled; together they give the
     * distance and interval for the next check.
     */
    private var prevLocation: AMapLocation? = null
    private var lastTime = -1L
    private var wakeLock: PowerManager.WakeLock? = null
    private var intervalCount = 0
    private var scheduledService: ScheduledExecutorService? = null
    /**
     * Milliseconds spent below MIN_SPEED since the last in-range fix or stop message.
     */
    private var stayTime = 0L

    private var count = 0

    private val receiver by lazy {
        TimeIntervalReceiver()
    }

    /**
     * The alarm fires once per arming, so each firing arms the next before requesting a fix,
     * keeping the 30-second cycle going while detecting.
     */
    inner class TimeIntervalReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            ResultUtils.log("xingxingyao", "scheduled starts")
            startAlarm()
            locationClient.stopLocation()
            locationClient.startLocation()
        }

    }

    private fun checkCurrentStatus(location: AMapLocation) {
        val curTime = System.currentTimeMillis()
        // The first successful fix only sets the baseline; no speed is computed for it.
        if (prevLocation != null && lastTime != -1L) {
            val distance = AMapUtils.calculateLineDistance(
                LatLng(location.latitude, location.longitude),
                LatLng(prevLocation!!.latitude, prevLocation!!.longitude)
            )
            val interval = curTime - lastTime
            ResultUtils.log(
                "xingxingyao",
                "the distance is $distance and the interval is ${(interval/1000)}"
            )
            // Metres times 1000 over milliseconds gives m/s, and 3.6 gives km/h. Example: 300 m in
            // 30000 ms gives 10 m/s = 36 km/h, inside 10..200; 50 m in 30000 ms gives 6 km/h,
            // below MIN_SPEED.
            val speed = 1000 * distance / (curTime - lastTime) * 3.6
            if (speed >= MIN_SPEED && speed <= MAX_SPEED) {
                stayTime = 0
                ResultUtils.log("xingxingyao", "the speed is good and its $speed")
                // With START_THRESHOLD at 1, the check below is true right after this increment,
                // so every in-range fix sends START_AUTO_TRACK.
                count++
                if (interval >= LONGEST_INTERVAL || count >= START_THRESHOLD) {
                    startAuto()
                }
            } else if (speed < MIN_SPEED) {
                // Each slow interval adds to stayTime: at 30000 ms apiece, the 21st consecutive
                // slow interval reaches 630000 ms, past the 600000 threshold. Speeds above
                // MAX_SPEED match neither branch and leave count and stayTime unchanged.
                count = 0
                stayTime += interval
                ResultUtils.log("xingxingyao", "the stay time is ${stayTime / (1000 * 60)}")
                if (stayTime > STOP_THRESHOLD) {
                    stopAuto()
                }
            }
        }
        // The baseline moves forward on every successful fix, whatever the speed.
        prevLocation = location
        lastTime = curTime
    }

    private fun startAlarm() {
        // On API 23+ setExactAndAllowWhileIdle lets the alarm fire during Doze; both branches use
        // an elapsed-realtime wakeup.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            alarmManger.setExactAndAllowWhileIdle(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + DETECT_INTERVAL,
                pendingIntent
            )
        } else {
            alarmManger.setExact(
                AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + DETECT_INTERVAL,
                pendingIntent
            )
        }
    }

    /**
     * Resets count so the next in-range fix counts afresh before sending the message.
     */
    private fun startAuto() {
        count = 0
        UiMessageUtils.getInstance().send(START_AUTO_TRACK)
        ResultUtils.log("send start")
    }

    private fun startTimer() {
        scheduledService?.apply {
            shutdownNow()
            scheduledService = null
            startTimer()
            return
        }

        scheduledService = Executors.newScheduledThreadPool(1).also {
            it.scheduleAtFixedRate({
                intervalCount++
                if (intervalCount >= INTERVAL_COUNT) {
                    ResultUtils.log("xingxingyao", "scheduled starts")
                    locationClient.stopLocation()
                    locationClient.startLocation()
                    intervalCount = 0
                }
            }, 100L, 100L, TimeUnit.MILLISECONDS)
        }
    }

    private fun stopAlarm() {
        alarmManger.cancel(pendingIntent)
    }

    /**
     * Resetting stayTime means another ten slow minutes must pass before the next stop message.
     */
    private fun stopAuto() {
        ResultUtils.log("send stop")
        UiMessageUtils.getInstance().send(STOP_AUTO_TRACK)
        stayTime = 0L
    }

    override fun onDestroy() {
        stop()
        locationClient.onDestroy()
    }

    /**
     * Null or failed fixes are ignored, so they neither move the baseline nor count as stay time.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        ResultUtils.log("xingxingyao", "detector trigger")

        if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            checkCurrentStatus(location)
        }
    }

    /**
     * Guarded by isDetecting so the receiver is registered only once; it also requests an
     * immediate fix instead of waiting for the first alarm.
     */
    override fun start() {
        if (!isDetecting) {
            val filter = IntentFilter().apply {
                addAction(TIME_INTERVAL_ACTION)
            }
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(receiver, filter)
            }
            ResultUtils.log("xingxingyao", "scheduled starts")
            startAlarm()
            isDetecting = true
            locationClient.stopLocation()
            locationClient.startLocation()
        }
    }

    override fun resetDetector() {

    }

    /**
     * The guard stops unregisterReceiver from running when the receiver is not registered;
     * prevLocation, lastTime and stayTime keep their values.
     */
    override fun stop() {
        if (!isDetecting) return
        isDetecting = false
        stopAlarm()
        context.unregisterReceiver(receiver)
    }
}
