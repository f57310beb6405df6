package app.channel.common.util;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;

import app.util.AnalyticsHelper;

/**
 * Reports events on a media item (the home banners report their exposure through it) as an
 * analytics event named by the event type, carrying the media id, pit id and count.
 */
public class MediaEventReporter {

    private static final MediaEventReporter INSTANCE = new MediaEventReporter();

    public static MediaEventReporter getInstance() {
        return INSTANCE;
    }

    public void report(String eventType, String mediaId, String pitId, int count) {
        HashMap<String, String> params = new HashMap<>();
        params.put("media_id", mediaId == null ? "" : mediaId);
        params.put("pit_id", pitId == null ? "" : pitId);
        params.put("count", String.valueOf(count));
        AnalyticsHelper.trackEventWithParams(Utils.getApp(), eventType, params);
    }
}
