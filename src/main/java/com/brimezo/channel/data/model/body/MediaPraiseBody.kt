/*
 * Holds pitId and mediaId as two entries of a string map.
 */
package com.brimezo.channel.data.model.body

data class MediaPraiseBody(val pitId: String, val mediaId: String) : HashMap<String, String>() {
    init {
        put("pitId", pitId)
        put("mediaId", mediaId)
    }
}
