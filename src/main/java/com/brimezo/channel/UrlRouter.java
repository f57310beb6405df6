/*
 * Routes an app URL to a screen or action: innerOpen accepts http, https or the aichejia scheme,
 * rewrites aichejia to https, and merges query and fragment parameters into one map, with fragment
 * values winning. The nativeJumpType parameter drives everything after that: handleNativeJump
 * covers actions that open no new screen, and resolveIntent maps the remaining types to Intents,
 * falling back to an in-app browser. The activity stack decides which path runs: with MainActivity
 * present the URL is dispatched here, with only SplashActivity it goes to MainActivity, and with
 * neither the splash screen is started with the URL.
 */
package com.brimezo.channel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.brimezo.channel.ui.BrowserActivity;
import com.brimezo.channel.ui.SplashActivity;
import com.brimezo.channel.ui.ThirdWebViewActivity;
import com.brimezo.channel.ui.TopBarActivity;
import com.brimezo.channel.ui.page.account.DeleteAccountFragment;
import com.brimezo.channel.ui.page.carinvoice.DownloadElectVouFragment;
import com.brimezo.channel.ui.page.main.MainActivity;
import com.brimezo.channel.ui.page.my_apportionment.MyApportionmentFragment;
import com.brimezo.channel.ui.page.prize.PrizeRewardActivity;
import com.brimezo.channel.ui.page.profile.UserProfileFragment;
import com.brimezo.channel.ui.page.scanner.ScanQRCodeActivity;
import com.brimezo.channel.ui.page.setting.SettingFragment;
import com.brimezo.channel.ui.page.ubm.JoinPlanActivity;
import com.brimezo.channel.ui.page.ubm.TripHistorySumActivity;
import com.brimezo.channel.ui.page.ubm.TripResultDetailsActivity;
import com.brimezo.channel.ui.page.ubm.WeeklyDetailFragment;
import com.brimezo.channel.ui.video.Video;
import com.brimezo.channel.ui.video.VideoActivity;
import com.brimezo.common.utils.logsls.Logs;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import analytics.AnalyticsTracker;
import event.ExecuteJsEvent;
import app.statistic.SourcePageResolver;
import app.util.JsonUtils;
import app.util.TorrilioLauncher;

import java.util.HashMap;
import java.util.Map;

/**
 * ATTENTION : url的host可以任意，参数统一从query或fragment中去取
 */
public class UrlRouter {
    public static final String LOG_TAG = "d";


    /**
     * Requires a non-empty appId; redirectPath and wgtUrl are forwarded as found, so either may be
     * null. Returns true as soon as the launch call is made.
     */
    public static boolean openUnimap(Context context, Uri uri, Map<String, String> params) {
        String appid = params.get("appId");
        String redirectPath = params.get("redirectPath");
        String source = params.get("wgtUrl");

        if (TextUtils.isEmpty(appid)) {
            Logs.d(LOG_TAG, "openUnimap, appid is empty");
            return false;
        }

        if (appid == null) {
            appid = "";
        }

        TorrilioLauncher.startTorrilio(context, appid, redirectPath, source);

        return true;
    }

    /**
     * Takes everything after the first '?', splits it on '&' and percent-decodes each key and
     * value: "p?a=1&b=x%20y&c" yields a=1, b="x y" and c="". Null, empty, no '?' or a trailing '?'
     * give an empty map, and a repeated key keeps its last value.
     */
    public static Map<String, String> parseQueryParams(String queryStr) {
        Map<String, String> params = new HashMap<String, String>();
        if (TextUtils.isEmpty(queryStr)) {
            return params;
        }

        int startIndex = queryStr.indexOf('?');
        if (startIndex == -1) {
            return params;
        }

        if (startIndex + 1 == queryStr.length()) {
            return params;
        }

        String query = queryStr.substring(startIndex + 1);
        String[] paramEntries = query.split("&");
        for (String param : paramEntries) {
            // Limit 2 keeps any later '=' inside the value, so "d=k=v" gives d="k=v".
            String[] kv = param.split("=", 2);
            if (kv.length > 1) {
                params.put(Uri.decode(kv[0]), Uri.decode(kv[1]));
            } else {
                params.put(Uri.decode(kv[0]), Uri.decode(""));
            }
        }

        return params;
    }

