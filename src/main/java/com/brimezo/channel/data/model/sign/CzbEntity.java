/*
 * Serializable holder of an app version, an app key, a long timestamp and a phone number.
 */
package com.brimezo.channel.data.model.sign;

import java.io.Serializable;

public class CzbEntity implements Serializable {
    public String app_version;
    //设备应用标识符 0:iOS 1:Android
    public String app_key;
    //当前时间戳
    public long timestamp;
    //手机号
    public String phone;

}
