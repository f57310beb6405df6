/*
 * Requests a withdrawal by event id, sending the repository uid and the reward entity's id as
 * text.
 */
package com.brimezo.channel.vm.umb

import com.brimezo.channel.data.model.body.WithdrawByEventIdBody
import com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity

suspend fun TripActiveViewModel.withdrawEventIdRequest(task: TripRewardEntity) =
    getRepository().withdrawByEventId(WithdrawByEventIdBody(getRepository().getUid(), task.id.toString()))
