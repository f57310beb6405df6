package com.brimezo.common.net

/**
 * The state of a count the server keeps (such as a video's praises): whether the last request
 * succeeded, and the count.
 */
data class ApiResult(val isSuccess: Boolean = true, val data: Int = 0)
