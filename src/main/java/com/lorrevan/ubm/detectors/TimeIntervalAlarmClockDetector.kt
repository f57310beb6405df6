/*
 * Supplies alarm timing for BaseTimeIntervalDetector: each startAlarm call schedules the shared
 * pendingIntent 30 s ahead. The wake-up hooks are empty.
 */
package com.lorrevan.ubm.detectors

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.app.AlarmManager

class TimeIntervalAlarmClockDetector(context: Context) : BaseTimeIntervalDetector(context) {

    companion object {
        private const val TIME_DURATION = 30L * 1000
    }

    /**
     * On API 23 and later, this sets an alarm clock at wall-clock now plus 30 s; older versions
     * get an exact elapsed-realtime wake-up alarm at the same offset.
     */
    override fun startAlarm() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val alarmClockInfo =
                AlarmManager.AlarmClockInfo(System.currentTimeMillis() + TIME_DURATION, null)

            alarmManger.setAlarmClock(alarmClockInfo, pendingIntent)
        } else {
            alarmManger.setExact(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + TIME_DURATION,
                pendingIntent
            )
        }
    }

    override fun startWakeUp() {

    }

    override fun stopWakeUp() {

    }

}
