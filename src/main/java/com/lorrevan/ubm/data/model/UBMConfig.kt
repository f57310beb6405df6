/*
 * Wraps one UBMConfigAndroid section, which defaults to a new default instance.
 */
package com.lorrevan.ubm.data.model

data class UBMConfig(
    val android: UBMConfigAndroid = UBMConfigAndroid(),
)
