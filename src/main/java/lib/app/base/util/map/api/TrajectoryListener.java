package lib.app.base.util.map.api;

import com.amap.api.maps.model.LatLng;
import com.lorrevan.ubm.data.model.RoutePoint;

import java.util.List;

/**
 * Hears what a TrajectoryLoader made of a trip's route points, on the main thread.
 */
public interface TrajectoryListener {

    /** The points to draw (reduced when the route is long). */
    void onPoints(List<? extends RoutePoint> points);

    /** The map positions of those points and one speed colour per point. */
    void onRoute(List<LatLng> latLngList, List<Integer> colorList);

    /** Whether the route was long enough to be reduced. */
    void onCompressed(boolean compressed);
}
