package com.brimezo.channel.ui.page.ubm.bean;

import b7.k_2;

import com.lorrevan.ubm.data.model.RoutePoint;

import java.util.List;

/**
 * Item type 301 is the route line chart.
 */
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
     * Chart data in the type named k_2.
     */
    public k_2 lineData;
    /**
     * Seconds.
     */
    public long duration_in_seconds;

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
