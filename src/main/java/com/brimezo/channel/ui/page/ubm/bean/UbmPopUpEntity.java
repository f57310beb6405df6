/*
 * Serializable pop-up ad payload of three public int fields with no methods.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import java.io.Serializable;

/**
 * @FileName:com.brimezo.channel.ui.page.ubm.bean.UbmPopUpEntity
 * @Description: UBM广告弹窗
 */
public class UbmPopUpEntity implements Serializable {

    public int isPopUp;
    public int reward;
    public int appHomeType;
}
