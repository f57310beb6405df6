/*
 * Stores a boolean privacy-shown flag under the key SHOW_PRIVACY_V2 in the injected DataStore,
 * using the shared LocalDataStore read and store helpers, with false passed as the read fallback.
 */
package session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.util.LocalDataStore.readValueFirst
import app.util.LocalDataStore.storeValue

class PrivacyPreferences(
    private val dataStore: DataStore<Preferences>
) {
    suspend fun getPrivacyShown(): Boolean {
        return readValueFirst(dataStore, privacyKey, false)
    }

    suspend fun setPrivacyShown(shown: Boolean) {
        return storeValue(dataStore, privacyKey, shown)
    }

    companion object {
        val privacyKey = booleanPreferencesKey("SHOW_PRIVACY_V2")
    }
}
