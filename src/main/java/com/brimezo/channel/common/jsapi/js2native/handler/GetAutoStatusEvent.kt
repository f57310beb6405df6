/*
 * Reports whether automatic trip recording is switched on. The flag is read from the settings
 * DataStore inside the coroutine-based doHandle and encoded as status 1 for on and 0 for off.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import com.brimezo.channel.common.jsapi.js2native.AutoStatusResultData
import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import app.util.SettingsDataStore
import session.TripRecordingPreferences

/**
 * 获取自动状态
 */
class GetAutoStatusEvent : CoroutineEvent<Unit, AutoStatusResultData>() {
    override suspend fun doHandle(): HandleParams.Result<AutoStatusResultData> {
        val autoRecord = TripRecordingPreferences(SettingsDataStore.getDataStore(context)).getAutoRecord()

        return HandleParams.Result(
            code = ErrorCode.Success.value,
            msg = "success",
            data = AutoStatusResultData(status = if (autoRecord) 1 else 0)
        )
    }
}
