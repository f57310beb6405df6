/*
 * Holds today's sign-in figures as int fields. The one-argument constructor sets only isSign and
 * leaves every other field at zero.
 */
package com.brimezo.channel.data.model.act;

public class TodaySign {
    public int isNewSign; //是否新签到
    public int periodSignDay;//第几天
    public int isSign;//是否签到
    public int allSignDay;//总签到天数
    public int balanceReward;//今日总金额

    public TodaySign() {}

    public TodaySign(int isSign) {
        this.isSign = isSign;
    }
}
