package com.brimezo.channel.data.model.main

/**
 * Every field and every list element is nullable.
 */
data class Problem(
    val q: String?,
    val a: String?,
    val c: List<String?>?
)
