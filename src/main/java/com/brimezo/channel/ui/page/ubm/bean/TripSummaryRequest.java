/*
 * Serializable paging request for trip summaries by user and vehicle. pageIndex comes before
 * pageSize in the constructor, so swapped int arguments still compile.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import java.io.Serializable;

public class TripSummaryRequest implements Serializable {
    public int pageSize;
    public int pageIndex;

    public String userId;
    public String vid;
    public TripSummaryRequest(String userId, String vid, int pageIndex, int pageSize){
        this.userId=userId;
        this.vid = vid;
        this.pageIndex= pageIndex;
        this.pageSize = pageSize;
    }
}
