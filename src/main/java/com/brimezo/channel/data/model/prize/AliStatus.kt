/*
 * Gson model: has_ali_token is read through BooleanTypeAdapter and defaults to false, while auto
 * maps to the JSON key "auto".
 */
package com.brimezo.channel.data.model.prize

import com.brimezo.channel.util.BooleanTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class AliStatus(@JsonAdapter(BooleanTypeAdapter::class)
                     @SerializedName("has_ali_token") val hasAliToken:Boolean=false,var auto:Boolean)
