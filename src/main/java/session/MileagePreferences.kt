/*
 * Keeps a driving mileage and a driving start time in a private SharedPreferences file opened from
 * the application context. Reads return 0 when nothing is stored. Writes use commit, which writes
 * synchronously and returns whether the write succeeded, so these setters block the calling
 * thread.
 */
package session

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

class MileagePreferences {
    private val prefs: SharedPreferences = Utils.getApp().getSharedPreferences(
        KEY_MILEAGE_PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getMileage(): Float {
        return prefs.getFloat(KEY_DRIVING_MILEAGE, 0f)
    }

    fun getStartTime(): Long {
        return prefs.getLong(KEY_DRIVING_START_TIME, 0L)
    }

    fun setMileage(mileage: Float): Boolean {
        return prefs.edit().putFloat(KEY_DRIVING_MILEAGE, mileage).commit()
    }

    fun setStartTime(startTime: Long): Boolean {
        return prefs.edit().putLong(KEY_DRIVING_START_TIME, startTime).commit()
    }

    companion object {

        const val KEY_MILEAGE_PREFERENCES_NAME = "UBM_DASHBOARD_SPS_KEY"

        const val KEY_DRIVING_MILEAGE = "DRIVING_MILEAGE"
        const val KEY_DRIVING_START_TIME = "DRIVING_START_TIME"

    }
}
