/*
 * Reports a room status by packing roomId, status and the video width and height into a
 * ReqRoomStatus. It sends this through the view model's RTC API.
 */
package com.brimezo.channel.rtc

import com.brimezo.channel.rtc.bean.ReqRoomStatus
import com.brimezo.channel.rtc.bean.RespNullEntity
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

class RtcVideoViewModelReportRtcStatusInvokeSuspendInlinedRetrofitApiCallClosure1x1(
    val viewModel: RtcVideoViewModel,
    val roomId: String,
    val status: Int,
    val videoWidth: String,
    val videoHeight: String
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<RespNullEntity>, GenericError> {

    /**
     * Width and height are passed on as strings, unchanged. The response carries a RespNullEntity
     * and is returned without being parsed.
     */
    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<RespNullEntity>, GenericError> =
        viewModel.rtcApi.reportRoomStatus(ReqRoomStatus(roomId, status, videoWidth, videoHeight))
}
