/*
 * Request map for paged trip history by user, period type and start time; the constructor puts
 * each value into the map as a string.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import java.util.HashMap;

public class UbmHistoryRequest extends HashMap<String,String>{
    /**
     * 当日概要和行程
     */
    public final int DAY_TYPE=1 ;
    /**
     * 当周概要和行程
     */
    public final int WEEK_TYPE = 2;
    /**
     * 当月概要和行程
     */
    public final int MONTH_TYPE = 3 ;

    public String userId;
    /**
     * 1 日统计 2 周统计 3 月统计
     */
    public int type;
    public int pageIndex;

    /**
     * The map always receives "10" for pageSize, because field initializers run before the
     * constructor body.
     */
    public int pageSize = 10;

    /**
     * 开始时间
     */
    public String startTime;


    public UbmHistoryRequest(String userId, int type, String startTime, int pageIndex){
        this.userId=userId;
        this.type = type;
        this.startTime= startTime;
        this.pageIndex = pageIndex;
        put("userId",userId);
        put("type",type+"");
        put("startTime",startTime);
        put("pageIndex",pageIndex+"");
        put("pageSize",pageSize+"");
    }
}
