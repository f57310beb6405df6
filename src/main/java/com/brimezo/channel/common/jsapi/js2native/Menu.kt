/*
 * One menu entry: title, icon, colour (default "#000000") and a tag.
 */
package com.brimezo.channel.common.jsapi.js2native

data class Menu(
        val title: String = "",
        val icon: String = "",
        val color: String = "#000000",
        val tag: String = ""
)
