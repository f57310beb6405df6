/*
 * Auto-end settings with defaults, where the two speed bounds are read from snake_case JSON keys.
 */
package com.lorrevan.ubm.data.model

import com.google.gson.annotations.SerializedName

data class AutoEndConfig(
    @SerializedName("min_speed")
    val minSpeed: Double = 25.0,
    @SerializedName("max_speed")
    val maxSpeed: Double = 200.0,
    val timeout: Int = 360000,
    val step: StepConfig = StepConfig()
)
