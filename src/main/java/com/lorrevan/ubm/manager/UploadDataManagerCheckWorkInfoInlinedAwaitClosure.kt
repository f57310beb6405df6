/*
 * Completes a coroutine from a Guava ListenableFuture. The run method calls future.get, which
 * blocks unless the future is already done, then resumes the continuation with the value, cancels
 * it, or fails it.
 */
package com.lorrevan.ubm.manager

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation

class UploadDataManagerCheckWorkInfoInlinedAwaitClosure<T>(
    private val cancellableContinuation: CancellableContinuation<T>,
    private val future: ListenableFuture<*>
) : Runnable {
    override fun run() {
        try {
            @Suppress("UNCHECKED_CAST")
            val ret = future.get() as T
            cancellableContinuation.resumeWith(kotlin.Result.success(ret))
        } catch (throwable: Throwable) {
            // Errors thrown by get, such as ExecutionException, usually wrap the real error as
            // their cause, so the cause is passed on when present.
            val cause = throwable.cause ?: throwable
            // A cancelled future cancels the continuation instead of resuming it with a failure.
            if (throwable is CancellationException) {
                cancellableContinuation.cancel(cause)
            } else {
                cancellableContinuation.resumeWith(kotlin.Result.failure(cause))
            }
        }
    }
}
