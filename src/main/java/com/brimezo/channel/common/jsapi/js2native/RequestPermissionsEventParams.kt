/*
 * Pairs a rationale message with the permission names to request; both default to empty.
 */
package com.brimezo.channel.common.jsapi.js2native

data class RequestPermissionsEventParams(
    val rationale: String = "",
    val permissions: List<String> = emptyList()
)
