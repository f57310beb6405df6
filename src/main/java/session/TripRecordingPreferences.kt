/*
 * Persists an auto-record flag as a boolean under the key AutoRecordTrip in the injected
 * DataStore, reading with false as the fallback.
 */
package session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.util.LocalDataStore.readValueFirst
import app.util.LocalDataStore.storeValue

/**
 * Preferences related to trip recording.
 */
class TripRecordingPreferences(
    private val dataStore: DataStore<Preferences>
) {
    suspend fun getAutoRecord(): Boolean {
        return readValueFirst(dataStore, autoRecordKey, false)
    }

    suspend fun setAutoRecord(value: Boolean) {
        return storeValue(dataStore, autoRecordKey, value)
    }

    companion object {
        /**
         * Public, so other code can refer to the same key; renaming it would leave values stored
         * under the old name unread.
         */
        val autoRecordKey = booleanPreferencesKey("AutoRecordTrip")
    }
}
