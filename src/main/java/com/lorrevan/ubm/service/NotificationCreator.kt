/*
 * Holds one foreground notification, built once when the first instance is created. getInstance
 * caches the instance in a volatile field. Construction registers the notification channel on API
 * 26+ and then builds the notification, so the channel exists before anything posts it. The
 * Context is only a constructor parameter and is not kept after building.
 */
package com.lorrevan.ubm.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.lorrevan.ubm.R

class NotificationCreator private constructor(context: Context) {

    /**
     * Built during construction, so its title, text and setWhen timestamp stay fixed for the
     * instance's life; later callers get this same object.
     */
    val ubmNotification: Notification = buildNotification(context)

    companion object {

        const val NOTIFICATION_FOREGROUND_ID = 9999

        private const val CHANNEL_ID = "ubm_channel_id"

        @Volatile
        private var instance: NotificationCreator? = null

        // The first caller's context decides the resources used; later contexts are ignored once
        // an instance is stored.
        fun getInstance(context: Context): NotificationCreator {
            return instance ?: synchronized(this) {
                NotificationCreator(context).also { instance = it }
            }
        }
    }

    private fun buildChannel(context: Context) {
        // Channels exist only from API 26; below that, the builder's channel id has no effect.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // 通道实例化
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.ubm_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = context.getString(R.string.notification_content_text)

            // 注册通道
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun buildNotification(context: Context): Notification {
        buildChannel(context)
        return notificationBuilder(context).build()
    }

    private fun notificationBuilder(context: Context): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_logo))
            .setSmallIcon(R.drawable.ic_logo)
            .setContentTitle(context.getString(R.string.notification_title))
            .setContentText(context.getString(R.string.notification_content_text))
            .setOnlyAlertOnce(true)
            .setTicker(context.getString(R.string.notification_title))
            .setWhen(System.currentTimeMillis())
    }
}
