/*
 * Schedules the next cell check as an exact elapsed-realtime wakeup alarm that may fire while the
 * device is idle, one cellCollectInterval from now.
 */
package com.lorrevan.ubm.detectors.cell

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import android.os.SystemClock

class AlarmCellDetector(
    context: Context
) : BaseAlarmCellDetector(context) {
    override fun startAlarmInIdle() {
        // Below M nothing is scheduled here; the base class uses setExact on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManger.setExactAndAllowWhileIdle(
                AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + cellCollectInterval,
                pendingIntent
            )
        }
    }
}
