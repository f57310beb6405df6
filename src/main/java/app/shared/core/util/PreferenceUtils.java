package app.shared.core.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * Keeps the last remote page config as JSON in the app's default preferences, so the tab screen
 * can show it before the next request answers.
 */
public class PreferenceUtils {
    private static final String KEY_REMOTE_CONFIG_JSON = "remote_config_json";

    public static void saveRemoteConfigJson(String json) {
        SPUtils.getInstance().put(KEY_REMOTE_CONFIG_JSON, json);
    }

    public static String getRemoteConfigJson() {
        return SPUtils.getInstance().getString(KEY_REMOTE_CONFIG_JSON);
    }
}
