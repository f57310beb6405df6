package app.trip

/**
 * Trip events for screens that show the recording state: StatusListener gets whether a trip is
 * being recorded when the detectors start or stop one, TripIdListener the id of an automatically
 * stopped trip once it is uploaded. Both are added through UbmTripController.addAutoCallback.
 */
object TripCallbacks {

    interface StatusListener : AutoHelper.Callback {
        fun onStatusChanged(isRecording: Boolean)
    }

    interface TripIdListener : AutoHelper.Callback {
        fun onTripIdChanged(tripId: String)
    }
}
