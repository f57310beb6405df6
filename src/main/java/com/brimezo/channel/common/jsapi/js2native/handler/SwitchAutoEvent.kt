/*
 * Flips the stored auto-record flag when the page asks, pushes the new value to the trip
 * controller, and reports it back as 1 or 0.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import app.trip.UbmTripController
import app.util.SettingsDataStore
import com.brimezo.channel.common.jsapi.js2native.AutoStatusResultData
import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import session.TripRecordingPreferences

/**
 * js切换行程自动记录
 */
class SwitchAutoEvent : CoroutineEvent<Unit, AutoStatusResultData>() {
    override suspend fun doHandle(): HandleParams.Result<AutoStatusResultData> {
        val preferences =
            TripRecordingPreferences(SettingsDataStore.getDataStore(context)) // 获取共享设置存储

        // Reads and then writes the negated value, so two calls in a row restore the original
        // setting.
        val autoRecord = preferences.getAutoRecord()
        preferences.setAutoRecord(!autoRecord)
        // 同步设置值到行程记录模块
        UbmTripController.instance
            .setAutoRecordTrip(preferences.getAutoRecord())

        // The flag is read again after the write, so the reply shows the stored state: false
        // before gives 1.
        return HandleParams.Result(
            ErrorCode.Success.value,
            "success",
            AutoStatusResultData(if (preferences.getAutoRecord()) 1 else 0)
        )
    }
}
