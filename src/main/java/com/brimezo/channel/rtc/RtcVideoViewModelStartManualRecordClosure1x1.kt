/*
 * Starts a manual recording by logging, waiting 3 seconds and then calling the view model's
 * recordAction. Unlike the automatic path, it neither checks nor raises recordNum.
 */
package com.brimezo.channel.rtc

import com.brimezo.channel.rtc.model.TRTCMeeting
import com.brimezo.common.utils.logsls.Logs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RtcVideoViewModelStartManualRecordClosure1x1(
    val viewModel: RtcVideoViewModel,
    val rtcController: TRTCMeeting
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Logs.e("RtcVideoViewModel", "========================开始录屏，手动======================")
        delay(3000)

        viewModel.recordAction(rtcController)
    }
}
