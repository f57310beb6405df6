/*
 * Each popup type carries the string used as its request value.
 */
package com.brimezo.channel.data.model.body

enum class EventPopupType(val value: String) {
    RED_ACT("redAct"),

    DRIVE_DATE("driveDate"),

    UBM_HOME("ubmHome")
}
