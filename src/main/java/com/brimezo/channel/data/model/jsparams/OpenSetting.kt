/*
 * Holds a nullable sn plus an untyped JsonObject payload, and implements Serializable.
 */
package com.brimezo.channel.data.model.jsparams

import com.google.gson.JsonObject

import java.io.Serializable

data class OpenSetting(
    var sn: String? = null, var par: JsonObject? = null
) : Serializable
