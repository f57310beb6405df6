/*
 * Creates a new SupervisorJob on each call, so a failing child doesn't cancel its siblings.
 */
package com.lorrevan.ubm.service

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

internal object UbmManagerJobClosure2 : () -> Job {
    override fun invoke(): Job = SupervisorJob()
}
