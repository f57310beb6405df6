/*
 * Withdraws a cash reward by event serial on the IO dispatcher and shows a toast if it fails. It
 * then posts the outcome through windowInfo and reloads event coordinates whether or not the
 * withdrawal succeeded.
 */
package com.brimezo.channel.vm.umb

import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.ui.page.ubm.TripWindowActivity
import com.brimezo.channel.net.toResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *  取现
 */
suspend fun TripActiveViewModel.withdrawEventReward(info: TripWindowActivity.CashRewardsInfo) {
    val rsp = withContext(Dispatchers.IO) {
        withdrawEventSnRequest(info)
    }
    val result = rsp.toResponseResult()

    if (!result.isSuccessful) {
        ToastUtils.showShort(result.msg)
    }

    // This sets the flag on the caller's own info object and posts that same object.
    info.apply { success = result.isSuccessful }.let {
        windowInfo.postValue(it)
    }
    loadEventCoordinates()
}
