/*
 * Request body that is itself a string map, filled at construction with userId and tripId entries.
 */
package com.lorrevan.ubm.data.upload.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FinishedFilesBody(
        @Expose
        @SerializedName("userId")
        val uid: String,
        val tripId: String): HashMap<String, String>(){

    init {
        put("userId", uid)
        put("tripId", tripId)
    }

}
