package com.brimezo.channel.ui.page.ubm.repository

import com.brimezo.channel.net.ErrorResult
import com.brimezo.channel.net.ResponseResult
import com.brimezo.channel.ui.page.ubm.repository.bean.TripFloatCard
import com.brimezo.common.net.calladapter.NetworkResponse

/**
 * Activity endpoints of the trip home float card. Its path is named nowhere in the code and
 * nothing creates this api, so the method carries no request annotation.
 */
interface ActApi {
    suspend fun getTripFloatCard(): NetworkResponse<ResponseResult<TripFloatCard>, ErrorResult>
}
