/*
 * List item of type 301 that carries chart input for one trip: route points, the maximum point, a
 * high-speed label, prepared MPAndroidChart LineData and the duration in seconds.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import com.github.mikephil.charting.data.LineData;

import com.lorrevan.ubm.data.model.RoutePoint;

import java.util.List;

public class TripLineData extends TripDetailsBean {
    public TripLineData() {
        super();
        this.setItemType(301);
    }

    public String tripId;
    public List<RoutePoint> routePoints;
    public RoutePoint maxPoint;
    public String highSpeed;
    /**
     * Chart data, an MPAndroidChart LineData.
     */
    public LineData lineData;
    public long duration_in_seconds;

    /**
     * Prints the whole routePoints list through List.toString, with one entry for each point.
     */
    @Override
    public String toString() {
        return "TripLineData{" +
                "tripId='" + tripId + '\'' +
                ", routePoints=" + routePoints +
                ", maxPoint=" + maxPoint +
                ", highSpeed='" + highSpeed + '\'' +
                ", lineData=" + lineData +
                ", duration_in_seconds=" + duration_in_seconds +
                '}';
    }
}
