/*
 * Trip-details bean whose init always sets item type 103; its string fields default empty.
 */
package com.brimezo.channel.ui.page.ubm.bean

class TripDetailsAutoCard : TripDetailsBean() {
    var isSafeShow = false
    var url = ""
    var jumpUrl = ""
    var tripId = ""

    init {
        setItemType(103)
    }
}
