/*
 * Builds the pits media request map, copying each constructor property into it under a fixed key
 * when constructed.
 */
package com.brimezo.channel.data.model.body

data class PitsMediaBody(
        // home / plan / mypage / ubm / setting
        val pageName: String, // 页面ID
        val pitKey: String, // 广告标识 多个用,号分隔
        val channel: String = "1",
        val version: String = "v3",
        val apply: String = "1",
) : HashMap<String, String>() {
    init {
        put("pageName", pageName)
        // Stored under the lowercase key pitkey, unlike the property name.
        put("pitkey", pitKey)
        put("channel", channel)
        put("version", version)
        put("apply", apply)
    }
}
