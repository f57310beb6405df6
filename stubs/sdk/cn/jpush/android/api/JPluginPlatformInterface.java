// Stand-in for JPush (not served here): the vendor-channel helper of an activity; there are no vendor channels
// here, so its lifecycle calls do nothing.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;

public class JPluginPlatformInterface {

    public JPluginPlatformInterface(Context context) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }
}
