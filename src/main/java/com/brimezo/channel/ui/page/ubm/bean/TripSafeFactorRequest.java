/*
 * Request map holding only userId, kept both as a field and under the key userId.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import java.util.HashMap;

public class TripSafeFactorRequest extends HashMap<String,String>{
    public String userId;
    public TripSafeFactorRequest(String userId){
        this.userId=userId;
        put("userId",userId);
    }
}
