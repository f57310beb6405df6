package com.brimezo.channel.ui.page.ubm.bean;

import androidx.room.Entity;

import java.io.Serializable;

/**
 * One driving event within a trip, linked to the trip by tid.
 */
@Entity(tableName = "trip_special_table")
public class TripEventEntity implements Serializable {


    /**
     *   id	int	整个事件对象的id号
     *   type	Int	事件类型
     *   type_text	String	事件类型，文字描述
     *   icon_active	String	图标 active true 事件图标
     *   icon_default	String 图标 false 事件图标
     *   desp	String	事件描述
     *   tid	Int	关联行程id,本事件详情所属的行程id
     *   start_timestamp	Number	开始时间戳(毫秒)
     *   end_timestamp	Number	结束时间戳
     *   start_lat	String	开始纬度
     *   start_lng	String	开始经度
     *   end_lat	String	结束纬度
     *   end_lng	String	结束经度
     */

    public int id;
    public int type;
    public String type_text;
    public String icon_active;
    public String icon_default;

    /**
     * Coordinates are strings; parse them before building a LatLng.
     */
    public String start_lat;
    public String start_lng;
    public String end_lat;
    public String end_lng;

    /**
     * Kept as a string, not a number.
     */
    public String mtime;
    public String desp;
    public int tid;
    public String ctime;
    /**
     * Start and end are epoch milliseconds, according to the table above.
     */
    public long start_timestamp;
    public long end_timestamp;
    /**
     * 是否连续，0 非连续，1 连续，21连续分享
     */
    public int is_continuous;
}
