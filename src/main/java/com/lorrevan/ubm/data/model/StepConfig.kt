/*
 * Holds two integers: duration, defaulting to 3000, and count, defaulting to 2.
 */
package com.lorrevan.ubm.data.model

data class StepConfig(
    val duration: Int = 3000,
    val count: Int = 2,
)
