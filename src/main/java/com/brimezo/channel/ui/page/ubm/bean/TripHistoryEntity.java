package com.brimezo.channel.ui.page.ubm.bean;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The id column also serves as the primary key; the non-unique index is on it as well.
 */
@Entity(indices = {@Index(unique = false, value =  {"id"})}, tableName = "trip_history_list")
public class TripHistoryEntity extends TripSummaryBean implements Serializable {
    public TripHistoryEntity() {
        super();
        // Item type 1005 matches ITEM_HISTORY_CARD.
        this.setItemType(1005);
    }
    /**
     * 数据id
     */
    @PrimaryKey
    public int id;

    // Each point gets its own column prefix, so the start and end columns don't clash.
    @Embedded(prefix = "history_start_")
    public PointLocation start_point;
    @Embedded(prefix = "history_end_")
    public PointLocation end_point;
    // Both metres and kilometres are sent; nothing here keeps the two values in step.
    public double mileage_in_meters;

    /**
     * 行程开始时间
     */
    public String start_time;

    /**
     * 车辆 Id
     */
    public String vid;

    /**
     * 行程 id
     */
    public String trip_id;
    /**
     * 用户Id
     */
    public String uid;

    /**
     * 持续时间，单位为分钟
     * 中英文切换的时候，文案需要通过此值再行处理
     */
    public int duration_in_minutes;

    public String ctime;

    public String duration;
    /**
     * 行程分数
     */
    public int score;

    public double mileage_in_kilometre;

    public int event_count;

    /**
     * Carbon saved on the trip, shown on the history card.
     */
    public int energy;

    public String localTypeAndStartTime;

    /**
     * 正常行程检测或者评分如果为 1 不是正常行程 0 是
     * int是否有效 行程：0有效，行程有无效0，1，2
     * 0：有效行程
     * 1：≤1km 无效行程
     * 2：未开启悬浮窗 无效行程
     */
    public int is_normal;

    /**
     * 行程状态
     */
    public int status;

    public String start_poi;
    public String end_poi;
    // Kept as an int.
    public int is_need_poi;
    /**
     * 不是驾驶员 0 是 1
     */
    public int not_driver;
}
