/*
 * Wraps the server flag that decides whether the two-way account popup opens.
 */
package com.brimezo.channel.ui.page.ubm.bean

import com.google.gson.annotations.SerializedName

data class OpenBankAccountPopUpEntity(
    // 是否开启弹窗 1是 如果是则开启开通双路账户的弹窗
    @SerializedName("isPopup")
    val showPopup: Int = 0,
) {

    /**
     * Only 1 opens it; the default 0 keeps it closed.
     */
    fun shouldPopUp(): Boolean = showPopup == 1

    override fun toString(): String {
        return "OpenBankAccountPopUpEntity(showPopup=$showPopup)"
    }
}
