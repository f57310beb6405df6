package com.brimezo.channel.common.jsapi.native2js

/**
 * Java调用JS的当前车辆更改的参数
 */
data class CurrentVehicleChangedParams(
    val vid: String, // 当前车辆的vid
    val vin: String // 当前车辆的vin
) {
}
