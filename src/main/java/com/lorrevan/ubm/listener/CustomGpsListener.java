/*
 * Keeps one shared GpsData snapshot filled from Android location fixes. The location framework
 * calls onLocationChanged, which copies each fix into mGpsData, and getGpsData returns that same
 * object. While no latitude has been stored, getGpsData first tries the most accurate last-known
 * fix from any enabled provider. The manager and provider passed to the constructor are only
 * stored, and this class never registers itself.
 */
package com.lorrevan.ubm.listener;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.lorrevan.ubm.data.model.GpsData;

import java.util.List;

/**
 * 自定义 GPS 监听器
 *
 */
public class CustomGpsListener implements LocationListener {

    public LocationManager locationManager;
    public String locationProvider;
    public GpsData mGpsData = new GpsData();

    public CustomGpsListener(LocationManager locationManager, String locationProvider) {
        this.locationManager = locationManager;
        this.locationProvider = locationProvider;
    }

    /**
     * Overwrites the shared mGpsData in place, so any caller still holding the object from
     * getGpsData sees the new values. Below API 26 the extra accuracy fields do not exist, so -1
     * marks them as unavailable.
     */
    private void fetchLocation(Location location) {
        mGpsData.gps_ts = location.getTime();
        mGpsData.latitude = location.getLatitude();
        mGpsData.longitude = location.getLongitude();
        mGpsData.altitude = location.getAltitude();
        mGpsData.speed = location.getSpeed();
        mGpsData.bearing = location.getBearing();
        mGpsData.horizontal_accuracy = location.getAccuracy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mGpsData.vertical_accuracy = location.getVerticalAccuracyMeters();
            mGpsData.speed_accuracy = location.getSpeedAccuracyMetersPerSecond();
            mGpsData.bearing_accuracy = location.getBearingAccuracyDegrees();
        } else {
            mGpsData.vertical_accuracy = -1;
            mGpsData.speed_accuracy = -1;
            mGpsData.bearing_accuracy = -1;
        }
    }

    /**
     * A latitude of exactly 0.0 is taken to mean no fix yet. If no enabled provider has a cached
     * fix, the unchanged snapshot is returned.
     */
    public GpsData getGpsData() {
        // 如果没有然后重新获取一次 location
        if (mGpsData.latitude == 0.0) {
            Location mLocation = getLastKnownLocation();
            if (mLocation != null) {
                fetchLocation(mLocation);
            }
        }
        return mGpsData;
    }
    /**
     * 获取最精准的定位数据
     */
    public Location getLastKnownLocation() {
        Location mostAccurateLocation = null;
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            Location loc = locationManager.getLastKnownLocation(provider);
            if (loc != null && (mostAccurateLocation == null || loc.getAccuracy() < mostAccurateLocation.getAccuracy())) {
                mostAccurateLocation = loc;
            }
        }
        return mostAccurateLocation;
    }

    @Override
    public void onLocationChanged(Location location) {
        LogUtils.d("onLocationChanged", location);
        if (location != null) {
            GpsData gpsData = new GpsData();
            gpsData.gps_ts = System.currentTimeMillis();
            gpsData.latitude = location.getLatitude();
            gpsData.longitude = location.getLongitude();
            gpsData.altitude = location.getAltitude();
            gpsData.speed = location.getSpeed();
            gpsData.bearing = location.getBearing();
            gpsData.horizontal_accuracy = location.getAccuracy();
        }
        fetchLocation(location);
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

}
