/*
 * Keeps the current user, a VID, a VIN and a maintenance VID in a Preferences DataStore, with
 * suspend getters and setters plus blocking variants. init must run before any other call, because
 * every member reads the lateinit dataStore. The user is stored as Gson JSON under "USER". An
 * empty or unparseable value reads back as EmptyUser. userFlow emits EmptyUser first, then a
 * parsed user each time the DataStore data changes.
 */
package app.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.brimezo.channel.data.model.mine.EmptyUser
import com.brimezo.channel.data.model.mine.User
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.runBlocking

/**
 * 主要使用协程 存储 当前用户、VID、VIN 码
 */
class AppUserUtils {

    companion object {

        private val gson = Gson()
        private val vidKey = stringPreferencesKey("CURRENT_VID")
        private val vinKey = stringPreferencesKey("CURRENT_VIN")
        private val maintenanceVidKey = longPreferencesKey("CURRENT_MAINTENANCE_VID")
        private lateinit var dataStore: DataStore<Preferences>

        fun init(dataStore: DataStore<Preferences>) {
            this.dataStore = dataStore

        }

        fun userFlow(): Flow<User> {
            return dataStore.data.map {
                // A missing "USER" entry becomes "" through orEmpty, which parseUser turns into
                // EmptyUser.
                parseUser(it[stringPreferencesKey("USER")].orEmpty())
            }.onStart {
                // Emitted before any stored value so collectors get a User at once, even if a real
                // user follows right after.
                emit(EmptyUser)
            }
        }

        suspend fun getUid() = currentUser().uid

        /**
         * Blocks the calling thread until the DataStore read inside getUid finishes.
         */
        fun getUidSynchronously(): String = runBlocking { getUid() }

        suspend fun updateUser(user: User) {
            try {
                // EmptyUser is saved as "" rather than as JSON, so it reads back as EmptyUser
                // through parseUser.
                val userJson = if (user !is EmptyUser) gson.toJson(user) else ""
                LocalDataStore.storeValue(dataStore, stringPreferencesKey("USER"), userJson)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }


        suspend fun setVid(vid: String) {
            LocalDataStore.storeValue(dataStore, vidKey, vid)
        }

        /**
         * "" is the fallback handed to readValueFirst for when no VID is stored.
         */
        suspend fun getVid() : String = LocalDataStore.readValueFirst(dataStore, vidKey, "")

        fun getVidSynchronously(): String = runBlocking { getVid() }

        suspend fun setVin(vin: String) {
           LocalDataStore.storeValue(dataStore, vinKey, vin)
        }

        suspend fun getVin() : String = LocalDataStore.readValueFirst(dataStore, vinKey, "")

        fun getVinSynchronously(): String = runBlocking { getVin() }


        /**
         * 0L is the fallback handed to readValueFirst for an unset maintenance VID.
         */
        suspend fun getMaintenanceVid(): Long = LocalDataStore.readValueFirst(dataStore, maintenanceVidKey, 0L)

        fun getMaintenanceVidSynchronously(): Long = runBlocking { getMaintenanceVid() }

        suspend fun setMaintenanceVid(vid: Long) {
            LocalDataStore.storeValue(dataStore, maintenanceVidKey, vid)
        }

        private fun parseUser(userStr: String): User {
            return if (userStr.isEmpty()) {
                com.brimezo.channel.data.model.mine.EmptyUser
            } else {
                try {
                    // A malformed string makes Gson throw, and the catch below turns that into
                    // EmptyUser.
                    gson.fromJson(userStr, User::class.java)
                } catch (e: Exception) {
                    com.brimezo.channel.data.model.mine.EmptyUser
                }
            }
        }

        suspend fun currentUser(): User {
            val user = LocalDataStore.readValueFirst(dataStore, stringPreferencesKey("USER"), "")
            return parseUser(user)
        }
    }
}
