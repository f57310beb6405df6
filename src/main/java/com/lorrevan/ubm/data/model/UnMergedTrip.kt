/*
 * Holds a trip's uid, vid, trip id and creation time string, with Gson mapping the trip_id and
 * ctime keys.
 */
package com.lorrevan.ubm.data.model

import com.google.gson.annotations.SerializedName

data class UnMergedTrip(
    val uid: String = "",
    val vid: String = "",
    @SerializedName("trip_id") val tripId: String = "",
    @SerializedName("ctime") val createTime: String = ""
)
