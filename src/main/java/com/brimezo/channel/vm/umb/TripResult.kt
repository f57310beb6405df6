package com.brimezo.channel.vm.umb

import com.brimezo.channel.data.model.act.FloatCardReward
import com.brimezo.channel.ui.page.ubm.bean.EventPopupInfo

/**
 * The trip home popup that the popup check found, one per check in its order: a cash red pack of
 * an activity, the floating card reward, a drive date reminder and a reward points update.
 */
sealed class TripResult {
    data class CashReward(val data: EventPopupInfo) : TripResult()

    data class FloatCard(val data: FloatCardReward) : TripResult()

    data class DriveDate(val data: EventPopupInfo) : TripResult()

    data class RewardPoints(val data: EventPopupInfo) : TripResult()
}
