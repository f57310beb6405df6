/*
 * Opens map directions from a start point (slat, slon) to a destination (dlat, dlon) labelled
 * dname. It replies synchronously with success once MapNavigator has been called.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.GetDirectionsInMapEventParams
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import app.util.MapNavigator

/**
 * 导航到地点
 */
class GetDirectionsInMapEvent : Event<GetDirectionsInMapEventParams, Unit>() {
    override fun handle(): HandleParams<Unit> {
        // Only a missing parameter object is rejected; the individual coordinate fields are
        // forwarded as they are.
        if (params == null) {
            return HandleParams.Result(
                code = ErrorCode.ParamsError.value,
                msg = "params error"
            )
        }

        MapNavigator.openDirections(
            context,
            params!!.slat,
            params!!.slon,
            params!!.dlat,
            params!!.dlon,
            params!!.dname
        )

        return HandleParams.Result(
            code = ErrorCode.Success.value
        )
    }
}
