/*
 * Pairs the two selectable trip statistics with the integer codes 1 and 2 and their display
 * titles.
 */
package com.brimezo.channel.ui.page.ubm.bean.history

enum class TripSelectedTypeName(val value: Int, val title: String) {
    TRIP_MILEAGES(1, "行驶里程"),
    TRIP_SCORE(2, "驾驶安全分")
}
