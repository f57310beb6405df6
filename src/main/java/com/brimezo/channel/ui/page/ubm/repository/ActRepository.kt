/*
 * Thin pass-through to ActApi for the trip float card; the NetworkResponse, with its success and
 * error body types, is returned as the api gives it.
 */
package com.brimezo.channel.ui.page.ubm.repository

import com.brimezo.channel.net.ErrorResult
import com.brimezo.channel.net.ResponseResult
import com.brimezo.channel.ui.page.ubm.repository.bean.TripFloatCard
import com.brimezo.common.net.calladapter.NetworkResponse

class ActRepository(private val api: ActApi) {
  suspend fun getTripFloatCard(): NetworkResponse<ResponseResult<TripFloatCard>, ErrorResult> =
    api.getTripFloatCard()
}
