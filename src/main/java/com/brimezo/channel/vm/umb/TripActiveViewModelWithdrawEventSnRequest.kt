/*
 * Requests a withdrawal by event serial, sending the repository uid and the info's eventSn, and
 * returns the raw result.
 */
package com.brimezo.channel.vm.umb

import com.brimezo.channel.data.model.body.WithdrawByEventSnBody
import com.brimezo.channel.ui.page.ubm.TripWindowActivity

suspend fun TripActiveViewModel.withdrawEventSnRequest(info: TripWindowActivity.CashRewardsInfo) =
    getRepository().withdrawByEventSn(WithdrawByEventSnBody(getRepository().getUid(), info.eventSn))
