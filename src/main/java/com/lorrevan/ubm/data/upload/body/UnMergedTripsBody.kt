/*
 * A string map used as a request body: init copies all four constructor values into it, storing
 * uid under "userId".
 */
package com.lorrevan.ubm.data.upload.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnMergedTripsBody(
    @Expose @SerializedName("userId") val uid: String,
    val vid: String,
    val pageIndex: String,
    val pageSize: String
) : HashMap<String, String>() {
    init {
        put("userId", uid)
        put("vid", vid)
        put("pageIndex", pageIndex)
        put("pageSize", pageSize)
    }
}
