/*
 * Room entity for a user's home trip summary of one type: trip count, score, mileage and a flag
 * for having no trips.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The unique index on userId plus type allows only one row for each pair.
 */
@Entity(indices = {@Index(unique = true, value =  {"userId","type"})}, tableName = "trip_home")
public class TripHomeEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public int type;
    /**
     * 行程数量
     */
    public int event_count;
    /**
     * 用户 id
     */
    public String userId;
    public int score;
    /**
     * 其中里程，单位公里
     */
    public String mileage_in_kilometers;
    /**
     * 有无行程
     */
    public int no_trip;
}
