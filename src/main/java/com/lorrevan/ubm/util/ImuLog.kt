/*
 * Holds one IMU sample: linear acceleration on three axes plus an orientation quaternion, with
 * every field defaulting to zero.
 */
package com.lorrevan.ubm.util

data class ImuLog(
    val time: Double = 0.0,
    val linearAccelX: Float = 0f,
    val linearAccelY: Float = 0f,
    val linearAccelZ: Float = 0f,
    val quaternionX: Float = 0f,
    val quaternionY: Float = 0f,
    val quaternionZ: Float = 0f,
    val quaternionW: Float = 0f
)
