package lib.app.base.util.map.api;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;

/**
 * Finds the addresses of a trip's start and end points and reports both together.
 */
public interface PoiResolver {

    /**
     * @param coordinates the coordinate system of the points as the trip result names it
     *                    ("GCJ02", otherwise GPS)
     */
    void resolve(Context context, LatLonPoint start, LatLonPoint end, String coordinates);

    void setOnResolvedListener(OnResolvedListener listener);

    /** Drops the listener; results that arrive later are ignored. */
    void destroy();

    interface OnResolvedListener {
        void onResolved(String startAddress, String endAddress);
    }
}
