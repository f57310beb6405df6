package e.common.app.util;

import app.util.AndroidUtils;

/**
 * Folders of the older screens; the share images go to the app's share folder.
 */
public class AppDirs {

    public static String getShareImageDir() {
        return AndroidUtils.getShareDir();
    }
}
