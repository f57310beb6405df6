/*
 * Holds a vehicle id that Gson reads and writes under the key "vid", with zero as the default.
 */
package com.brimezo.channel.data.model.body

import com.google.gson.annotations.SerializedName

data class VehicleDetectionReportBody(
    @SerializedName("vid")
    val vid: Long = 0
)
