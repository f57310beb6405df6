/*
 * Schedules an automatic recording through the view model's recordAction and counts each start in
 * recordNum. It waits 10 seconds before the first recording and 3 seconds otherwise.
 */
package com.brimezo.channel.rtc

import com.brimezo.channel.rtc.model.TRTCMeeting
import com.brimezo.common.utils.logsls.Logs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RtcVideoViewModelStartAutoRecordStatusClosure1x1(
    val viewModel: RtcVideoViewModel,
    val isFirst: Boolean,
    val rtcController: TRTCMeeting
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // At most two automatic recordings are started
        if (viewModel.recordNum >= 2) return

        Logs.e("RtcVideoViewModel", "========================开始录屏， $isFirst======================")
        // The count is raised before the delay, so a call cancelled during its wait still uses a
        // slot. For example, with recordNum at 1, one more call sets it to 2, and any later call
        // returns at once.
        viewModel.recordNum++
        if (isFirst) {
            delay(10000)
        } else {
            delay(3000)
        }

        viewModel.recordAction(rtcController)
    }
}
