/*
 * One plan entry parsed with Gson. It holds ids, vehicle details, money amounts stored as doubles
 * or strings, int flags, and times kept as strings. It also nests a MutualInfo and a list of
 * PlanName. Flags such as isShow and showRenew are ints rather than booleans, so callers compare
 * them against numbers.
 */
package com.brimezo.channel.data.model.plan;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanInfo {

    @Override
    public String toString() {
        // Joins every field into one string. The nested MutualInfo and each PlanName print through
        // their own toString, and a null object or list prints as null.
        return "PlanInfo{" +
                "aid='" + aid + '\'' +
                ", areaOpenType=" + areaOpenType +
                ", balance=" + balance +
                ", basePay='" + basePay + '\'' +
                ", brandName='" + brandName + '\'' +
                ", cancelType='" + cancelType + '\'' +
                ", carLogoImg='" + carLogoImg + '\'' +
                ", expectAt='" + expectAt + '\'' +
                ", helpPrice=" + helpPrice +
                ", helperNum=" + helperNum +
                ", imgsMark='" + imgsMark + '\'' +
                ", isBlack=" + isBlack +
                ", isClickQuotation=" + isClickQuotation +
                ", isShow=" + isShow +
                ", licenseNo='" + licenseNo + '\'' +
                ", mutualInfo=" + mutualInfo +
                ", orderId='" + orderId + '\'' +
                ", planNames=" + planNames +
                ", reason='" + reason + '\'' +
                ", reload=" + reload +
                ", reloadCancelAt='" + reloadCancelAt + '\'' +
                ", renewOrderId='" + renewOrderId + '\'' +
                ", showConfirm=" + showConfirm +
                ", showRenew=" + showRenew +
                ", startAt='" + startAt + '\'' +
                ", stateCode=" + stateCode +
                ", stopAt='" + stopAt + '\'' +
                ", summary=" + summary +
                ", uid='" + uid + '\'' +
                ", update=" + update +
                ", vin='" + vin + '\'' +
                ", withdrawDeposit=" + withdrawDeposit +
                '}';
    }

    public String aid;
    public int areaOpenType;//是否开城
    public double balance;//余额
    /**
     * basePay is a String, while balance, helpPrice and summary are doubles. Any arithmetic that
     * uses basePay needs a parse first.
     */
    public String basePay;//solo 基础保障补偿额度
    public String brandName;
    public int cancelType;
    public String carLogoImg;
    public String expectAt;
    public double helpPrice;//帮好友补偿金额
    public int helperNum;
    public String imgsMark;
    public int isBlack;//是否黑名单
    public int isClickQuotation;
    public int isShow;//是否展示方案  solo 1 是 0 否
    public String licenseNo;
    public MutualInfo mutualInfo;//互助信息
    public String orderId;
    /**
     * The JSON key planNameInfo fills planNames. Without this annotation Gson would only match a
     * key spelled planNames.
     */
    @SerializedName("planNameInfo")
    public List<PlanName> planNames;//套餐文件和方案标题
    public String reason;//加入套餐原因
    public int reload;
    public String reloadCancelAt;
    public String renewOrderId;
    public int showConfirm;//是否显示确认按钮
    public int showRenew;//是否有续期弹窗的通知栏
    public String startAt;
    /**
     * Kept as a raw int, so a value outside the listed codes is stored exactly as received.
     */
    public int stateCode;//0 未入组 1 已入组 2 入组中
    public String stopAt;
    public double summary;
    public String uid;
    public int update;
    public String vin;
    public int withdrawDeposit;//是否展示领取保证金提现入口

}
