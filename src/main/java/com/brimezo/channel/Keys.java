/*
 * String constants used as lookup names, meta-data keys and a download folder name by other
 * classes.
 */
package com.brimezo.channel;

public class Keys {

    public static String JPUSH_ID = "JPUSH_ID";

    public static String DEVICE_ID = "DEVICE_ID";
    public static String DIR = "lorrevan";

    public static String CHANNEL_VALUE = "CHANNEL_VALUE";
    public static String TENCENT_PRIVACY = "TENCENT_PRIVACY";
}
