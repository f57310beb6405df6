package app.trip

import android.content.Context
import android.location.Location
import com.lorrevan.ubm.data.GpsMsg
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import session.MileagePreferences
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Live figures of the trip being recorded, for the float window, the notification and the
 * driving page: the distance driven (km, summed over the UBM SDK's location fixes), the current
 * speed (km/h) and the time since the trip started (ms). Distance and start time are kept in
 * MileagePreferences, so a trip recovered after the app restarts goes on counting.
 */
class TripDataHelper(private val context: Context) {

    interface Callback {
        fun onData(distance: Float, speed: Float, time: Long)
    }

    private val callbacks = CopyOnWriteArrayList<Callback>()
    private val preferences by lazy { MileagePreferences() }
    private var mileage = 0f
    private var startTime = 0L
    private var lastFix: GpsMsg? = null
    private var running = false

    /**
     * Starts counting. hasTrip true goes on with the distance and start time saved for the
     * current trip; false starts from zero now.
     */
    fun initTrip(hasTrip: Boolean) {
        val now = System.currentTimeMillis()
        if (hasTrip && preferences.getStartTime() > 0) {
            mileage = preferences.getMileage()
            startTime = preferences.getStartTime()
        } else {
            mileage = 0f
            startTime = now
            preferences.setMileage(mileage)
            preferences.setStartTime(startTime)
        }
        lastFix = null
        if (!running) {
            running = true
            EventBus.getDefault().register(this)
        }
    }

    /** Stops counting and forgets the trip's figures. */
    fun stopTrip() {
        if (running) {
            running = false
            EventBus.getDefault().unregister(this)
        }
        lastFix = null
        mileage = 0f
        startTime = 0L
        preferences.setMileage(0f)
        preferences.setStartTime(0L)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGpsMsg(msg: GpsMsg) {
        if (!running) return
        val previous = lastFix
        if (previous != null) {
            val result = FloatArray(1)
            Location.distanceBetween(
                previous.gps.latitude, previous.gps.longitude,
                msg.gps.latitude, msg.gps.longitude, result
            )
            mileage += result[0] / 1000f
            preferences.setMileage(mileage)
        }
        lastFix = msg
        val speed = msg.gps.speed * 3.6f
        val time = System.currentTimeMillis() - startTime
        for (callback in callbacks) {
            callback.onData(mileage, speed, time)
        }
    }

    fun addCallback(callback: Callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback)
    }

    fun removeCallback(callback: Callback) {
        callbacks.remove(callback)
    }
}
