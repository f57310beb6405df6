package com.brimezo.channel.data.model.main

import com.google.gson.annotations.SerializedName

/**
 * Unread message count of the current user (PayApi getUnreadNum).
 */
data class UnreadNum(
    @SerializedName("num")
    val num: Int = 0
)
