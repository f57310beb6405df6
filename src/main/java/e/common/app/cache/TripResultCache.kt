package e.common.app.cache

import com.brimezo.channel.App
import com.brimezo.channel.database.TripDatabase
import com.brimezo.channel.ui.page.ubm.TripResultActivity
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The older trip result screen's local copy of trip results, in the trip database's result table,
 * so that the screen can show a trip it fetched before when there is no network.
 */
class TripResultCache : CoroutineScope {
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val dao = TripDatabase.getDatabase(App.instance).resultDao()

    /** The trip whose result saveTrip stores. */
    var tripId: String? = null

    /** Stores a fetched result under the trip id set before, replacing an earlier copy. */
    fun saveTrip(entity: TripResultEntity) {
        if (!tripId.isNullOrEmpty()) {
            entity.trip_id = tripId
        }
        launch { dao.insert(entity) }
    }

    /** Hands the stored result of a trip, or null when there is none, to the callback on the main thread. */
    fun queryTrip(tripId: String, callback: TripResultActivity.ResultCallback?) {
        launch {
            val entity = dao.getResultByTripId(tripId)
            callback?.onResult(entity)
        }
    }

    fun close() {
        cancel()
    }
}
