package com.brimezo.channel.common.jsapi.native2js

/**
 * 当前车辆变更事件
 */
class CurrentVehicleChangedEvent(vid: String, vin: String) : Event<CurrentVehicleChangedParams>(
    name = "currentVehicleChanged",
    params = CurrentVehicleChangedParams(vid, vin)
) {
}
