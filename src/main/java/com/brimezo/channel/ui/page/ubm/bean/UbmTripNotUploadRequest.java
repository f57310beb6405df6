/*
 * Request map pre-filled with userId, vid and the paging defaults as strings; changing the public
 * fields afterwards does not update these map entries.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import java.util.HashMap;

public class UbmTripNotUploadRequest extends HashMap<String ,String>{

    public String userId;
    public String vid;
    public int pageIndex=1;
    public int pageSize=100;

    public UbmTripNotUploadRequest(String userId, String vid) {
        this.userId = userId;
        this.vid = vid;
        put("userId",userId);
        put("vid",vid);
        put("pageSize",pageSize+"");
        put("pageIndex",pageIndex+"");
    }
}
