/*
 * Static helpers around the JPush SDK: turning push off, reading the registration id, pulling the
 * message text out of a launch intent, and handling a notification tap. handleNotificationClick
 * parses that text into PushMessage, opens its URL through UrlRouter, then reports the open to the
 * SDK, to the push log and to JpushStatisticHelper.
 */
package push.notification;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.brimezo.channel.App;
import com.brimezo.channel.UrlRouter;
import com.brimezo.common.utils.logsls.Logs;

import app.statistic.JpushStatisticHelper;
import app.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class PushManager {

    public static final String TAG = "c";

    public static void disablePush(Context context) {
        // A null context is ignored, leaving push settings as they were.
        if (context == null) {
            return;
        }
        LogUtils.i(TAG, "navi_start: close push");
        JPushInterface.stopPush(context);
        // 开启节能模式
        JPushInterface.setPowerSaveMode(context, true);
        JPushInterface.setLbsEnable(context, false);
        JPushInterface.setThirdPushEnable(context, false);
        JPushInterface.setStatisticsEnable(false);

    }

    public static String getJPushId() {
        String registrationId = JPushInterface.getRegistrationID(App.getInstance());
        new StringBuilder().append("getJPushId : ").append(registrationId);
        return registrationId;
    }

    public static String getIntentMessage(Intent intent) {
        String msg = null;
        // The intent's data URI takes precedence; the JMessageExtra extra is read only when there
        // is no URI or it is empty.
        if (intent.getData() != null) {
            msg = intent.getData().toString();
        }
        if (TextUtils.isEmpty(msg) && intent.getExtras() != null) {
            msg = intent.getExtras().getString("JMessageExtra");
        }
        LogUtils.i(TAG, "msg content is : " + msg);
        return msg;
    }

    public static boolean handleNotificationClick(Context context, String data) {
        new StringBuilder().append("handleNotificationClick, data = ").append(data);
        PushMessage jPushData = JsonUtils.fromJson(data, PushMessage.class);
        // Returns false, with nothing routed or reported, when the text does not parse or carries
        // no extras.
        if (jPushData == null || jPushData.extras == null) {
            return false;
        }
        // Unsupported URL schemes are rejected before anything is opened or reported.
        if (!UrlRouter.isSupportedScheme(jPushData.extras.url)) {
            return false;
        }
        // The open happens before any report, so reporting runs only for messages that were
        // routed.
        UrlRouter.innerOpen(context, jPushData.extras.url, true);
        JPushInterface.reportNotificationOpened(context, jPushData.msgId, jPushData.romType);
        reportPushSdk(data, pushSdkName(jPushData.romType));

        //jpush 统计使用的接口
        JpushStatisticHelper.INSTANCE.reportOpenNotification(context, jPushData.msgId
                , jPushData.extras != null ? jPushData.extras.campaignId : "");

        return true;
    }

    public static void reportPushSdk(String eventId, String pushSdk) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("pushSdk", pushSdk);
        Logs.d("push", "", properties);
    }

    /**
     * Maps the rom_type code to a channel name for logging; codes 6, 7 and any other unlisted
     * value keep the default, so 6 gives "jpush" just as 0 does.
     */
    public static String pushSdkName(byte type) {
        String name = "jpush";
        switch (type) {
            case 0:
                name = "jpush";
                break;
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 8:
                name = "fcm";
                break;
        }
        return name;
    }

}
