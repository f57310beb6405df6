/*
 * Request map holding userId and type, stored both as fields and under keys of the same names.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import java.util.HashMap;

public class UbmPopUpRequest extends HashMap<String,String> {
    public String userId;
    public String type;

    public UbmPopUpRequest(String userId, String type) {
        this.userId=userId;
        this.type=type;
        put("userId",userId);
        put("type",type);
    }
}
