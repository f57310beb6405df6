/*
 * Base for events whose work suspends. handle launches doHandle on a main-dispatcher scope,
 * returns Void and sends the result later through onEventResult. The SupervisorJob keeps a failing
 * child from cancelling the scope, and uninitialized cancels the scope.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import androidx.annotation.CallSuper
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class CoroutineEvent<P, R> : Event<P, R>() {
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Final, so subclasses put their work in doHandle.
     */
    final override fun handle(): HandleParams<R> {
        coroutineScope.launch { onEventResult(doHandle()) }
        return HandleParams.Void
    }

    abstract suspend fun doHandle(): HandleParams.Result<R>

    @CallSuper
    override fun uninitialized() {
        super.uninitialized()
        coroutineScope.cancel()
    }
}
