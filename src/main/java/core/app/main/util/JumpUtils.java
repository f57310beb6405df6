package core.app.main.util;

import android.net.Uri;
import android.text.TextUtils;

import com.brimezo.channel.UrlRouter;

import java.util.Map;

/**
 * Kinds of jump that a server media item makes, read from its jump URL the way UrlRouter reads it.
 */
public final class JumpUtils {

    private JumpUtils() {
    }

    public enum JumpType {
        /** Opens a page. */
        DIGEST,
        /** Asks the main screen for an action on one of its pages ("nativeJumpType=main" with an "action"). */
        ACTIVITY_ACTION;

        public static JumpType of(String jumpUrl) {
            if (!UrlRouter.isSupportedScheme(jumpUrl)) {
                return DIGEST;
            }
            Map<String, String> params = UrlRouter.parseUriParams(Uri.parse(jumpUrl));
            if ("main".equals(params.get("nativeJumpType")) && !TextUtils.isEmpty(params.get("action"))) {
                return ACTIVITY_ACTION;
            }
            return DIGEST;
        }
    }
}
