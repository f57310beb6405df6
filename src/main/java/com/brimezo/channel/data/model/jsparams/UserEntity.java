/*
 * Carries user identifiers and a jwt string as public fields. toString prints all four values.
 */
package com.brimezo.channel.data.model.jsparams;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * 用户相关
 */
public class UserEntity implements Serializable {
    public String uid;
    public String jwt;
    public String vid;
    public String vin;

    @NonNull
    @Override
    public String toString() {
        return "UserEntity{" +
                "uid='" + uid + '\'' +
                ", jwt='" + jwt + '\'' +
                ", vid='" + vid + '\'' +
                ", vin='" + vin + '\'' +
                '}';
    }
}
