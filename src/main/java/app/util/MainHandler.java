/*
 * Shares one Handler on the main Looper, so any thread can schedule work onto the UI thread and
 * cancel it later.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable r, long delayMillis) {
        mainHandler.postDelayed(r, delayMillis);
    }

    /**
     * Removal matches by Runnable identity, so the same instance passed to postDelayed must be
     * kept and passed here.
     */
    public static void removeCallback(Runnable r) {
        mainHandler.removeCallbacks(r);
    }
}
