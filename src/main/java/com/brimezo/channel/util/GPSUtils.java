package com.brimezo.channel.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Last known device location: init reads it from the location providers and tells the listener.
 */
public class GPSUtils {

    public interface InitListener {
        void located();
    }

    private static final GPSUtils INSTANCE = new GPSUtils();

    private Location lastKnownLocation;

    public static GPSUtils getInstance() {
        return INSTANCE;
    }

    @SuppressLint("MissingPermission")
    public void init(Context context, InitListener listener) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    lastKnownLocation = location;
                    break;
                }
            }
        }
        listener.located();
    }

    public Location getLastKnownLocation() {
        return lastKnownLocation;
    }
}
