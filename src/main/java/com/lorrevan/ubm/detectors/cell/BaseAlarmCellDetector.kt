/*
 * Drives a repeating cell check with an exact wakeup alarm that broadcasts a private action back
 * to this app. startDetectLoop registers the broadcast receiver and sets the first alarm. Each
 * CheckCellMsg received on the event bus sets the next alarm, then looks up the current cell ID
 * and passes a non-empty one to handleCellStation. stopDetectLoop cancels the alarm and
 * unregisters the receiver. Subclasses decide how the alarm is set on M and later.
 */
package com.lorrevan.ubm.detectors.cell

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.SystemClock

import com.lorrevan.ubm.data.CheckCellMsg
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import org.greenrobot.eventbus.Subscribe

abstract class BaseAlarmCellDetector(
    context: Context
) : BaseCellDetector(context) {
    val alarmManger = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val pendingIntent: PendingIntent
    private val receiver: TimeIntervalReceiver

    init {
        val intent = Intent()
        intent.action = TIME_INTERVAL_ACTION
        // FLAG_IMMUTABLE exists only from M on; FLAG_UPDATE_CURRENT keeps a single PendingIntent
        // for this request code and action.
        val intentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // The tracking helper receives the same arguments before and after the PendingIntent is
        // created.
        PushAutoTrackHelper.hookIntentGetBroadcast(
            context,
            ALARM_INTENT_ID,
            intent,
            intentFlag
        )
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            ALARM_INTENT_ID,
            intent,
            intentFlag
        )
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(
            pendingIntent,
            context,
            ALARM_INTENT_ID,
            intent,
            intentFlag
        )
        this.pendingIntent = pendingIntent
        receiver = TimeIntervalReceiver()
    }

    private fun registerAlarmReceiver() {
        val filter = IntentFilter()
        filter.addAction(TIME_INTERVAL_ACTION)
        // Registered on every startDetectLoop and unregistered in stopDetectLoop.
        context.registerReceiver(receiver, filter)
    }

    private fun startAlarm() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and later, the subclass picks the alarm call, for example one allowed while
            // idle.
            startAlarmInIdle()
        } else {
            // One-shot alarm that fires once, cellCollectInterval ms after now; the next one is
            // set by onCheckCellMsg.
            alarmManger.setExact(
                AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + cellCollectInterval,
                pendingIntent
            )
        }
    }

    abstract fun startAlarmInIdle()

    private fun stopAlarm() {
        // Any exception from cancel is printed and swallowed, so stopDetectLoop still goes on to
        // unregister the receiver.
        try {
            alarmManger.cancel(pendingIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The alarm is re-armed before the cell lookup, so the next check is timed from when the
     * message arrived and not from the end of the lookup.
     */
    @Subscribe
    fun onCheckCellMsg(msg: CheckCellMsg) {
        // 1. start alarm
        startAlarm()
        // 2. handle cell
        val cellId = getCurrentCellID()
        // An empty ID is skipped and not handled.
        if (cellId.isNotEmpty()) {
            handleCellStation(cellId)
        }
    }

    override fun startDetectLoop() {
        registerAlarmReceiver()
        startAlarm()
    }

    override fun stopDetectLoop() {
        stopAlarm()
        // Android throws when unregistering a receiver that is not registered, so this call needs
        // a startDetectLoop before it.
        context.unregisterReceiver(receiver)
    }

    companion object {
        /**
         * Together with the action, this identifies the PendingIntent, so the same one is set and
         * cancelled.
         */
        private const val ALARM_INTENT_ID = 50001
        private const val TIME_INTERVAL_ACTION = "TIME_INTERVAL_ACTION"
    }
}
