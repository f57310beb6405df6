/*
 * Request map for a trip marker call; the int type is stored under the type key as decimal text,
 * so 3 becomes "3".
 */
package com.brimezo.channel.ui.page.ubm.bean;

import java.util.HashMap;

public class UbmTripMarkerRequest extends HashMap<String, String> {
    public String userId;
    public String tripId;
    public int type;

    public UbmTripMarkerRequest(String userId, String tripId, int type) {
        this.userId=userId;
        this.tripId = tripId;
        this.type = type;
        put("userId",userId);
        put("tripId",tripId);
        put("type",""+type);
    }
}
