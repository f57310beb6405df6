package app.common.util.core

import android.util.Log

/**
 * Debug output of values (results, codes, detector steps) to logcat, joined by spaces.
 */
object ResultUtils {
    private const val TAG = "ResultUtils"

    @JvmStatic
    fun log(vararg values: Any?) {
        Log.d(TAG, values.joinToString(" "))
    }

    @JvmStatic
    fun logCode(code: Int) {
        log("code", code)
    }
}
