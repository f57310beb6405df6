/*
 * Title pair for one element of PlanInfo.planNames, filled from the planNameInfo JSON array.
 */
package com.brimezo.channel.data.model.plan;

public class PlanName {

    @Override
    public String toString() {
        return "PlanName{" +
                "title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                '}';
    }

    public String title;//方案文件
    public String subTitle;//方案标题
}
