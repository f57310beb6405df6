/*
 * String longitude, latitude and timestamp, embedded into other Room entities under column
 * prefixes.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import androidx.room.Entity;

import java.io.Serializable;

@Entity(tableName = "point_location")
public class PointLocation implements Serializable {
    public String lng;
    public String lat;
    public String timestamp;
}
