package com.brimezo.channel.data.model.act

import com.brimezo.channel.util.BooleanTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * 功能：浮窗控制
 */
data class FloatCard(
    @SerializedName("is_show")
    @JsonAdapter(BooleanTypeAdapter::class)
    var visible: Boolean, // 是否展示
    @SerializedName("img_url")
    val photoUrl: String,
    @SerializedName("jump_url")
    var jumpUrl: String,
    val pitContInfoId: String,
)
