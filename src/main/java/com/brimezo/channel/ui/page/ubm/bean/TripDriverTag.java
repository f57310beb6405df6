/*
 * Room-mapped driver tag made of a numeric type and its url.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import androidx.room.Entity;

import java.io.Serializable;

@Entity(tableName = "trip_driver_type")
public class TripDriverTag implements Serializable {
    public String url;
    public int type;
}
