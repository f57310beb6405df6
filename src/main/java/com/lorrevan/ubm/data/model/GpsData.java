/*
 * Copies one location fix from an AMap location into plain public fields: position, altitude,
 * speed, bearing and four accuracy values. fromLocation builds a new object, convert overwrites an
 * existing one in place, and clone makes an independent copy.
 */
package com.lorrevan.ubm.data.model;

import android.os.Build;

import com.amap.api.location.AMapLocation;

public class GpsData {
    /**
     * Taken from getTime, which for an Android location is milliseconds since the Unix epoch.
     */
    public long gps_ts;
    public double latitude; // lat
    public double longitude; // lon
    public double altitude;
    public float speed;
    public float bearing;
    public float horizontal_accuracy;
    public float vertical_accuracy;
    public float speed_accuracy;
    public float bearing_accuracy;

    /**
     * Produces the same field values as convert, but on a fresh object; a null location throws
     * NullPointerException on the first getter.
     */
    public static GpsData fromLocation(AMapLocation location) {
        GpsData data = new GpsData();
        data.gps_ts = location.getTime();
        data.latitude = location.getLatitude();
        data.longitude = location.getLongitude();
        data.altitude = location.getAltitude();
        data.speed = location.getSpeed();
        data.bearing = location.getBearing();
        data.horizontal_accuracy = location.getAccuracy();
        // The vertical, speed and bearing accuracy getters exist only from Android O (API 26). On
        // older devices all three fields are set to -1 so readers can tell that no value was
        // available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            data.vertical_accuracy = location.getVerticalAccuracyMeters();
            data.speed_accuracy = location.getSpeedAccuracyMetersPerSecond();
            data.bearing_accuracy = location.getBearingAccuracyDegrees();
        } else {
            data.vertical_accuracy = -1;
            data.speed_accuracy = -1;
            data.bearing_accuracy = -1;
        }
        return data;
    }

    /**
     * Refills this object in place so one instance can be reused for each fix. It repeats the
     * mapping in fromLocation, so a change to one must be copied into the other.
     */
    public void convert(AMapLocation location) {
        gps_ts = location.getTime();
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        altitude = location.getAltitude();
        speed = location.getSpeed();
        bearing = location.getBearing();
        horizontal_accuracy = location.getAccuracy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vertical_accuracy = location.getVerticalAccuracyMeters();
            speed_accuracy = location.getSpeedAccuracyMetersPerSecond();
            bearing_accuracy = location.getBearingAccuracyDegrees();
        } else {
            vertical_accuracy = -1;
            speed_accuracy = -1;
            bearing_accuracy = -1;
        }
    }

    /**
     * Every field is a primitive, so the copy shares nothing with its source and later changes to
     * either do not affect the other. A null argument throws NullPointerException.
     */
    public static GpsData clone(GpsData gpsData) {
        GpsData cloneObj = new GpsData();
        cloneObj.gps_ts = gpsData.gps_ts;
        cloneObj.latitude = gpsData.latitude;
        cloneObj.longitude = gpsData.longitude;
        cloneObj.altitude = gpsData.altitude;
        cloneObj.speed = gpsData.speed;
        cloneObj.bearing = gpsData.bearing;
        cloneObj.horizontal_accuracy = gpsData.horizontal_accuracy;
        cloneObj.vertical_accuracy = gpsData.vertical_accuracy;
        cloneObj.speed_accuracy = gpsData.speed_accuracy;
        cloneObj.bearing_accuracy = gpsData.bearing_accuracy;
        return cloneObj;
    }

    @Override
    public String toString() {
        return "GpsData{" +
                "gps_ts=" + gps_ts +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", altitude=" + altitude +
                ", speed=" + speed +
                ", bearing=" + bearing +
                ", horizontal_accuracy=" + horizontal_accuracy +
                ", vertical_accuracy=" + vertical_accuracy +
                ", speed_accuracy=" + speed_accuracy +
                ", bearing_accuracy=" + bearing_accuracy +
                '}';
    }

}
