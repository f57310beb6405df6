/*
 * Returns at once when passed true; otherwise asks the fragment's popup fragment, if one exists,
 * to refresh its trips.
 */
package com.brimezo.channel.ui.page.ubm

/**
 * 弹窗回调：参数为 false 时刷新 TripPopupFragment
 */
class PopupDismissCallback(private val fragment: TripActiveFragment) : (Boolean) -> Unit {
    override fun invoke(clicked: Boolean) {
        if (clicked) {
            return
        }
        fragment.popupFragment?.refreshTrips()
    }
}
