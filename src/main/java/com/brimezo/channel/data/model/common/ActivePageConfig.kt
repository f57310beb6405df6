/*
 * Plain value holder whose fields default to zero or empty strings.
 */
package com.brimezo.channel.data.model.common

data class ActivePageConfig(
    val h5: Int = 0,
    val url: String = "",
    val tabName: String = ""
)
