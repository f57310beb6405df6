// Stand-in for JPush (not served here): the app's push receiver base. It turns the stand-in's broadcasts into
// callbacks: a registration id (ACTION_REGISTRATION_ID, or ACTION_RECEIVE_MESSAGE carrying EXTRA_REGISTRATION_ID)
// becomes onRegister; a notification open (ACTION_NOTIFICATION_OPENED, or ACTION_RECEIVE_MESSAGE carrying
// notification extras) becomes onNotifyMessageOpened with a NotificationMessage built from the extras.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String action = intent.getAction();
        boolean receiveMessage = JPushInterface.ACTION_RECEIVE_MESSAGE.equals(action);
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(action)
                || (receiveMessage && intent.hasExtra(JPushInterface.EXTRA_REGISTRATION_ID))) {
            onRegister(context, intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action) || (receiveMessage
                && (intent.hasExtra(JPushInterface.EXTRA_EXTRA) || intent.hasExtra(JPushInterface.EXTRA_MSG_ID)))) {
            NotificationMessage message = new NotificationMessage();
            message.msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
            message.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            message.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
            message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            onNotifyMessageOpened(context, message);
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
