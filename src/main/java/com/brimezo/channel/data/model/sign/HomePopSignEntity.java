package com.brimezo.channel.data.model.sign;

import java.io.Serializable;

/**
 * Serializable home pop-up data; type decides which pop-up may be shown.
 */
public class HomePopSignEntity implements Serializable {

    public String uid;
    /**
     * type=1 提示内容
     */
    public String msg;
    /**
     * type 任务类型 //type=1&2未签约未连续签到7天且是周天可以展示弹窗 //type=3&4连续签到满2月可以展示弹窗
     */
    public int type;
    /**
     * 任务完成数
     */
    public int answerd;

    /**
     * 连续签到天数
     */
    public int periodSignDay;
    /**
     * 悬浮窗-今日福币
     */
    public String price;
    /**
     * 悬浮窗-明日福币
     */
    public String tomorrowPrice;
    /**
     * 悬浮窗-明日特殊日标题
     */
    public String tomorrowTitle;
    /**
     * 悬浮窗-明日title 类型
     * 0默认，标题为“明日签到” 1表示“先人一步” 2表示“新年快乐” 3表示“情人节快乐” 5表示“复活节快乐”
     * 8表示“端午安康” 10表示“七夕快乐” 11表示“中秋快乐” 12表示“国庆快乐” 13表示“双旦快乐”
     */
    public int tomorrowType;
}
