package com.brimezo.common.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * Reads the app's default preferences.
 */
public class PrefsUtils {

    public static String getString(String key) {
        return SPUtils.getInstance().getString(key);
    }
}
