package com.brimezo.channel.common.jsapi.native2js

import com.google.gson.annotations.SerializedName

/**
 * 原生调用H5的事件基类
 */
open class Event<T>(
    @SerializedName("event")
    val name: String,
    val params: T? = null
)
