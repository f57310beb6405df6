/*
 * Gathers shared constants: the data directory path, a foreground notification ID, integer message
 * codes, request parameter values, key name strings, and list, file-size and period numbers.
 */
package com.lorrevan.ubm;

public class Constants {

    public static final String HCZ_DIR = "lorrevan";
    public static final String UBM_DIR = "ubm";
    /**
     * Builds "/Download/lorrevan/ubm/" with leading and trailing slashes, so a file name can be
     * appended directly.
     */
    public static final String DATA_COLLECT_DIR = "/Download/"+ HCZ_DIR +"/"+ UBM_DIR +"/";

    public static final int NOTIFICATION_FOREGROUND_ID = 9999;

    /**
     * Each message code has its own distinct value, and a new code must not reuse one of these.
     */
    public static final int MSG_UBM_PRE_UPLOAD_FINISH = 9;
    public static final int MSG_UBM_UPLOAD_FINISH = 16;
    public static final int MSG_UBM_GPS_UPDATE = 17;
    public static final int MSG_UBM_GPS_MOCK_DURATION = 18;
    public static final int MSG_UBM_SENSOR_DATA_UPDATE = 19;
    public static final int MSG_UBM_START = 20;
    public static final int MSG_UBM_STOP = 21;

    public static final String VER = "1";
    public static final String PLAT = "2";

    /**
     * Unlike the other key names, this one and LAST_SAVE_TIME are not final, so either can be
     * reassigned at runtime.
     */
    public static  String UBM_ACCESS_TOKEN = "UBM_ACCESS_TOKEN";
    public static  String LAST_SAVE_TIME = "LAST_SAVE_TIME";
    public static final String UBM_UID = "UBM_UID";
    public static final String APPID = "YOUR_APP_ID";
    public static final String APPKEY = "YOUR_APP_KEY";
    public static final int PER_LIST = 50;
    public static final int PER_FILE_LIST_SIZE = 3000;

    public static final int PERIOD_COLLECT = 100;


}
