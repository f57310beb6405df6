/*
 * Room-mapped safety factor row: a type code with its label, unit and icon, and the count kept as
 * a String.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import androidx.room.Entity;

import java.io.Serializable;

@Entity(tableName = "trip_event_safe_factor")
public class TripEventSafefactorEntity implements Serializable {
    public String icon;
    public String type_unit;
    public String type_text;
    public String num;
    public int type;
}
