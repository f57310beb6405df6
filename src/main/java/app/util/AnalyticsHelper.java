/*
 * Wraps the Umeng SDK: init sets up the SDK and signs in the current user, and the page and event
 * calls forward to MobclickAgent. Event parameters gain a uid entry before they are sent. The
 * static userId is read when the class loads and read again by init and signIn, so events carry
 * whichever ID was read last. Every forwarding call is gated on isDebug. The five-argument init and
 * registerProperty start and feed the Sensors Data SDK instead.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsHelper {

    /**
     * Read once at class load, and it stays stale until init or signIn refreshes it.
     */
    public static String userId = AppUserUtils.Companion.getUidSynchronously();

    /**
     * Compares two equal literals, so it is always true and every call guarded by it runs.
     */
    public static boolean isDebug = TextUtils.equals("release", "release");

    /**
     * Returns a two-slot array holding the general device ID and then the MAC. Both slots stay
     * null when the context is null or the first lookup throws. A throw from the MAC lookup leaves
     * the ID filled in.
     */
    public static String[] getDeviceIds(Context context) {
        String[] deviceIds = new String[2];
        try {
            if (context != null) {
                deviceIds[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceIds[1] = DeviceConfig.getMac(context);
            }
        } catch (Exception ignored) {
        }
        return deviceIds;
    }

    public static void preInit(Context context) {
        UMConfigure.preInit(context, "", "");
    }

    public static void init(Context context) {
        if (isDebug) {
            UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, "");
            UMConfigure.setLogEnabled(true);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            UMConfigure.setProcessEvent(true);
            LogUtils.e("TestDeviceInfo", getDeviceIds(context));
            // Read again here because the user may have signed in after the class was loaded.
            userId = AppUserUtils.Companion.getUidSynchronously();
            MobclickAgent.onProfileSignIn(userId);
        }
    }

    public static void signIn() {
        userId = AppUserUtils.Companion.getUidSynchronously();
        MobclickAgent.onProfileSignIn(userId);
    }

    public static void logout() {
        MobclickAgent.onProfileSignOff();
        userId = null;
    }

    /**
     * Changes and returns the same map. A null map comes back as null, and an empty userId leaves
     * the map unchanged.
     */
    public static HashMap<String, String> addUserId(HashMap<String, String> params) {
        if (params != null && !TextUtils.isEmpty(userId)) {
            params.put("uid", userId);
        }
        return params;
    }

    public static void onPageStart(String key) {
        if (isDebug) {
            MobclickAgent.onPageStart(key);
        }
    }

    public static void onPageEnd(String key) {
        if (isDebug) {
            MobclickAgent.onPageEnd(key);
        }
    }

    /**
     * 记录自定义事件
     *
     * @param key 事件名称
     */
    public static void trackEvent(Context context, String key) {
        if (isDebug) {
            MobclickAgent.onEvent(context, key, addUserId(new HashMap<>()));
        }
    }

    /**
     * 记录自定义事件 统计自定义参数
     */
    public static void trackEvent(Context context, String key, HashMap<String, String> params) {
        if (isDebug) {
            MobclickAgent.onEvent(context, key, addUserId(params));
        }
    }

    /**
     * 记录带参数的自定义事件
     */
    public static void trackEventWithParams(Context context, String key, Map<String, String> params) {
        // Unlike trackEvent, the params are sent exactly as given, with no uid entry added.
        if (isDebug) {
            MobclickAgent.onEvent(context, key, params);
        }
    }

    /**
     * Starts Sensors Data analytics (SplashActivity, once the privacy notice is accepted). The code
     * names no Sensors server URL, so events stay on the device; project is the data set such a URL
     * would name. autoTrack turns on the SDK's own start, end, click and page events, trackCrash
     * its crash events.
     */
    public static void init(Context context, boolean enableLog, String project, boolean autoTrack,
                            boolean trackCrash) {
        SAConfigOptions options = new SAConfigOptions("");
        options.enableLog(enableLog);
        if (autoTrack) {
            options.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_START
                    | SensorsAnalyticsAutoTrackEventType.APP_END
                    | SensorsAnalyticsAutoTrackEventType.APP_CLICK
                    | SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN);
        }
        if (trackCrash) {
            options.enableTrackAppCrash();
        }
        SensorsDataAPI.startWithConfigOptions(context, options);
    }

    /**
     * Adds a property that the Sensors Data SDK sends with every later event.
     */
    public static void registerProperty(String key, String value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(key, value);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
