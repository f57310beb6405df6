/*
 * JSON body marker sent under android_hcz_request_type, which defaults to "0".
 */
package com.brimezo.channel.data.model

import com.google.gson.annotations.SerializedName

data class RequestType(
    @SerializedName("android_hcz_request_type")
    val type: String = "0"
)
