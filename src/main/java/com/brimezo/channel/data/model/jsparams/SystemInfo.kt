/*
 * Serializable holder of five device description strings, all required at construction.
 */
package com.brimezo.channel.data.model.jsparams

import java.io.Serializable

data class SystemInfo constructor(
    val brand: String,
    val model: String,
    val version: String,
    val system: String,
    val romVersion: String
) : Serializable
