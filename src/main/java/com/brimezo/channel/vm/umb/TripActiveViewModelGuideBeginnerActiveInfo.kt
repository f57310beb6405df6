/*
 * Adds a suspend extension on TripActiveViewModel that requests active info through its repository
 * and returns the network response without unwrapping it.
 */
package com.brimezo.channel.vm.umb

import com.brimezo.channel.ui.page.ubm.bean.ActiveInfo
import com.brimezo.channel.ui.page.ubm.repository.bean.ActiveInfoBody
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse

/**
 * Fetch active info (used by guide beginner logic)
 */
suspend fun TripActiveViewModel.fetchGuideBeginnerActiveInfo(from: String): NetworkResponse<ResponseResult<ActiveInfo>, GenericError> {
    val repo = this.getRepository()
    val userId = repo.getUid()
    // The request body pairs the repository's uid with the caller's from value.
    return repo.getActiveInfo(ActiveInfoBody(userId, from))
}
