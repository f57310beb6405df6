/*
 * Adds a suspend extension on TripActiveViewModel that fetches active info for the refresh path,
 * sending the repository uid and the caller's from value and returning the raw network response.
 */
package com.brimezo.channel.vm.umb

import com.brimezo.channel.ui.page.ubm.bean.ActiveInfo
import com.brimezo.channel.ui.page.ubm.repository.bean.ActiveInfoBody
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse

/**
 * Refresh active info (used by refresh data logic)
 */
suspend fun TripActiveViewModel.fetchRefreshActiveInfo(from: String): NetworkResponse<ResponseResult<ActiveInfo>, GenericError> {
    val repo = this.getRepository()
    val userId = repo.getUid()
    return repo.getActiveInfo(ActiveInfoBody(userId, from))
}
