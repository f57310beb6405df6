/*
 * Declares the app's single Preferences store named SETTING, seeded from two legacy
 * SharedPreferences files.
 */
package app.util

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.SharedPreferencesMigration

/**
 * The delegate yields one store per process; migrations run before the first read or write.
 */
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
 * Lets callers reach the store as SettingsDataStore.getDataStore(context).
 */
object SettingsDataStore {
    // JvmStatic makes this a true static method for Java callers.
    @JvmStatic
    fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore
}
