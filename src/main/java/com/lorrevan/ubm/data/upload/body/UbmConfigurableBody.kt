/*
 * Builds the configurable-items request map, always adding clientType android beside the given
 * version.
 */
package com.lorrevan.ubm.data.upload.body

// 获取可配置项请求结构
data class UbmConfigurableBody constructor(
    val version: String
) : HashMap<String, String>() {
    init {
        put("clientType", "android")
        put("version", version)
    }
}
