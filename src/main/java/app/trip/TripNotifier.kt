/*
 * Posts or updates a custom trip notification showing mileage, duration and speed. Xiaomi-specific
 * layouts are picked when the ROM is Xiaomi, and each post is reported to the analytics push
 * helper.
 */
package app.trip

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.util.TimeFormatter
import com.blankj.utilcode.util.RomUtils
import com.brimezo.channel.R
import com.lorrevan.ubm.service.UbmManager
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class TripNotifier(private val application: Application) {
    private val notificationManager = application.getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as NotificationManager

    fun showTripNotification(mileage: Float, speed: Float, duration: Long) {
        val isXiaomi = RomUtils.isXiaomi()
        val normalViews = RemoteViews(application.packageName, if (isXiaomi) R.layout.view_ubm_trip_notification_xiaomi_normal else R.layout.view_ubm_trip_notification_normal)
        val bigViews = RemoteViews(application.packageName, if (isXiaomi) R.layout.view_ubm_trip_notification_xiaomi_big else R.layout.view_ubm_trip_notification_big)
        // The same normal view serves as both the collapsed and the heads-up content. Only the big
        // view gets the trip values set below.
        val notification = NotificationCompat.Builder(application, UbmManager.channelID)
            .setSmallIcon(R.drawable.ic_logo)
            .setOnlyAlertOnce(true)
            .setCustomContentView(normalViews)
            .setCustomBigContentView(bigViews)
            .setCustomHeadsUpContentView(normalViews)
            .build()
        val mileageStr = application.getString(R.string.view_ubm_float_mileage_format, mileage)
        val durationStr = TimeFormatter.formatDuration(duration)
        // Speed is formatted with the same string resource as mileage.
        val speedStr = application.getString(R.string.view_ubm_float_mileage_format, speed)
        bigViews.apply {
            setTextViewText(R.id.tv_ubm_trip_notification_mileage, mileageStr)
            setTextViewText(R.id.tv_ubm_trip_notification_duration, durationStr)
            setTextViewText(R.id.tv_ubm_trip_notification_speed, speedStr)
        }
        // Because the id is fixed, each call replaces the previous trip notification, and
        // setOnlyAlertOnce keeps those updates from alerting again.
        val id: Int = UbmManager.notificationID
        notificationManager.notify(id, notification)
        PushAutoTrackHelper.onNotify(notificationManager, id, notification)
    }
}
