package app.util

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.SharedPreferencesMigration

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "SETTING",
    produceMigrations = { context ->
        listOf(
            SharedPreferencesMigration(context,  "TrineaAndroidCommon"),
            SharedPreferencesMigration(context, "aichejia_common")
        )
    }
)

/**
 * The same SETTING store under the second name some callers use; one file may have only one
 * DataStore, so both names must give the same instance.
 */
val Context.dataStore2: DataStore<Preferences>
    get() = dataStore

/**
 * Lets callers reach the store as SettingsDataStore.getDataStore(context) or getDataStore2(context).
 */
object SettingsDataStore {
    @JvmStatic
    fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore

    @JvmStatic
    fun getDataStore2(context: Context): DataStore<Preferences> = context.dataStore
}
