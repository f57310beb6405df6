/*
 * Wraps an AMap location client that delivers a single location fix per request. Each onceLocate
 * call rewrites the client options and listener, then restarts location so the one result reaches
 * the caller through notifyLocation. The client is bound to the application context, so the helper
 * does not keep an Activity alive.
 */
package app.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

public class LocationHelper {

    public final AMapLocationClient locationClient;
    public final Context appContext;

    public interface OnLocationListener {
        void onLocated(AMapLocation aMapLocation);
    }

    public LocationHelper(Context context) throws Exception {
        appContext = context.getApplicationContext();
        locationClient = new AMapLocationClient(appContext);
    }

    /**
     * A null listener simply drops the location instead of throwing.
     */
    public static void notifyLocation(OnLocationListener listener, AMapLocation location) {
        if (listener != null) {
            listener.onLocated(location);
        }
    }

    public void onceLocate(OnLocationListener listener) {
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        aMapLocationClientOption.setOnceLocation(true);
        aMapLocationClientOption.setLocationCacheEnable(true);
        aMapLocationClientOption.setNeedAddress(false);
        locationClient.setLocationOption(aMapLocationClientOption);
        // The listener is replaced on every call, so only the most recent caller receives a
        // result.
        locationClient.setLocationListener(location -> notifyLocation(listener, location));
        // Stopping first ends any request still running, so the new one-shot option applies to the
        // start that follows.
        locationClient.stopLocation();
        locationClient.startLocation();
    }
}
