/*
 * Groups the cell and GPS auto-start settings, and each is built with its own defaults.
 */
package com.lorrevan.ubm.data.model

data class AutoStartConfig(
    val cell: AutoStartCellConfig = AutoStartCellConfig(),
    val gps: AutoStartGPSConfig = AutoStartGPSConfig()
)
