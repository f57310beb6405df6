package app.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.util.LocalDataStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Keeps the switches of the remote app config that must be known before the config arrives: the
 * QR-code host list, stored as a JSON array.
 */
class SwitchRepository(private val dataStore: DataStore<Preferences>) {

    /** The saved list, or null when none has been saved yet. */
    suspend fun getSavedQrCodeUrls(): List<String>? {
        val json = LocalDataStore.readValueFirst(dataStore, QR_CODE_URLS, "")
        if (json.isEmpty()) return null
        return Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
    }

    suspend fun saveQrCodeUrls(urls: List<String>?) {
        LocalDataStore.storeValue(dataStore, QR_CODE_URLS, Gson().toJson(urls ?: emptyList<String>()))
    }

    companion object {
        private val QR_CODE_URLS = stringPreferencesKey("qr_code_urls")
    }
}
