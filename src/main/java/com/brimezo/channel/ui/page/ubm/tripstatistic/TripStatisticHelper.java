/*
 * Reports analytics for the trip statistics page as an androidx lifecycle observer. A resume
 * records a start time. A stop works out how long the page was visible and sends a page-view
 * event, and a create sends a page-start event. Each event is a map of string parameters passed to
 * AnalyticsHelper.trackEvent under the same event name. Its Um_Key_UserLevel entry holds a JSON
 * string built from the user id, page source and timestamps. The put*ClickParams methods add the
 * button name, source page, user id and location. Callers send the two button click reports on
 * demand.
 */
package com.brimezo.channel.ui.page.ubm.tripstatistic;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.util.AnalyticsHelper;
import app.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The annotated callbacks run only after an instance is added as an observer to a Lifecycle.
 */
public class TripStatisticHelper implements LifecycleObserver {

    /**
     * startTime, endTime and duration are epoch milliseconds set by onResume and onStop and read
     * by buildPageViewData.
     */
    public long startTime;
    public long endTime;
    public long duration;
    public String userId;
    public String pageSource;
    /**
     * The Activity passed to the constructor; it is used only as the context for trackEvent calls.
     */
    public final Context context;

    public TripStatisticHelper(Activity act, String userId, String pageSource) {
        this.userId = userId;
        this.pageSource = pageSource;
        this.context = act;
    }

    /**
     * Changes and returns the same map, so the call can wrap the argument passed to trackEvent. A
     * null map comes back as null, and existing values under these four keys are overwritten.
     */
    public final HashMap<String, String> putAutoClickParams(HashMap<String, String> params) {
        if (params != null) {
            params.put("Um_Key_ButtonName", "ubm_auto");
            params.put("Um_Key_SourcePage", "ubm_page");
            params.put("Um_Key_UserID", userId);
            params.put("Um_Key_SourceLocation", "location");
        }
        return params;
    }

    /**
     * Uses the same keys as the other put methods but with an empty button name, for the page
     * start and page view reports.
     */
    public final HashMap<String, String> putBlankClickParams(HashMap<String, String> params) {
        if (params != null) {
            params.put("Um_Key_ButtonName", "");
            params.put("Um_Key_SourcePage", "ubm_page");
            params.put("Um_Key_UserID", userId);
            params.put("Um_Key_SourceLocation", "location");
        }
        return params;
    }

    public final HashMap<String, String> putSettingClickParams(HashMap<String, String> params) {
        if (params != null) {
            params.put("Um_Key_ButtonName", "ubm_setting");
            params.put("Um_Key_SourcePage", "ubm_page");
            params.put("Um_Key_UserID", userId);
            params.put("Um_Key_SourceLocation", "location");
        }
        return params;
    }

    /**
     * The timestamp is stored as a decimal string, and customize_var holds the nested JSON string
     * from buildPageSourceVar rather than an object. Any exception while building gives an empty
     * payload, and the caller still sends it.
     */
    public final String buildPageStartData() {
        try {
            HashMap<String, Object> data = new HashMap<>();
            data.put("pageid", "ubm_home");
            data.put("userid", userId);
            data.put("action", "pagestart");
            data.put("timestamp", "" + System.currentTimeMillis());
            data.put("refer_url", "");
            data.put("customize_var", buildPageSourceVar());
            return JsonUtils.toJson(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The long fields come from the last onResume and onStop pair; for example, a resume at 1000
     * and a stop at 4500 give start_time 1000, end_time 4500 and duration 3500.
     */
    public final String buildPageViewData() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("pageid", "ubm_home");
        data.put("userid", userId);
        data.put("action", "pageview");
        data.put("duration", duration);
        data.put("start_time", startTime);
        data.put("end_time", endTime);
        data.put("refer_url", "");
        data.put("customize_var", buildPageSourceVar());
        return JsonUtils.toJson(data);
    }

    /**
     * action is passed through as given, and customize_var is an empty string here rather than the
     * page-source JSON.
     */
    public final String buildAutoClickData(String action) {
        try {
            HashMap<String, Object> data = new HashMap<>();
            data.put("buttonid", "ubm_auto");
            data.put("userid", userId);
            data.put("action", action);
            data.put("timestamp", "" + System.currentTimeMillis());
            data.put("customize_var", "");
            return JsonUtils.toJson(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns a JSON object string with the single key pagesource, which the page builders embed
     * as a string value.
     */
    public final String buildPageSourceVar() {
        Map<String, Object> data = new HashMap<>();
        data.put("pagesource", pageSource);
        return JsonUtils.toJson(data);
    }

    public final String buildSettingClickData(String action) {
        try {
            HashMap<String, Object> data = new HashMap<>();
            data.put("buttonid", "ubm_setting");
            data.put("userid", userId);
            data.put("action", action);
            data.put("timestamp", "" + System.currentTimeMillis());
            data.put("customize_var", "");
            return JsonUtils.toJson(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The JSON payload goes into the map first; then the auto button's params are added to the
     * same map before it is sent.
     */
    public void reportAutoClick(String action) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Um_Key_UserLevel", buildAutoClickData(action));
        AnalyticsHelper.trackEvent(context, "Um_Event_ModularClick", putAutoClickParams(params));
    }

    /**
     * The action sent is always "click".
     */
    public void reportSettingClick() {
        HashMap<String, String> params = new HashMap<>();
        params.put("Um_Key_UserLevel", buildSettingClickData("click"));
        AnalyticsHelper.trackEvent(context, "Um_Event_ModularClick", putSettingClickParams(params));
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        HashMap<String, String> params = new HashMap<>();
        params.put("Um_Key_UserLevel", buildPageStartData());
        // The log line calls the builder a second time, so its timestamp can differ from the one
        // that is sent.
        LogUtils.d("Report onCreate result  is " + buildPageStartData());
        AnalyticsHelper.trackEvent(context, "Um_Event_ModularClick", putBlankClickParams(params));
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // This is overwritten on every resume, so the reported duration covers only the stretch
        // since the latest resume.
        startTime = System.currentTimeMillis();
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public void onStop() {
        endTime = System.currentTimeMillis();
        // If no resume has run, startTime is still 0 and the duration equals the current epoch
        // time, which passes the check below.
        duration = endTime - startTime;
        // Only report a page view with a positive visible duration
        if (duration <= 0) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("Um_Key_UserLevel", buildPageViewData());
        LogUtils.d("Report result is " + buildPageViewData());
        AnalyticsHelper.trackEvent(context, "Um_Event_ModularClick", putBlankClickParams(params));
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }
}
