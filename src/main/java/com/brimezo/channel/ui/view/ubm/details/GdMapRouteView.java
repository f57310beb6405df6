/*
 * Hosts an AMap map inside an inflated layout and shows one trip on it: a score panel, trip
 * markers and events, the trajectory, and a highlighted segment for a selected event. onCreate
 * must run first, because it creates the map, the marker and polyline helpers and the trajectory
 * callback that the other methods use. setTripResult stores the trip, resolves missing start and
 * end addresses and writes them back to the server. showRoute loads the trajectory, and the
 * drawing result sets isCompressed, which later gates both reloading and the share screen opened
 * from a map screenshot. The host lifecycle drives the MapView through the annotated observer
 * methods.
 */
package com.brimezo.channel.ui.view.ubm.details;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.aichejia.channel.R;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.brimezo.channel.ui.page.ubm.TripShareResultActivity;
import com.brimezo.channel.ui.page.ubm.bean.PointLocation;
import com.brimezo.channel.ui.page.ubm.bean.TripEventEntity;
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity;
import com.brimezo.channel.ui.page.ubm.bean.UpdateEntity;
import com.brimezo.common.utils.logsls.Logs;
import com.lorrevan.ubm.data.model.RoutePoint;

import app.shared.core.net.api.TripApi;
import app.util.AnalyticsHelper;
import lib.app.base.util.map.api.PoiResolver;
import lib.app.base.util.map.api.TrajectoryListener;
import app.trip.map.MapStyleHolder;
import app.trip.map.RoutePolylineHelper;
import lib.app.base.util.map.route.RoutePoiResolver;
import lib.app.base.util.map.route.TrajectoryLoader;
import app.trip.map.MapMarkerHelper;
import logging.LogHelper;

import java.lang.ref.WeakReference;
import java.util.List;

