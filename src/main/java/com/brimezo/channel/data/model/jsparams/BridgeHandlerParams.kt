package com.brimezo.channel.data.model.jsparams

import com.google.gson.annotations.SerializedName

/**
 * 构建一个JS桥接处理程序的参数类。
 *
 * @param T js中的Json对象，根据自己实际场景，构造与js对应的对象。
 * @property sn 桥接处理程序的序列号。
 * @property data 泛型参数，包含桥接处理程序的数据。
 */
data class BridgeHandlerParams<T>(
    val sn: String = "",
    @SerializedName(value = "data", alternate = ["media"])
    val data: T? = null
)
