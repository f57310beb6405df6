// Stand-in for JPush (not served here; push is not rebuilt): keeps a registration id for this install (made on the
// first init and kept in SharedPreferences) and tells the app's JPushMessageReceiver about it with a
// package-local ACTION_RECEIVE_MESSAGE broadcast carrying EXTRA_REGISTRATION_ID. A run delivers a notification
// open the same way: a broadcast of ACTION_RECEIVE_MESSAGE (or ACTION_NOTIFICATION_OPENED) to the app's package
// with EXTRA_MSG_ID, EXTRA_NOTIFICATION_TITLE, EXTRA_ALERT and EXTRA_EXTRA (the JSON extras, e.g. {"url": ...}).
// Settings calls are recorded only.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_STOPPED = "push_stopped";

    private static boolean sDebugMode;
    private static boolean sStatisticsEnable = true;
    private static volatile String sRegistrationId;

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
        sDebugMode = debug;
    }

    /** Registers this install: makes the registration id when there is none and tells the app's receiver. */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).commit();
        }
        sRegistrationId = id;
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_REGISTRATION_ID, id);
        context.sendBroadcast(intent);
    }

    /** The registration id, or "" before the first init. */
    public static String getRegistrationID(Context context) {
        String id = sRegistrationId;
        if (id == null && context != null) {
            id = prefs(context).getString(KEY_REGISTRATION_ID, null);
        }
        return id == null ? "" : id;
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void setPowerSaveMode(Context context, boolean enable) {
        prefs(context).edit().putBoolean("power_save_mode", enable).apply();
    }

    public static void setLbsEnable(Context context, boolean enable) {
        prefs(context).edit().putBoolean("lbs_enable", enable).apply();
    }

    public static void setThirdPushEnable(Context context, boolean enable) {
        prefs(context).edit().putBoolean("third_push_enable", enable).apply();
    }

    public static void setStatisticsEnable(boolean enable) {
        sStatisticsEnable = enable;
    }

    /** Reporting to the push service is not rebuilt: the open is only noted in the stand-in's preferences. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        prefs(context).edit().putString("last_opened_msg_id", msgId).putInt("last_opened_channel", whichPushSDK).apply();
    }
}
