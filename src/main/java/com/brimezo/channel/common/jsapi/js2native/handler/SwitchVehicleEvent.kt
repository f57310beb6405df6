/*
 * Lets the page trigger a vehicle switch through the browser functions and always answers with the
 * success code and no data.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams

/**
 * js切换车辆
 */
class SwitchVehicleEvent : Event<Unit, Unit>() {
    override fun handle(): HandleParams<Unit> {
        browserFunctions.switchVehicle() // 调用切换页面的跳转方法
        return HandleParams.Result(ErrorCode.Success.value)
    }
}
