/*
 * Derives distance and speed between two consecutive GPS fixes, filtering out jumps and jitter.
 * timeIntervalSeconds supplies a whole-second gap, which calculateDistance uses to reject moves
 * that are too fast to be real. calculateSpeed either trusts the fix's own speed or falls back to
 * distance over that gap.
 */
package app.util;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.lorrevan.ubm.data.model.GpsData;

public class GpsCalculator {
    public static float timeIntervalSeconds(@NonNull GpsData from,
                                            @NonNull GpsData to) {
        // Integer division by 1000 drops the fraction, so 1999 ms counts as 1 s. Any gap under
        // 1000 ms becomes 1 s so the division never uses zero.
        long duration = Math.abs(from.gps_ts - to.gps_ts);
        float durationSeconds = duration / 1000;
        if (durationSeconds == 0f) {
            durationSeconds = 1f;
        }
        return durationSeconds;
    }

    public static float calculateDistance(@NonNull GpsData from,
                                          @NonNull GpsData to) {
        LatLng latLng1 = new LatLng(to.latitude, to.longitude);
        LatLng latLng2 = new LatLng(from.latitude, from.longitude);
        float distances = AMapUtils.calculateLineDistance(latLng1, latLng2);

        float speed = distances / timeIntervalSeconds(to, from);
        // A jump faster than 55 m/s is treated as a bad fix; for example 600 m over a 10 s gap is
        // 60 m/s and is set to 0.
        if (speed > 55) {
            distances = 0;
        }

        //去除静止偏移
        if (distances < 1) {
            distances = 0;
        }
        return distances;
    }

    public static float calculateSpeed(@NonNull GpsData from,
                                       @NonNull GpsData to,
                                       float distancesMetre) {
        long now = System.currentTimeMillis();
        double speed;
        // If the timestamp of to is more than 10 s from the device clock, its reported speed is
        // not used and distance over the gap is used instead.
        if (Math.abs(to.gps_ts - now) > 10000) {
            //GPS 时间过旧时用距离和时间间隔估算速度
            speed = distancesMetre / timeIntervalSeconds(to, from);
        } else {
            speed = to.speed;
        }
        //转换成km/h
        float speedKmh = (float) (speed * 3.6);
        //30km/h 以上加 2.7
        if (speedKmh >= 30) {
            // At or above 30 km/h a fixed 2.7 is added, so 10 m/s becomes 36 km/h and then 38.7.
            // Anything under 1 km/h after this step becomes 0.
            speedKmh += 2.7f;
        }
        if (speedKmh < 1) {
            speedKmh = 0;
        }
        return speedKmh;
    }
}
