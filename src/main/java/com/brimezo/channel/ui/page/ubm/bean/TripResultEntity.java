/*
 * Room entity for one trip's result that also serves as a trip detail list item. It holds
 * distance, speeds, score, events, tags, share links, validity and start and end points. The list
 * fields are each stored as a single column through the four declared type converters. The
 * invalid-trip text and both points are flattened into the same row under column prefixes.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.ArrayList;
import java.util.List;

import app.trip.EventStatisticsConverters;
import app.trip.EventsConverters;

/**
 * The unique index on trip_id plus userId allows one row for each trip per user, so a second
 * insert for the same pair conflicts. Because DrivingTagConverters and TripDriverTagConverters
 * store empty lists as null, driving_tags and tags read back as null after being saved empty.
 */
@Entity(indices = {@Index(unique = true, value =  {"trip_id","userId"})}
        , tableName = "trip_result")
@TypeConverters({EventsConverters.class, EventStatisticsConverters.class,
        DrivingTagConverters.class, TripDriverTagConverters.class})
public class TripResultEntity extends TripDetailsBean {
    /**
     * 主键自增id
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * 行程的最大时速 km/h
     */
    public double max_speed_in_kilometers_per_hour;

    /**
     * 行程的油耗，单位ml
     */
    public int energy;
    /**
     * 最低分数
     */
    public int score;
    /**
     * 同一个设备绑定多个车辆，必须添加车辆id区分行程
     */
    public int vid;

    /**
     * 用户id
     */
    public String userId;
    /**
     * 各终端里程之和，单位公里，注意是千米哦
     */
    public double mileage_in_kilometre;
    /**
     * 轨迹id 若有值 无需轨迹;若无值 需轨迹
     */
    public String trip_id;
    /**
     * 行程开始时间
     */
    public String start_time;
    /**
     * 行程持续时间,单位s, 没有办法计算
     */
    public long duration_in_seconds;

    // A double, so it can hold a fraction of a minute, unlike the whole seconds in
    // duration_in_seconds.
    public double duration_in_minutes;

    public String duration;
    /**
     * 行程平均时速, km/h
     */
    public double avg_speed_in_kilometers_per_hour;
    /**
     * 有效轨迹
     */
    public String route_oss_key;
    /**
     * 行程点集合
     */
    public List<TripEventEntity> events = new ArrayList<>();
    /**
     * 事件数量
     */
    public int event_count;
    /**
     * 分享行程标签列表
     */
    public List<TripEventSafefactorEntity> event_statistics;
    /**
     * 急打油
     */
    public int throttle_num;
    /**
     * 急刹车
     */
    public int brake_num;
    /**
     * 急转弯
     */
    public int corner_num;
    /**
     * 驾驶车型等级
     */
    public List<DrivingTagEntity> driving_tags;
    /** 驾驶员标签
     *  1、普通/有小区/无小区司机
     *  2、新手/标兵司机
     *
     *  新增
     *  1 普通小跑
     *  2  后续扩展 暂定
     */
    public List<TripDriverTag> tags;

    /**
     * 分享页的跳转地址,没有的话走老样式
     *
     */
    public String jump_url = "";
    /**
     * 分享页面图片,轨迹图片地址
     *
     */
    public String img = "";

    /**
     * 行程无效数据
     */
    @Embedded(prefix = "invalid_")
    public InvalidTripDescEntity abnormal_trip_text;
    /**
     * 行程评级
     * description: 0代表无等级
     * level代码，1:一级 2:二级 3 :3级，10:高光
     *
     */
    public int level;

    /**
     * 正常行程检测或者评分如果为 1 不是正常行程 0 是
     * int是否有效 行程：0有效，行程有无效0，1，2
     * 0：有效行程
     * 1：≤0.1km 无效行程
     * 2：未开启悬浮窗 无效行程
     */
    public int is_normal;

    /**
     * 是否显示自动打开行程页面
     */
    public  boolean auto_record_should_show;
    // The prefixes keep the two embedded PointLocation column sets apart, such as start_lat and
    // end_lat, while abnormal_trip_text columns take the invalid_ prefix.
    @Embedded(prefix = "start_")
    public PointLocation start_point;
    @Embedded(prefix = "end_")
    public PointLocation end_point;
    public String start_poi;
    public String end_poi;
    public int is_need_poi;
    public String coordinates;
    // These three fields share their names with the fields of TripRecordInvalidData, the item type
    // 401 entry.
    public int not_driver_mark;
    public String not_driver_url;
    public int mark_button;
}
