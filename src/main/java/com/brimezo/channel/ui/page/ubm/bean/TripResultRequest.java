/*
 * Request parameters as a string map; the constructor stores userId, tripId and polling both in
 * fields and under keys of the same names.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import java.util.HashMap;

public class TripResultRequest extends HashMap<String,String>{
    public String tripId;
    public String userId;
    public String polling;
    public TripResultRequest(String userId, String tripId,String polling){
        this.userId=userId;
        this.tripId = tripId;
        this.polling = polling;
        // Changing a field later does not update these map entries.
        put("userId",userId);
        put("tripId",this.tripId);
        put("polling",polling);
    }

}
