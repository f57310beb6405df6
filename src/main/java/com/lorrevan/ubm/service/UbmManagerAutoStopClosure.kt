/*
 * Posts each stop outcome to the default EventBus as a TripIdMsg; a failure posts an empty trip ID
 * and drops terminationCode.
 */
package com.lorrevan.ubm.service

import com.lorrevan.ubm.data.TripIdMsg
import org.greenrobot.eventbus.EventBus

class UbmManagerAutoStopClosure : StopCallback {
    override fun onFail(terminationCode: String?) {
        EventBus.getDefault().post(TripIdMsg(""))
    }

    override fun onSuccess(tripId: String) {
        EventBus.getDefault().post(TripIdMsg(tripId))
    }
}
