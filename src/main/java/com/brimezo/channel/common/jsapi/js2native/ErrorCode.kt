/*
 * Lists result codes, each with a fixed integer value: Unknown is 0, Success is 1.
 */
package com.brimezo.channel.common.jsapi.js2native

enum class ErrorCode(val value: Int) {
    Unknown(0),
    Success(1),
    Failed(2),
    Canceled(3),
    Unsupported(4),
    ParamsError(5)
}
