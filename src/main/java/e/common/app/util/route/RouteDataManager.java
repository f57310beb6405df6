package e.common.app.util.route;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.LogUtils;
import com.lorrevan.ubm.data.model.RoutePoint;
import com.lorrevan.ubm.service.UbmManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.trip.map.MapStyleHolder;
import app.util.MainHandler;

/**
 * Route data of the older trip screens: the route points read from a trip's route (.pb) file; the
 * map picture is the one the trip map keeps in MapStyleHolder.
 */
public class RouteDataManager {

    private static final RouteDataManager INSTANCE = new RouteDataManager();

    public static RouteDataManager getInstance() {
        return INSTANCE;
    }

    private static final ExecutorService PARSER = Executors.newSingleThreadExecutor();

    private volatile List<RoutePoint> routePoints = new ArrayList<>();

    /** The listener of the parse under way; release() or a newer parse replaces it. */
    private OnRouteParsedListener pendingListener;

    public interface OnRouteParsedListener {
        void onParsed(List<RoutePoint> points);

        void onParseFailed();
    }

    public List<RoutePoint> getRoutePoints() {
        return routePoints;
    }

    public void setRoutePoints(List<RoutePoint> points) {
        routePoints = points;
    }

    /**
     * Reads the route file off the main thread and keeps its points; the listener hears on the
     * main thread, unless release() or another parse came first. A file that can't be read gives
     * onParseFailed.
     */
    public void parseRouteFile(String path, OnRouteParsedListener listener) {
        pendingListener = listener;
        PARSER.execute(() -> {
            List<RoutePoint> points = null;
            try (InputStream in = new FileInputStream(path)) {
                points = UbmManager.INSTANCE.getRoutePoints(in);
            } catch (IOException e) {
                LogUtils.eTag("RouteDataManager", "read route file failed " + e.getMessage());
            }
            final List<RoutePoint> parsed = points;
            MainHandler.mainHandler.post(() -> {
                if (pendingListener != listener) {
                    return;
                }
                pendingListener = null;
                if (parsed == null) {
                    listener.onParseFailed();
                    return;
                }
                routePoints = parsed;
                listener.onParsed(parsed);
            });
        });
    }

    /** Forgets the points and any parse still under way. */
    public void release() {
        pendingListener = null;
        routePoints = new ArrayList<>();
    }

    public Bitmap getMapBitmap() {
        return MapStyleHolder.Companion.getInstance().getStyleBitmap();
    }
}
