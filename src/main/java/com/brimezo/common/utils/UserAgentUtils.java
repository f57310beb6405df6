package com.brimezo.common.utils;

import com.blankj.utilcode.util.AppUtils;

/**
 * The user agent of the app's web pages: the web view's own, followed by the app's package name
 * and version, so a page can tell it runs inside the app.
 */
public final class UserAgentUtils {

    private UserAgentUtils() {
    }

    public static String getCustomUserAgent(String userAgent) {
        String mark = AppUtils.getAppPackageName() + "/" + AppUtils.getAppVersionName();
        if (userAgent == null || userAgent.isEmpty()) {
            return mark;
        }
        return userAgent + " " + mark;
    }
}
