/*
 * Gson model that pairs a customer-service flag and working-hours data with a list of PlanInfo
 * entries. toString prints each plan through PlanInfo.toString.
 */
package com.brimezo.channel.data.model.plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComeIntoForce {


    @Override
    public String toString() {
        return "ComeIntoForce{" +
                "addKefu=" + addKefu +
                ", isWorkTime=" + isWorkTime +
                ", workStart='" + workStart + '\'' +
                ", workEnd='" + workEnd + '\'' +
                ", planInfos=" + planInfos +
                '}';
    }

    @Expose
    @SerializedName("add_kefu")
    public int addKefu;

    @Expose
    public int isWorkTime;
    @Expose
    public String workStart;
    @Expose
    public String workEnd;

    @Expose
    @SerializedName("planInfo")
    public List<PlanInfo> planInfos;

}
