/*
 * Gson-mapped WeChat Pay parameters. fromJson parses a JSON string through JsonUtils into this
 * class. Each @SerializedName maps a lowercase JSON key onto a camelCase field, for example appid
 * onto appId.
 */
package com.brimezo.channel.data.model.pay;

import com.google.gson.annotations.SerializedName;

import app.util.JsonUtils;

public class WeixinPayParams {


    public static WeixinPayParams fromJson(String jsonString) {
        return JsonUtils.fromJson(jsonString, WeixinPayParams.class);
    }

    @Override
    public String toString() {
        return "WeixinPayParams{" +
                "appId='" + appId + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", pkg='" + pkg + '\'' +
                ", sign='" + sign + '\'' +
                ", extData='" + extData + '\'' +
                '}';
    }

    @SerializedName("appid")
    public String appId;

    @SerializedName("partnerid")
    public String partnerId;

    @SerializedName("prepayid")
    public String prepayId;

    @SerializedName("noncestr")
    public String nonceStr;

    @SerializedName("timestamp")
    public String timestamp;

    /**
     * The JSON key package is a Java keyword, so the field is named pkg and this annotation links
     * the two.
     */
    @SerializedName("package")
    public String pkg;

    @SerializedName("sign")
    public String sign;

    @SerializedName("extdata")
    public String extData;
}
