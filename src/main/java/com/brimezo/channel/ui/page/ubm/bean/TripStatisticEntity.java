/*
 * Room entity for a user's trip statistics of one type: total mileage, default selection values
 * and a list of StatisticItem points stored through ListConverter.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.io.Serializable;
import java.util.List;

import app.trip.ListConverter;

/**
 * The unique index on uid plus type allows one row per pair, and type is compared as a String.
 */
@Entity(indices = {@Index(unique = true, value =  {"uid","type"})}, tableName = "trip_statistic")
@TypeConverters({ListConverter.class})
public class TripStatisticEntity extends TripSummaryBean implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public long id;
    /**
     * 默认 1
     */
    public String type;
    public String uid;
    /**
     * 总里程，单位公里
     */
    public String total_mileage_in_kilometers;
    /**
     * 默认排序值，默认 0
     */
    public int default_x = 0;
    /**
     * 默认排序类型，默认 0
     */
    public int default_type;
    /**
     * 是否默认
     */
    public boolean isDefault = false;
    /**
     * 统计详情
     */
    public List<StatisticItem> list;
}
