/*
 * Query map that gets a new random "r" entry whenever an instance is created.
 */
package com.brimezo.channel.data.model.body

class ApkUpdateQuery : HashMap<String, String>() {
    init {
        put("r", Math.random().toString())
    }
}
