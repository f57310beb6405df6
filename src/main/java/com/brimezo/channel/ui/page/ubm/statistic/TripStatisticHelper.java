/*
 * Builds and sends analytics events for the UBM pages, all under the event name
 * Um_Event_ModularClick. As a lifecycle observer it sends a pagestart event on ON_CREATE, records
 * the time on ON_RESUME and sends a pageview with the elapsed time on ON_STOP, so the instance
 * fields resumeTime, stopTime and duration carry state between those callbacks. Button and
 * exposure reports put a JSON string under Um_Key_UserLevel, then add button name, source page,
 * user id and location keys. Some payloads nest one JSON string inside another, for example task
 * state inside customize_var inside Um_Key_UserLevel. The static helpers need no instance and read
 * the user id themselves or take it as an argument.
 */
package com.brimezo.channel.ui.page.ubm.statistic;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.LogUtils;

import app.util.AnalyticsHelper;
import app.util.AppUserUtils;
import app.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 车联上报
 */
public class TripStatisticHelper implements LifecycleObserver {
    /**
     * pageSource and activity go into every customize_var built by buildPageSourceJson; activity
     * is also used by buildWithdrawInfo and reportRulesClick.
     */
    public String pageSource;
    public final Context context;
    public String activity;
    public String userId;
    /**
     * Set only in onStop, as stopTime minus resumeTime, and read by buildPageViewJson.
     */
    public long duration;
    public long stopTime;
    public long resumeTime;
    /**
     * Source page for lifecycle, setting and permission-guide events, whereas the other reports
     * use SourcePage names.
     */
    private static final String UBM_PAGE = "ubm_page";

    /**
     * The Activity is kept as a Context and passed to every trackEvent call made by instance
     * methods.
     */
    public TripStatisticHelper(Activity context, String userId, String pageSource, String activity) {
        this.context = context;
        this.userId = userId;
        this.pageSource = pageSource;
        this.activity = activity;
    }

    /**
     * Affects only payloads built after the call; events already sent keep the old value.
     */
    public void setActivity(String activity) {
        this.activity = activity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // buildPageStartJson runs twice here, once to send and once to log, so the logged
        // timestamp can differ slightly from the one sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("Um_Key_UserLevel", buildPageStartJson());
        LogUtils.i("Report onCreate result  is " + buildPageStartJson());
        AnalyticsHelper.trackEvent(context, "Um_Event_ModularClick", addUbmPageParams(map));
    }

    /**
     * 在onResume时开始统计
     */

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Start of the visible period that onStop measures; a later resume overwrites it, so each
        // pageview covers only the latest resume-to-stop span.
        resumeTime = System.currentTimeMillis();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {

    }


    /**
     * 在onStop的时候调用上报
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        stopTime = System.currentTimeMillis();
        // Example: resume at 1000 ms and stop at 4000 ms give a duration of 3000, which is then
        // sent with start_time 1000 and end_time 4000.
        duration = stopTime - resumeTime;
        // A zero or negative span, such as a clock moved backwards, sends no pageview.
        if (duration <= 0) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("Um_Key_UserLevel", buildPageViewJson());
        LogUtils.i("Report result is " + buildPageViewJson());
        AnalyticsHelper.trackEvent(context, "Um_Event_ModularClick", addUbmPageParams(map));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {

    }


    /**
     * 根据pageSource构建customize_var字符串
     */
    public final String buildPageSourceJson() {
        // Both values may be null; they are serialized as they stand.
        Map<String, String> info = new HashMap<>();
        info.put("pagesource", pageSource);
        info.put("activity", activity);
        return JsonUtils.toJson(info);
    }


    /**
     * 构建pageView的可上传json字符串
     */
    public final String buildPageViewJson() {
        // Object-typed map, so duration and the two times are put in as long values, while the
        // other builders put string timestamps.
        HashMap<String, Object> info = new HashMap<>();
        info.put("pageid", "ubm_home");
        info.put("userid", userId);
        info.put("action", "pageview");
        info.put("duration", duration);
        info.put("start_time", resumeTime);
        info.put("end_time", stopTime);
        info.put("refer_url", "");
        info.put("customize_var", buildPageSourceJson());
        return JsonUtils.toJson(info);
    }

