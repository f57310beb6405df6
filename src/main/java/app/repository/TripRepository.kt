package app.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import session.FloatShowPreference

/**
 * Keeps the trip switches of the remote app config: how the trip float window shows.
 */
class TripRepository(private val dataStore: DataStore<Preferences>) {

    suspend fun saveTripFloatStatus(status: Boolean) {
        FloatShowPreference(dataStore).setShowAllTime(status)
    }
}
