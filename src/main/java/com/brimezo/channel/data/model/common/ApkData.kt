/*
 * Build details with defaults; only storeTypes is a var, so callers can replace that list after
 * construction.
 */
package com.brimezo.channel.data.model.common

data class ApkData(
    val versionCode: Int = 0,
    val versionName: String = "",
    val outputFile: String = "",
    val msg: String = "",
    val forceUpdate: Int = 0,
    val forceVersionCode: Int = 0,
    var storeTypes: List<AppStoreType> = listOf()  // 应用商店类型
)
