/*
 * Builds the trip merge request as a string map; uid goes under the key userId, matching its
 * SerializedName, while the other values keep their own names.
 */
package com.lorrevan.ubm.data.upload.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// 行程合并接口参数结构
data class TripMergeBody constructor(
    @SerializedName("userId") @Expose val uid: String,
    val tripId: String,
    val autoStart: String,
    val autoEnd: String
) : HashMap<String, String>() {
    init {
        put("userId", uid)
        put("tripId", tripId)
        put("autoStart", autoStart)
        put("autoEnd", autoEnd)
    }
}
