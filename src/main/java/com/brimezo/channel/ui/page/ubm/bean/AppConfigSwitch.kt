/*
 * Carries app-wide feature switches, mapping each short server key to a readable property.
 */
package com.brimezo.channel.ui.page.ubm.bean

import com.google.gson.annotations.SerializedName

/**
 * When a value is not supplied, both switches and the trip float default to false, the permission
 * interval to the largest Int, and the list and business number to empty.
 */
data class AppConfigSwitch(
    // 是否显示开通双路账户入口
    @SerializedName("shuanglu")
    val openBankAccountEntryVisible: Boolean = false,
    // 权限开关
    @SerializedName("permission")
    val permissionSwitch: Boolean = false,
    // 权限弹出间隔
    @SerializedName("permission_often")
    val permissionInterval: Int = 0x7fffffff,
    // 扫码枪接入二维码地址
    @SerializedName("scanner_avaliable_host")
    val qrCodeUrls: List<String> = emptyList(),
    // 行程浮窗显示状态
    @SerializedName("ubm_trip_float_show_status")
    val tripFloatStatus: Boolean = false,
    @SerializedName("business_num")
    val businessNum: String = ""
) {

    /**
     * Prints the readable property names rather than the server keys.
     */
    override fun toString(): String {
        return "AppConfigSwitch(" +
                "openBankAccountEntryVisible=$openBankAccountEntryVisible, " +
                "permissionSwitch=$permissionSwitch, " +
                "permissionInterval=$permissionInterval, " +
                "qrCodeUrls=$qrCodeUrls, " +
                "tripFloatStatus=$tripFloatStatus, " +
                "businessNum=$businessNum" +
                ")"
    }
}
