/*
 * Carries the menus for an option menu, empty by default.
 */
package com.brimezo.channel.common.jsapi.js2native

data class SetOptionMenuEventParams(
        val menus:List<Menu> = emptyList()
)
