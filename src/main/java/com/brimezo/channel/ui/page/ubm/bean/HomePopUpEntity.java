/*
 * Serializable home pop-up payload; display() is true only when isPopUp is 2, and any other value
 * hides it.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import java.io.Serializable;

public class HomePopUpEntity implements Serializable {
    /** 0:无效 2:可显示*/
    public int isPopUp;
    public String reward;
    /**
     * 1  新任务等级
     * 2  新行程卡片
     * 20 社交服务
     */
    public int appHomeType;

    public boolean display() {
        return isPopUp == 2;
    }
}
