package com.brimezo.channel.vm.callback

/**
 * One-shot callback for a yes/no outcome, such as whether a permission was granted.
 */
interface BoolCallback {
    fun onResult(result: Boolean)
}
