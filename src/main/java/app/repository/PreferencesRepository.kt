package app.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.util.LocalDataStore

/**
 * Keeps the business number of the remote app config, which the home page shows as the text of
 * its serve section.
 */
class PreferencesRepository(private val dataStore: DataStore<Preferences>) {

    suspend fun setBusinessNum(businessNum: String) {
        LocalDataStore.storeValue(dataStore, BUSINESS_NUM, businessNum)
    }

    /** Empty until the remote config has been saved once. */
    suspend fun readServeText(): String = LocalDataStore.readValueFirst(dataStore, BUSINESS_NUM, "")

    companion object {
        private val BUSINESS_NUM = stringPreferencesKey("business_num")
    }
}
