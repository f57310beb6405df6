package com.brimezo.channel.vm.callback;

import kotlin.jvm.functions.Function0;

/**
 * Click handler that epoxy models carry and hand to their views. It is a Kotlin function type, so
 * a view can take it as {@code (() -> Unit)?} and Kotlin callers can pass a lambda.
 */
public interface ClickAction<R> extends Function0<R> {
}
