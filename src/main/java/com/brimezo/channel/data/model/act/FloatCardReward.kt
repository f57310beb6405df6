/*
 * Holds a reward popup flag and amount from JSON; "is_show" is parsed into popup through
 * BooleanTypeAdapter.
 */
package com.brimezo.channel.data.model.act

import com.brimezo.channel.util.BooleanTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * 功能：浮窗控制
 */
data class FloatCardReward(
    @SerializedName("is_show")
    @JsonAdapter(BooleanTypeAdapter::class)
    val popup: Boolean, // 是否展示
    @SerializedName("amount")
    val reward: String,
) {
    /**
     * Returns the parsed popup flag unchanged.
     */
    fun isPopup(): Boolean = popup
}
