package session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanKey
import app.util.LocalDataStore.readValueFirst
import app.util.LocalDataStore.storeValue

class PrivacyPreferences(
    private val dataStore: DataStore<Preferences>
) {
    /**
     * False until something is stored, so a fresh install reads as not yet shown.
     */
    suspend fun getPrivacyShown(): Boolean {
        return dataStore.readValueFirst(privacyKey, false)
    }

    suspend fun setPrivacyShown(shown: Boolean) {
        return dataStore.storeValue(privacyKey, shown)
    }

    companion object {
        /**
         * Renaming this key resets the stored flag for every existing install.
         */
        val privacyKey = booleanKey("SHOW_PRIVACY_V2")
    }
}
