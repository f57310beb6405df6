/*
 * Auto-start cell settings, where the JSON key connection_time maps to connectionTime.
 */
package com.lorrevan.ubm.data.model

import com.google.gson.annotations.SerializedName

data class AutoStartCellConfig(
    @SerializedName("connection_time")
    val connectionTime: Int = 10000,
    val interval: Int = 5000
)
