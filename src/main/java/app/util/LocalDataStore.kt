/*
 * Small suspend helpers over a Preferences DataStore that read one key with a fallback, write one
 * key, or clear every key. The receiver-style extensions forward to the plain versions.
 */
package app.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

import java.util.NoSuchElementException

object LocalDataStore {
    suspend fun <T> readValueFirst(dataStore: DataStore<Preferences>, key: Preferences.Key<T>, default: T): T {
        return try {
            // first() takes the current snapshot and stops collecting. The default is returned
            // when the key is absent or when the flow ends without emitting.
            val preferences = dataStore.data.first()
            preferences[key] ?: default
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
            default
        }
    }

    suspend fun <T> storeValue(dataStore: DataStore<Preferences>, key: Preferences.Key<T>, value: T) {
        // Write failures are only logged; a cancellation is passed on to the caller.
        try {
            // edit runs as one read-modify-write transaction and suspends until the change is
            // persisted.
            dataStore.edit { preferences ->
                preferences[key] = value
            }
        } catch (e: Exception) {
            // Without this rethrow, the broad catch would swallow coroutine cancellation.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }

    /**
     * The same two calls with the store as receiver, as the session preferences write them.
     */
    @JvmName("readValueFirstOf")
    suspend fun <T> DataStore<Preferences>.readValueFirst(key: Preferences.Key<T>, default: T): T =
        readValueFirst(this, key, default)

    /**
     * The extension compiles to the same JVM signature as the two-argument version, so each needs
     * its own JVM name.
     */
    @JvmName("storeValueOf")
    suspend fun <T> DataStore<Preferences>.storeValue(key: Preferences.Key<T>, value: T) =
        storeValue(this, key, value)

    /**
     * Unlike storeValue, any failure here propagates to the caller.
     */
    suspend fun clear(dataStore: DataStore<Preferences>) {
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }
}
