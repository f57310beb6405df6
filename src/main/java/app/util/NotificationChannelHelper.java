/*
 * Registers the app's notification channel group and its two channels on Android 8.0 and later,
 * where a notification must name a channel; older releases skip all of it. The group is created
 * before the channels so that setGroup can point at a group ID that already exists. Both channels
 * use high importance and belong to the same group.
 */
package app.util;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.brimezo.channel.R;

public class NotificationChannelHelper {
    public static void createNotificationChannels(Context context) {
        // Channel APIs exist only from API level 26, so earlier devices return without touching
        // NotificationManager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        String pushGroupId = "com.aichejia.channel.PUSH";
        CharSequence pushGroupName = context.getString(R.string.push_notification_channel_group);
        NotificationChannelGroup group = new NotificationChannelGroup(pushGroupId, pushGroupName);
        nm.createNotificationChannelGroup(group);

        // Channels are keyed by these ID strings, so changing one registers a new channel rather
        // than renaming the old one.
        String adsChannelID = "com.aichejia.channel.BUSINESS";
        NotificationChannel adsChannel = new NotificationChannel(adsChannelID,
                context.getString(R.string.normal_notification_channel),
                NotificationManager.IMPORTANCE_HIGH);
        adsChannel.setGroup(pushGroupId);
        nm.createNotificationChannel(adsChannel);

        String systemChannelID = "com.aichejia.channel.SYSTEM";
        NotificationChannel systemChannel = new NotificationChannel(systemChannelID,
                context.getString(R.string.system_notification_channel),
                NotificationManager.IMPORTANCE_HIGH);
        systemChannel.setGroup(pushGroupId);
        nm.createNotificationChannel(systemChannel);
    }
}
