/*
 * Handles JPush events. When a notification is opened, it reads a url from the notification's JSON
 * extras, routes to it and records the open. When the device registers, it stores the registration
 * id and broadcasts it locally to in-process listeners.
 */
package com.brimezo.channel.jpush;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.brimezo.channel.UrlRouter;
import push.notification.PushManager;
import app.util.Prefs;

import org.json.JSONObject;

/**
 * 消息推送，自定义接收器
 */
public class JReceiver extends JPushMessageReceiver {


    public final void handleNotificationOpened(Context context, NotificationMessage msg) {
        String openLog = "openNotification, extras : " + msg.notificationExtras;
        String extras = msg.notificationExtras;
        String url = "";
        try {
            JSONObject jsonObject = new JSONObject(extras);
            // optString yields "" when the key is absent, so a notification without a url still
            // reaches UrlRouter.innerOpen, with an empty string.
            url = jsonObject.optString("url");
        } catch (Exception ignored) {
            // Extras that fail to parse as JSON end handling here, so neither navigation nor
            // statistics happen for that notification.
            return;
        }
        String urlLog = "open url : " + url;
        UrlRouter.innerOpen(context, url, true);
        PushManager.reportPushSdk(extras, "jpush");

    }

    public final void sendRegistrationId(Context context) {
        String id = JPushInterface.getRegistrationID(context);
        String registrationLog = "registrationId = " + id;

        // The id is saved first, then broadcast under the action "setRegistrationId" with the "id"
        // extra; only receivers registered with LocalBroadcastManager in this process get it.
        Prefs.saveRegistrationId(id);

        Intent intent = new Intent("setRegistrationId");
        intent.putExtra("id", id);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        handleNotificationOpened(context, notificationMessage);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        // The registrationId argument is not passed on; sendRegistrationId asks JPushInterface for
        // the id again.
        sendRegistrationId(context);
    }
}
