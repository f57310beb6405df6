/*
 * Returns the user-sign response from the view model's RTC API as received, leaving success and
 * error checks to whoever invokes it. The scope argument is not used.
 */
package com.brimezo.channel.rtc

import com.brimezo.channel.rtc.bean.UserSignEntity
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

class RtcVideoViewModelGetRtcUserSignInvokeSuspendInlinedRetrofitApiCallClosure1x1(
    val viewModel: RtcVideoViewModel
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<UserSignEntity>, GenericError> {

    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<UserSignEntity>, GenericError> =
        viewModel.rtcApi.getUserSign()
}
