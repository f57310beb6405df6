/*
 * Returns the RTC API's temporary secret-key response for the given view model without unwrapping
 * it. The scope argument is ignored, so checking for success or error is left to the caller.
 */
package com.brimezo.channel.rtc

import com.brimezo.channel.rtc.bean.QCloudKeyEntity
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

class RtcVideoViewModelGetQCloudSecretInvokeSuspendInlinedRetrofitApiCallClosure1x1(
    val viewModel: RtcVideoViewModel
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<QCloudKeyEntity>, GenericError> {

    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<QCloudKeyEntity>, GenericError> =
        viewModel.rtcApi.getTempSecretKey()
}
