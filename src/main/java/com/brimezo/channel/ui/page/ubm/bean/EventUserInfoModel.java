/*
 * Serializable holder of a user's task state: agreement, guide and declaration flags, reward
 * amount and task type. Flags count as set only when exactly 1. The event_type_id string is
 * matched against fixed codes "0", "5", "6", "7" and "8". These checks drive derived answers such
 * as colour, countdown, mileage grouping and whether to show the guide or red packet. Setters
 * change fields in place, so the derived answers follow the latest values.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import android.text.TextUtils;

import com.aichejia.channel.R;

import java.io.Serializable;

/**
 * @description: 处理用户任务信息
 */
public class EventUserInfoModel implements Serializable {

    private long id;
    private long uid;
    private int plan_agreed; //是否同意用户协议 1 同意 0 不同意
    private int guide_showed; //是否已显示用户指引 1 表示已显示
    private int declaration_showed; //是否已显示信息声明 1 表示已显示
    private String declaration_oss_key; //信息声明 OSS key
    private String groupOilReward; //红包金额
    private String event_type_id; //任务类型：每周任务 0；现金任务 5；包里程提现 6；单次里程手动提现 7；单次里程自动提现 8
    private long event_expire_time;  //活动过期时间戳
    private long userId;

    /**
     * Assigns all ten fields in order without any checks, so null strings are kept as given.
     */
    public EventUserInfoModel(long id, long uid, int plan_agreed, int guide_showed, int declaration_showed, String declaration_oss_key, String groupOilReward, String event_type_id, long event_expire_time, long userId) {
        this.id = id;
        this.uid = uid;
        this.plan_agreed = plan_agreed;
        this.guide_showed = guide_showed;
        this.declaration_showed = declaration_showed;
        this.declaration_oss_key = declaration_oss_key;
        this.groupOilReward = groupOilReward;
        this.event_type_id = event_type_id;
        this.event_expire_time = event_expire_time;
        this.userId = userId;
    }

    public String getDeclaration_oss_key() {
        return declaration_oss_key;
    }

    public int getDeclaration_showed() {
        return declaration_showed;
    }

    public long getEvent_expire_time() {
        return event_expire_time;
    }

    public String getEvent_type_id() {
        // Null or empty type ids read as "0" here. The is... checks read the raw field instead, so
        // a null id matches none of them.
        return TextUtils.isEmpty(event_type_id) ? "0" : event_type_id;
    }

    public String getGroupOilReward() {
        return groupOilReward;
    }

    public int getGuide_showed() {
        return guide_showed;
    }

    public long getId() {
        return id;
    }

    public int getPlan_agreed() {
        return plan_agreed;
    }

    /**
     * Returns a colour resource id, not a colour value. "0" gives color_002199 and "5" gives
     * color_C21026. Every other id, including "6", "7", "8" and null, gives color_E32218.
     */
    public int getShrinkColor() {
        if (isWeeklyTasks()) {
            return R.color.color_002199;
        } else if (isCashTask()) {
            return R.color.color_C21026;
        } else {
            return R.color.color_E32218;
        }
    }

    public long getUid() {
        return uid;
    }

    public long getUserId() {
        return userId;
    }

    //单次里程提现
    public boolean isAutoSingleWithdrawTask() {
        return "8".equals(this.event_type_id);
    }

    public boolean isCashTask() {
        return "5".equals(this.event_type_id);
    }

    public boolean isDeclarationShowed() {
        return declaration_showed == 1;
    }

    public boolean isGuideShowed() {
        return guide_showed == 1;
    }

    // 里程
    public boolean isMileageTask() {
        // True for ids "6", "7" and "8"; "5" is a cash task and is not included.
        return isPackageWithdrawTask() || isSingleWithdrawTask() || isAutoSingleWithdrawTask();
    }

    //包里程提现
    public boolean isPackageWithdrawTask() {
        return "6".equals(this.event_type_id);
    }

    public boolean isPlanAgreed() {
        return plan_agreed == 1;
    }

    //单次里程提现--手动提现
    public boolean isSingleWithdrawTask() {
        return "7".equals(this.event_type_id);
    }

    public boolean isWeeklyTasks() {
        return "0".equals(this.event_type_id);
    }

    public boolean needCountdown() {
        // Covers the three mileage ids plus "5". Only "0" and unknown or null ids get no
        // countdown.
        return isCashTask() || isSingleWithdrawTask() || isPackageWithdrawTask() || isAutoSingleWithdrawTask();
    }

    /**
     * 需要展示任务提现指南
     */
    public boolean needShowedGuide() {
        // Anything but exactly 1 counts as not yet shown. For example, 0 and 2 both return true.
        if (this.guide_showed != 1) return true;
        return false;
    }

    /**
     * 需要展示红包
     */
    public boolean needShowedRedPacket() {
        // A null or non-numeric reward makes parseDouble throw. The catch leaves amount at 0.0, so
        // the method returns false. "5.00" returns true, while "0" and "-1" return false.
        double amount = 0.0D;
        try {
            amount = Double.parseDouble(this.groupOilReward);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (amount > 0) return true;
        return false;
    }

    public void setDeclaration_oss_key(String declaration_oss_key) {
        this.declaration_oss_key = declaration_oss_key;
    }

    public void setDeclaration_showed(int declaration_showed) {
        this.declaration_showed = declaration_showed;
    }

    public void setEvent_expire_time(long event_expire_time) {
        this.event_expire_time = event_expire_time;
    }

    public void setEvent_type_id(String event_type_id) {
        this.event_type_id = event_type_id;
    }

    public void setGroupOilReward(String groupOilReward) {
        this.groupOilReward = groupOilReward;
    }

    public void setGuide_showed(int guide_showed) {
        this.guide_showed = guide_showed;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPlan_agreed(int plan_agreed) {
        this.plan_agreed = plan_agreed;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "EventUserInfoModel{" +
                "id=" + id +
                ", uid=" + uid +
                ", plan_agreed=" + plan_agreed +
                ", guide_showed=" + guide_showed +
                ", declaration_showed=" + declaration_showed +
                ", declaration_oss_key='" + declaration_oss_key + '\'' +
                ", groupOilReward=" + groupOilReward +
                ", event_type_id='" + event_type_id + '\'' +
                ", event_expire_time=" + event_expire_time +
                ", userId=" + userId +
                '}';
    }

    /**
     * Annotation type used here only as a holder for the constant 1, the same value the flag
     * checks above compare against.
     */
    public @interface EventState {
        int TRUE_STATE = 1; // true 标示
    }
}