    /**
     * 从url中取参数，两种位置：
     * 1. query中取参数
     * 2. fragment中取参数
     */
    public static Map<String, String> parseUriParams(Uri uri) {
        // 从query中取参数
        Map<String, String> params = new HashMap<String, String>();
        // getQueryParameter returns the first value of a repeated key, already decoded;
        // getQueryParameterNames throws on a non-hierarchical URI.
        for (String paramKey : uri.getQueryParameterNames()) {
            params.put(paramKey, uri.getQueryParameter(paramKey));
        }

        // 从fragment中取参数
        Map<String, String> fragmentParams = parseQueryParams(uri.getEncodedFragment());

        params.putAll(fragmentParams);
        return params;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call itself.
     */
    public static boolean dialPhone(Context context, Uri uri, Map<String, String> params) {
        String phoneNumber = params.get("phoneNumber");

        if (TextUtils.isEmpty(phoneNumber) && !RegexUtils.isMobileSimple(phoneNumber)) {
            Logs.d(LOG_TAG, "phone, phoneNumber is invalid, phoneNumber is " + phoneNumber);
            return false;
        }

        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse( "tel:" + phoneNumber));
        // NEW_TASK lets this start from a non-Activity Context such as an application context.
        dialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(dialIntent);
        return true;
    }


    /**
     * Returns null for a null or unsupported URL; otherwise looks the key up in the merged query
     * and fragment parameters, where a fragment value takes precedence.
     */
    public static String getUrlParam(String url, String query) {
        if (url == null || !isSupportedScheme(url)) {
            return null;
        }

        url = normalizeScheme(url);
        Uri uri = Uri.parse(url);
        Map<String, String> params = parseUriParams(uri);
        return params.get(query);
    }

