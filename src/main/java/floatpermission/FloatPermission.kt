package floatpermission

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import floatcallback.PermissionCallback

/**
 * The overlay ("draw over other apps") permission that a float window needs.
 */
object FloatPermission {

    @JvmStatic
    fun checkPermission(context: Context): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
    }

    /**
     * Opens the system page where the user grants the permission. The result is checked when the
     * activity comes back to the foreground (or is destroyed) and handed to callback once.
     * Without the need to ask, callback gets the result at once.
     */
    @JvmStatic
    fun requestPermission(activity: Activity, callback: PermissionCallback) {
        if (checkPermission(activity)) {
            callback.onResult(true)
            return
        }
        val application = activity.application
        application.registerActivityLifecycleCallbacks(ReturnWatcher(activity, callback))
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        activity.startActivity(intent)
    }

    private class ReturnWatcher(
        private val activity: Activity,
        private val callback: PermissionCallback
    ) : Application.ActivityLifecycleCallbacks {
        private var delivered = false

        private fun deliver() {
            if (delivered) return
            delivered = true
            activity.application.unregisterActivityLifecycleCallbacks(this)
            callback.onResult(checkPermission(activity))
        }

        override fun onActivityResumed(activity: Activity) {
            if (activity === this.activity) deliver()
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activity === this.activity) deliver()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
