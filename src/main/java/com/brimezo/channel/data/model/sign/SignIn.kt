/*
 * Sign-in data for Gson; the JSON key "answerd" fills isAnswered, and fields default to -1 or
 * empty strings.
 */
package com.brimezo.channel.data.model.sign

import com.google.gson.annotations.SerializedName

data class SignIn(
    val uid: String = "",
    val type: Int = -1,
    val price: String = "",
    val msg: String = "",
    val tomorrowType: Int = -1,
    val tomorrowPrice: String = "",
    val tomorrowTitle: String = "",
    @SerializedName("answerd")
    val isAnswered: Int = -1,
    val periodSignDay: Int = -1,
)
