/*
 * Holds the extra fields of a push notification, bound to snake_case JSON keys through Gson's
 * SerializedName so the Java names can differ.
 */
package push.notification;

import com.google.gson.annotations.SerializedName;

public class PushExtras {
    @SerializedName("third_url_encode")
    public boolean thirdUrlEncode;
    @SerializedName("url")
    public String url;
    @SerializedName("campaign_id")
    public String campaignId;

    @Override
    public String toString() {
        return "JPushExtras{" +
                "thirdUrlEncode=" + thirdUrlEncode +
                ", url='" + url + '\'' +
                ", campaignId='" + campaignId + '\'' +
                '}';
    }
}
