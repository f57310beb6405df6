package e.common.app.util.route;

import android.graphics.Bitmap;

import app.trip.map.MapStyleHolder;

/**
 * Route data of the older trip screens; the map picture is the one the trip map keeps in
 * MapStyleHolder.
 */
public class RouteDataManager {

    private static final RouteDataManager INSTANCE = new RouteDataManager();

    public static RouteDataManager getInstance() {
        return INSTANCE;
    }

    public Bitmap getMapBitmap() {
        return MapStyleHolder.Companion.getInstance().getStyleBitmap();
    }
}
