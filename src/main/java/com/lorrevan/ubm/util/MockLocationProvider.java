/*
 * Registers a named test location provider and feeds it hand-built fixes. The constructor adds,
 * enables and marks the provider available. pushLocation then copies the given values into a
 * Location and publishes it, and shutdown removes the provider.
 */
package com.lorrevan.ubm.util;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Build;
import android.os.SystemClock;

public class MockLocationProvider {
    public String providerName;
    public Context ctx;

    public MockLocationProvider(String providerName, Context ctx) {
        this.providerName = providerName;
        this.ctx = ctx;
        LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        // The flags mean no network, satellite or cell requirement and no cost. They declare
        // altitude unsupported, although pushLocation sets it, and declare speed and bearing
        // supported.
        lm.addTestProvider(providerName, false, false, false, false, false, true, true,
                Criteria.POWER_LOW, Criteria.ACCURACY_FINE);
        lm.setTestProviderEnabled(providerName, true);
        lm.setTestProviderStatus(providerName, LocationProvider.AVAILABLE, null, System.currentTimeMillis());
    }

    public void pushLocation(long time, double lat, double lon, double alt, double speed,
            double bearing, double accuracy, double verticalAccuracyMeters,
            double speedAccuracyMetersPerSecond, double bearingAccuracyDegrees) {
        LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        Location mockLocation = new Location(providerName);
        // The time comes from the caller, so replayed fixes keep their recorded wall-clock times.
        mockLocation.setTime(time);
        mockLocation.setLatitude(lat);
        mockLocation.setLongitude(lon);
        mockLocation.setAltitude(alt);
        mockLocation.setSpeed((float) speed);
        mockLocation.setBearing((float) bearing);

        mockLocation.setAccuracy((float) accuracy);

        // These accuracy setters exist only from API 26, so on older versions the three values are
        // dropped.
        if (Build.VERSION.SDK_INT >= 26) {
            mockLocation.setVerticalAccuracyMeters((float) verticalAccuracyMeters);
            mockLocation.setSpeedAccuracyMetersPerSecond((float) speedAccuracyMetersPerSecond);
            mockLocation.setBearingAccuracyDegrees((float) bearingAccuracyDegrees);
        }

        if (Build.VERSION.SDK_INT > 16) {
            // Elapsed realtime is the current clock, not derived from the recorded time. The
            // location manager treats a location without it as incomplete and rejects it.
            mockLocation.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        }
        lm.setTestProviderLocation(providerName, mockLocation);
    }

    /**
     * After this the provider is gone, so pushLocation must not be called again.
     */
    public void shutdown() {
        ((LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE))
                .removeTestProvider(providerName);
    }
}
