/*
 * Builds a ReqRealTestEntity from roomId and objectKey and passes it to the RTC API's real-man
 * test call. It returns the raw network response for the caller to inspect.
 */
package com.brimezo.channel.rtc

import com.brimezo.channel.rtc.bean.ReqRealTestEntity
import com.brimezo.channel.rtc.bean.RespRealTestResultEntity
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

class RtcVideoViewModelGetRtcRealManTestInvokeSuspendInlinedRetrofitApiCallClosure1x1(
    val viewModel: RtcVideoViewModel,
    val roomId: String,
    val objectKey: String
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<RespRealTestResultEntity>, GenericError> {

    /**
     * The scope parameter is unused. Both strings go into the request in constructor order, roomId
     * first.
     */
    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<RespRealTestResultEntity>, GenericError> =
        viewModel.rtcApi.getRtcRealManTest(ReqRealTestEntity(roomId, objectKey))
}
