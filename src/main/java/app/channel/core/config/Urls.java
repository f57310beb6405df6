package app.channel.core.config;

import api.ApiUrls;
import config.AppConfig;

/**
 * The H5 page addresses under the names the oldest screens use; pages that ApiUrls also names are
 * taken from it. Values with %s are String.format patterns.
 */
public class Urls {
    private static final String CHANNEL = AppConfig.INSTANCE.getHOST() + "/channel";

    public static final String PLAN_URL = ApiUrls.joinPlan;
    public static final String PLAN_DETAIL = ApiUrls.URL_PLAN_DETAIL;
    public static final String ORDER_DETAIL_URL = ApiUrls.URL_PLAN_DETAIL;
    public static final String REPAIR_URL = ApiUrls.URL_MY_CASE_DETAIL;
    public static final String PUBLICITY_LIST_URL = ApiUrls.URL_PUBLICITY;
    public static final String PUBLICITY_DETAIL_URL = ApiUrls.URL_PUBLIC_DETAIL;
    public static final String HELP_URL = ApiUrls.URL_HELP;
    public static final String RED_PACKET = ApiUrls.redPacket;
    public static final String DECORATION_URL = CHANNEL + "/decoration.html";
    public static final String TRIP_PERMISSION_GUIDE = CHANNEL + "/ubm/permission_guide.html";
    public static final String PROVINCE_PK = CHANNEL + "/ubm/province_pk.html";
}
