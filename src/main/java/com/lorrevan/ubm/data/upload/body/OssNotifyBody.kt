/*
 * String-map request body carrying userId, tripId, md5 and the oss_key for an uploaded object.
 */
package com.lorrevan.ubm.data.upload.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OssNotifyBody(val userId: String,
                         val tripId: String,
                         val md5: String,
                         @Expose
                         @SerializedName("oss_key")
                         val ossKey: String): HashMap<String, String>() {

    /**
     * Fills the inherited map during construction, so all four entries exist once the object is
     * built; the key is "oss_key", not the property name ossKey.
     */
    init {
        put("userId", userId)
        put("tripId", tripId)
        put("md5", md5)
        put("oss_key", ossKey)
    }
}
