/*
 * Holds one voucher record parsed from JSON. It carries owner, identity, license, vehicle and date
 * strings, plus a list of purchased plans and a list of history strings. Most fields take their
 * JSON key from the field name itself. Only no is mapped, from voucher_no.
 */
package com.brimezo.channel.data.model.cooperation;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElectVou {
    /**
     * Gson fills this field from the JSON key voucher_no.
     */
    @SerializedName("voucher_no")
    public String no;
    public String name;
    public String identity_no;
    public String license_no;
    public String vin;
    public String brande_name;
    public String join_time;
    public String protected_time;
    /**
     * 已购买
     */
    public List<PlanInfo> has_buy_plan;
    /**
     * 非常严重历史出险者
     */
    public List<String> old_wounds_info;
    /**
     * Kept as a double, so values read from JSON may be fractional.
     */
    public double vehicle_real_val;
    public String bar;
    /**
     * Not printed by toString, unlike every other field of this class.
     */
    public int status;

    /**
     * Pairs a title and a subtitle for one entry of has_buy_plan.
     */
    public static class PlanInfo {
        public String title;
        public String subTitle;

        @NonNull
        @Override
        public String toString() {
            return "PlanInfo{" +
                    "title='" + title + '\'' +
                    ", subTitle='" + subTitle + '\'' +
                    '}';
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "ElectVou{" +
                "no='" + no + '\'' +
                ", name='" + name + '\'' +
                ", identity_no='" + identity_no + '\'' +
                ", license_no='" + license_no + '\'' +
                ", vin='" + vin + '\'' +
                ", brande_name='" + brande_name + '\'' +
                ", join_time='" + join_time + '\'' +
                ", protected_time='" + protected_time + '\'' +
                ", has_buy_plan=" + has_buy_plan +
                ", old_wounds_info=" + old_wounds_info +
                ", vehicle_real_val=" + vehicle_real_val +
                ", bar='" + bar + '\'' +
                '}';
    }
}
