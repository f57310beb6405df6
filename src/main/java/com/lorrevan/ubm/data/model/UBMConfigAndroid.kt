/*
 * Groups the auto-start and auto-end settings, which Gson maps from the auto_start and auto_end
 * JSON keys.
 */
package com.lorrevan.ubm.data.model

import com.google.gson.annotations.SerializedName

data class UBMConfigAndroid(
    @SerializedName("auto_start") val autoStart: AutoStartConfig = AutoStartConfig(),
    @SerializedName("auto_end") val autoEnd: AutoEndConfig = AutoEndConfig()
)
