/*
 * On every broadcast it receives, hands the broadcast to the push tracking helper and then posts a
 * new CheckCellMsg to the default EventBus for its subscribers.
 */
package com.lorrevan.ubm.detectors.cell

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.lorrevan.ubm.data.CheckCellMsg
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import org.greenrobot.eventbus.EventBus

class TimeIntervalReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
    EventBus.getDefault().post(CheckCellMsg())
  }
}
