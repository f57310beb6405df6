/*
 * Holds six nullable strings parsed from JSON. Gson reads accessID from the "accessid" key.
 */
package com.lorrevan.ubm.data.model

import com.google.gson.annotations.SerializedName

data class OssPolicy(
    @SerializedName("accessid") val accessID: String?,
    val host: String?,
    val policy: String?,
    val signature: String?,
    val dir: String?,
    val callback: String?
)
