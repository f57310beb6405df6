package lib.app.base.util;

import com.blankj.utilcode.util.Utils;
import com.brimezo.channel.Keys;

import app.util.AndroidUtils;

/**
 * The app's distribution channel, from the manifest meta-data CHANNEL_VALUE.
 */
public class ChannelHelper {

    public static String getChannelId() {
        return AndroidUtils.getMetaData(Utils.getApp(), Keys.CHANNEL_VALUE);
    }
}
