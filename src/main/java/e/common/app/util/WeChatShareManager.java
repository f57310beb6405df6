package e.common.app.util;

import com.brimezo.common.utils.share.ShareUtil;

/**
 * WeChat sharing of the older screens: the app's ShareUtil does the sharing.
 */
public class WeChatShareManager {

    private static final WeChatShareManager INSTANCE = new WeChatShareManager();

    public static WeChatShareManager getInstance() {
        return INSTANCE;
    }

    public void shareImage(String path, boolean isFriendsZone) {
        ShareUtil.getInstance().shareImage(path, isFriendsZone);
    }
}
