/*
 * Runs a request on the IO dispatcher for NewMineFragmentVM, converts the reply to a response
 * result and acts on its code.
 */
package com.brimezo.channel.vm.state

import com.brimezo.channel.net.toResponseResult
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshUserInfo(val vm: NewMineFragmentVM) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val res = withContext(Dispatchers.IO, JPushIdRequest(this)).toResponseResult()
        // -200 and -1004 post true to the enabled flag, and code 1 with null data does nothing.
        when (res.code) {
            -200, -1004 -> vm.enabledFlagMutable.postValue(true)
            1 -> res.data?.let { vm.sharedViewModel.updateUser(it) }
            else -> LogUtils.d(res.code.toString(), res.msg, res.data)
        }
    }
}
