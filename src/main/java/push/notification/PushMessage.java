/*
 * Gson binding for the payload parsed in handleNotificationClick; the snake_case keys map onto
 * these fields, and romType picks the channel name through pushSdkName.
 */
package push.notification;

import com.google.gson.annotations.SerializedName;

public class PushMessage {
    @SerializedName("msg_id")
    public String msgId;
    @SerializedName("n_content")
    public String content;
    @SerializedName("n_tittle")
    public String title;
    @SerializedName("n_extras")
    public PushExtras extras;
    /**
     * Read as a byte, matching the parameter type of pushSdkName.
     */
    @SerializedName("rom_type")
    public byte romType;

    @Override
    public String toString() {
        return "JPushData{" +
                "msgId='" + msgId + '\'' +
                ", nContent='" + content + '\'' +
                ", nTitle='" + title + '\'' +
                ", romType=" + romType +
                ", extras=" + extras +
                '}';
    }
}
