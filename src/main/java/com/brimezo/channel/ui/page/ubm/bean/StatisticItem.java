/*
 * Room entity for one point of a trip statistics series: counts, score, distance, times and
 * speeds, most of them kept as strings.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import androidx.room.Embedded;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * The embedded event columns carry a statics_ prefix, so its event_count becomes
 * statics_event_count and stays separate from this class's own event_count.
 */
@Entity(tableName = "trip_statistic_item")
public class StatisticItem implements Serializable {

    public String x_desc;
    /**
     * 日统计时此参数有效，用于标记日期
     */
    public String x;
    /**
     * 行程数量
     */
    public int event_count;
    /**
     * 安全驾乘
     */
    public int score;
    /**
     * 其中里程，单位公里
     */
    public String mileage_in_kilometers;
    /**
     * 开始时间
     */
    public String start_time;

    /**
     * 行程时长
     */
    public String duration;
    /**
     * 平均车速，单位为千米每小时
     */
    public String avg_speed_in_kilometers_per_hour;

    /**
     * 最大车速，单位为千米每小时
     */
    public String max_speed_in_kilometers_per_hour;

    // Event Statistics
    /**
     * 类型代码
     1：急加速
     2：急减速
     3：急转弯
     4：分心驾驶
     */
    @Embedded(prefix = "statics_")
    public TripStaticsEventEntity event;

}
