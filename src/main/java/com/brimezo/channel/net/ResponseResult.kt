/*
 * Wraps an API reply; only code 1 counts as success, so the default -1 fails.
 */
package com.brimezo.channel.net

/**
 * 请求结果
 */
open class ResponseResult<T>(var code: Int = -1, var msg: String = "", var data: T? = null) {

    val isSuccessful: Boolean
        get() = code == 1
}
