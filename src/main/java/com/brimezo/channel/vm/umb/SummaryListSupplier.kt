/*
 * Creates a new, empty trip-summary list each time it is invoked, as a no-argument factory.
 */
package com.brimezo.channel.vm.umb

import com.brimezo.channel.ui.page.ubm.bean.TripSummaryBean

object SummaryListSupplier : Function0<ArrayList<TripSummaryBean>> {
    override fun invoke(): ArrayList<TripSummaryBean> {
        return ArrayList()
    }

}