public class GdMapRouteView extends RelativeLayout implements AMap.OnMapScreenShotListener,
        AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, LifecycleObserver {

    public String tripId;
    public String userId;
    /**
     * Set from the polyline helper's return value in RouteCallback.onRoute; while true, showRoute
     * does nothing and a screenshot opens the share screen.
     */
    public boolean isCompressed = false;

    public PositionListener positionListener;
    public RouteCallback routeCallback;

    public View rootView;
    public MapView mapView;
    public AMap aMap;
    public RoutePolylineHelper routeOverlay;
    public TripScoreView scoreView;
    public MapMarkerHelper markerController;
    public TripResultEntity tripResult;

    public PoiResolver routeCalculator;
    public TrajectoryLoader trajectoryLayer;
    public Context context;
    public Bundle savedState;

    public GdMapRouteView(Context context) {
        super(context);
        this.context = context;
        this.rootView = LayoutInflater.from(context).inflate(R.layout.view_gd_map_layout, this);
    }

    public GdMapRouteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.rootView = LayoutInflater.from(context).inflate(R.layout.view_gd_map_layout, this);
    }

    public GdMapRouteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.rootView = LayoutInflater.from(context).inflate(R.layout.view_gd_map_layout, this);
    }

    /**
     * Must be called before the other methods. Until then aMap, markerController, routeOverlay,
     * scoreView and routeCallback are null.
     */
    public void onCreate(Bundle savedInstanceState) {
        this.savedState = savedInstanceState;
        routeCallback = new RouteCallback(this);
        scoreView = rootView.findViewById(R.id.score_view);
        mapView = rootView.findViewById(R.id.view_map);
        // The map view's own onCreate receives the saved state before getMap is used below.
        mapView.onCreate(savedState);
        // The style options live in a process-wide holder and are loaded only while they are still
        // null, so later views reuse them.
        if (MapStyleHolder.Companion.getInstance().getMapStyleOptions() == null) {
            MapStyleHolder.Companion.getInstance().init(context);
        }
        // Keeps an existing map object, so a repeated onCreate does not fetch the map or reapply
        // the style again.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setCustomMapStyle(MapStyleHolder.Companion.getInstance().getMapStyleOptions());
        }

        markerController = new MapMarkerHelper(context);
        routeOverlay = new RoutePolylineHelper(context);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setAllGesturesEnabled(true);
        // 点击信息窗口弹框
        aMap.setInfoWindowAdapter(this);
        // Touches only report analytics and block parent interception; a click on the map clears
        // any event segment drawn from an info window.
        aMap.setOnMapTouchListener(ev -> onMapTouch(ev));
        aMap.setOnMapClickListener(latLng -> onMapClick(latLng));
    }

    // 需要时根据起终点重新获取地址
    public void requestRoute() {
        // Proceeds when the trip is flagged as needing addresses (is_need_poi == 1) or either
        // address is empty. A null tripResult fails both checks and returns.
        if (!needsPoi(tripResult) && !isPoiMissing(tripResult)) return;
        // A coordinate string that is not a number throws NumberFormatException here.
        // setTripResult's catch logs it, and the score and marker drawing that follow are skipped.
        LatLonPoint startPoint = toLatLonPoint(tripResult.start_point);
        LatLonPoint endPoint = toLatLonPoint(tripResult.end_point);
        routeCalculator = new RoutePoiResolver();
        // The resolver gets both endpoints plus the raw coordinate string, and its listener passes
        // the two resolved addresses to requestPoiAddress.
        routeCalculator.resolve(context, startPoint, endPoint, tripResult.coordinates);
        routeCalculator.setOnResolvedListener((startAddress, endAddress) -> requestPoiAddress(startAddress, endAddress));
    }

    /**
     * 加载行程轨迹点
     */
    public void showRoute(List<RoutePoint> coordinates) {
        // Once a drawn route reported compression, later calls do not rebuild the trajectory.
        if (isCompressed) return;
        // routeCallback receives the drawn route. The loader is kept so showEventRoute can query
        // time ranges of its points and onDestroy can release it.
        trajectoryLayer = new TrajectoryLoader(context, coordinates, routeCallback);
        trajectoryLayer.load();
    }

    private void requestPoiAddress(String startAddress, String endAddress) {
        // The local entity is updated first and is_need_poi becomes 2, so needsPoi no longer
        // matches it; isPoiMissing still matches if an address came back empty.
        tripResult.start_poi = startAddress;
        tripResult.end_poi = endAddress;
        tripResult.is_need_poi = 2;
        // The server write-back, and so the positionListener callback, happen only when both trip
        // and user ids were set beforehand.
        if (!TextUtils.isEmpty(tripId) && !TextUtils.isEmpty(userId)) {
            TripApi.updatePoi(userId, tripId, startAddress, endAddress, (code, data, message) -> {
                onPoiResolved(code, data, message);
            });
        }
    }

    public final boolean needsPoi(TripResultEntity result) {
        return result != null && result.is_need_poi == 1;
    }

    public final boolean isPoiMissing(TripResultEntity result) {
        return result != null && (TextUtils.isEmpty(result.start_poi) || TextUtils.isEmpty(result.end_poi));
    }

    /**
     * The result must not be null, because its coordinates field is read before the try block.
     */
    public void setTripResult(TripResultEntity result) {
        tripResult = result;
        final String coordinates = tripResult.coordinates;
        try {
            requestRoute();
            setScoreData(result);
            // Without onCreate the marker helper is null, so markers and events are skipped.
            if (markerController != null) {
                markerController.drawTrip(result, aMap);
                showEvents(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logs.e("trip_result_marker", tripId + "\n TRIP_RESULT_MARKER" + e.getMessage());
        }
    }

    public final void showEvents(TripResultEntity result) {
        List<TripEventEntity> events = result.events;
        if (events != null && events.size() > 0) {
            markerController.showTripEvents(result, aMap);
        }
    }

    private void showEventRoute(TripEventEntity event) {
        // A segment is drawn only for a continuous event whose timestamps are both positive with
        // end after start; for example, start 1500 and end 1200 is ignored. It also needs
        // showRoute to have created the trajectory loader.
        if (event.start_timestamp > 0 && event.end_timestamp > 0 && event.end_timestamp > event.start_timestamp && event.is_continuous == 1) {
            if (trajectoryLayer != null) {
                trajectoryLayer.queryPoints(event.start_timestamp, event.end_timestamp, gdPoints -> drawRoute(gdPoints));
            }
        }
    }


    /**
     * Returns null for a null point; otherwise the lat and lng strings must parse as doubles.
     */
    public final LatLonPoint toLatLonPoint(PointLocation point) {
        return (point != null) ? new LatLonPoint(Double.parseDouble(point.lat), Double.parseDouble(point.lng)) : null;
    }

    private void setScoreData(TripResultEntity entity) {
        scoreView.setValue(entity);
    }

    private void onMapTouch(MotionEvent ev) {
        AnalyticsHelper.trackEvent(context, "trip_map_action");
        // Stops an enclosing parent from intercepting the gesture, so pans and zooms stay on the
        // map. The analytics event is sent for every touch event.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void onMapClick(LatLng latLng) {
        if (routeOverlay != null) routeOverlay.clearPolylines();
    }

    /**
     * address resolved
     */
    private void onPoiResolved(int code, UpdateEntity entity, String message) {
        // Only code 1 counts as success. The listener then receives the addresses that
        // requestPoiAddress stored, not fields of the reply.
        if (code == 1) {
            LogHelper.info("GdMapRouteView", "地址回写成功");
            if (positionListener != null)
                positionListener.onResult(tripResult.start_poi, tripResult.end_poi);
        }
    }

    private void drawRoute(List<RoutePoint> coordinates) {
        if (routeOverlay != null) {
            routeOverlay.drawRoute(coordinates, aMap);
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Marks the marker as selected before building its window. The window's callback draws
        // that event's trajectory segment through showEventRoute.
        markerController.onMarkerSelected(marker);
        return markerController.getInfoWindow(marker, entity -> showEventRoute(entity));
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        LogHelper.debug("GdMapRouteView", "onInfoWindowClick");
    }

    public void getMapScreenShot() {
        // The bitmap arrives asynchronously through the onMapScreenShot callbacks.
        aMap.getMapScreenShot(this);
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap, int i) {
        // Any non-null screenshot is cached in the style holder. The share screen opens only when
        // a trip is set and its route was drawn compressed, and it is built from tripResult.
        if (bitmap != null) MapStyleHolder.Companion.getInstance().setStyleBitmap(bitmap);
        if (bitmap != null && tripResult != null) {
            if (isCompressed) {
                Logs.e("trip_reuslt_share_status", tripId + "\n" + " share_status " + tripResult.route_oss_key);
                context.startActivity(TripShareResultActivity.Companion.newIntent(context, tripResult));
                AnalyticsHelper.trackEvent(context, "trip_share_click");
            }
        }
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (mapView != null) {
            // ON_STOP pauses the map view; no ON_PAUSE handler is registered.
            mapView.onPause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LogHelper.debug("GdMapRouteView", "MapRoute Destroy");
        if (mapView != null) {
            mapView.onDestroy();
        }
        // Stops the address resolver and the trajectory loader created in requestRoute and
        // showRoute.
        if (routeCalculator != null) routeCalculator.destroy();
        if (trajectoryLayer != null) {
            trajectoryLayer.release();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    public void setOnPositionResult(PositionListener listener) {
        this.positionListener = listener;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public interface PositionListener {
        void onResult(String startAddress, String endAddress);
    }

    /**
     * Holds the view weakly, so a loader keeping this callback does not keep the view reachable;
     * each use checks that the view still exists.
     */
    public static class RouteCallback implements TrajectoryListener {

        public final WeakReference<GdMapRouteView> viewRef;

        public RouteCallback(GdMapRouteView routeView) {
            this.viewRef = new WeakReference<>(routeView);
        }

        public final GdMapRouteView getView() {
            // Returns null once the view has been garbage-collected.
            if (viewRef != null && viewRef.get() != null) return viewRef.get();
            return null;
        }

        @Override
        public void onPoints(List<? extends RoutePoint> list) {

        }

        @Override
        public void onRoute(List<LatLng> latLngList, List<Integer> colorList) {
            // Draws only when both lists are present and the view and its overlay still exist. The
            // overlay's return value becomes isCompressed.
            if (colorList != null && latLngList != null && getView() != null && GdMapRouteView.getRouteOverlay(getView()) != null) {
                getView().isCompressed = GdMapRouteView.getRouteOverlay(getView()).drawDefaultPolyline(latLngList, colorList, getView().aMap);
            }
        }

        @Override
        public void onCompressed(boolean compressed) {
            LogHelper.debug("GdMapRouteView", "current trip action  compressed is " + compressed);
        }
    }

    /**
     * Static accessor that RouteCallback uses to reach the overlay.
     */
    public static RoutePolylineHelper getRouteOverlay(GdMapRouteView view) {
        return view.routeOverlay;
    }
}
