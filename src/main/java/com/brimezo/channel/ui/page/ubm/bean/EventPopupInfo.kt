/*
 * Describes an event popup sent by the server; only the activity number is mutable.
 */
package com.brimezo.channel.ui.page.ubm.bean

import com.google.gson.annotations.SerializedName

data class EventPopupInfo(
    // 奖励描述
    val reward: String,
    // 是否提示 2：提示
    @SerializedName("isPopUp")
    val popup: Int,
    // 首页类型
    val appHomeType: String,
    // 活动编号
    @SerializedName("event_sn")
    var eventSn: String,
) {
    /**
     * Only a popup value of 2 means prompt; 0, 1 or any other value yields false.
     */
    val isPopup get() = popup == 2

    override fun toString(): String {
        return "EventPopupInfo(" +
                "reward=$reward, " +
                "popup=$popup, " +
                "appHomeType=$appHomeType, " +
                "eventSn=$eventSn" +
                ")"
    }
}
