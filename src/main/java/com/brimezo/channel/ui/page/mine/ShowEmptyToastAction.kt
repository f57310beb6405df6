/*
 * Takes no argument and calls PhoneUtils.dial with an empty string.
 */
package com.brimezo.channel.ui.page.mine

import com.blankj.utilcode.util.PhoneUtils

object ShowEmptyToastAction : (() -> Unit) {
    override operator fun invoke() {
        PhoneUtils.dial("")
    }
}
