/*
 * Holds a page title and its color, defaulting to empty text and black.
 */
package com.brimezo.channel.common.jsapi.js2native

data class SetTitleEventParams(
        val title: String = "",
        val color: String = "#000000"
)
