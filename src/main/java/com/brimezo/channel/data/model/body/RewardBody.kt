/*
 * Request map with page and type, both sent as decimal strings.
 */
package com.brimezo.channel.data.model.body

data class RewardBody(val page: Int, val type: Int) : HashMap<String, String>() {
    init {
        put("page", page.toString())
        put("type", type.toString())
    }
}
