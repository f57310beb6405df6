package session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.util.LocalDataStore

/**
 * How the trip float window shows, as the remote app config last said
 * (ubm_trip_float_show_status): true shows it at all times, false only over the app.
 */
class FloatShowPreference(
    private val dataStore: DataStore<Preferences>
) {
    suspend fun isShowAllTime(): Boolean {
        return LocalDataStore.readValueFirst(dataStore, floatShowStatusKey, false)
    }

    suspend fun setShowAllTime(value: Boolean) {
        LocalDataStore.storeValue(dataStore, floatShowStatusKey, value)
    }

    companion object {
        val floatShowStatusKey = booleanPreferencesKey("TripFloatShowStatus")
    }
}
