/*
 * Holds two required integer values for auto start and auto end, with no defaults.
 */
package com.lorrevan.ubm.data.upload

data class AutoTag(
    val autoStart: Int,
    val autoEnd: Int
)
