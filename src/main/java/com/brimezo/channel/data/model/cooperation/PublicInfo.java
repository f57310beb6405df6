/*
 * Holds summary figures for a mutual-aid home page: an id, a title, share and fund counts, a
 * cumulative amount kept as a String, and a participant count. toString prints all six fields.
 */
package com.brimezo.channel.data.model.cooperation;

import androidx.annotation.NonNull;

/**
 * 我的互助首页信息
 */
public class PublicInfo {
    public String mpid;
    /**
     * 互助名称
     */
    public String title;
    /**
     * 车友分享数
     */
    public int shareCarNum;
    /**
     * 公共基金数
     */
    public int mutualNum;
    /**
     * 总车保险: 车保累计帮助金额
     */
    public String mutualPriceSum;
    /**
     * 总车保险: 总车保险累计参加人数
     */
    public int total_car_num;

    @NonNull
    @Override
    public String toString() {
        return "PublicInfo{" +
                "mpid='" + mpid + '\'' +
                ", title='" + title + '\'' +
                ", shareCarNum=" + shareCarNum +
                ", mutualNum=" + mutualNum +
                ", mutualPriceSum=" + mutualPriceSum +
                ", total_car_num=" + total_car_num +
                '}';
    }
}
