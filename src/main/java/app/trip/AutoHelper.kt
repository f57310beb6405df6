package app.trip

import com.lorrevan.ubm.data.AutoStartMsg
import com.lorrevan.ubm.data.AutoStopMsg
import com.lorrevan.ubm.data.TripIdMsg
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands the UBM SDK's automatic trip events on, on the main thread: a trip started by the
 * detectors, a trip stopped by them, and the id of the stopped trip once it is uploaded (empty when
 * the upload failed). The controller's own callback gets them first, then the added ones, each by
 * the kinds of callback it implements.
 */
class AutoHelper(private val callback: Callback) {

    /** Any of the callback kinds below. */
    interface Callback

    interface AutoStartCallback : Callback {
        fun onAutoStart()
    }

    interface AutoStopCallback : Callback {
        fun onAutoStop()
    }

    interface AutoUploadCallback : Callback {
        fun onAutoUpload(tripId: String)
    }

    private val callbacks = CopyOnWriteArrayList<Callback>()

    init {
        EventBus.getDefault().register(this)
    }

    private fun all(): List<Callback> = listOf(callback) + callbacks

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAutoStartMsg(msg: AutoStartMsg) {
        for (item in all()) {
            if (item is AutoStartCallback) item.onAutoStart()
            if (item is TripCallbacks.StatusListener) item.onStatusChanged(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAutoStopMsg(msg: AutoStopMsg) {
        for (item in all()) {
            if (item is AutoStopCallback) item.onAutoStop()
            if (item is TripCallbacks.StatusListener) item.onStatusChanged(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTripIdMsg(msg: TripIdMsg) {
        for (item in all()) {
            if (item is AutoUploadCallback) item.onAutoUpload(msg.tripId)
            if (item is TripCallbacks.TripIdListener) item.onTripIdChanged(msg.tripId)
        }
    }

    fun addCallback(callback: Callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback)
    }

    fun removeCallback(callback: Callback) {
        callbacks.remove(callback)
    }
}
