/*
 * Source values for the "type" statistics parameter, naming which prompt reported.
 */
package com.brimezo.channel.ui.page.home_page.permission

enum class PermissionSourceType(val value: String) {
    MAIN("main"),
    LOCATION("position"),
    SPORT("sport"),
    AUTO("auto_record"),
}
