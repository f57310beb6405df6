/*
 * A function object that returns a new SupervisorJob on each invoke; App wraps it in lazy, so only
 * one job is created.
 */
package com.brimezo.channel

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

internal object SupervisorJobFactory : Function0<CompletableJob> {
    override fun invoke(): CompletableJob {
        return SupervisorJob()
    }
}
