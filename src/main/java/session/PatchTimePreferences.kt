/*
 * Reads and writes a single long, the before-query patch time, in the injected DataStore through
 * the LocalDataStore helpers. Reads pass -1 as the fallback value, so callers can tell it apart
 * from any real stored time.
 */
package session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import app.util.LocalDataStore.readValueFirst
import app.util.LocalDataStore.storeValue

class PatchTimePreferences(
    private val dataStore: DataStore<Preferences>
) {

    suspend fun getBeforeQueryPatchTime(): Long {
        return readValueFirst(dataStore, patchTimeKey, -1L)
    }

    suspend fun setBeforeQueryPatchTime(value: Long) {
        return storeValue(dataStore, patchTimeKey, value)
    }

    companion object {
        val patchTimeKey = longPreferencesKey("beforeQueryPatchTime")
    }
}
