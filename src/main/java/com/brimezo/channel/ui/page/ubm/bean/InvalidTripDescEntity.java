/*
 * Room entity and list item holding the title, description and button text for an invalid trip;
 * the constructor sets item type 100.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "invalid_trip_desc")
public class InvalidTripDescEntity extends TripDetailsBean {
    public InvalidTripDescEntity() {
        super();
        this.setItemType(100);
    }

    public String title;
    @SerializedName(value = "desp")
    public String desc;
    public String button;
}
