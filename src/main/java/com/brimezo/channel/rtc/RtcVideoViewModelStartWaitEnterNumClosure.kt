/*
 * Runs one step of the wait-to-enter countdown as a suspend lambda: it posts the current count to
 * model.waitToEnterNumber, waits one second, then passes countDown - 1 to model.startWaitEnterNum.
 */
package com.brimezo.channel.rtc

import com.brimezo.common.utils.logsls.Logs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 等待进入房间倒计时
 */
internal class RtcVideoViewModelStartWaitEnterNumClosure(
    private val countDown: Int,
    private val model: RtcVideoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Zero or negative counts post 0 and stop, with no delay and no further call.
        if (countDown <= 0) {
            Logs.e("RtcVideoViewModel", "========================倒计时 countDown 0 进入=======================")
            model.waitToEnterNumber.postValue(0)
            return
        }
        Logs.e("RtcVideoViewModel", "========================倒计时 countDown $countDown 进入=======================")
        model.waitToEnterNumber.postValue(countDown)
        delay(1000)
        // 每秒递减一次，继续倒计时
        model.startWaitEnterNum(countDown - 1)
    }
}
