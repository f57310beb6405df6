/*
 * Handles each delivered broadcast by reporting it to the analytics helper, then calling
 * UbmManager to start the service before setting the alarm again.
 */
package com.lorrevan.ubm.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * used to restart the UBM service and its alarm
 */
class UbmAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        UbmManager.apply {
            startUbmService(context)
            startUbmAlarm(context)
        }
    }
}