    /**
     * 构建pagestart的可上传json字符串
     */
    public final String buildPageStartJson() {
        // Any exception while building or serializing yields an empty string, which is still sent
        // as Um_Key_UserLevel.
        try {
            HashMap<String, String> info = new HashMap<>();
            info.put("pageid", "ubm_home");
            info.put("userid", userId);
            info.put("action", "pagestart");
            info.put("timestamp", System.currentTimeMillis() + "");
            info.put("refer_url", "");
            info.put("customize_var", buildPageSourceJson());
            return JsonUtils.toJson(info);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static form of the button payload, with an empty customize_var; reportModularClick uses it
     * for every click and exposure it sends.
     */
    public static String buildButtonEventJson(String action, String buttonName, String userId) {

        try {
            HashMap<String, String> info = new HashMap<>();
            info.put("buttonid", buttonName);
            info.put("userid", userId);
            info.put("action", action);
            info.put("timestamp", System.currentTimeMillis() + "");
            info.put("customize_var", "");
            return JsonUtils.toJson(info);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Unlike the other builders, this one has no try/catch, so a failure in JsonUtils reaches the
     * caller; customize is placed as given, including null.
     */
    public static String buildActionJson(String buttonId, String userId, String action, String customize) {

        Map<String, String> info = new HashMap<>();
        info.put("buttonid", buttonId);
        info.put("userid", userId);
        info.put("action", action);
        info.put("timestamp", String.valueOf(System.currentTimeMillis()));
        info.put("customize_var", customize);
        return JsonUtils.toJson(info);
    }


    /**
     * Puts exactly the five Um_Key_ entries that trackEvent receives from the report methods that
     * call it.
     */
    public static Map<String, String> buildUbmParams(String buttonName, String sourcePage, String sourceLocation, String userId, String userLevelContent) {

        Map<String, String> info = new HashMap<>();
        info.put("Um_Key_ButtonName", buttonName);
        info.put("Um_Key_SourcePage", sourcePage);
        info.put("Um_Key_SourceLocation", sourceLocation);
        info.put("Um_Key_UserID", userId);
        info.put("Um_Key_UserLevel", userLevelContent);
        return info;
    }

    /**
     * Button name is left empty, and the user id is fetched synchronously from AppUserUtils rather
     * than taken from an instance field.
     */
    public static Map<String,String> buildUserLevelParams(String userLevelContent){
        return buildUbmParams("",
                SourcePage.UbmPage.INSTANCE.getName(),
                "location",
                AppUserUtils.Companion.getUidSynchronously(), userLevelContent);
    }

    /**
     * Same as buildUserLevelParams except that the button name is filled in.
     */
    public static Map<String,String> buildButtonParams(String buttonName,String userLevelContent){
        return buildUbmParams(buttonName,
                SourcePage.UbmPage.INSTANCE.getName(),
                "location",
                AppUserUtils.Companion.getUidSynchronously(), userLevelContent);
    }


    /**
     * 上报自动驾驶立即开启按钮点击
     */
    public void reportAutoDriveClick() {

        // Uses the helper's own context and userId with the fixed button id and the UbmPage source
        // name.
        reportModularClick(context,
                EventType.CLICK.getValue(),
                "ubm_home_auto_drive_immed_on_button",
                SourcePage.UbmPage.INSTANCE.getName(),
                userId);
    }

    public static void reportPopupExposure(Context context, String ubmPage, String userId) {
        // Example: ubmPage "UBM_CWVWSG" reports ubm_page_auto_trip_1yuan_popup from UbmPage; any
        // other value, null included, reports main_page_auto_trip_1yuan_popup from MainPage.
        reportModularClick(context, EventType.EXPOSURE.getValue(),
                "UBM_CWVWSG".equals(ubmPage)
                        ? "ubm_page_auto_trip_1yuan_popup" : "main_page_auto_trip_1yuan_popup",
                "UBM_CWVWSG".equals(ubmPage)
                        ? SourcePage.UbmPage.INSTANCE.getName() : SourcePage.MainPage.INSTANCE.getName(), userId);


    }


    public void reportTaskClick(int task,int taskStatus,int withdrawStatus){

        String buttonName= "ubm_home_task_button";
        String action =EventType.CLICK.getValue();
        // The zero-based task index is sent one-based: task 0 is reported as "task":"1".
        int index=task+1;
        String actionJson=buildWithdrawInfo( index, taskStatus, withdrawStatus);
        // Task state JSON becomes customize_var of the action JSON, which becomes
        // Um_Key_UserLevel, so the receiver sees a string nested two levels deep.
        Map<String, String> params = buildUserLevelParams(buildActionJson(buttonName,userId,action,actionJson));
        AnalyticsHelper.trackEvent(context,"Um_Event_ModularClick",new HashMap<>(params));

    }

    /**
     * 提现按钮点击上报
     */
    public void reportWithdrawClick(int task, int taskStatus, int withdrawStatus) {
        // Same payload shape as reportTaskClick; only the button id differs.
        String buttonName = "ubm_home_withdraw_button";
        String action = EventType.CLICK.getValue();
        int index = task + 1;
        String actionJson = buildWithdrawInfo(index, taskStatus, withdrawStatus);
        Map<String, String> params = buildUserLevelParams(buildActionJson(buttonName, userId, action, actionJson));
        AnalyticsHelper.trackEvent(context, "Um_Event_ModularClick", new HashMap<>(params));

    }

    /**
     * 领取红包提现点击上报
     */
    public static void reportWithdrawPackClick(Context context, String activity) {
        // Without a context nothing is built or sent.
        if(context==null){
            return;
        }
        Map<String,String> sample=new HashMap<>();
        // Uses the activity argument, not an instance field, because the method is static.
        sample.put("activity",activity);
        AnalyticsHelper.trackEvent(context, "Um_Event_ModularClick",
                new HashMap<>(buildUserLevelParams(buildActionJson("ubm_home_withdrawpack_button",
                        AppUserUtils.Companion.getUidSynchronously(),
                        EventType.CLICK.getValue(),
                        JsonUtils.toJson(sample)))));
    }


    /**
     * 组装任务及提现状态的customize_var字符串
     */
    public final String buildWithdrawInfo(int task, int taskStatus, int withdrawStatus) {
        // All values are stringified, so the task index arrives as a string; activity comes from
        // the instance field.
        Map<String, String> info = new HashMap<>();
        info.put("task", String.valueOf(task));
        info.put("task_status", String.valueOf(taskStatus));
        info.put("withdraw_status", String.valueOf(withdrawStatus));
        info.put("activity", activity);
        return JsonUtils.toJson(info);
    }

    public void reportRulesClick() {
        String buttonName = "ubm_home_rules_button";
        String action = EventType.CLICK.getValue();
        // customize_var here carries only the current activity value.
        Map<String, String> info = new HashMap<>();
        info.put("activity", activity);
        String actionJson = JsonUtils.toJson(info);
        Map<String, String> params = buildUserLevelParams(buildActionJson(buttonName, userId, action, actionJson));
        AnalyticsHelper.trackEvent(context, "Um_Event_ModularClick", new HashMap<>(params));
    }

    /**
     * ubm_auto按钮事件上报
     */
    public void reportAutoClick(String autoState) {
        // autoState is sent as the action value, not as a separate field.
        reportModularClick(context, autoState, "ubm_auto",SourcePage.UbmPage.INSTANCE.getName(),userId);

    }


    public static void reportRedEventClick(Context context,String autoState,String userId) {
        // The JSON userid is the argument, while Um_Key_UserID comes from buildButtonParams via
        // AppUserUtils, so the two can differ; customize_var is null.
        AnalyticsHelper.trackEvent(context, "Um_Event_ModularClick", new HashMap<>(buildButtonParams("UBM\u7ea2\u8272\u6d3b\u52a8\u65b0\u589eUBM\u9996\u9875\u7684\u5f39\u7a97",
                buildActionJson("ubm_page_redevent_redpack",
                userId,
               autoState,
                null))));

    }

    /**
     * 权限引导（展示 / 点击）上报
     */
    public void trackPermissionGuide(String action) {
        // action is passed through, so one method covers both the show and the click events.
        reportModularClick(context, action, "ubm_permission_guide", UBM_PAGE, userId);
    }

    /**
     * 设置按钮点击上报
     */
    public void reportSettingClick() {
        HashMap<String, String> map = new HashMap<>();
        // Button id and name are both fixed to ubm_setting, by buildSettingActionJson and
        // addSettingParams.
        map.put("Um_Key_UserLevel", buildSettingActionJson("click"));
        AnalyticsHelper.trackEvent(context, "Um_Event_ModularClick", addSettingParams(map));

    }


    public static HashMap<String, String> addCommonParams(HashMap<String, String> map, String buttonName,
                                                           String sourcePage, String userId) {
        // Mutates and returns the same map, overwriting any of the four keys already present; a
        // null map is returned as null, with nothing added.
        if (map != null) {
            map.put("Um_Key_ButtonName", buttonName);
            map.put("Um_Key_SourcePage", sourcePage);
            map.put("Um_Key_UserID", userId);
            map.put("Um_Key_SourceLocation", "location");
        }
        return map;
    }

    public static void reportModularClick(Context context, String action, String buttonName, String sourcePage, String userId) {
        // The button name appears twice: as buttonid inside the JSON and as Um_Key_ButtonName in
        // the outer map.
        HashMap<String, String> map = new HashMap<>();
        map.put("Um_Key_UserLevel", buildButtonEventJson(action, buttonName, userId));
        AnalyticsHelper.trackEvent(context, "Um_Event_ModularClick",
                addCommonParams(map, buttonName, sourcePage, userId));

    }


    public final HashMap<String, String> addUbmPageParams(HashMap<String, String> map) {
        // Lifecycle events carry an empty button name; like addCommonParams, this mutates the map
        // in place and passes null through.
        if (map != null) {
            map.put("Um_Key_ButtonName", "");
            map.put("Um_Key_SourcePage", UBM_PAGE);
            map.put("Um_Key_UserID", userId);
            map.put("Um_Key_SourceLocation", "location");
        }
        return map;
    }

    public final HashMap<String, String> addSettingParams(HashMap<String, String> map) {
        // Same shape as addUbmPageParams but names the button ubm_setting.
        if (map != null) {
            map.put("Um_Key_ButtonName", "ubm_setting");
            map.put("Um_Key_SourcePage", UBM_PAGE);
            map.put("Um_Key_UserID", userId);
            map.put("Um_Key_SourceLocation", "location");
        }
        return map;
    }

    public final String buildSettingActionJson(String action) {
        // On failure the empty string is still sent by reportSettingClick.
        try {
            HashMap<String, String> info = new HashMap<>();
            info.put("buttonid", "ubm_setting");
            info.put("userid", userId);
            info.put("action", action);
            info.put("timestamp", System.currentTimeMillis() + "");
            info.put("customize_var", "");
            return JsonUtils.toJson(info);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


}
