/*
 * Pairs a UBMConfig with a source key; both default to empty values.
 */
package com.lorrevan.ubm.data.model

data class UBMConfigWrapper(
    val sourceKey: String = "",
    val data: UBMConfig = UBMConfig()
)
