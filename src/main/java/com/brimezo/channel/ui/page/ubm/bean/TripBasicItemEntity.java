/*
 * List item for the basic trip card, given item type 104 by its constructor, holding times,
 * places, distance, average speed and driving tags.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import java.util.List;

public class TripBasicItemEntity extends TripDetailsBean {
    public TripBasicItemEntity() {
        super();
        this.setItemType(104);
    }

    public String  start_time;
    public String  end_poi;
    public String  start_poi;
    public double  mileage_in_kilometre;
    public double avg_speed_in_kilometers_per_hour;
    public String duration;
    public boolean isShowGradient;
    public List<DrivingTagEntity> driving_tags;
}
