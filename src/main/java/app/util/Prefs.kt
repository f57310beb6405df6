package app.util

import android.content.Context
import com.brimezo.channel.App

/**
 * Small values kept in the app's own SharedPreferences file: the push registration id the push
 * receiver is given.
 */
object Prefs {
    private const val FILE = "app_prefs"
    private const val KEY_REGISTRATION_ID = "registration_id"

    @JvmStatic
    fun saveRegistrationId(id: String?) {
        App.instance.getSharedPreferences(FILE, Context.MODE_PRIVATE)
            .edit().putString(KEY_REGISTRATION_ID, id).apply()
    }
}