    /**
     * setFlags replaces any flags already on the intent, including the reorder flag makeMainIntent
     * may add, so REORDER_TO_FRONT is included here alongside NEW_TASK.
     */
    public static void startMainActivity(Context context, boolean forNewTask, String url, Map<String, String> params) {
        Intent intent = makeMainIntent(context, url, params);
        if (forNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        context.startActivity(intent);
    }

    /**
     * Hands the URL to the splash screen; innerOpen takes this path when neither MainActivity nor
     * SplashActivity is in the stack.
     */
    public static void startSplashActivity(Context context, boolean forNewTask, String url) {
        Intent intent = SplashActivity.makeIntent(context, url);
        if (forNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static String normalizeScheme(String url) {
        String scheme = Uri.parse(url).getScheme();
        if (!"aichejia".equalsIgnoreCase(scheme)) {
            return url;
        }

        // 替换scheme为https
        if (url.startsWith("aichejia")) {
            url = url.replaceFirst("aichejia", "https");
        }

        return url;
    }

    /**
     * Returns true only when the type is none, miniProgram, executeJsInWebView, uDesk, torrilio or
     * phone and its handler succeeds. Any other or missing type returns false, which innerOpen
     * takes as the cue to build an Intent through resolveIntent.
     */
    public static boolean handleNativeJump(Context context, String url, Uri uri, Map<String, String> params) {
        boolean isHandle = false;
        if (params.containsKey("nativeJumpType")) {
            String jumpType = params.get("nativeJumpType");
            if (TextUtils.equals(jumpType, "none")) {
                // 不跳转
                isHandle = true;
            } else if (TextUtils.equals(jumpType, "miniProgram")) {
                isHandle = launchMiniProgram(context, params);
            } else if (TextUtils.equals(jumpType, "executeJsInWebView")) {
                // 执行webview中的js脚本
                isHandle = executeJsInWebView(context, uri, params);
            } else if (TextUtils.equals(jumpType, "uDesk")) {
                // groupId may be null; this branch is always reported as handled.
                String groupId = params.get("groupId");
                UdeskController.getInstance().entryChat(context, groupId);
                // 进入优 Desk
                isHandle = true;
            } else if (TextUtils.equals(jumpType, "torrilio")) {
                isHandle = openUnimap(context, uri, params);
            } else if (TextUtils.equals(jumpType, "phone")) {
                isHandle = dialPhone(context, uri, params);
            }
        }
        return isHandle;
    }

    /**
     * The whole parameter map, including sn and nativeJumpType, becomes the JSON payload. Returns
     * true once the event is posted on the default EventBus, whether or not anything subscribes.
     */
    public static boolean executeJsInWebView(Context context, Uri uri, Map<String, String> params) {
        String sn = params.get("sn");
        String dataJson = JsonUtils.toJson(params);
        if (TextUtils.isEmpty(sn) || TextUtils.isEmpty(dataJson)) {
            return false;
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new ExecuteJsEvent(sn, dataJson));
        return true;
    }

    /**
     * Only an absent key or a null value falls back; an empty string is returned as is, so "url="
     * yields "" rather than the default.
     */
    public static String getParamOrDefault(Map<String, String> params, String key, String defaultValue) {
        String value = params.get(key);
        return value != null ? value : defaultValue;
    }

    /**
     * Accepts aichejia, https or http in any case; a URL with no scheme, such as "/path", has a
     * null scheme and returns false.
     */
    public static boolean isSupportedScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // APP内跳转采用指定scheme
        String scheme = Uri.parse(url).getScheme();
        if ("aichejia".equalsIgnoreCase(scheme)
                || "https".equalsIgnoreCase(scheme)
                || "http".equalsIgnoreCase(scheme)) {
            return true;
        }
        return false;
    }

    /**
     * userName, path and miniprogramType must all be non-empty. A type that is not an integer is
     * printed and left at 0, so "2" gives 2 and "x" gives 0.
     */
    public static boolean launchMiniProgram(Context context, Map<String, String> params) {
        String userName = params.get("userName");
        String path = params.get("path");
        String miniprogramTypeStr = params.get("miniprogramType");

        if (TextUtils.isEmpty(userName)
                || TextUtils.isEmpty(path)
                || TextUtils.isEmpty(miniprogramTypeStr)) {
            return false;
        }

        int miniprogramType = 0;
        if (miniprogramTypeStr != null) {
            try {
                miniprogramType = Integer.parseInt(miniprogramTypeStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = miniprogramType;
        // The result of sendReq is ignored, so true means the request was sent, not that the mini
        // program opened.
        api.sendReq(req);
        return true;
    }

    public static Intent makeSettingIntent(Context context, Map<String, String> params) {
        return TopBarActivity.makeIntent(context, R.string.mine_setting, SettingFragment.class.getName(), null);
    }

    /**
     * When nativeJumpType is browser in any case and a non-empty url parameter exists, that
     * parameter replaces the routed URL; otherwise the routed URL itself is opened. referer may be
     * null.
     */
    public static Intent makeBrowserIntent(Context context, String url, Map<String, String> params) {
        // 是否是使用浏览器打开
        if ("browser".equalsIgnoreCase(params.get("nativeJumpType"))) {
            String realUrl = params.get("url");
            if (!TextUtils.isEmpty(realUrl)) {
                url = realUrl;
            }
        }
        String referer = params.get("referer");
        return BrowserActivity.makeIntent(context, url, referer);
    }

    public static Intent makeDeleteAccountIntent(Context context, Map<String, String> params) {
        return TopBarActivity.makeIntent(context, R.string.delete_account_title, DeleteAccountFragment.class.getName(), null);
    }

    /**
     * Switch labels compare case-sensitively, so an unknown, empty or missing nativeJumpType, and
     * a differently cased "Browser", all reach the browser fallback below. Four builders return
     * null when a required parameter is missing, which launchResolvedIntent reports as failure.
     */
    public static Intent resolveIntent(Context context, String url, Uri uri, Map<String, String> params) {
        if (params.containsKey("nativeJumpType")) {
            String jumpType = params.get("nativeJumpType");
            if (!TextUtils.isEmpty(jumpType)) {
                switch (jumpType) {
                    case "deleteAccount":
                        return makeDeleteAccountIntent(context, params);
                    case "theTrip":
                        return makeTheTripIntent(context, params);
                    case "appSetting":
                        return makeSettingIntent(context, params);
                    case "serviceCertificate":
                        return makeServiceCertificateIntent(context, params);
                    case "tuanYou":
                        return makeTuanYouIntent(context, params);
                    case "myReward":
                        return makeRewardIntent(context, params);
                    case "userProfile":
                        return makeUserProfileIntent(context, params);
                    case "myApportion":
                        return makeApportionIntent(context, params);
                    case "weeklyDetail":
                        return makeWeeklyDetailIntent(context, params);
                    case "main":
                        return makeHomeIntent(context, params);
                    case "scan":
                        return makeScanIntent(context, params);
                    case "video":
                        return makeVideoIntent(context, params);
                    case "browser":
                        return makeBrowserIntent(context, url, params);
                    case "myTrips":
                        return makeMyTripsIntent(context, params);
                    case "tripHome":
                        return makeTripHomeIntent(context, params);
                    default:
                        break;
                }
            }
        }
        return makeBrowserIntent(context, url, params);
    }

    /**
     * subPage and action go to MainActivity; when an instance is already in the stack,
     * REORDER_TO_FRONT brings it forward instead of adding a new one.
     */
    public static Intent makeMainIntent(Context context, String url, Map<String, String> params) {
        String targetTabName = params.get("subPage");
        String action = params.get("action");
        Intent intent = MainActivity.makeIntent(context, url, targetTabName, action);
        if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            // 已经启动了MainActivity
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        return intent;
    }

    /**
     * Same as makeMainIntent with no URL, so only subPage and action reach MainActivity.
     */
    public static Intent makeHomeIntent(Context context, Map<String, String> params) {
        return makeMainIntent(context, null, params);
    }

    public static Intent makeApportionIntent(Context context, Map<String, String> params) {
        return TopBarActivity.makeIntent(context,
                R.string.mine_divide,
                null,
                MyApportionmentFragment.class.getName(),
                null);
    }

    /**
     * Only subPage "points", in any case, selects 1; a missing or other value selects 0.
     */
    public static Intent makeRewardIntent(Context context, Map<String, String> params) {
        String subPage = params.get("subPage");
        if ("points".equalsIgnoreCase(subPage)) {
            return PrizeRewardActivity.makeIntent(context, 1);
        } else {
            return PrizeRewardActivity.makeIntent(context, 0);
        }
    }

    public static Intent makeMyTripsIntent(Context context, Map<String, String> params) {
        return TripHistorySumActivity.Companion.createIntent(context);
    }

    public static Intent makeScanIntent(Context context, Map<String, String> params) {
        return ScanQRCodeActivity.makeIntent(context, true);
    }

    /**
     * Returns null without vehicleId; otherwise the id travels in the fragment arguments under
     * "VEHICLE_ID", a key that must match what reads those arguments.
     */
    public static Intent makeServiceCertificateIntent(Context context, Map<String, String> params) {
        String vehicleId = params.get("vehicleId");
        if (TextUtils.isEmpty(vehicleId)) {
            Logs.d(LOG_TAG, "service certificate, vehicleId is invalid");
            return null;
        }

        Bundle args = new Bundle();
        args.putString("VEHICLE_ID", vehicleId);

        return TopBarActivity.makeIntent(context,
                R.string.home_page_electronic_certificates,
                DownloadElectVouFragment.class.getName(),
                args);
    }

    /**
     * Null when tid is empty.
     */
    public static Intent makeTheTripIntent(Context context, Map<String, String> params) {
        String tid = params.get("tid");
        if (TextUtils.isEmpty(tid)) {
            Logs.e(LOG_TAG, "makeTheTripIntent, tid is empty");
            return null;
        }

        return TripResultDetailsActivity.Companion.createIntent(context, tid);
    }

    /**
     * Tolerates a null map; a missing from_channel becomes an empty string before
     * SourcePageResolver.fromValue.
     */
    public static Intent makeTripHomeIntent(Context context, Map<String, String> params) {
        String fromChannel = params != null && params.get("from_channel") != null?params.get("from_channel"):"";
        return JoinPlanActivity.makeIntent(context, SourcePageResolver.fromValue(fromChannel));
    }

    /**
     * Opens the url parameter, not the routed URL, in ThirdWebViewActivity; null when that
     * parameter is empty.
     */
    public static Intent makeTuanYouIntent(Context context, Map<String, String> params) {
        String tuanYouUrl = params.get("url");
        if (TextUtils.isEmpty(tuanYouUrl)) {
            Logs.e(LOG_TAG, "makeTuanYouIntent, tuanYouUrl is empty");
            return null;
        }

        return ThirdWebViewActivity.makeIntent(context, tuanYouUrl);
    }

    public static Intent makeUserProfileIntent(Context context, Map<String, String> params) {
        return UserProfileFragment.createIntent(context);
    }

    /**
     * Missing parameters take the defaults shown. praise "12" gives 12, while a non-number leaves
     * 0 after printing the stack trace. The count is parsed before the url check, but an empty url
     * still yields null.
     */
    public static Intent makeVideoIntent(Context context, Map<String, String> params) {
        String mediaUrl = getParamOrDefault(params, "url", "");
        String mediaId = getParamOrDefault(params, "mediaId", "");
        String pid = getParamOrDefault(params, "pitId", "");
        String likeCountStr = getParamOrDefault(params, "praise", "0");
        String videoTitle = getParamOrDefault(params, "title", "星途出行");
        String videoCover = getParamOrDefault(params, "cover", "");

        int likeCount = 0;
        try {
            likeCount = Integer.parseInt(likeCountStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(mediaUrl)) {
            Logs.e(LOG_TAG, "makeVideoIntent, mediaUrl is empty");
            return null;
        }

        return VideoActivity.makeIntent(context, new Video(pid, mediaId, mediaUrl, likeCount, videoCover, videoTitle));
    }

    /**
     * weeklyId is passed through even when null; only from_channel is defaulted to an empty
     * string.
     */
    public static Intent makeWeeklyDetailIntent(Context context, Map<String, String> params) {
        String weeklyId = params.get("weeklyId");
        String fromChannel = params.get("from_channel");
        return WeeklyDetailFragment.createIntent(context, weeklyId, SourcePageResolver.fromValue( fromChannel == null ? "" : fromChannel));
    }

    /**
     * forNewTask is false, so the target opens in the caller's task without NEW_TASK.
     */
    public static boolean openUrl(Context context, String url) {
        return innerOpen(context, url, false);
    }

    /**
     * Returns false only for a null or unsupported URL; once routing starts it returns true, even
     * if launchResolvedIntent later finds no Intent.
     */
    public static boolean innerOpen(Context context, String url, boolean forNewTask) {
        if (url == null) {
            Logs.e(LOG_TAG, "innerOpen : url is null");
            return false;
        }

        Logs.d(LOG_TAG, "innerOpen : url is : " + url);
        if (!isSupportedScheme(url)) {
            Logs.e(LOG_TAG, "innerOpen : url is not valid");
            return false;
        }

        // Normalizing here means every later step, including the splash and main paths, gets the
        // https form.
        url = normalizeScheme(url);
        Uri uri = Uri.parse(url);
        Map<String, String> params = parseUriParams(uri);

        // 优先在app内部处理原生跳转
        if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            // 已经启动MainActivity
            if (!handleNativeJump(context, url, uri, params)) {
                // Reached only when handleNativeJump declines; its boolean result is not used.
                launchResolvedIntent(context, forNewTask, url, uri, params);
            }
        } else if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(SplashActivity.class)) {
            // 没有启动MainActivity，但是已经存在SplashActivity，
            // 则启动主页继续后续跳转
            startMainActivity(context, forNewTask, url, params);
        } else {
            // 什么都没启动，先进入欢迎页
            startSplashActivity(context, forNewTask, url);
        }

        return true;
    }

    /**
     * A null Intent is logged and returns false. The spm value is recorded only when an Intent
     * exists, just before startActivity, so failed resolutions are not counted.
     */
    public static boolean launchResolvedIntent(Context context, boolean forNewTask, String url, Uri uri, Map<String, String> params) {
        Intent intent = resolveIntent(context, url, uri, params);
        if (intent == null) {
            Logs.e(LOG_TAG, "innerOpen : can not make intent");
            return false;
        }
        if (forNewTask) {
            // setFlags replaces any flags the builder set, such as makeMainIntent's reorder flag,
            // with NEW_TASK plus REORDER_TO_FRONT.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        String spm = params.get("spm");
        if (!TextUtils.isEmpty(spm)) {
            AnalyticsTracker.recordSpm(spm);
        }
        context.startActivity(intent);
        return true;
    }
}
