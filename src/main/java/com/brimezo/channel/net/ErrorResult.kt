/*
 * Turns an error body into a data-less ResponseResult with its code and msg.
 */
package com.brimezo.channel.net

class ErrorResult : GenericError() {

    val code: Int = -1
    val msg: String = ""

    override fun <T> toResponseResult(): ResponseResult<T> {
        return ResponseResult(code = code, msg = msg)
    }
}
