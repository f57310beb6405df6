/*
 * Detects the start and end of a drive by sampling location every 30 seconds. start registers
 * TimeIntervalReceiver and sets an exact alarm, and each alarm sets the next one and asks the
 * location client for one fix, which arrives in onLocationChanged. Poor fixes count as still time,
 * and good ones go to checkCurrentStatus, which turns distance over elapsed time into km/h. A
 * speed from 25 to 200 while UbmManager is Idle sends START_AUTO_TRACK, and more than six minutes
 * of slow or failed fixes while it is Start sends STOP_AUTO_TRACK.
 */
package com.lorrevan.ubm.detectors

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.SystemClock
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.manager.Detector
import com.lorrevan.ubm.service.EndTag
import com.lorrevan.ubm.service.UbmManager
import com.lorrevan.ubm.service.UbmStatus
import com.blankj.utilcode.util.UiMessageUtils
import com.blankj.utilcode.util.LogUtils
import java.util.Locale

open class BaseTimeIntervalDetector(private val context: Context) : Detector,
    AMapLocationListener {
    /**
     * prevLocation and lastTime are the baseline for the next speed reading, and -1 in lastTime
     * means there is no reading yet.
     */
    private var prevLocation: AMapLocation? = null
    private var lastTime = -1L
    /**
     * count holds in-range readings seen while Idle, and stillTime holds milliseconds of slow
     * readings seen while Start.
     */
    private var count = 0
    private var isDetecting = false
    private var stillTime = 0L

    companion object {
        private const val MIN_SPEED = 25.0
        private const val MAX_SPEED = 200.0
        private const val LONGEST_INTERVAL = 30000L
        private const val STOP_THRESHOLD = 1000 * 60 * 6L
        private const val START_THRESHOLD = 1
        const val DETECT_INTERVAL = 30000L
        const val START_AUTO_TRACK = 3001
        const val STOP_AUTO_TRACK = 3002
        private const val ALARM_INTENT_ID = 50001
        private const val TIME_INTERVAL_ACTION = "TIME_INTERVAL_ACTION"
    }

    private val locationClient by lazy {
        AMapLocationClient(context).apply {
            setLocationOption(AMapLocationClientOption().apply {
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                // Each startLocation yields a single fresh fix, since cached locations are turned
                // off.
                isOnceLocation = true
                isOnceLocationLatest = true
                isNeedAddress = false
                isLocationCacheEnable = false
                isSensorEnable = true
            })

            setLocationListener(this@BaseTimeIntervalDetector)
        }
    }

    val alarmManger by lazy {
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    val pendingIntent by lazy {
        val intent = Intent()
        intent.action = TIME_INTERVAL_ACTION
        PendingIntent.getBroadcast(
            context,
            ALARM_INTENT_ID,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Exact alarms fire once, so each broadcast sets the next alarm before restarting the location
     * client for a new fix.
     */
    inner class TimeIntervalReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            startAlarm()
            locationClient.stopLocation()
            locationClient.startLocation()
        }
    }

    private val receiver by lazy { TimeIntervalReceiver() }

    override fun start() {
        // The guard stops a second start from registering the receiver and setting the alarm
        // again.
        if (!isDetecting) {
            startWakeUp()
            context.registerReceiver(receiver, IntentFilter().apply {
                addAction(TIME_INTERVAL_ACTION)
            })
            LogUtils.e("xingxingyao", "scheduled starts")
            startAlarm()
            isDetecting = true
            locationClient.stopLocation()
            locationClient.startLocation()
        }
    }

    override fun stop() {
        stopWakeUp()
        stopAlarm()
        resetDetector()
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // for example when stop runs without a start.
        try {
            context.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
    
    /**
     * Clearing the baseline means the next good fix only sets a new baseline.
     */
    override fun resetDetector() {
        Logs.d("xingxingyao", "reset detector")
        count = 0
        stillTime = 0L
        isDetecting = false
        lastTime = -1L
        prevLocation = null
        UbmManager.curEndTag = EndTag.Stop
    }

    override fun onDestroy() {
        locationClient.onDestroy()
    }

    private fun checkCurrentStatus(currentLocation: AMapLocation) {
        val curTime = System.currentTimeMillis()
        if (prevLocation != null && lastTime != -1L) {
            val distance = AMapUtils.calculateLineDistance(
                LatLng(currentLocation.latitude, currentLocation.longitude),
                LatLng(prevLocation!!.latitude, prevLocation!!.longitude)
            )

            val period = curTime - lastTime
            Logs.d(
                "xingxingyao",
                "the distance is $distance and the interval is ${period / 1000}"
            )
            // Metres per millisecond times 1000 gives m/s, and times 3.6 gives km/h: 500 m in
            // 30000 ms gives 60 km/h, which is inside the range.
            val speed = distance * 1000 / (curTime - lastTime) * 3.6
            if (speed in MIN_SPEED..MAX_SPEED) {
                UbmManager.curEndTag = EndTag.Run
                stillTime = 0L
                Logs.d("xingxingyao", "the speed is good and its ${speed}")
                // With START_THRESHOLD at 1, a single in-range reading while Idle starts tracking.
                if (UbmManager.status == UbmStatus.Idle) {
                    count += 1
                } else {
                    count = 0
                }
                if (count >= START_THRESHOLD) {
                    startAuto()
                }
            } else if (speed < MIN_SPEED) {
                calculateStillTime(period)
            }
        }
        prevLocation = currentLocation
        lastTime = curTime
    }

    private fun calculateStillTime(period: Long) {
        UbmManager.curEndTag = EndTag.Stop
        count = 0
        // Still time grows only while tracking has started, and in any other status it is reset.
        if (UbmManager.status == UbmStatus.Start) {
            stillTime += period
        } else {
            stillTime = 0L
        }
        // At 30-second periods, 12 slow readings add up to exactly 360000 ms and do not stop
        // tracking, but the 13th does.
        if (stillTime > STOP_THRESHOLD) {
            stopAuto()
        }
    }

    private fun startAuto() {
        count = 0
        UiMessageUtils.getInstance().send(START_AUTO_TRACK)
    }

    private fun stopAuto() {
        UiMessageUtils.getInstance().send(STOP_AUTO_TRACK)
        stillTime = 0L
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        Logs.d(
            "xingxingyao",
            "detector trigger the location type is ${aMapLocation?.locationType} and the accuracy is ${aMapLocation?.accuracy}"
        )
        // A fix is rejected when it is null, has failed or has accuracy over 100 m, but the
        // accuracy check is skipped on models whose name contains mi 8.
        if (aMapLocation == null || aMapLocation.errorCode != AMapLocation.LOCATION_SUCCESS || (aMapLocation.accuracy > 100 && !Build.MODEL.lowercase(
                Locale.CHINA
            ).contains("mi 8"))
        ) {
            // Dropping the baseline makes the next good fix start a new one instead of measuring
            // against an old point, while the elapsed time still counts as still time.
            prevLocation = null
            val curTime = System.currentTimeMillis()
            if (lastTime != -1L) {
                calculateStillTime(curTime - lastTime)
            }
            lastTime = curTime
        } else {
            checkCurrentStatus(aMapLocation) //check current speed
        }
    }

    @SuppressLint("NewApi")
    open fun startAlarm() {
        // From API 23, setExactAndAllowWhileIdle lets the alarm fire in Doze, and both paths wake
        // the device DETECT_INTERVAL from now on the elapsed-realtime clock.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManger.setExactAndAllowWhileIdle(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + DETECT_INTERVAL,
                pendingIntent
            )
        } else {
            alarmManger.setExact(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + DETECT_INTERVAL,
                pendingIntent
            )
        }
    }

    /**
     * start and stop call these empty hooks, which subclasses can override.
     */
    open fun startWakeUp() {

    }

    open fun stopWakeUp() {

    }


    private fun stopAlarm() {
        alarmManger.cancel(pendingIntent)
    }
}
