/*
 * Holds upload authorization values read by Gson, and toString prints every field, including
 * policy and signature.
 */
package com.brimezo.channel.data.model.oss;

import com.google.gson.annotations.SerializedName;

public class OssAuthorization {

    /**
     * Gson reads this from the JSON key accessid, so renaming the Java field does not change the
     * key it expects.
     */
    @SerializedName("accessid")
    public String accessId;
    public String host;
    public String policy;
    public String signature;
    public String dir;

    @Override
    public String toString() {
        return "OssAuthorization{" +
                "accessId='" + accessId + '\'' +
                ", host='" + host + '\'' +
                ", policy='" + policy + '\'' +
                ", signature='" + signature + '\'' +
                ", dir='" + dir + '\'' +
                '}';
    }
}
