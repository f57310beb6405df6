/*
 * Carries the doubles slon, slat, dlon and dlat, which default to 0.0, plus the string dname.
 */
package com.brimezo.channel.common.jsapi.js2native

import androidx.annotation.Keep

@Keep
data class GetDirectionsInMapEventParams(
    val slon: Double = 0.0,
    val slat: Double = 0.0,
    val dlon: Double = 0.0,
    val dlat: Double = 0.0,
    val dname: String = ""
)
