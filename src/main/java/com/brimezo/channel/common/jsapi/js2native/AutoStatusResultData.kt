/*
 * Carries one integer status result, which is zero unless another value is given.
 */
package com.brimezo.channel.common.jsapi.js2native

import androidx.annotation.Keep

@Keep
data class AutoStatusResultData(
    val status: Int = 0
)
