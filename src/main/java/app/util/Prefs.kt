package app.util

import android.content.Context
import com.brimezo.channel.App

/**
 * Small values kept in the app's own SharedPreferences file: the push registration id the push
 * receiver is given, and when the UBM header last showed its permission hint.
 */
object Prefs {
    private const val FILE = "app_prefs"
    private const val KEY_REGISTRATION_ID = "registration_id"
    private const val KEY_UBM_HINT_TIME = "ubm_permission_hint_time"
    private const val KEY_UBM_HINT_INTERVAL = "ubm_permission_hint_interval"

    @JvmStatic
    fun saveRegistrationId(id: String?) {
        App.instance.getSharedPreferences(FILE, Context.MODE_PRIVATE)
            .edit().putString(KEY_REGISTRATION_ID, id).apply()
    }

    /** When the UBM header last showed its permission hint (ms), or [default] if never. */
    @JvmStatic
    fun getUbmHintTime(default: Long): Long =
        App.instance.getSharedPreferences(FILE, Context.MODE_PRIVATE).getLong(KEY_UBM_HINT_TIME, default)

    @JvmStatic
    fun saveUbmHintTime(time: Long) {
        App.instance.getSharedPreferences(FILE, Context.MODE_PRIVATE)
            .edit().putLong(KEY_UBM_HINT_TIME, time).apply()
    }

    /** Days between two permission hints of the UBM header, or [default] if none is stored. */
    @JvmStatic
    fun getUbmHintInterval(default: Int): Int =
        App.instance.getSharedPreferences(FILE, Context.MODE_PRIVATE).getInt(KEY_UBM_HINT_INTERVAL, default)
}
