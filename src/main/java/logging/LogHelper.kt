package logging

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log

/**
 * Logcat output for debuggable builds only; init reads that flag from the application.
 */
object LogHelper {
    @Volatile
    private var enabled = false

    @JvmStatic
    fun init(context: Context) {
        enabled = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
        if (enabled) Log.d(tag, msg)
    }

    @JvmStatic
    fun info(tag: String, msg: String) {
        if (enabled) Log.i(tag, msg)
    }
}
