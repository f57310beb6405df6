/*
 * Reads screen pixel dimensions from the application's DisplayMetrics, choosing which field to
 * return from the current configuration orientation. Both getters depend on App.getInstance()
 * being available.
 */
package app.util;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.brimezo.channel.App;

public class DisplayUtils {

    public static Resources getResources() {
        return App.getInstance().getResources();
    }

    public static DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    /**
     * Landscape returns widthPixels and portrait returns heightPixels, the reverse of
     * getScreenHeight; an undefined orientation yields 0.
     */
    public static int getScreenWidth() {
        DisplayMetrics dm = getDisplayMetrics();
        int orientation = DisplayUtils.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return dm.widthPixels;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return dm.heightPixels;
        } else {
            return 0;
        }
    }

    /**
     * Mirrors getScreenWidth with the fields swapped, so the two getters never return the same
     * field for a given orientation.
     */
    public static int getScreenHeight() {
        DisplayMetrics dm = getDisplayMetrics();
        int orientation = DisplayUtils.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return dm.heightPixels;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return dm.widthPixels;
        } else {
            return 0;
        }
    }
}
