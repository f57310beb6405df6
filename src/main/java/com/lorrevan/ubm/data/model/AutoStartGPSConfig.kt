/*
 * Holds auto-start settings with default values. Gson maps the snake_case JSON keys onto the
 * camelCase properties, and step defaults to a new StepConfig.
 */
package com.lorrevan.ubm.data.model

import com.google.gson.annotations.SerializedName

data class AutoStartGPSConfig(
    @SerializedName("min_speed") val minSpeed: Double = 25.0,
    @SerializedName("max_speed") val maxSpeed: Double = 200.0,
    @SerializedName("valid_location_count") val validLocationCount: Int = 1,
    val timeout: Int = 10000,
    val step: StepConfig = StepConfig(),
)
