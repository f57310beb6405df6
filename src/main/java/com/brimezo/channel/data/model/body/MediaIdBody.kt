/*
 * Wraps a single pitContInfoId in a string map under the same key.
 */
package com.brimezo.channel.data.model.body

data class MediaIdBody(val pitContInfoId: String) : HashMap<String, String>() {
    init {
        put("pitContInfoId", pitContInfoId)
    }
}
