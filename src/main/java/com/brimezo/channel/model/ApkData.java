/*
 * Holds one app version record (version code and name, output file, message and a force-update
 * flag); each field carries @Expose, so a Gson set to require it reads and writes all five.
 */
package com.brimezo.channel.model;

import com.google.gson.annotations.Expose;

public class ApkData {

    @Expose public int versionCode;

    @Expose public String versionName;

    @Expose public String outputFile;

    @Expose public String msg;

    @Expose public int forceUpdate;

    @Override
    public String toString() {
        return "ApkData{" +
                "versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", outputFile='" + outputFile + '\'' +
                ", msg='" + msg + '\'' +
                ", forceUpdate=" + forceUpdate +
                '}';
    }
}
