/*
 * Creates a new, empty unfinished-trip list each time it is invoked, as a no-argument factory.
 */
package com.brimezo.channel.vm.umb

import com.brimezo.channel.ui.page.ubm.bean.TripUnfinishedEntity

object UnfinishedListSupplier : Function0<ArrayList<TripUnfinishedEntity>> {
    override fun invoke(): ArrayList<TripUnfinishedEntity> {
        return ArrayList()
    }

}
