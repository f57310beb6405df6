/*
 * A two-entry string map for requests: init stores uid under "userId" and vid under "vid".
 */
package com.lorrevan.ubm.data.upload.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserBody(
    @Expose @SerializedName("userId") val uid: String,
    @Expose @SerializedName("vid") val vid: String
): HashMap<String, String>() {
    init {
        put("userId", uid)
        put("vid", vid)
    }
}
