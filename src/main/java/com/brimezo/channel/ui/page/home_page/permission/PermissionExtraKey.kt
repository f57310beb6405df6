/*
 * Holds the key names for custom parameters on permission-prompt statistics events.
 */
package com.brimezo.channel.ui.page.home_page.permission

enum class PermissionExtraKey(val value: String) {
    TYPE("type")
}
