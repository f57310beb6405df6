/*
 * Totals for mileage tasks: display and completed mileage, total withdrawals, the task list and a
 * head image, with string fields defaulting to "0" or empty.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import java.util.ArrayList;
import java.util.List;

public class TripTotalRewardEntity {
    public String display_mileage = "0";
    /**
     * 已完成任务里程
     */
    public String task_mileage="0";
    /**
     * 累计提现金额，单位 元
     */
    public String allWithdrawMoney = "0";
    /**
     * 任务列表
     */
    public List<TripRewardEntity> list = new ArrayList<>();
    /**
     * 头像
     */
    public String head_pic = "";

    /**
     * Parses task_mileage and falls back to 0 when it is null or not a number; for example, "12.5"
     * gives 12.5f.
     */
    public float getCurrentMileage() {
        float tripCurrentMile ;
        try {
            tripCurrentMile = Float.parseFloat(task_mileage);
        } catch (Exception e) {
            e.printStackTrace();
            tripCurrentMile = 0f;
        }
       return tripCurrentMile;
    }
}
