package app.util;

import android.graphics.Rect;
import android.view.View;

/**
 * Whether a view can be seen on screen, for exposure counting: a view counts as exposed once at
 * least half of its height shows, and stays seen while any part of it shows. The rect is filled
 * with the visible part.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static boolean isExposed(View view, Rect rect) {
        return view != null && view.isShown() && view.getLocalVisibleRect(rect)
                && rect.height() * 2 >= view.getHeight();
    }

    public static boolean isStillVisible(View view, Rect rect) {
        return view != null && view.isShown() && view.getLocalVisibleRect(rect);
    }
}
