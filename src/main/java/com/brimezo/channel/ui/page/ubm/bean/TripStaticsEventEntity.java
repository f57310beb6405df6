/*
 * Room-mapped event summary: a count plus safety factor statistics stored as one column through
 * EventStatisticsConverters, embedded by StatisticItem under a statics_ prefix.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import androidx.room.Entity;
import androidx.room.TypeConverters;

import java.io.Serializable;
import java.util.List;

import app.trip.EventStatisticsConverters;

@Entity(tableName = "trip_statics_event")
@TypeConverters({EventStatisticsConverters.class})
public class TripStaticsEventEntity implements Serializable {

    public int event_count;

    public List<TripEventSafefactorEntity> event_statistics;
}
