/*
 * One point on a route: a timestamp, a position, a speed in km/h and the coordinate system that
 * the position is given in.
 */
package com.lorrevan.ubm.data.model;

public class RoutePoint {
    public double timestamp;
    public double latitude;
    public double longitude;
    public double speed_in_kilometers_per_hour;
    /**
     * Points default to WGS84, so a position in GCJ02 must be tagged explicitly or it will be
     * taken as WGS84.
     */
    public CoordinateSystem coordinateSystem = CoordinateSystem.WGS84;

    /**
     * WGS84 is the datum used by GPS; GCJ02 is the offset datum used by maps in mainland China, so
     * mixing the two moves a point.
     */
    public enum CoordinateSystem {
        WGS84,
        GCJ02;
    }

    public double getSpeed_in_kilometers_per_hour() {
        return speed_in_kilometers_per_hour;
    }

    @Override
    public String toString() {
        return "RoutePoint{" +
                "timestamp=" + timestamp +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", speed_in_kilometers_per_hour=" + speed_in_kilometers_per_hour +
                ", coordinateSystem=" + coordinateSystem +
                '}';
    }
}
