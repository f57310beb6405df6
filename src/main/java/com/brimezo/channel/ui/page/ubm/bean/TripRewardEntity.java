/*
 * Serializable mileage task with its reward, status codes and progress. getProgress recomputes
 * progress from task_mileage and kilometre_condition when it can, and otherwise returns the stored
 * value. The status helpers each test a single code, and equals and hashCode compare all eight
 * fields.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

public class TripRewardEntity implements Serializable {
    /**
     * 任务id
     */
    public int id;
    /**
     * 任务要求的里程
     */
    public int kilometre_condition;
    /**
     * 任务奖励
     */
    public String reward;
    /**
     * 任务状态
     */
    public int status;
    /**
     * 提现状态
     */
    public int withdraw_status;
    /**
     * 已进行任务的里程
     */
    public String  task_mileage;
    /**
     * 任务进度
     */
    public int progress;

    public int position;

    @Override
    public String toString() {
        return "TripRewardEntity{" +
                "id=" + id +
                ", kilometre_condition=" + kilometre_condition +
                ", reward=" + reward +
                ", status=" + status +
                ", withdraw_status=" + withdraw_status +
                ", task_mileage='" + task_mileage + '\'' +
                ", progress=" + progress +
                ", position=" + position +
                '}';
    }

    public int getProgress() {
        try {
            // Recomputes only when task_mileage is non-empty and kilometre_condition is non-zero,
            // which avoids dividing by zero. For example, 12.5 over 50 gives (int)(0.25*100) = 25,
            // and the cast truncates, so 49.9 over 100 gives 49.
            if(!TextUtils.isEmpty(task_mileage)){
                if(kilometre_condition!=0)
                progress = (int) ((Float.parseFloat(task_mileage)/kilometre_condition)*100);
            }
        } catch (Exception e) {
            // A task_mileage that is not a number leaves the last stored progress unchanged.
            e.printStackTrace();
        }
        return progress;
    }

    /**
     *  //任务完成
     * @return
     */
    public  boolean isComplete(){
       return 3==status;
    }
    /**
     * 任务完成并且可提现
     *
     */
    public  boolean isCanWithdraw(){
        // The three withdraw checks test the codes 2, 0 and 1, so any other withdraw_status makes
        // all three false.
        return 2==withdraw_status;
    }

    /**
     * 任务不可提现
     *
     */
    public  boolean isCantWithdraw(){
        return 0==withdraw_status;
    }
    /**
     * //任务完成，并且已提现
     */
    public  boolean isHaveWithdraw(){
        return 1==withdraw_status;
    }



    /**
     * progress takes part in the comparison, and getProgress can rewrite it, so calling
     * getProgress can change both equality and the hash code.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TripRewardEntity that = (TripRewardEntity) o;
        return id == that.id && kilometre_condition == that.kilometre_condition && status == that.status && withdraw_status == that.withdraw_status
                && progress == that.progress && position==that.position
                && Objects.equals(reward, that.reward) && Objects.equals(task_mileage, that.task_mileage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, kilometre_condition, reward, status, withdraw_status, task_mileage, progress, position);
    }
}
