package com.brimezo.common.utils.coordinate;

/**
 * Converts between the map coordinate systems: GCJ-02 (the offset system Chinese maps, AMap
 * among them, report) and WGS-84 (GPS). Points outside China carry no offset and come back
 * unchanged. The inverse of the offset is approximated by subtracting the offset computed at the
 * given point, which is within a few metres.
 */
public class CoordinateTransformUtils {

    private static final double PI = Math.PI;
    // Semi-major axis and eccentricity squared of the Krasovsky 1940 ellipsoid used by GCJ-02
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /**
     * A point as longitude and latitude, in degrees.
     */
    public static class LngLat {
        public final double lng;
        public final double lat;

        public LngLat(double lng, double lat) {
            this.lng = lng;
            this.lat = lat;
        }
    }

    public static LngLat gcj02ToWgs84(double lng, double lat) {
        if (outOfChina(lng, lat)) {
            return new LngLat(lng, lat);
        }
        double[] d = offset(lng, lat);
        return new LngLat(lng - d[0], lat - d[1]);
    }

    /**
     * The GCJ-02 offset (longitude, latitude) at a point.
     */
    private static double[] offset(double lng, double lat) {
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        return new double[]{dLng, dLat};
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }

    private static boolean outOfChina(double lng, double lat) {
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }
}
