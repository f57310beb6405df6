/*
 * Builds a startable continuation from a suspend lambda without applying any dispatcher, reaching
 * Kotlin stdlib internals through the file-level suppressions. Each createCoroutineUnintercepted
 * overload either asks a compiled lambda to create a fresh instance bound to the completion, or
 * wraps an opaque suspend function in a small three-state continuation. The result runs nothing
 * until resumed. intercepted() is the separate step that routes it through the context's
 * ContinuationInterceptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

fun <T> (suspend () -> T).createCoroutineUnintercepted(
    completion: Continuation<T>
): Continuation<Unit> {
    // The debug-probe hook may hand back a different continuation than completion, so every later
    // step uses probeCompletion.
    val probeCompletion = probeCoroutineCreated(completion)
    // Compiled suspend lambdas extend BaseContinuationImpl. Their create returns a new
    // state-machine instance, so the lambda object itself never runs as the coroutine.
    return if (this is BaseContinuationImpl) {
        create(probeCompletion)
    } else {
        val context = probeCompletion.context
        // Wraps the suspend lambda so that its first resume invokes it
        val continuation: Continuation<Any?> = if (context === EmptyCoroutineContext) {
            object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        // On the first resume, label moves to 1 before the body is invoked, so if
                        // the body suspends, its later resume lands in branch 1. getOrThrow
                        // rethrows a failure passed to the first resume instead of starting the
                        // body.
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            (this@createCoroutineUnintercepted as Function1<Continuation<T>, Any?>).invoke(this)
                        }
                        // The second resume carries the body's outcome after it suspended.
                        // Returning the value, or throwing the failure, completes probeCompletion.
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
            }
        } else {
            object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            (this@createCoroutineUnintercepted as Function1<Continuation<T>, Any?>).invoke(this)
                        }
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
            }
        }
        // The unchecked cast holds under erasure, because the Unit given to the first resume is
        // only checked by getOrThrow and then dropped.
        continuation as Continuation<Unit>
    }
}

fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    val probeCompletion = probeCoroutineCreated(completion)
    return if (this is BaseContinuationImpl) {
        // Same as the no-receiver overload, except that create also captures receiver.
        create(receiver, probeCompletion)
    } else {
        val context = probeCompletion.context
        // Wraps the suspend lambda so that its first resume invokes it with the receiver
        val continuation: Continuation<Any?> = if (context === EmptyCoroutineContext) {
            object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        // The receiver becomes the body's first argument. For example, a suspend
                        // String.() -> Int runs as invoke(receiver, this).
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>)
                                .invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
            }
        } else {
            object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>)
                                .invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
            }
        }
        continuation as Continuation<Unit>
    }
}

/**
 * ContinuationImpl asks the context's ContinuationInterceptor for a wrapper and caches it. Any
 * other continuation, including RestrictedContinuationImpl, comes back unchanged.
 */
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    ((this as? ContinuationImpl)?.intercepted() ?: this) as Continuation<T>
