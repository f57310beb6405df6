/*
 * Envelope that pairs a callback handle, serialized under the "handle" key, with a payload.
 */
package com.brimezo.channel.common.jsapi.js2native

import com.google.gson.annotations.SerializedName

data class Handle <T> (
  @SerializedName("handle")
  val name: String = "",
  val params: T? = null
)
