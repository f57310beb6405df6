// Stand-in for JCore of JPush (not served here): the wake setting is recorded only.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    private static boolean sWakeEnable = true;

    public static void setWakeEnable(Context context, boolean enable) {
        sWakeEnable = enable;
    }
}
