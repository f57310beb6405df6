/*
 * Gson model in which the JSON keys type, price and appActiveSign fill eggType, prizePoints and
 * media; periodSignDay and sourcePage keep their own names.
 */
package com.brimezo.channel.data.model.jsparams

import com.brimezo.channel.data.model.common.Media
import com.google.gson.annotations.SerializedName

data class SignInSuccessEntity (
    @SerializedName("type")
    val eggType: Int = 0,
    val periodSignDay: Int = 0,
    @SerializedName("price")
    val prizePoints: Int = 0,
    @SerializedName("appActiveSign")
    val media: Media? = null,
    val sourcePage: String? = null
)
