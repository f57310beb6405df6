/*
 * Singleton callback that refreshes a trip details activity's trip data, then logs a debug
 * message.
 */
package com.brimezo.channel.ui.page.ubm

import com.blankj.utilcode.util.LogUtils

object QaItemClickAction : (TripResultDetailsActivity) -> Unit{
    override fun invoke(it: TripResultDetailsActivity) {
        it.refreshTripData()
        LogUtils.dTag("TripResultDetailsActivity", "click qa item click")
    }
}
