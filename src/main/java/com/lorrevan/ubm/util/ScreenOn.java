/*
 * Adds or clears the keep-screen-on flag on a window, holding the display awake while that window
 * is visible.
 */
package com.lorrevan.ubm.util;

import android.view.Window;
import android.view.WindowManager;

public class ScreenOn {
    public static void on(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void off(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
