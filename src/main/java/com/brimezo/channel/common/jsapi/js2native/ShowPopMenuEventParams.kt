/*
 * Carries the menus for a pop menu, empty by default.
 */
package com.brimezo.channel.common.jsapi.js2native

data class ShowPopMenuEventParams(
        val menus: List<Menu> = emptyList()
)
