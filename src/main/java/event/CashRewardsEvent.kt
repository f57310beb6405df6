package event

import com.brimezo.channel.ui.page.ubm.TripWindowActivity

/**
 * The cash reward popup was taken up; the trip page applies the same window info.
 */
data class CashRewardsEvent(val info: TripWindowActivity.CashRewardsInfo)
