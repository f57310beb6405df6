/*
 * Pairs each trip date period with an integer code and a display label, with DEFAULT using code 0.
 */
package com.brimezo.channel.ui.page.ubm.bean.history

enum class TripDateTypeName(val value: Int, val dateName: String) {
    DAY(1, "每日"),
    WEEK(2, "每周"),
    MONTH(3, "每月"),
    DEFAULT(0, "")
}
