/*
 * Holds a single vid and puts it into its own string map as the "vid" entry.
 */
package com.brimezo.channel.data.model.body

data class VidBody(
    val vid: String
) : HashMap<String, String>() {
    init {
        put("vid", vid)
    }
}
