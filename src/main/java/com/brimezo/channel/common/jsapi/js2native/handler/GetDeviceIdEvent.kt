/*
 * Returns the push registration ID from PushManager as the device ID. When that ID is null, the
 * page still gets a success code, with an empty string as the ID.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.GetDeviceIdResultData
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import push.notification.PushManager

class GetDeviceIdEvent : Event<Unit, GetDeviceIdResultData>() {
    override fun handle(): HandleParams<GetDeviceIdResultData> {
        return HandleParams.Result(
            code = ErrorCode.Success.value,
            msg = "success",
            data = GetDeviceIdResultData(PushManager.getJPushId() ?: "")
        )
    }
}
