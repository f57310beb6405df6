package com.brimezo.channel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.cookie.CookieSync
import app.util.AndroidUtils
import app.util.AppUserUtils
import com.brimezo.channel.data.model.mine.EmptyUser
import com.brimezo.channel.ui.page.ubm.DrivingActivity
import kotlinx.coroutines.launch

/**
 * App-level actions started from places that have only a context: the trip float window, the trip
 * permission helper and the driving page.
 */
object AppSettings {

    /** Opens the driving page, also from outside an activity. */
    @JvmStatic
    fun showDrivingPage(context: Context) {
        context.startActivity(Intent(context, DrivingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Starts the app through its launcher activity. */
    @JvmStatic
    fun launchApp(context: Context) {
        AndroidUtils.launchApp(context, context.packageName)
    }

    /** The system page of this app's notification settings. */
    @JvmStatic
    fun openNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The system request to exempt this app from battery optimisation. */
    @JvmStatic
    fun openBatteryOptimizationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            .setData(Uri.parse("package:" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Ends the local login: the session cookies (HTTP client and web view) and the stored user.
     * onCleared runs once the user is cleared.
     */
    @JvmStatic
    fun clearLogin(context: Context, onCleared: Runnable?) {
        CookieSync.clearPersistentCookies(context)
        CookieSync.clearWebViewCookies()
        App.instance.appScope.launch {
            AppUserUtils.updateUser(EmptyUser)
            onCleared?.run()
        }
    }
}
