/*
 * Holds roll, pitch and yaw as floats, each 0 by default.
 */
package com.lorrevan.ubm.detectors.cell

data class Axes(
    val roll: Float = 0f,
    val pitch: Float = 0f,
    val yaw: Float = 0f
)
