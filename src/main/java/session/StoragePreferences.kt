/*
 * Keeps a storage-type string in the injected DataStore under a private key, through the
 * LocalDataStore helpers. Each call builds the string preferences key anew from the constant. Keys
 * with the same name address the same entry, so reads and writes still match.
 */
package session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.util.LocalDataStore.readValueFirst
import app.util.LocalDataStore.storeValue

class StoragePreferences(
    private val dataStore: DataStore<Preferences>
) {
    /**
     * 获取存储类型
     */
    suspend fun getStorageType(): String {
        return readValueFirst(dataStore, stringPreferencesKey(KEY_STORE_TYPE), "")
    }

    /**
     * 设置存储类型
     */
    suspend fun setStorageType(value: String) {
        return storeValue(dataStore, stringPreferencesKey(KEY_STORE_TYPE), value)
    }

    companion object {
        private const val KEY_STORE_TYPE = "ubm_storage_type"
    }
}
