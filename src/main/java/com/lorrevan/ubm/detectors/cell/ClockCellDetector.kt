/*
 * On API 23 and later, schedules an alarm clock cellCollectInterval milliseconds from now that
 * fires the inherited pendingIntent; on older versions nothing is scheduled here.
 */
package com.lorrevan.ubm.detectors.cell

import android.app.AlarmManager
import android.content.Context
import android.os.Build

class ClockCellDetector(context: Context) : BaseAlarmCellDetector(context) {
    override fun startAlarmInIdle() {
        if (Build.VERSION.SDK_INT >= 23) {
            alarmManger.setAlarmClock(
                AlarmManager.AlarmClockInfo(
                    System.currentTimeMillis() + cellCollectInterval,
                    null
                ),
                pendingIntent
            )
        }
    }
}
