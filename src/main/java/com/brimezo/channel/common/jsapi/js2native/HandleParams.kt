/*
 * Tells an event's immediate reply (Result with code, message and data) apart from Void, which
 * means the reply will come later.
 */
package com.brimezo.channel.common.jsapi.js2native

sealed class HandleParams<out T> {

    object Void : HandleParams<kotlin.Nothing>()

    data class Result<T>(
            val code: Int = ErrorCode.Unknown.value,
            val msg: String = "",
            val data: T? = null
    ) : HandleParams<T>()

}
