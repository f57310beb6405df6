/*
 * Holds a response's code, message and data; only code 1 counts as successful.
 */
package com.lorrevan.ubm.data.upload.body

class ResponseResult<T>(
    var code: Int = -1,
    var msg: String = "",
    var data: T? = null
) {
    fun isSuccessful(): Boolean {
        return code == 1
    }
}
