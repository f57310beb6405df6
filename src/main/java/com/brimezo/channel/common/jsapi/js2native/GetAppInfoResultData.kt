/*
 * Returns app details as strings: package name, channel and version name.
 */
package com.brimezo.channel.common.jsapi.js2native

import androidx.annotation.Keep

@Keep
data class GetAppInfoResultData(
    val packageName: String = "",
    val channel: String = "",
    val versionName: String = ""
)
