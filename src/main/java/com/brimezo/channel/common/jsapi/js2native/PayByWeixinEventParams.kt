/*
 * Holds the fields of a payment request as mutable strings, each mapped by Gson to a lowercase
 * JSON key.
 */
package com.brimezo.channel.common.jsapi.js2native

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so Kotlin emits a no-argument constructor and any key
 * missing from the JSON leaves its field empty.
 */
data class PayByWeixinEventParams(
    @SerializedName(value = "appid")
    var appId: String = "",
    @SerializedName(value = "partnerid")
    var partnerId: String = "",
    @SerializedName(value = "prepayid")
    var prepayId: String = "",
    @SerializedName(value = "noncestr")
    var nonceStr: String = "",
    @SerializedName(value = "timestamp")
    var timestamp: String = "",
    @SerializedName(value = "package")
    var pkg: String = "",
    @SerializedName(value = "sign")
    var sign: String = "",
    @SerializedName(value = "extdata")
    var extData: String = ""
)
