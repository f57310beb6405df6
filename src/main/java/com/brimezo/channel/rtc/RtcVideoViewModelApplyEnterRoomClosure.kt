/*
 * Asks the RTC API for the room-entry status on the IO dispatcher and posts the result to the view
 * model's enterStatus. It does this only when the call succeeds and carries data.
 */
package com.brimezo.channel.rtc

import com.brimezo.channel.net.toResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RtcVideoViewModelApplyEnterRoomClosure(
    val isRetry: Boolean,
    val viewModel: RtcVideoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A retry waits 3000 ms before calling again, while a first attempt calls at once.
        if (isRetry) {
            delay(3000)
        }

        withContext(Dispatchers.IO) { viewModel.rtcApi.getRtcApplyEnter() }
            .let { networkResult ->
                networkResult.toResponseResult().let {
                    // A failed call or null data is dropped without notice, so enterStatus is left
                    // untouched.
                    if (it.isSuccessful) {
                        val data = it.data
                        if (data != null) {
                            viewModel.enterStatus.postValue(data)
                        }
                    }
                }
            }
    }
}
