/*
 * Asks activityCaller to finish the hosting activity, then reports success synchronously.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams

internal class CloseWindowEvent : Event<Unit, Unit>() {

    override fun handle(): HandleParams<Unit> {
        activityCaller.finishActivity()
        return HandleParams.Result(code = ErrorCode.Success.value)
    }

}
