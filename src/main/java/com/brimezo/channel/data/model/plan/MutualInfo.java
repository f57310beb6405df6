/*
 * Mutual-aid figures nested in PlanInfo: float amounts, an id, a shared-car count and a title, all
 * printed by toString.
 */
package com.brimezo.channel.data.model.plan;

public class MutualInfo {

    @Override
    public String toString() {
        return "MutualInfo{" +
                "amount=" + amount +
                ", mpid='" + mpid + '\'' +
                ", mySharePrice=" + mySharePrice +
                ", shareCarNum=" + shareCarNum +
                ", title='" + title + '\'' +
                '}';
    }

    public float amount;
    public String mpid;
    public float mySharePrice;
    public int shareCarNum;
    public String title;
}
