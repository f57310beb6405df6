package com.brimezo.channel.ui.page.ubm

import com.blankj.utilcode.util.s_2

object QaItemClickAction : (TripResultDetailsActivity) -> Unit{
    override fun invoke(it: TripResultDetailsActivity) {
        it.refreshTripData()
        s_2.j("TripResultDetailsActivity", "click qa item click")
    }
}
