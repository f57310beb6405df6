/*
 * Returns RtcApi.getInstance() each time it is invoked, with no caching here.
 */
package com.brimezo.channel.rtc

import com.brimezo.channel.rtc.repository.RtcApi

internal object RtcVideoViewModelRtcApiClosure2 : () -> RtcApi {

    override fun invoke(): RtcApi {
        return RtcApi.getInstance()
    }
}
