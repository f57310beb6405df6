/*
 * Screen states with numeric codes 0 to 3, chosen by PhoneStatusHelper.getScreenStatus.
 */
package com.lorrevan.ubm.event

enum class ScreenStatus(val value: Int) {
    UNKNOWN(0),
    ON(1),
    OFF(2),
    USER_PRESENT(3)
}
