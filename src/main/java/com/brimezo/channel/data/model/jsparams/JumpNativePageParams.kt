/*
 * Holds a single jump address for bridge data, empty unless the JSON supplies it.
 */
package com.brimezo.channel.data.model.jsparams

data class JumpNativePageParams(
    // 跳转地址
    val jumpUrl: String = "",
)
