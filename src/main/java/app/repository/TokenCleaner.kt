package app.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.util.LocalDataStore

/**
 * Keeps the state of the home permission guide: whether the remote config turns the check on, and
 * whether the user has already gone through the guide (its button was clicked).
 */
class TokenCleaner(private val dataStore: DataStore<Preferences>) {

    /** Off until the remote config has turned it on. */
    suspend fun isPermissionCheckEnabled(): Boolean =
        LocalDataStore.readValueFirst(dataStore, PERMISSION_SWITCH, false)

    suspend fun setPermissionSwitch(enabled: Boolean) {
        LocalDataStore.storeValue(dataStore, PERMISSION_SWITCH, enabled)
    }

    /** True once the guide's button has been clicked, so the guide is not shown again. */
    suspend fun hasPermission(): Boolean =
        LocalDataStore.readValueFirst(dataStore, PERMISSION_BUTTON_CLICKED, false)

    suspend fun setPermissionButtonClicked(clicked: Boolean) {
        LocalDataStore.storeValue(dataStore, PERMISSION_BUTTON_CLICKED, clicked)
    }

    companion object {
        private val PERMISSION_SWITCH = booleanPreferencesKey("permission_switch")
        private val PERMISSION_BUTTON_CLICKED = booleanPreferencesKey("permission_button_clicked")
    }
}
