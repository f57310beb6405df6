/*
 * Summary list item for an unfinished trip with its ids, status and creation time; it sets no item
 * type itself, so that stays 0.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import java.io.Serializable;

public class TripUnfinishedEntity extends TripSummaryBean implements Serializable {
    public String id;
    /**
     * 用户Id
     */
    public String uid;
    /**
     * 车辆Id
     */
    public String vid;
    /**
     *  行程id
     */
    public String trip_id;
    /**
     * 行程状态
     */
    public int status;
    /**
     * 创建时间
     */
    public String ctime;
}
